/*
 * Fills the hooks of BaseListFragment for the party member list: layout, presenter injection,
 * PartyPersonAdapter and the title and row taps. The left side of the title finishes the activity,
 * the right side opens the member search route, and a row routes to /party/person/detail with the
 * member's id as partyPersonId.
 */
package com.dradabex.allapp.ui.party.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.presenter.PartyPersonListPresenter;
import com.dradabex.allapp.ui.party.adapter.PartyPersonAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.party.PartyPersonBean;

/**
 * 党员 tab of the party screen: the party members. One opens its detail; the title's right side
 * searches.
 */
public class PartyPersonListFragment extends BaseListFragment<PartyPersonListPresenter, PartyPersonBean, PartyPersonAdapter> {

    AutoTitle mTitleAT;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_person_list;
    }

    /**
     * mPresenter exists only after inject(this), so initInject must follow it.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected PartyPersonAdapter initAdapter() {
        return new PartyPersonAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = mView.findViewById(R.id.at);
        mTitleAT.getLeftLayout().setOnClickListener(v -> mActivity.finish());
        // The member search opens with no arguments.
        mTitleAT.getRightLayout().setOnClickListener(v -> ARouter.getInstance().build("/party/person/search").navigation());
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean comes from the adapter's current data at the clicked position, so it
                // matches the rows as loaded.
                PartyPersonBean bean = (PartyPersonBean) adapter.getData().get(position);
                ARouter.getInstance().build("/party/person/detail")
                        .withString("partyPersonId", bean.getId())
                        .navigation();
            }
        });
    }
}
