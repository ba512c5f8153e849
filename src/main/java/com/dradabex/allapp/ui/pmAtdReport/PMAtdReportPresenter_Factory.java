/*
 * Dagger factory for the presenter. create hands out one shared factory, held lazily in
 * InstanceHolder, while get and newInstance build a new presenter on each call.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PMAtdReportPresenter_Factory implements Factory<PMAtdReportPresenter> {
  @Override
  public PMAtdReportPresenter get() {
    return newInstance();
  }

  public static PMAtdReportPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PMAtdReportPresenter newInstance() {
    return new PMAtdReportPresenter();
  }

  private static final class InstanceHolder {
    private static final PMAtdReportPresenter_Factory INSTANCE = new PMAtdReportPresenter_Factory();
  }
}
