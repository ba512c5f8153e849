/*
 * Fills the hooks of BaseListFragment for the party news list: layout, presenter injection,
 * adapter and one extra request parameter. A radio group picks the news kind, whose code is kept
 * in mPartyNewsTypeCode. That code is sent as the type parameter on each load and passed to the
 * search screen. Changing the radio selection reloads the list, and tapping a row routes to the
 * detail screen with the item's id.
 */
package com.dradabex.allapp.ui.party.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.presenter.PartyNewsListPresenter;
import com.dradabex.allapp.ui.party.adapter.PartyNewsAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.party.PartyNewsType;
import com.dradabex.ymlibrary.data.model.party.PartyNewsBean;

import java.util.Map;

/**
 * 党建新闻 tab of the party screen: the region's news of the chosen kind (focus news or red-house
 * building). A news item opens its detail; the title's right side searches.
 */
public class PartyNewsListFragment extends BaseListFragment<PartyNewsListPresenter, PartyNewsBean, PartyNewsAdapter> {

    AutoTitle mTitleAT;
    RadioGroup mTypeRG;

    /**
     * Starts at the news code so that it matches rb_news, which initEventAndDataExtra checks at
     * start.
     */
    float mPartyNewsTypeCode = PartyNewsType.PARTY_PAPER_TYPES_NEWS.getCode();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_news_list;
    }

    /**
     * mPresenter is set only by inject(this), so initInject has to be called after it.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected PartyNewsAdapter initAdapter() {
        return new PartyNewsAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = mView.findViewById(R.id.at);
        mTypeRG = mView.findViewById(R.id.rg_type);
        // The title's left side finishes the hosting activity, not just this fragment.
        mTitleAT.getLeftLayout().setOnClickListener(v -> mActivity.finish());
        // The code is read when the tap happens, so the search screen gets the kind chosen last
        // under partyNewsTypeCode.
        mTitleAT.getRightLayout().setOnClickListener(v -> ARouter.getInstance()
                .build("/party/news/search")
                .withFloat("partyNewsTypeCode", mPartyNewsTypeCode)
                .navigation());
        // Checked before the listener is attached, so this first selection does not trigger a
        // refresh.
        mTypeRG.check(R.id.rb_news);
        mTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rb_red_house selects the red-house code; any other checked id, rb_news
                // included, falls back to the news code.
                mPartyNewsTypeCode = checkedId == R.id.rb_red_house
                        ? PartyNewsType.PARTY_PAPER_TYPES_RED_HOUSE.getCode()
                        : PartyNewsType.PARTY_PAPER_TYPES_NEWS.getCode();
                // setParamsMapExtra reads the field again, so this reload requests the newly
                // chosen kind.
                onRefresh();
            }
        });
        // The tapped bean is read from the adapter's data at the clicked position and its id is
        // routed under partyNewsId.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyNewsBean bean = (PartyNewsBean) adapter.getData().get(position);
                ARouter.getInstance().build("/party/news/detail")
                        .withString("partyNewsId", bean.getId())
                        .navigation();
            }
        });
    }

    /**
     * Adds the type to the request map; String.valueOf of a float always has a decimal part, so a
     * code of 2 is sent as 2.0.
     */
    @Override
    protected void setParamsMapExtra(Map<String, Object> map) {
        // Sent as the list screen sends it, the float's text.
        map.put("type", String.valueOf(mPartyNewsTypeCode));
    }
}
