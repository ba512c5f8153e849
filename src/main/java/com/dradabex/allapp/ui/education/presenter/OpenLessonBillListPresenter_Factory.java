/*
 * Supplies a fresh OpenLessonBillListPresenter on each get() call by calling the no-argument
 * constructor. create() always returns the same factory instance, kept in a holder class that is
 * initialized on first use.
 */
package com.dradabex.allapp.ui.education.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenLessonBillListPresenter_Factory implements Factory<OpenLessonBillListPresenter> {
  @Override
  public OpenLessonBillListPresenter get() {
    return newInstance();
  }

  public static OpenLessonBillListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenLessonBillListPresenter newInstance() {
    return new OpenLessonBillListPresenter();
  }

  private static final class InstanceHolder {
    private static final OpenLessonBillListPresenter_Factory INSTANCE = new OpenLessonBillListPresenter_Factory();
  }
}
