/*
 * Search screen for party news, reached at /party/news/search. It always filters by a news type
 * and can also be limited to one organization. The base search activity calls setParamsMapExtra to
 * add these keys to each query. A tap opens the news detail and closes this screen.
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
import com.dradabex.allapp.presenter.PartyNewsListPresenter;
import com.dradabex.allapp.ui.party.adapter.PartyNewsAdapter;
import com.dradabex.ymlibrary.data.model.common.party.PartyNewsType;
import com.dradabex.ymlibrary.data.model.party.PartyNewsBean;

import java.util.Map;

@Route(path = "/party/news/search")
public class CommonSearchPartyNewsActivity extends BaseSearchListActivity<PartyNewsListPresenter,PartyNewsBean> {
    @Autowired(name = "partyOrganizationBean")
    String mPartyOrganizationId;
    @Autowired(name = "partyNewsTypeCode")
    float mPartyNewsTypeCode = PartyNewsType.PARTY_PAPER_TYPES_NEWS.getCode();

    @Override
    protected void initInject() {
        App.getAppComponent();
        // The order matters: injecting the component provides mPresenter before initInject runs on
        // it. After that, ARouter fills both autowired fields.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new PartyNewsAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyNewsBean data= (PartyNewsBean) adapter.getData().get(position);
                // The detail screen receives the item's id under "partyNewsId".
                ARouter.getInstance().build("/party/news/detail")
                        .withString("partyNewsId",data.getId())
                        .navigation();
                // Calling finish after navigating removes the search screen, so Back from the
                // detail skips it.
                finish();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> map) {
        // "type" is always sent as the text form of the float. For example, a code of 2 is sent as
        // "2.0", not "2".
        map.put("type",String.valueOf(mPartyNewsTypeCode));
        if(!TextUtils.isEmpty(mExt)){
            map.put("ext",mExt);
        }
        // An empty organization id means no "party" key, so news from every organization can
        // match.
        if(!TextUtils.isEmpty(mPartyOrganizationId)){
            map.put("party",mPartyOrganizationId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_party_news;
    }
}
