/*
 * Dagger factory for JgzListPresenter. create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a new presenter on every call.
 */
package com.dradabex.allapp.ui.jgz.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class JgzListPresenter_Factory implements Factory<JgzListPresenter> {
  @Override
  public JgzListPresenter get() {
    return newInstance();
  }

  public static JgzListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JgzListPresenter newInstance() {
    return new JgzListPresenter();
  }

  private static final class InstanceHolder {
    private static final JgzListPresenter_Factory INSTANCE = new JgzListPresenter_Factory();
  }
}
