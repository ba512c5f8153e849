/*
 * Creates a new OpenLessonUserListPresenter on each get() call through newInstance. create()
 * returns one shared factory stored in a holder class that the JVM initializes the first time it
 * is used.
 */
package com.dradabex.allapp.ui.education.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenLessonUserListPresenter_Factory implements Factory<OpenLessonUserListPresenter> {
  @Override
  public OpenLessonUserListPresenter get() {
    return newInstance();
  }

  public static OpenLessonUserListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenLessonUserListPresenter newInstance() {
    return new OpenLessonUserListPresenter();
  }

  private static final class InstanceHolder {
    private static final OpenLessonUserListPresenter_Factory INSTANCE = new OpenLessonUserListPresenter_Factory();
  }
}
