/*
 * Copies the "idNumber" string extra from the activity's launch intent into mIdNumber. When the
 * intent has no extras, or the key is missing, the field keeps whatever value it already held.
 */
package com.dradabex.allapp.ui.jgz.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JgzMemberRecordListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JgzMemberRecordListActivity jgzMemberRecordListActivity = (JgzMemberRecordListActivity)target;
    // The current mIdNumber is both the fallback when extras are null and the default passed to
    // getString, so an absent key never overwrites it with null.
    jgzMemberRecordListActivity.mIdNumber = jgzMemberRecordListActivity.getIntent().getExtras() == null ? jgzMemberRecordListActivity.mIdNumber : jgzMemberRecordListActivity.getIntent().getExtras().getString("idNumber", jgzMemberRecordListActivity.mIdNumber);
  }
}
