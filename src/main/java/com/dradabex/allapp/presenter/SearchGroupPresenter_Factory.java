/*
 * Hands the injector a fresh SearchGroupPresenter per get call through newInstance; create returns
 * the single factory held in InstanceHolder, which is built once, on first access.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchGroupPresenter_Factory implements Factory<SearchGroupPresenter> {
  @Override
  public SearchGroupPresenter get() {
    return newInstance();
  }

  public static SearchGroupPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchGroupPresenter newInstance() {
    return new SearchGroupPresenter();
  }

  private static final class InstanceHolder {
    private static final SearchGroupPresenter_Factory INSTANCE = new SearchGroupPresenter_Factory();
  }
}
