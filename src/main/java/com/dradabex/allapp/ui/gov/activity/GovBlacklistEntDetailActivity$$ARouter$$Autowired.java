/*
 * Copies the "blacklistEntId" extra into GovBlacklistEntDetailActivity.mBlacklistEntId when
 * ARouter injects that activity. With no extras bundle, or no such key in it, the field keeps the
 * value it already had.
 */
package com.dradabex.allapp.ui.gov.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of GovBlacklistEntDetailActivity, as ARouter's generator would write them.
 */
public class GovBlacklistEntDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    GovBlacklistEntDetailActivity substitute = (GovBlacklistEntDetailActivity)target;
    substitute.mBlacklistEntId = substitute.getIntent().getExtras() == null ? substitute.mBlacklistEntId : substitute.getIntent().getExtras().getString("blacklistEntId", substitute.mBlacklistEntId);
  }
}
