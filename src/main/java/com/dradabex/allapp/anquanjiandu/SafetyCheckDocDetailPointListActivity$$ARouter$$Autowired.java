package com.dradabex.allapp.anquanjiandu;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills the route extras of SafetyCheckDocDetailPointListActivity, as ARouter's generated helper
 * would: the "SafetyCheckDocSchema" parcelable and the "showAdd" flag.
 */
public class SafetyCheckDocDetailPointListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SafetyCheckDocDetailPointListActivity substitute = (SafetyCheckDocDetailPointListActivity)target;
    substitute.mSafetyCheckDocSchema = substitute.getIntent().getParcelableExtra("SafetyCheckDocSchema");
    substitute.mShowAdd = substitute.getIntent().getBooleanExtra("showAdd", substitute.mShowAdd);
  }
}
