/*
 * Dagger factory for GroupSalaryApproveFlowPresenter. It builds the presenter with its no-argument
 * constructor on every get(), and create() returns one factory instance held in a lazily loaded
 * holder class.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupSalaryApproveFlowPresenter_Factory implements Factory<GroupSalaryApproveFlowPresenter> {
  @Override
  public GroupSalaryApproveFlowPresenter get() {
    return newInstance();
  }

  public static GroupSalaryApproveFlowPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupSalaryApproveFlowPresenter newInstance() {
    return new GroupSalaryApproveFlowPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupSalaryApproveFlowPresenter_Factory INSTANCE = new GroupSalaryApproveFlowPresenter_Factory();
  }
}
