/*
 * Copies the "phone" and "trainServer" extras of the launching intent into a
 * LessonStatisticsActivity, through the ARouter injection interface.
 */
package com.dradabex.allapp.ui.education;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of LessonStatisticsActivity, as ARouter's generator would write them.
 */
public class LessonStatisticsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    LessonStatisticsActivity substitute = (LessonStatisticsActivity)target;
    // When the intent has no extras, or no "phone" key, mPhone keeps whatever value it already
    // had.
    substitute.mPhone = substitute.getIntent().getExtras() == null ? substitute.mPhone : substitute.getIntent().getExtras().getString("phone", substitute.mPhone);
    // If the intent has no such extra, mTrainServer is set to null.
    substitute.mTrainServer = substitute.getIntent().getParcelableExtra("trainServer");
  }
}
