/*
 * Lists the workers on the bill that the detail screen stored under "OpenLessonBill".
 * initEventAndData reads that bill, sets up the list with swipe-to-refresh, and loads once through
 * onRefresh. A manual refresh follows the same getData path. Tapping a worker stores it under
 * "OpenLessonWorker" and opens that worker's lesson list.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableBody;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.education.adapter.OpenLessonBillWorkerListAdapter;
import com.dradabex.allapp.ui.education.pojo.OpenLessonBill;
import com.dradabex.allapp.ui.education.pojo.OpenLessonWorker;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

@Route(path = "/open/lesson/bill/worker/list/activity")
public class OpenLessonBillWorkerListActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    /**
     * Relies on the detail screen still holding its key: that screen removes the bill only when it
     * finishes, so this screen can read it while the detail screen stays underneath.
     */
    OpenLessonBill mOpenLessonBill;
    OpenLessonBillWorkerListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_lesson_bill_worker_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        mOpenLessonBill = (OpenLessonBill) GlobalParams.getInstance().singleParam.get("OpenLessonBill");
        //RecyclerView
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new OpenLessonBillWorkerListAdapter();
        mContentRV.setAdapter(mAdapter);
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
        //SwipeRefreshLayout
        mContentSRL.setOnRefreshListener(this);
        //RecyclerView点击事件
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped worker is taken from the adapter's current data, which is the latest
                // list passed to setNewData.
                OpenLessonWorker openLessonWorker = (OpenLessonWorker) adapter.getData().get(position);
                // The next screen gets the worker through this shared key, not through route
                // extras.
                GlobalParams.getInstance().singleParam.put("OpenLessonWorker", openLessonWorker);
                ARouter.getInstance().build("/open/lesson/worker/lesson/list/activity").navigation();
            }
        });
        // The first load uses the same path as a pull-to-refresh, so both handle success and error
        // the same way.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private void getData() {
        // Cancels every pending request on the OkGo client, not only this screen's, before a new
        // load starts. Repeated refreshes therefore leave at most this request from here running.
        OkGo.getInstance().cancelAll();
        Observable<String> personObservable = OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/apis/openLessons/getBillWorkers")
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .params("seqNo", mOpenLessonBill.seqNo)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>());

        // The response is parsed as a RetrofitResult wrapping the worker list. handleResult then
        // unwraps it, and rxSchedulerHelper moves delivery to the subscriber's thread.
        personObservable.map(new Function<String, RetrofitResult<List<OpenLessonWorker>>>() {
            @Override
            public RetrofitResult<List<OpenLessonWorker>> apply(@NonNull String s) throws Exception {
                return new Gson().fromJson(s, new TypeToken<RetrofitResult<List<OpenLessonWorker>>>() {
                }.getType());
            }
        }).compose(RxUtils.<List<OpenLessonWorker>>handleResult())
                .compose(RxUtils.<List<OpenLessonWorker>>rxSchedulerHelper())
                .subscribe(new Consumer<List<OpenLessonWorker>>() {
                    @Override
                    public void accept(List<OpenLessonWorker> openLessonWorkers) throws Exception {
                        // The spinner is stopped on both success and error, so it never stays on
                        // after a request ends. setNewData replaces the whole list rather than
                        // appending to it.
                        mContentSRL.setRefreshing(false);
                        mAdapter.setNewData(openLessonWorkers);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mContentSRL.setRefreshing(false);
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * 设置toolbar返回键
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
