/*
 * Screen that lists the points of one lesson with their completion state. It reloads on
 * pull-to-refresh and whenever the activity restarts. onRefresh requests getLessonPoints with the
 * lesson's seqNo and the session token. The learner is identified by the phone extra when given,
 * otherwise by the idNumber in AccountUserNameIdNumberPhoneSingleton. The JSON reply is parsed
 * into a RetrofitResult and unwrapped by handleResult. A tapped point opens the detail route with
 * the account's name and id number from the same singleton.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.lesson.Lesson;
import com.dradabex.ymlibrary.data.lesson.LessonPoint;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The points (videos) of one lesson ("lessonReport") with the progress on each of the worker with
 * the "phone" extra, else of the user; a point opens its video.
 */
@Route(path = "/lesson/point/list/activity")
public class LessonPointListActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View, SwipeRefreshLayout.OnRefreshListener {

    AutoTitle mTitleAT;
    SwipeRefreshLayout mContentSRL;
    RecyclerView mContentRV;

    @Autowired(name = "lessonReport")
    Lesson mLesson;
    @Autowired(name = "phone")
    String mPhone;

    /**
     * Stays null when the lesson extra is missing; onRestart relies on this to skip reloading.
     */
    BaseQuickAdapter<LessonPoint, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lesson_point_list;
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
        mContentSRL = findViewById(R.id.vsrl_content);
        mContentRV = findViewById(R.id.rv_content);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Returning here leaves mAdapter and the refresh listener unset, so onRefresh, which reads
        // mLesson.seqNo, is never reached without a lesson.
        if (mLesson == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mTitleAT.setCenterTitle(mLesson.name);
        mAdapter = new BaseQuickAdapter<LessonPoint, BaseViewHolder>(R.layout.item_lesson_point) {
            @Override
            protected void convert(BaseViewHolder helper, LessonPoint item) {
                helper.setText(R.id.tv_name, item.name);
                // Integer division truncates, so 150 gives 2 and 59 gives 0. A null videoTime
                // leaves the field blank.
                helper.setText(R.id.tv_time, item.videoTime == null ? "" : (item.videoTime.intValue() / 60) + " 分钟");
                // A status above zero shows the done label in the primary color. Zero or below
                // shows the not-done label in hint color.
                helper.setText(R.id.tv_status, item.status > 0
                        ? StringUtil.setColorSpanRes("已完成", R.color.colorPrimary) : StringUtil.setHintColorSpan("未完成"));
            }
        };
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mContentRV.setAdapter(mAdapter);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Name and idNumber come from the singleton that LessonReportActivity fills when
                // an account is stored.
                ARouter.getInstance().build("/lesson/point/detail/activity")
                        .withParcelable("lessonPoint", (LessonPoint) adapter.getData().get(position))
                        .withString("name", AccountUserNameIdNumberPhoneSingleton.getInstance().name)
                        .withString("idNumber", AccountUserNameIdNumberPhoneSingleton.getInstance().idNumber)
                        .navigation();
            }
        });
        mContentSRL.setOnRefreshListener(this);
        // Initial load. It also turns the spinner on, since onRefresh sets it explicitly.
        onRefresh();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from a video shows the progress it reported.
        if (mAdapter != null) {
            // Reloads only when the screen was fully set up, so returning from a video shows the
            // updated completion state.
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Set here because programmatic calls do not trigger the spinner themselves. Both
        // callbacks clear it.
        mContentSRL.setRefreshing(true);
        // Learner key: with a phone extra the request sends "phone", otherwise "idNumber". For
        // example, a null mPhone sends the singleton's idNumber under "idNumber".
        OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/lesson/getLessonPoints")
                .params("seqNo", mLesson.seqNo)
                .params(mPhone == null ? "idNumber" : "phone", mPhone == null ? AccountUserNameIdNumberPhoneSingleton.getInstance().idNumber : mPhone)
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .map(new Function<String, RetrofitResult<List<LessonPoint>>>() {
                    @Override
                    public RetrofitResult<List<LessonPoint>> apply(String s) throws Exception {
                        // The anonymous TypeToken subclass keeps the nested generic type, so Gson
                        // builds LessonPoint items instead of plain maps.
                        return new Gson().fromJson(s, new TypeToken<RetrofitResult<List<LessonPoint>>>() {
                        }.getType());
                    }
                })
                .compose(RxUtils.<List<LessonPoint>>handleResult())
                .compose(RxUtils.<List<LessonPoint>>rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<LessonPoint>>() {
                    @Override
                    public void accept(List<LessonPoint> lessonPoints) throws Exception {
                        mContentSRL.setRefreshing(false);
                        // Replaces the whole list, so a refresh never appends duplicates.
                        mAdapter.setNewData(lessonPoints);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mContentSRL.setRefreshing(false);
                        showMsg(throwable.getMessage());
                    }
                });
    }
}
