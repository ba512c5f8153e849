/*
 * Supplies SearchMemberPresenter objects through the Factory interface; get() delegates to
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
public final class SearchMemberPresenter_Factory implements Factory<SearchMemberPresenter> {
  @Override
  public SearchMemberPresenter get() {
    return newInstance();
  }

  public static SearchMemberPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchMemberPresenter newInstance() {
    return new SearchMemberPresenter();
  }

  // The holder class is first loaded when create() runs, so the single shared factory is built
  // lazily and without locking.
  private static final class InstanceHolder {
    private static final SearchMemberPresenter_Factory INSTANCE = new SearchMemberPresenter_Factory();
  }
}
