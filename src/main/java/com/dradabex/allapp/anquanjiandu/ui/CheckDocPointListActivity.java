/*
 * Lists the points of a check document passed as a parcelable extra, and appends points that
 * arrive later on RxBus. On the GOVER platform the title's right button opens the add-point screen
 * with the document's seqNo. The adapter holds a copy of the document's points, so appended points
 * go only into that copy. Tapping a row opens the point detail with both the point and the
 * document. The screen registers with RxBus in initInject and unregisters in onDestoryExtra.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailPointListAdapter;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocSchema;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/**
 * Points of a saved check document (the "SafetyCheckDocSchema" extra). A station user can add
 * points; each one is saved by the add screen and then appended here.
 */
@Route(path = "/checkdoc/point/list/activity")
public class CheckDocPointListActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Read from the intent in initEventAndData and never changed afterwards.
     */
    SafetyCheckDocSchema mSafetyCheckDocSchema;

    /**
     * Stays null when the extra is missing, because initEventAndData returns before creating it.
     */
    SafetyCheckDocDetailPointListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_check_doc_detail_point_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        // Registering here lets refreshData receive each Point posted while the screen is alive;
        // the matching unregister is in onDestoryExtra.
        RxBus.get().register(this);
    }

    @Override
    protected void initEventAndData() {
        mSafetyCheckDocSchema = getIntent().getParcelableExtra("SafetyCheckDocSchema");
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        // With no document the screen keeps only the back button working, and later RxBus events
        // are dropped by the null check in refreshData.
        if (mSafetyCheckDocSchema == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // The add button appears only on the GOVER platform; everywhere else it is gone, so points
        // can only be viewed.
        titleAT.getRightLayout().setVisibility(App.getAppComponent().appPlatform() == AppPlatformEnum.GOVER ? View.VISIBLE : View.GONE);
        titleAT.getRightLayout().setOnClickListener(v -> ARouter.getInstance()
                .build("/add/safety/checkdoc/point/activity")
                .withString("seqNo", mSafetyCheckDocSchema.seqNo)
                .navigation());
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        DividerItemDecoration decoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_divier));
        contentRV.addItemDecoration(decoration);
        mAdapter = new SafetyCheckDocDetailPointListAdapter();
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null));
        contentRV.setAdapter(mAdapter);
        // a list of its own: the document screen adds the same new point to the document's list
        mAdapter.setNewData(mSafetyCheckDocSchema.getPoints() == null ? null : new java.util.ArrayList<>(mSafetyCheckDocSchema.getPoints()));
        contentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which includes points appended through
                // refreshData.
                SafetyCheckDocSchema.Point point = (SafetyCheckDocSchema.Point) adapter.getData().get(position);
                // mSafetyCheckDocSchema is passed as read at start, so it holds only the points
                // the document had when this screen opened.
                ARouter.getInstance().build("/safety/checkdoc/detail/point/detail/activity")
                        .withParcelable("Point", point)
                        .withParcelable("SafetyCheckDocSchema", mSafetyCheckDocSchema)
                        .navigation();
            }
        });
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshData(SafetyCheckDocSchema.Point point) {
        // The adapter is null when the screen opened without a document.
        if (mAdapter != null) {
            // Appends the single new point at the end of the list, after the points the document
            // already had.
            mAdapter.addData(java.util.Collections.singletonList(point));
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        RxBus.get().unregister(this);
    }
}
