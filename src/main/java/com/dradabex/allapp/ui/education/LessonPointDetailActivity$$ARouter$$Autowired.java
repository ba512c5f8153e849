/*
 * Copies the extras of the Intent that launched a LessonPointDetailActivity into its route fields
 * when ARouter injects into that activity.
 */
package com.dradabex.allapp.ui.education;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.ymlibrary.data.lesson.LessonPoint;

public class LessonPointDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LessonPointDetailActivity substitute = (LessonPointDetailActivity)target;
    // A missing "lessonPoint" extra leaves mLessonPoint null, while name and idNumber keep their
    // current values when the Intent has no extras bundle or no matching key.
    substitute.mLessonPoint = (LessonPoint) substitute.getIntent().getParcelableExtra("lessonPoint");
    substitute.mName = substitute.getIntent().getExtras() == null ? substitute.mName : substitute.getIntent().getExtras().getString("name", substitute.mName);
    substitute.mIdNumber = substitute.getIntent().getExtras() == null ? substitute.mIdNumber : substitute.getIntent().getExtras().getString("idNumber", substitute.mIdNumber);
  }
}
