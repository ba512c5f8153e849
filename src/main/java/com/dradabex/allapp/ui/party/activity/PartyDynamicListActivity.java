/*
 * Shows a paged list of party dynamics for one party organization, using the shared list base
 * class with PartyDynamicAdapter and PartyDynamicListPresenter. The organization id arrives
 * through ARouter under "partyOrganizationBean". It is added to every list request as "party" and
 * passed on unchanged to the search screen. Tapping a row opens the dynamic detail route with that
 * row's id.
 */
package com.dradabex.allapp.ui.party.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.PartyDynamicListPresenter;
import com.dradabex.allapp.ui.party.adapter.PartyDynamicAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.party.PartyDynamicBean;

import java.util.List;
import java.util.Map;

/***
 * 动态列表
 */
@Route(path = "/party/organization/dynamic/list")
public class PartyDynamicListActivity extends BaseListActivity<PartyDynamicListPresenter, PartyDynamicBean> {
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    /**
     * 党组织id
     */
    @Autowired(name = "partyOrganizationBean")
    String mPartyOrganizationId;

    /**
     * Runs the activity component's injection first and then the presenter's initInject. After
     * that, ARouter fills mPartyOrganizationId from the launch intent.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        //依赖注入
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new PartyDynamicAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // The listener is attached to the base class's RecyclerView. It resolves the tapped
        // position against the adapter's current data list, so the id sent to the detail screen
        // comes from the item shown at that position.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyDynamicBean partyDynamicBean = ((List<PartyDynamicBean>) adapter.getData()).get(position);
                ARouter.getInstance()
                        .build("/party/organization/dynamic/detail")
                        .withString("partyDynamicId", partyDynamicBean.getId())
                        .navigation();
            }
        });
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right toolbar button forwards the organization id under the same
        // "partyOrganizationBean" key, so the search screen can read it the way this screen does.
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance()
                        .build("/party/organization/dynamic/search")
                        .withString("partyOrganizationBean", mPartyOrganizationId)
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> datas) {
        // Adds the organization id to the list request parameters under "party". Unlike the news
        // list, it is added even when the id is null or empty.
        datas.put("party", mPartyOrganizationId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_dynamic_list;
    }
}
