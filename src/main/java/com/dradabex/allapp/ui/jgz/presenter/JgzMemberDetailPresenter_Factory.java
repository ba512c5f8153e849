/*
 * Dagger factory for JgzMemberDetailPresenter. Its no-argument constructor means get builds a
 * fresh instance each time, and one factory object is shared through the lazy InstanceHolder.
 */
package com.dradabex.allapp.ui.jgz.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class JgzMemberDetailPresenter_Factory implements Factory<JgzMemberDetailPresenter> {
  @Override
  public JgzMemberDetailPresenter get() {
    return newInstance();
  }

  public static JgzMemberDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JgzMemberDetailPresenter newInstance() {
    return new JgzMemberDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final JgzMemberDetailPresenter_Factory INSTANCE = new JgzMemberDetailPresenter_Factory();
  }
}
