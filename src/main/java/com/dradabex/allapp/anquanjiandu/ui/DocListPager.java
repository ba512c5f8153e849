/*
 * Base of the station's document tabs. Each subclass supplies the document type, and the pager
 * fetches pages of ten for that type, the station path and the search text. onRefresh resets mPage
 * to 1 and replaces the data. onLoadMoreRequested advances mPage and appends, stepping back if the
 * request fails. Load-more stays enabled while fewer items are loaded than the server's total.
 * Requests go into mCompositeDisposable, which stopLoadData clears. openDoc is static: it stores a
 * document in GlobalParams and routes to the detail screen for its type.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocSchema;
import com.dradabex.allapp.anquanjiandu.SupervisePlanDocsOfPlan;
import com.dradabex.allapp.anquanjiandu.SupervisePlanDocsOfPlanListPresenter;
import com.dradabex.allapp.anquanjiandu.SupervisePlanDocsOfPlanType;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzDocsOfPlanAdapter;
import com.dradabex.allapp.anquanjiandu.SupervisePlanSchema;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.face.BasePager;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of the station's document list: the documents of one type under the station's idPath,
 * filtered by the search text in mExt, ten per page.
 */
abstract class DocListPager extends BasePager implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    SwipeRefreshLayout mContentSRL;
    RecyclerView mContentRV;
    SupervisePlanJgzDocsOfPlanAdapter mAdapter;
    /**
     * The 1-based number of the last page requested; getParams reads it, so it must be set before
     * each request is built.
     */
    int mPage = 1;

    DocListPager(Context context) {
        super(context);
    }

    /**
     * The document type sent as "type" in every request of this tab.
     */
    protected abstract SupervisePlanDocsOfPlanType getType();

    @Override
    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pager_zhianjian_doc_list, null);
        mContentSRL = view.findViewById(R.id.vsrl_content);
        mContentRV = view.findViewById(R.id.rv_content);
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(mContext.getResources().getDrawable(R.drawable.line_divier));
        mContentRV.addItemDecoration(decoration);
        mAdapter = new SupervisePlanJgzDocsOfPlanAdapter();
        mContentRV.setAdapter(mAdapter);
        // Registering on the RecyclerView makes the adapter call onLoadMoreRequested as the user
        // scrolls near the end.
        mAdapter.setOnLoadMoreListener(this, mContentRV);
        mContentSRL.setOnRefreshListener(this);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is a SupervisePlanDocsOfPlan, so the cast holds for every position in
                // the adapter's data.
                openDoc((SupervisePlanDocsOfPlan) adapter.getData().get(position));
            }
        });
        // The fragment asks for the first page before the pager has built any page, so each page
        // loads itself when it is built.
        onRefresh();
        return view;
    }

    /**
     * Opens a document the same way the plan's document list does: the document goes through
     * GlobalParams and each type has its own detail screen.
     */
    static void openDoc(SupervisePlanDocsOfPlan doc) {
        // The detail screens read the document from GlobalParams, so it is stored before any
        // navigation, including the delayed one after the plan lookup.
        GlobalParams.getInstance().singleParam.put("SupervisePlanDocsOfPlan", doc);
        switch (doc.type) {
            case CHECKDOC:
                // its points are named by the check point type of the plan in GlobalParams, which
                // a plan's screens put there: here the document's own plan, or none
                String planSeqNo = ((SafetyCheckDocSchema) doc.atom).planSeqNo;
                // Removed first so a plan left by an earlier screen is never shown with this
                // document; it stays absent when the document has no plan or the lookup finds
                // none.
                GlobalParams.getInstance().singleParam.remove("SupervisePlanSchema");
                if (TextUtils.isEmpty(planSeqNo)) {
                    ARouter.getInstance().build("/checkdoc/gov/detail/activity").navigation();
                    break;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("seqNo", planSeqNo);
                // Navigation waits for the lookup; if the lookup fails, only a toast is shown and
                // the detail screen does not open.
                App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class).listProjectPlans(params)
                        .compose(RxUtils.<JsonElement>handleResult())
                        .compose(RxUtils.<JsonElement>rxSchedulerHelper())
                        .subscribe(jsonElement -> {
                            List<SupervisePlanSchema> plans = new Gson().fromJson(jsonElement, new TypeToken<List<SupervisePlanSchema>>() {
                            }.getType());
                            // Only the first plan returned for the seqNo is used.
                            if (!plans.isEmpty()) {
                                GlobalParams.getInstance().singleParam.put("SupervisePlanSchema", plans.get(0));
                            }
                            ARouter.getInstance().build("/checkdoc/gov/detail/activity").navigation();
                        }, throwable -> ToastUtil.showShort(throwable.getMessage()));
                break;
            case RECTIFYDOC:
                // Rectification documents open in a different detail screen on the GOVER platform
                // than on the others.
                ARouter.getInstance().build(App.getAppComponent().appPlatform() == AppPlatformEnum.GOVER
                        ? "/safety/rectify/doc/detail/activity" : "/safety/rectifydoc/detail/project/activity").navigation();
                break;
            case PUNISHDOC:
                ARouter.getInstance().build("/safety/punish/doc/detail/activity").navigation();
                break;
        }
    }

    /**
     * Before initView has run the adapter is null and nothing is loaded here; initView then makes
     * the first request itself.
     */
    @Override
    public void initData() {
        if (mAdapter != null) {
            onRefresh();
        }
    }

    private Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", getType().getType());
        params.put("jgzIdPath", GlobalParams.getInstance().singleParam.get("idPath"));
        // A null search text is sent as "", so the request always carries "ext".
        params.put("ext", mExt == null ? "" : mExt);
        params.put("page", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(10));
        return params;
    }

    @Override
    public void onRefresh() {
        // Reset before getParams runs, so a refresh always asks for page 1, even after several
        // pages were loaded.
        mPage = 1;
        mContentSRL.setRefreshing(true);
        mCompositeDisposable.add(SupervisePlanDocsOfPlanListPresenter.listDocs(getParams()).subscribe(result -> {
            mContentSRL.setRefreshing(false);
            mAdapter.setNewData(result.getT());
            // For example, a first page of 10 with a total of 23 keeps load-more on, while 7 items
            // with a total of 7 turn it off.
            mAdapter.setEnableLoadMore(mAdapter.getData().size() < result.getTotal());
        }, throwable -> {
            mContentSRL.setRefreshing(false);
            mAdapter.setNewData(null);
            // The empty view is set only after a failure, so an empty list is shown with it.
            mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_recycle_view_empty, null));
        }));
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before getParams runs so the request asks for the next page.
        mPage++;
        mCompositeDisposable.add(SupervisePlanDocsOfPlanListPresenter.listDocs(getParams()).subscribe(result -> {
            mAdapter.addData(result.getT());
            // For example, with a total of 23, after page 2 there are 20 items and loading
            // continues; after page 3 there are 23 and the list ends.
            if (mAdapter.getData().size() >= result.getTotal()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }, throwable -> {
            // Stepped back so a retry asks for the same page again instead of skipping it.
            mPage--;
            mAdapter.loadMoreFail();
        }));
    }

    @Override
    public void stopLoadData() {
        // clear disposes pending requests but leaves the composite usable, so a later refresh can
        // add new ones.
        mCompositeDisposable.clear();
    }
}
