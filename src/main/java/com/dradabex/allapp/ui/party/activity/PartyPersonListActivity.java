/*
 * Member list of one organisation, built on BaseListActivity, which owns mContentRV and the
 * request cycle. This class supplies PartyPersonAdapter and a back button. The search button opens
 * the search screen with the organisation id. A tapped row opens the member's detail screen with
 * the bean id under "partyPersonId", the key PartyPersonActionActivity reads. setParamsMapExtra
 * adds the organisation filter to each list request.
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
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.PartyPersonListPresenter;
import com.dradabex.allapp.ui.party.adapter.PartyPersonAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.party.PartyPersonBean;

import java.util.Map;

/***
 * 党员列表 of one party organisation ("partyOrganizationBean", its id).
 */
@Route(path = "/party/person/list")
public class PartyPersonListActivity extends BaseListActivity<PartyPersonListPresenter, PartyPersonBean> {
    AutoTitle mTitleAT;

    /**
     * 党组织id
     */
    @Autowired(name = "partyOrganizationBean")
    String mPartyOrganizationId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Runs after presenter setup, so mPartyOrganizationId is set before the list parameters
        // read it.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new PartyPersonAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = findViewById(R.id.at);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // The search screen gets the same organisation id under the same key, so it can limit
        // results to this organisation.
        mTitleAT.getRightLayout().setOnClickListener(v -> ARouter.getInstance()
                .build("/party/person/search")
                .withString("partyOrganizationBean", mPartyOrganizationId)
                .navigation());
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyPersonBean bean = (PartyPersonBean) adapter.getData().get(position);
                ARouter.getInstance().build("/party/person/detail")
                        .withString("partyPersonId", bean.getId())
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> datas) {
        // When the id is null or empty, no "party" key is added and the request goes out without
        // that parameter.
        if (!TextUtils.isEmpty(mPartyOrganizationId)) {
            datas.put("party", mPartyOrganizationId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_person_list;
    }
}
