/*
 * Search screen for party dynamics, reached at /party/organization/dynamic/search. It can be
 * limited to one organization whose id arrives as the "partyOrganizationBean" extra. The
 * BaseSearchListActivity base drives the search and asks this class for its adapter, its layout
 * and the extra query keys. A tap on a result opens that dynamic's detail screen.
 */
package com.dradabex.allapp.ui.party.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.presenter.PartyDynamicListPresenter;
import com.dradabex.allapp.ui.party.adapter.PartyDynamicAdapter;
import com.dradabex.ymlibrary.data.model.party.PartyDynamicBean;

import java.util.Map;

@Route(path = "/party/organization/dynamic/search")
public class CommonSearchPartyDynamicActivity extends BaseSearchListActivity<PartyDynamicListPresenter,PartyDynamicBean>{
    @Autowired(name = "partyOrganizationBean")
    String mPartyOrganizationId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        // The activity component must inject first, so that mPresenter exists before its own
        // initInject runs.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // ARouter injection fills mPartyOrganizationId from the intent. It has to run before
        // setParamsMapExtra reads that field.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new PartyDynamicAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> map) {
        // A null or empty organization id leaves out the "party" key, so the search is not
        // narrowed to one organization.
        if(!TextUtils.isEmpty(mPartyOrganizationId)){
            map.put("party",mPartyOrganizationId);
        }
        // mExt comes from the base class and is passed as "ext" only when non-empty.
        if(!TextUtils.isEmpty(mExt)){
            map.put("ext",mExt);
        }
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list, so the item is the row the
                // user tapped.
                PartyDynamicBean data= (PartyDynamicBean) adapter.getData().get(position);
                // The id is sent as "partyDynamicId", the key that PartyDynamicActionActivity
                // reads. This screen stays on the back stack.
                ARouter.getInstance()
                        .build("/party/organization/dynamic/detail")
                        .withString("partyDynamicId",data.getId())
                        .navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_party_dynamic;
    }
}
