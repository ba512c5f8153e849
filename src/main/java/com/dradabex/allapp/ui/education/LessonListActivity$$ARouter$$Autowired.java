package com.dradabex.allapp.ui.education;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of LessonListActivity, as ARouter's generator would write them.
 */
public class LessonListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    LessonListActivity substitute = (LessonListActivity)target;
    substitute.mLessonCategoryReport = substitute.getIntent().getParcelableExtra("lessonCategoryReport");
  }
}
