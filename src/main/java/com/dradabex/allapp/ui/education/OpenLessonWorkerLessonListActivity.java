/*
 * Shows, as a four-column grid, the lessons one worker asked for. The worker comes from
 * GlobalParams under "OpenLessonWorker". Tiles are drawn at once with lesson codes as names, then
 * drawn again when the worker's learn report supplies real names. Each tile is marked opened or
 * only requested by checking the worker's openJb/openGw lists.
 */
package com.dradabex.allapp.ui.education;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.dradabex.allapp.ui.education.adapter.OpenLessonUserLessonListAdapter;
import com.dradabex.allapp.ui.education.bean.OpenLessonUserLessonBean;
import com.dradabex.allapp.ui.education.pojo.OpenLessonWorker;
import com.dradabex.allapp.ui.education.widget.OpenLessonWorkerWidget;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.allapp.widget.WrapContentGridLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The lessons one worker of a bill (GlobalParams "OpenLessonWorker") asked for: the base lessons as
 * one tile and each post lesson, marked as opened or only asked for.
 */
@Route(path = "/open/lesson/worker/lesson/list/activity")
public class OpenLessonWorkerLessonListActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    AutoTitle mTitleAT;
    OpenLessonWorkerWidget mWorkerWidget;
    RecyclerView mContentRV;

    OpenLessonWorker mOpenLessonWorker;
    OpenLessonUserLessonListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_lesson_worker_lesson_list;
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
        mWorkerWidget = findViewById(R.id.olww);
        mContentRV = findViewById(R.id.rv_content);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Set by the screen that opens this one; without it the screen only shows a message and
        // stays empty.
        mOpenLessonWorker = (OpenLessonWorker) GlobalParams.getInstance().singleParam.get("OpenLessonWorker");
        if (mOpenLessonWorker == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mWorkerWidget.setData(mOpenLessonWorker);
        mContentRV.setLayoutManager(new WrapContentGridLayoutManager(mActivity, 4));
        mAdapter = new OpenLessonUserLessonListAdapter();
        mContentRV.setAdapter(mAdapter);
        // The first draw uses an empty name map, so post lessons show their seqNo until
        // getLessonNames replaces them.
        showLessons(new HashMap<>());
        getLessonNames();
    }

    /**
     * The lesson names come from the worker's learn report.
     */
    private void getLessonNames() {
        // Looks up the report by the worker's ID number. It is used only to map each seqNo to a
        // display name.
        OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/learnRecord/getLearnReport")
                .params("idNumber", mOpenLessonWorker.idNumber)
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
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<LearnReportBean>>() {
                    @Override
                    public void accept(List<LearnReportBean> learnReportBeans) throws Exception {
                        Map<String, String> names = new HashMap<>();
                        for (LearnReportBean bean : learnReportBeans) {
                            // If two beans share a seqNo, the later one's name wins.
                            names.put(bean.seqNo, bean.name);
                        }
                        showLessons(names);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the tiles keep the names from the earlier draw.
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Rebuilds the whole tile list on each call, from the worker's current lists and the given
     * seqNo-to-name map.
     */
    private void showLessons(Map<String, String> names) {
        List<OpenLessonUserLessonBean> lessons = new ArrayList<>();
        // All base lessons share one tile with seqNo "0", added only when jb has entries. It
        // counts as opened if openJb has any entry at all.
        if (mOpenLessonWorker.jb != null && !mOpenLessonWorker.jb.isEmpty()) {
            OpenLessonUserLessonBean base = new OpenLessonUserLessonBean();
            base.seqNo = "0";
            base.name = "基础课程";
            base.status = mOpenLessonWorker.openJb != null && !mOpenLessonWorker.openJb.isEmpty()
                    ? OpenLessonUserLessonBean.STATUS_NORMAL : OpenLessonUserLessonBean.STATUS_SELECTED;
            lessons.add(base);
        }
        if (mOpenLessonWorker.gw != null) {
            for (String seqNo : mOpenLessonWorker.gw) {
                OpenLessonUserLessonBean lesson = new OpenLessonUserLessonBean();
                lesson.seqNo = seqNo;
                lesson.name = names.containsKey(seqNo) ? names.get(seqNo) : seqNo;
                // A post lesson is NORMAL (opened) only if its seqNo is in openGw, otherwise
                // SELECTED (requested). For example, gw [a, b] with openGw [b] and no base lessons
                // gives tiles a SELECTED and b NORMAL.
                lesson.status = mOpenLessonWorker.openGw != null && mOpenLessonWorker.openGw.contains(seqNo)
                        ? OpenLessonUserLessonBean.STATUS_NORMAL : OpenLessonUserLessonBean.STATUS_SELECTED;
                lessons.add(lesson);
            }
        }
        mAdapter.setNewData(lessons);
    }
}
