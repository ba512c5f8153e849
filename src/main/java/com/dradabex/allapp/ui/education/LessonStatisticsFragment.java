/*
 * Shows one worker's learning report. The fragment reads the phone and training server from its
 * arguments, fetches the report from that server, and fills a category list. The header shows
 * total hours finished out of all hours. mReports and the adapter's rows are built from the same
 * response in the same order, so a row's position also picks its category for navigation. The
 * request is disposed when the view is destroyed.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.data.lesson.TrainServer;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 学习统计 of the worker with the "phone" argument, read from the training server in the
 * "trainServer" argument (or the one already known): the hours finished of all hours, and each
 * lesson category with its progress. A category opens its lessons.
 */
@Route(path = "/lesson/statistics/fragment")
public class LessonStatisticsFragment extends BaseFragment<EmptyPresenter> implements IEmptyContract.View {

    TextView mFinishedTV;
    RecyclerView mContentRV;

    String mPhone;
    /**
     * Replaced by the server's list on each successful load; the row click reads it by position,
     * so it must stay in step with the adapter's data.
     */
    List<LearnReportBean> mReports = new ArrayList<>();
    LearnReportAdapter mAdapter;
    /**
     * Held only so onDestroyView can cancel a request still in flight.
     */
    Disposable mDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_statistics;
    }

    @Override
    protected void initArguments() {
        if (getArguments() != null) {
            mPhone = getArguments().getString("phone");
            TrainServer trainServer = getArguments().getParcelable("trainServer");
            if (trainServer != null) {
                // Passes the given server to ServerUtils.getInstance; without one, the later
                // no-argument getInstance calls use whatever server ServerUtils already holds.
                ServerUtils.getInstance(trainServer);
            }
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mFinishedTV = mView.findViewById(R.id.tv_finished);
        mContentRV = mView.findViewById(R.id.rv_content);
        mAdapter = new LearnReportAdapter();
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mContentRV.setAdapter(mAdapter);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the category's lesson list, passing the same phone and the tapped
                // LearnReportBean as the parcelable "lessonCategoryBean".
                ARouter.getInstance().build("/lesson/category/lesson/list/activity")
                        .withString("phone", mPhone)
                        .withParcelable("lessonCategoryBean", mReports.get(position))
                        .navigation();
            }
        });
        // With no base URL the screen stops after a message, so the list stays empty and no
        // request is made.
        if (ServerUtils.getInstance().getBaseUrl() == null) {
            showMsg("服务器不支持");
            return;
        }
        // GETs the report for this phone with the stored session token, parses the JSON body into
        // a RetrofitResult list, passes it through RxUtils.handleResult, and applies
        // RxUtils.rxSchedulerHelper before subscribing.
        mDisposable = OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/learnRecord/getLearnReport")
                .params("phone", mPhone)
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .map(new Function<String, RetrofitResult<List<LearnReportBean>>>() {
                    @Override
                    public RetrofitResult<List<LearnReportBean>> apply(String s) throws Exception {
                        return new Gson().fromJson(s, new TypeToken<RetrofitResult<List<LearnReportBean>>>() {
                        }.getType());
                    }
                })
                .compose(RxUtils.<List<LearnReportBean>>handleResult())
                .compose(RxUtils.<List<LearnReportBean>>rxSchedulerHelper())
                .subscribe(new Consumer<List<LearnReportBean>>() {
                    @Override
                    public void accept(List<LearnReportBean> learnReportBeans) throws Exception {
                        mReports = learnReportBeans;
                        // Sums the hours over all categories while converting each bean into a
                        // LearnReport row for the adapter.
                        int finished = 0;
                        int total = 0;
                        List<LearnReport> reports = new ArrayList<>();
                        for (LearnReportBean bean : learnReportBeans) {
                            finished += bean.finishedPoints;
                            total += bean.totalPoints;
                            reports.add(LessonReportActivity.toLearnReport(bean));
                        }
                        String text = "已完成" + finished + "课时 / 共" + total + "课时";
                        // The colour span runs from index 3, just after the three characters
                        // "已完成", to the end of the finished count. For example, categories of 3/10
                        // and 2/5 hours give "已完成5课时 / 共15课时", and the span 3..4 colours only "5".
                        mFinishedTV.setText(StringUtil.setColorSpanRes(text, 3, ("已完成" + finished).length(), R.color.amber_700));
                        mAdapter.setNewData(reports);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request or error result shows its message, and the list stays
                        // as it was.
                        showMsg(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
