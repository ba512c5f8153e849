/*
 * Shows the check points of a safety check document passed in through the router, and lets the
 * user open one or, when allowed, add one. Route arguments fill mSafetyCheckDocSchema and mShowAdd
 * in initInject. initEventAndData then sets up the title bar and fills the list from the
 * document's points, and each row click routes to a detail screen with both the point and the
 * document. Points posted on the RxBus while the screen is registered are appended to the
 * document's list and the list is redrawn; registration ends in onDestoryExtra.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

@Route(path = "/safety/check/doc/detail/pointlist/activity")
public class SafetyCheckDocDetailPointListActivity extends BaseActivity<EmptyPresenter>
        implements IEmptyContract.View{
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @Autowired(name = "SafetyCheckDocSchema")
    SafetyCheckDocSchema mSafetyCheckDocSchema;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;
    /**
     * Stays false unless the caller passes "showAdd"; it decides whether the title bar's
     * right-hand add button is shown.
     */
    @Autowired(name = "showAdd")
    Boolean mShowAdd = false;
    SafetyCheckDocDetailPointListAdapter mAdapter;
    @Override
    protected void initInject() {
        App.getAppComponent();
        // Dependency injection runs before mPresenter is used, and then ARouter fills the
        // @Autowired fields. Registering on the bus here lets refreshData receive points for the
        // whole life of the screen.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        RxBus.get().register(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_check_doc_detail_point_list;
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // Without the document there is nothing to list, so the screen shows a message and closes
        // before any view setup touches it.
        if(mSafetyCheckDocSchema == null){
            showMsg("参数错误，请返回重试");
            finish();
            return;
        }
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new SafetyCheckDocDetailPointListAdapter();
        mContentRV.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
        // Tapping the empty view reloads the list from the document's points, so points added to
        // it later can appear.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.setNewData(mSafetyCheckDocSchema.getPoints());
            }
        });
        mAdapter.setEmptyView(emptyView);
        DividerItemDecoration decoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_divier));
        mContentRV.addItemDecoration(decoration);
        mAdapter.setNewData(mSafetyCheckDocSchema.getPoints());
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are read from the adapter's current data by position, so the cast holds
                // only while the adapter holds nothing but Point items.
                SafetyCheckDocSchema.Point point = (SafetyCheckDocSchema.Point)adapter.getData().get(position);
                ARouter.getInstance().build("/safety/checkdoc/detail/point/detail/activity").withParcelable("Point",point).withParcelable("SafetyCheckDocSchema",mSafetyCheckDocSchema).navigation();
            }
        });
    }
    /**
     * Wires the title bar: the left side closes the screen, and the right side, visible only when
     * mShowAdd is true, opens the add-point route.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleAT.getRightLayout().setVisibility(mShowAdd?View.VISIBLE:View.GONE);
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/add/safety/checkdoc/point/activity").navigation();
            }
        });
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)//在ui线程执行
    public void refreshData(SafetyCheckDocSchema.Point point) {
        // Runs on the main thread as the annotation asks, so views may be touched here; the point
        // is appended to the document's own points list before the adapter is told to redraw.
        mSafetyCheckDocSchema.points.add(point);
        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Matches the register call in initInject, so the bus stops delivering points to a
        // finished screen.
        RxBus.get().unregister(this);
    }
}
