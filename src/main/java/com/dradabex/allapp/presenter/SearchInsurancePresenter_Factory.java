/*
 * Produces SearchInsurancePresenter instances: get and newInstance build a new one each time, and
 * create returns one shared factory whose holder class is initialised lazily on first call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchInsurancePresenter_Factory implements Factory<SearchInsurancePresenter> {
  @Override
  public SearchInsurancePresenter get() {
    return newInstance();
  }

  public static SearchInsurancePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchInsurancePresenter newInstance() {
    return new SearchInsurancePresenter();
  }

  private static final class InstanceHolder {
    private static final SearchInsurancePresenter_Factory INSTANCE = new SearchInsurancePresenter_Factory();
  }
}
