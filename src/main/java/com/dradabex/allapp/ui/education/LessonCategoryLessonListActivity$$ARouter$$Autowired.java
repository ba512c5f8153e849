/*
 * Copies the route extras into LessonCategoryLessonListActivity. "phone" keeps the field's current
 * value when the intent has no extras or lacks the key. "lessonCategoryBean" is read straight from
 * the intent and is null when absent.
 */
package com.dradabex.allapp.ui.education;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of LessonCategoryLessonListActivity, as ARouter's generator would write them.
 */
public class LessonCategoryLessonListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    LessonCategoryLessonListActivity substitute = (LessonCategoryLessonListActivity)target;
    substitute.mPhone = substitute.getIntent().getExtras() == null ? substitute.mPhone : substitute.getIntent().getExtras().getString("phone", substitute.mPhone);
    substitute.mLessonCategoryBean = substitute.getIntent().getParcelableExtra("lessonCategoryBean");
  }
}
