/*
 * Lists the complaints for the idNumber passed by route and lets the user open one or add a new
 * one. Every load goes through onRefresh, which sends idNumber to ComplaintListPresenter. The
 * result comes back through showRefreshData or showFailure, and both stop the pull-to-refresh
 * spinner. onRefresh runs at start, on a swipe, and when an RxBus EventMsg with code 333 arrives,
 * so other screens can force a reload.
 */
package com.dradabex.allapp.ui.complaint;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.Complaint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

@Route(path = "/user/complaint/list/activity")
public class ComplaintListActivity extends BaseActivity<ComplaintListPresenter> implements
        IRefreshDataContract.View<List<Complaint>>
        ,SwipeRefreshLayout.OnRefreshListener{

    /**
     * Filter sent as "idNumber" with the list request and passed on to the create screen.
     */
    @Autowired(name = "idNumber")
    String mIdNumber;

    @BindView(R.id.at) AutoTitle mTitleAT;

    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    ComplaintListAdapter mAdapter;
    Handler mHandler = new Handler();

    @Override
    protected void initInject(){
        App.getAppComponent();
        this.getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject( this );
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // Returning here skips RxBus registration and all list setup; onDestoryExtra relies on
        // this when it decides whether to unregister.
        if(TextUtils.isEmpty(mIdNumber)){
            showMsg("参数传入错误，请返回重试");
            return;
        }

        RxBus.get().register(this);

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAddComplaint();
            }
        });

        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new ComplaintListAdapter();
        mContentRV.setAdapter(mAdapter);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped Complaint's _id is sent under "id", the key that
                // ComplaintDetailActivity reads into its id field.
                Complaint data = (Complaint) adapter.getData().get(position);
                ARouter.getInstance().build("/user/complaint/detail/activity")
                        .withString("id",data.get_id())
                        .navigation();
            }
        });

        mContentSRL.setOnRefreshListener(this);
        // Triggers the first load directly, because setting the listener alone only reacts to a
        // user swipe.
        onRefresh();

    }

    private void startAddComplaint(){
        ARouter.getInstance().build("/user/complaint/create/activity")
                .withString("idNumber",mIdNumber)
                .navigation();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showRefreshData(List<Complaint> data) {
        mContentSRL.setRefreshing(false);
        // setNewData replaces the adapter's whole list, so each refresh redraws the list rather
        // than appending to it.
        mAdapter.setNewData(data);
    }

    @Override
    public void showFailure(String msg) {
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }

    @Override
    public void onRefresh() {
        Map<String,Object> map = new HashMap<>();
        map.put("idNumber",mIdNumber);
        mPresenter.getData(map);
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if(mHandler != null){
            // A null token removes every pending callback and message before the handler is
            // dropped.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Uses the same empty check as initEventAndData, so unregister runs only when register was
        // reached.
        if(!TextUtils.isEmpty(mIdNumber)){
            RxBus.get().unregister(this);
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshData(EventMsg msg){
        // Null messages and codes other than 333 are ignored.
        if(msg != null && 333 == msg.getCode()){
            onRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_list;
    }
}
