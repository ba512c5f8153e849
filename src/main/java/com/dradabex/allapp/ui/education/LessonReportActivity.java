/*
 * Screen for the logged-in account's learn report. It loads every lesson category with finished
 * and total points, sums the finished points into a header, and lists the categories with a
 * derived status. initEventAndData first copies the stored account into
 * AccountUserNameIdNumberPhoneSingleton. This request and the lesson screens later read the
 * idNumber and name from it. Each result replaces mReports, whose positions match the adapter
 * rows, so a tap routes the matching raw bean to the lesson list.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 学习报告 of the logged-in user: each lesson category with how far it was learnt. A category opens
 * its lessons.
 */
@Route(path = "/lesson/report/activity")
public class LessonReportActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View, SwipeRefreshLayout.OnRefreshListener {

    AutoTitle mTitleAT;
    TextView mFinishedTV;
    SwipeRefreshLayout mContentSRL;
    RecyclerView mContentRV;

    /**
     * Holds LearnReport items converted by toLearnReport, not the raw beans.
     */
    LearnReportAdapter mAdapter;
    /**
     * Raw beans in the same order as the adapter rows, because showReports builds both in one
     * loop. Taps index into this list.
     */
    List<LearnReportBean> mReports = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lesson_report;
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
        mTitleAT = findViewById(R.id.at);
        mFinishedTV = findViewById(R.id.tv_finished);
        mContentSRL = findViewById(R.id.vsrl_content);
        mContentRV = findViewById(R.id.rv_content);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // The lesson screens report progress under the account's name and id number.
        AccountRealmBean account = RealmHelper.getAccountRealBean();
        // With no stored account the singleton keeps whatever values it held before, and the
        // request below uses that idNumber.
        if (account != null) {
            AccountUserNameIdNumberPhoneSingleton singleton = AccountUserNameIdNumberPhoneSingleton.getInstance();
            singleton.userId = account.getUserId();
            singleton.name = account.getName();
            singleton.idNumber = account.getIdNumber();
            singleton.phone = account.getPhone();
            singleton.session = account.getSession();
        }
        mAdapter = new LearnReportAdapter();
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mContentRV.setAdapter(mAdapter);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The raw bean goes out as "lessonCategoryReport", the key LessonListActivity's
                // injector reads.
                ARouter.getInstance().build("/lesson/list/activity")
                        .withParcelable("lessonCategoryReport", mReports.get(position))
                        .navigation();
            }
        });
        mContentSRL.setOnRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Without a lesson server URL no request is made. The spinner is stopped and a message is
        // shown.
        if (ServerUtils.getInstance().getBaseUrl() == null) {
            mContentSRL.setRefreshing(false);
            showMsg("服务器不支持");
            return;
        }
        mContentSRL.setRefreshing(true);
        // The report is requested by the singleton's idNumber and the stored session token.
        OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/learnRecord/getLearnReport")
                .params("idNumber", AccountUserNameIdNumberPhoneSingleton.getInstance().idNumber)
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .map(new Function<String, RetrofitResult<List<LearnReportBean>>>() {
                    @Override
                    public RetrofitResult<List<LearnReportBean>> apply(String s) throws Exception {
                        // The anonymous TypeToken keeps the generic list type, so Gson yields
                        // LearnReportBean items.
                        return new Gson().fromJson(s, new TypeToken<RetrofitResult<List<LearnReportBean>>>() {
                        }.getType());
                    }
                })
                .compose(RxUtils.<List<LearnReportBean>>handleResult())
                .compose(RxUtils.<List<LearnReportBean>>rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<LearnReportBean>>() {
                    @Override
                    public void accept(List<LearnReportBean> learnReportBeans) throws Exception {
                        mContentSRL.setRefreshing(false);
                        showReports(learnReportBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mContentSRL.setRefreshing(false);
                        showMsg(throwable.getMessage());
                    }
                });
    }

    private void showReports(List<LearnReportBean> learnReportBeans) {
        // Keeps the raw list for click lookup; it must be replaced together with the adapter data
        // so their positions stay aligned.
        mReports = learnReportBeans;
        int finishedPoints = 0;
        List<LearnReport> reports = new ArrayList<>();
        for (LearnReportBean bean : learnReportBeans) {
            // Sums finished points across categories. For example, categories with 3 and 5
            // finished points give 8.
            finishedPoints += bean.finishedPoints;
            reports.add(toLearnReport(bean));
        }
        // The colored span starts after the three-character prefix and ends after the number. With
        // 8, it covers only the single character 8.
        mFinishedTV.setText(StringUtil.setColorSpanRes("已完成" + finishedPoints + "课时", 3, ("已完成" + finishedPoints).length(), R.color.amber_700));
        mAdapter.setNewData(reports);
    }

    /**
     * A category is learnt when all its points are finished, being learnt when some are, and not
     * yet passed otherwise.
     */
    static LearnReport toLearnReport(LearnReportBean bean) {
        // Copies the display fields unchanged. Only status is derived.
        LearnReport report = new LearnReport();
        report.name = bean.name;
        report.pic = bean.pic;
        report.categoryType = bean.categoryType;
        report.seqNo = bean.seqNo;
        report.subscription = bean.subscription;
        report.finishedPoints = bean.finishedPoints;
        report.totalPoints = bean.totalPoints;
        // Worked cases: total 10 and finished 10 is success; finished 4 of 10 is online; finished
        // 0 is failure. With total 0, the first branch never applies, so finished 2 gives online
        // and finished 0 gives failure.
        if (bean.totalPoints > 0 && bean.finishedPoints >= bean.totalPoints) {
            report.status = LearnReport.STATUS_SUCCESS;
        } else if (bean.finishedPoints > 0) {
            report.status = LearnReport.STATUS_ONLINE;
        } else {
            report.status = LearnReport.STATUS_FAILURE;
        }
        return report;
    }
}
