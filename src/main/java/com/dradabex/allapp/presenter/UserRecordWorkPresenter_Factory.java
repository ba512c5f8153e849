/*
 * Dagger factory for UserRecordWorkPresenter. Each get() or newInstance() call constructs a fresh
 * presenter with no arguments, and create() hands out a single factory instance kept in a holder
 * class that is initialised on first access.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRecordWorkPresenter_Factory implements Factory<UserRecordWorkPresenter> {
  @Override
  public UserRecordWorkPresenter get() {
    return newInstance();
  }

  public static UserRecordWorkPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRecordWorkPresenter newInstance() {
    return new UserRecordWorkPresenter();
  }

  private static final class InstanceHolder {
    private static final UserRecordWorkPresenter_Factory INSTANCE = new UserRecordWorkPresenter_Factory();
  }
}
