/*
 * Dagger factory for JgzMemberListPresenter. The presenter needs no dependencies, so newInstance
 * calls its empty constructor, and create always returns the single factory held in
 * InstanceHolder.
 */
package com.dradabex.allapp.ui.jgz.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class JgzMemberListPresenter_Factory implements Factory<JgzMemberListPresenter> {
  @Override
  public JgzMemberListPresenter get() {
    return newInstance();
  }

  public static JgzMemberListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JgzMemberListPresenter newInstance() {
    return new JgzMemberListPresenter();
  }

  private static final class InstanceHolder {
    private static final JgzMemberListPresenter_Factory INSTANCE = new JgzMemberListPresenter_Factory();
  }
}
