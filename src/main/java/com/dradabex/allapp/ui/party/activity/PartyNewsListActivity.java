/*
 * Shows a paged list of party news for one news type, optionally limited to one organization,
 * through the shared list base class with PartyNewsAdapter. ARouter supplies the type code as a
 * float and the organization id as a string. Both are added to each list request and forwarded to
 * the search screen. Tapping a row opens the news detail route with the row's id.
 */
package com.dradabex.allapp.ui.party.activity;

import android.text.TextUtils;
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
import com.dradabex.allapp.presenter.PartyNewsListPresenter;
import com.dradabex.allapp.ui.party.adapter.PartyNewsAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.party.PartyNewsType;
import com.dradabex.ymlibrary.data.model.party.PartyNewsBean;

import java.util.List;
import java.util.Map;

/***
 * 动态列表
 */
@Route(path = "/party/news/list")
public class PartyNewsListActivity extends BaseListActivity<PartyNewsListPresenter, PartyNewsBean> {
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    /**
     * 党组织id
     */
    @Autowired(name = "partyOrganizationBean")
    String mPartyOrganizationId;

    /**
     * 党建新闻type
     */
    @Autowired(name = "partyNewsTypeCode")
    float mPartyNewsTypeCode = PartyNewsType.PARTY_PAPER_TYPES_NEWS.getCode();

    /**
     * The component and presenter are injected first; ARouter then overwrites the two fields from
     * the intent.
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
        return new PartyNewsAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // Maps the tapped position to the adapter's current data and opens the detail screen with
        // that item's id under "partyNewsId", the key the detail screen reads.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartyNewsBean partyNewsBean = ((List<PartyNewsBean>) adapter.getData()).get(position);
                ARouter.getInstance()
                        .build("/party/news/detail")
                        .withString("partyNewsId", partyNewsBean.getId())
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
        // Passes both the organization id and the float type code, so the search is scoped the
        // same way as this list.
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance()
                        .build("/party/news/search")
                        .withString("partyOrganizationBean", mPartyOrganizationId)
                        .withFloat("partyNewsTypeCode", mPartyNewsTypeCode)
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> datas) {
        // The type is sent as a float's string form. For example, a code of 2 becomes "2.0", not
        // "2".
        datas.put("type", String.valueOf(mPartyNewsTypeCode));
        // The "party" parameter is left out when the organization id is null or empty.
        if (!TextUtils.isEmpty(mPartyOrganizationId)) {
            datas.put("party", mPartyOrganizationId);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_news_list;
    }
}
