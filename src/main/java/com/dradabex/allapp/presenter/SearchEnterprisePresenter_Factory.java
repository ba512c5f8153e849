/*
 * Returns a new SearchEnterprisePresenter from every get and newInstance call; create gives back
 * the one factory kept in a holder class initialised on first use.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchEnterprisePresenter_Factory implements Factory<SearchEnterprisePresenter> {
  // No caching: two get calls yield two separate presenters.
  @Override
  public SearchEnterprisePresenter get() {
    return newInstance();
  }

  public static SearchEnterprisePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchEnterprisePresenter newInstance() {
    return new SearchEnterprisePresenter();
  }

  private static final class InstanceHolder {
    private static final SearchEnterprisePresenter_Factory INSTANCE = new SearchEnterprisePresenter_Factory();
  }
}
