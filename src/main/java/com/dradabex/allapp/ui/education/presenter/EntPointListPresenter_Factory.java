/*
 * Factory that builds a new EntPointListPresenter on each get() call through its no-argument
 * constructor. create() hands out one shared factory held by a lazily loaded holder class, so the
 * factory is a singleton while the presenters are not.
 */
package com.dradabex.allapp.ui.education.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntPointListPresenter_Factory implements Factory<EntPointListPresenter> {
  @Override
  public EntPointListPresenter get() {
    return newInstance();
  }

  public static EntPointListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntPointListPresenter newInstance() {
    return new EntPointListPresenter();
  }

  private static final class InstanceHolder {
    private static final EntPointListPresenter_Factory INSTANCE = new EntPointListPresenter_Factory();
  }
}
