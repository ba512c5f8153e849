/*
 * Search screen for party organizations, reached at /party/organization/search. Only the optional
 * "ext" value from the base class is added to the query. A tap opens the chosen organization's
 * detail and closes this screen.
 */
package com.dradabex.allapp.ui.party.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.presenter.PartyOrganizationListPresenter;
import com.dradabex.allapp.ui.party.adapter.PartyOrganizationAdapter;
import com.dradabex.ymlibrary.data.model.party.PartyOrganizationBean;

import java.util.Map;

@Route(path = "/party/organization/search")
public class CommonSearchPartyOrganizationActivity extends BaseSearchListActivity<PartyOrganizationListPresenter, PartyOrganizationBean>{
    @Override
    protected void initInject() {
        App.getAppComponent();
        // mPresenter must be injected before its initInject is called. The ARouter call is kept
        // even though this class declares no autowired fields.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new PartyOrganizationAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> map) {
        // Without a non-empty mExt, no extra key is added, and the query carries only what the
        // base class puts in.
        if(!TextUtils.isEmpty(mExt)){
            map.put("ext",mExt);
        }
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyOrganizationBean data= (PartyOrganizationBean) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/party/organization/detail")
                        .withString("partyOrganizationBean",data.getId())
                        .navigation();
                // Finishing here means Back from the detail returns past the search screen.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_party_organization;
    }
}
