/*
 * Supplies TwoCodeScanPresenter objects to Dagger through one shared factory object.
 */
package com.dradabex.allapp.ui.main.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TwoCodeScanPresenter_Factory implements Factory<TwoCodeScanPresenter> {
  @Override
  public TwoCodeScanPresenter get() {
    return newInstance();
  }

  /**
   * Returns the single factory held lazily in InstanceHolder, but each get() still builds a new
   * presenter.
   */
  public static TwoCodeScanPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwoCodeScanPresenter newInstance() {
    return new TwoCodeScanPresenter();
  }

  private static final class InstanceHolder {
    private static final TwoCodeScanPresenter_Factory INSTANCE = new TwoCodeScanPresenter_Factory();
  }
}
