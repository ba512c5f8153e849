/*
 * Supplies SearchProjectPresenter objects through the Factory interface; get() delegates to
 * newInstance(), which builds a new presenter on every call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProjectPresenter_Factory implements Factory<SearchProjectPresenter> {
  @Override
  public SearchProjectPresenter get() {
    return newInstance();
  }

  public static SearchProjectPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchProjectPresenter newInstance() {
    return new SearchProjectPresenter();
  }

  // Loaded on the first call to create(), so the one shared factory is built lazily and without
  // locking.
  private static final class InstanceHolder {
    private static final SearchProjectPresenter_Factory INSTANCE = new SearchProjectPresenter_Factory();
  }
}
