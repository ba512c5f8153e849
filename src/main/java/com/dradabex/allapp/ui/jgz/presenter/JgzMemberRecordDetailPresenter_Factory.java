/*
 * Dagger factory for JgzMemberRecordDetailPresenter. get returns a new presenter through
 * newInstance on each call, and create returns the one factory built lazily in the nested holder
 * class.
 */
package com.dradabex.allapp.ui.jgz.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class JgzMemberRecordDetailPresenter_Factory implements Factory<JgzMemberRecordDetailPresenter> {
  @Override
  public JgzMemberRecordDetailPresenter get() {
    return newInstance();
  }

  public static JgzMemberRecordDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JgzMemberRecordDetailPresenter newInstance() {
    return new JgzMemberRecordDetailPresenter();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is only loaded on the first call to create, so the shared factory is built
     * lazily and without explicit locking.
     */
    private static final JgzMemberRecordDetailPresenter_Factory INSTANCE = new JgzMemberRecordDetailPresenter_Factory();
  }
}
