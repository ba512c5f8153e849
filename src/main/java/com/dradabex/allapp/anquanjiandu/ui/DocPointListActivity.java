/*
 * Base screen that lists the check points of a rectification or punishment document. Subclasses
 * supply the request (load) and how to read the document number from a GlobalParams document
 * (seqNoOf). A "seqNo" extra takes precedence over GlobalParams. Each returned CheckPointDoc is
 * copied into a SafetyCheckDocSchema.Point so the check document's list adapter and point detail
 * screen can be reused. Tapping the empty view reloads.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailPointListAdapter;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocSchema;
import com.dradabex.allapp.anquanjiandu.SupervisePlanDocsOfPlan;
import com.dradabex.allapp.anquanjiandu.pojo.CheckPointDoc;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The check points a rectification or punishment document was made from. The document number comes
 * as the "seqNo" extra or from the document in GlobalParams under "SupervisePlanDocsOfPlan".
 */
abstract class DocPointListActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * The document number sent as "seqNo" on every load.
     */
    String mSeqNo;

    SafetyCheckDocDetailPointListAdapter mAdapter;

    /**
     * The document number of the document in GlobalParams, or null when it is another type.
     */
    protected abstract String seqNoOf(SupervisePlanDocsOfPlan docsOfPlan);

    /**
     * Returns the raw result; loadData unwraps it with handleResult, so subclasses only choose the
     * endpoint.
     */
    protected abstract Observable<RetrofitResult<JsonElement>> load(Map<String, Object> params);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_check_doc_detail_point_list;
    }

    @Override
    protected void initEventAndData() {
        mSeqNo = getIntent().getStringExtra("seqNo");
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Points here are read-only, so the add button is always hidden.
        titleAT.getRightLayout().setVisibility(View.GONE);
        if (TextUtils.isEmpty(mSeqNo)) {
            SupervisePlanDocsOfPlan docsOfPlan = (SupervisePlanDocsOfPlan) GlobalParams.getInstance().singleParam.get("SupervisePlanDocsOfPlan");
            // A missing document, or one for which seqNoOf returns null, leaves mSeqNo empty and
            // triggers the error message below.
            mSeqNo = docsOfPlan == null ? null : seqNoOf(docsOfPlan);
        }
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        DividerItemDecoration decoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_divier));
        contentRV.addItemDecoration(decoration);
        mAdapter = new SafetyCheckDocDetailPointListAdapter();
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
        // A tap on the empty view repeats the request, for example after a failed load left the
        // list empty.
        emptyView.setOnClickListener(v -> loadData());
        mAdapter.setEmptyView(emptyView);
        contentRV.setAdapter(mAdapter);
        contentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the point is passed, unlike the check document's own point list, which also
                // passes the document.
                ARouter.getInstance().build("/safety/checkdoc/detail/point/detail/activity")
                        .withParcelable("Point", (SafetyCheckDocSchema.Point) adapter.getData().get(position))
                        .navigation();
            }
        });
        // Checked after the list is built, so the screen still shows an empty list and a working
        // back button.
        if (TextUtils.isEmpty(mSeqNo)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("seqNo", mSeqNo);
        load(params)
                .compose(RxUtils.<JsonElement>handleResult())
                .compose(RxUtils.<JsonElement>rxSchedulerHelper())
                .compose(this.<JsonElement>bindToLifecycle())
                .subscribe(jsonElement -> {
                    // A null result yields an empty list, and setNewData then shows the empty
                    // view.
                    List<CheckPointDoc> docs = new Gson().fromJson(jsonElement, new TypeToken<List<CheckPointDoc>>() {
                    }.getType());
                    List<SafetyCheckDocSchema.Point> points = new ArrayList<>();
                    if (docs != null) {
                        for (CheckPointDoc doc : docs) {
                            // Only the fields the shared adapter and detail screen use are copied;
                            // the id and docSeqNo are not carried over.
                            SafetyCheckDocSchema.Point point = new SafetyCheckDocSchema.Point();
                            point.contentKey = doc.contentKey;
                            point.progress = doc.progress;
                            point.level = doc.level;
                            point.status = doc.status;
                            point.des = doc.des;
                            point.pics = doc.pics;
                            points.add(point);
                        }
                    }
                    mAdapter.setNewData(points);
                }, throwable -> showMsg(throwable.getMessage()));
    }
}
