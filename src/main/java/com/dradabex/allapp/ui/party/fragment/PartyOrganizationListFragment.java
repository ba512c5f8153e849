/*
 * Fills the hooks of BaseListFragment for the party organisation list: layout, presenter
 * injection, PartyOrganizationAdapter and the title and row taps. The left side of the title
 * finishes the activity and the right side opens the organisation search route. A row opens the
 * detail route with the organisation's id. No extra request parameters are added here.
 */
package com.dradabex.allapp.ui.party.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.presenter.PartyOrganizationListPresenter;
import com.dradabex.allapp.ui.party.adapter.PartyOrganizationAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.party.PartyOrganizationBean;

/**
 * 党组织 tab of the party screen: the region's party organisations. One opens its detail; the
 * title's right side searches.
 */
public class PartyOrganizationListFragment extends BaseListFragment<PartyOrganizationListPresenter, PartyOrganizationBean, PartyOrganizationAdapter> {

    AutoTitle mTitleAT;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_organization_list;
    }

    /**
     * mPresenter is set only by inject(this), so initInject is called on it afterwards.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected PartyOrganizationAdapter initAdapter() {
        return new PartyOrganizationAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = mView.findViewById(R.id.at);
        mTitleAT.getLeftLayout().setOnClickListener(v -> mActivity.finish());
        // The search route is opened with no arguments, unlike the news search, which receives the
        // type code.
        mTitleAT.getRightLayout().setOnClickListener(v -> ARouter.getInstance().build("/party/organization/search").navigation());
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyOrganizationBean bean = (PartyOrganizationBean) adapter.getData().get(position);
                // The value sent under the key partyOrganizationBean is the id string, not the
                // bean, and the detail screen has to read it under that key.
                ARouter.getInstance().build("/party/organization/detail")
                        .withString("partyOrganizationBean", bean.getId())
                        .navigation();
            }
        });
    }
}
