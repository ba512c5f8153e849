/*
 * Sets LessonPointListActivity's lesson from "lessonReport", which is null when absent. Its phone
 * comes from "phone" and keeps the current value when there are no extras or the key is missing.
 */
package com.dradabex.allapp.ui.education;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of LessonPointListActivity, as ARouter's generator would write them.
 */
public class LessonPointListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    LessonPointListActivity substitute = (LessonPointListActivity)target;
    substitute.mLesson = substitute.getIntent().getParcelableExtra("lessonReport");
    substitute.mPhone = substitute.getIntent().getExtras() == null ? substitute.mPhone : substitute.getIntent().getExtras().getString("phone", substitute.mPhone);
  }
}
