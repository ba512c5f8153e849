/*
 * Builds a lesson bill for the workers of the project stored in GlobalParams under "PROJECT_INFO".
 * The bill object and a fresh OpenLessonRule are put into GlobalParams so the user and lesson
 * selector screens can edit them in place. This screen redraws from the bill on return (onRestart)
 * or on a refresh event. It also loads lesson points into LessonUtils for the cost estimate.
 * Submitting posts the bill as form params, announces it on RxBus and opens the authorization
 * list. The GlobalParams entries and the RxBus registration are removed when the screen is
 * destroyed.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableBody;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.education.bean.WrapOpenLessonBill;
import com.dradabex.allapp.ui.education.pojo.OpenLessonRule;
import com.dradabex.allapp.ui.education.utils.LessonUtils;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 开通课程: puts together a lesson bill for workers of the project in GlobalParams "PROJECT_INFO".
 * Workers are added from the project's users, each with the lessons picked for them and their
 * expected cost; the bill is then submitted to the training server, where it waits for the
 * enterprise's authorization.
 */
@Route(path = "/open/lession/activity")
public class OpenLessonActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    AutoTitle mTitleAT;
    TextSectionWidget mProjectNameTSW;
    RecyclerView mContentRV;
    TextView mCostTV;
    Button mAddBtn;
    Button mSaveBtn;

    ProjectInfo mProjectInfo;
    /**
     * The one bill shared with the other screens through GlobalParams under its simple class name;
     * they change it directly, and showBill only reads it.
     */
    WrapOpenLessonBill mWrapOpenLessonBill = new WrapOpenLessonBill();
    BaseQuickAdapter<WrapOpenLessonBill.OpenLessonWorker, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_lesson;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        // Registers refreshData for bus events; onDestoryExtra unregisters it.
        RxBus.get().register(this);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mProjectNameTSW = findViewById(R.id.tsw_project_name);
        mContentRV = findViewById(R.id.rv_content);
        mCostTV = findViewById(R.id.tv_cost);
        mAddBtn = findViewById(R.id.btn_add);
        mSaveBtn = findViewById(R.id.btn_save);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        mTitleAT.getRightLayout().setOnClickListener(v -> ARouter.getInstance().build("/train/authorization/list/activity").navigation());

        // If the project or server is missing, the method returns before mAdapter is created. That
        // is why onRestart and refreshData check mAdapter for null.
        mProjectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        if (mProjectInfo == null || ServerUtils.getInstance().getBaseUrl() == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mProjectNameTSW.setMeanText(mProjectInfo.getName(), StringUtil.setHintColorSpan());
        GlobalParams.getInstance().singleParam.put(WrapOpenLessonBill.class.getSimpleName(), mWrapOpenLessonBill);
        // Each opening of this screen starts with a new OpenLessonRule.
        GlobalParams.getInstance().singleParam.put("OpenLessonRule", new OpenLessonRule());

        mAdapter = new BaseQuickAdapter<WrapOpenLessonBill.OpenLessonWorker, BaseViewHolder>(R.layout.item_open_lesson_worker) {
            @Override
            protected void convert(BaseViewHolder helper, WrapOpenLessonBill.OpenLessonWorker item) {
                // Each post lesson (gw) counts as one course, and all base lessons (jb) together
                // count as one. For example, 2 post lessons and any base lessons give "已选 3 门课程",
                // while no base lessons give 2.
                int count = item.getGw().size() + (item.getJb().isEmpty() ? 0 : 1);
                helper.setText(R.id.tv_name, item.name);
                helper.setText(R.id.tv_idnumber, StringUtil.hideIdNumber(item.idNumber));
                helper.setText(R.id.tv_lesson, "已选 " + count + " 门课程");
                // A worker with no expected cost yet shows 0 points.
                helper.setText(R.id.tv_cost, (item.expectCost == null ? 0 : item.expectCost) + " 点");
            }
        };
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mContentRV.setAdapter(mAdapter);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The lesson screen edits the very worker held in the bill.
                GlobalParams.getInstance().singleParam.put("WrapOpenLessonBill.OpenLessonWorker", adapter.getData().get(position));
                ARouter.getInstance().build("/selector/lesson/list/activity").navigation();
            }
        });
        // Opens the user selector, which adds workers to the shared bill; they appear when
        // showBill runs again.
        mAddBtn.setOnClickListener(v -> ARouter.getInstance().build("/selector/open/lesson/user/list/activity").navigation());
        mSaveBtn.setOnClickListener(v -> submit());

        showBill();
        // Loaded after the first showBill, so the first estimate is drawn before any points have
        // arrived.
        getLessonPoints();
    }

    /**
     * Reads the lessons' points, which the cost estimate falls back on.
     */
    private void getLessonPoints() {
        // Unlike the statistics fragment, this request sends no phone, only the session token; the
        // result is stored in LessonUtils.putPoints for later estimates.
        OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/learnRecord/getLearnReport")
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
                        LessonUtils.putPoints(learnReportBeans);
                    }
                }, new Consumer<Throwable>() {
                    // A failed points request is ignored; LessonUtils is left as it was and
                    // nothing is shown.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void showBill() {
        // The adapter gets a copy of the bill's worker list, so adding or removing workers in the
        // bill changes nothing on screen until showBill runs again.
        mAdapter.setNewData(new ArrayList<>(mWrapOpenLessonBill.getWorks()));
        // "预计 " is three characters, so the span runs from index 3 to the end of the number. For
        // example, a cost of 12 gives "预计 12 点", and indices 3..5 enlarge "12" to 2.5 times in the
        // given colour.
        CharSequence cost = StringUtil.setRelativeSizeColorSpanRes("预计 " + mWrapOpenLessonBill.getExpectCost() + " 点", 3,
                ("预计 " + mWrapOpenLessonBill.getExpectCost()).length(), 2.5f, R.color.primary_white_text_on_dark_bg);
        mCostTV.setText(cost);
    }

    /**
     * Sends the bill: the project and, for each worker, the lessons picked for them.
     */
    private void submit() {
        if (mWrapOpenLessonBill.getWorks().isEmpty()) {
            showMsg("请添加开通课程的人员");
            return;
        }
        // Each worker is sent with name, ID number, phone and the jb/gw lesson lists as JSON
        // trees, and all workers go as one JSON string in the "workers" param.
        JsonArray workers = new JsonArray();
        Gson gson = new Gson();
        for (WrapOpenLessonBill.OpenLessonWorker worker : mWrapOpenLessonBill.getWorks()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", worker.name);
            item.addProperty("idNumber", worker.idNumber);
            item.addProperty("phone", worker.phone);
            item.add("jb", gson.toJsonTree(worker.getJb()));
            item.add("gw", gson.toJsonTree(worker.getGw()));
            workers.add(item);
        }
        showLoadingDialog();
        // Sends the token as the "x-access-token" header, where the GET requests send it as a
        // "sessionToken" param.
        OkGo.<String>post(ServerUtils.getInstance().getBaseUrl() + "/apis/openLessons/create")
                .headers("x-access-token", SharedPreferenceUtil.getToken())
                .params("projectId", mProjectInfo.getId())
                .params("projectName", mProjectInfo.getName())
                .params("idPath", mProjectInfo.getProjectIdPath())
                .params("expectCost", mWrapOpenLessonBill.getExpectCost())
                .params("workers", workers.toString())
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .map(new Function<String, EmptyRetrofitResult>() {
                    @Override
                    public EmptyRetrofitResult apply(String s) throws Exception {
                        return new Gson().fromJson(s, EmptyRetrofitResult.class);
                    }
                })
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.<String>rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoadingDialog();
                        showMsg("课程单已提交，等待授权");
                        // Posts the bill-list refresh code, which is not the code refreshData in
                        // this class acts on.
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_OPEN_LESSON_BILL));
                        ARouter.getInstance().build("/train/authorization/list/activity").navigation();
                        // Opens the authorization list and finishes, so onDestoryExtra clears the
                        // shared bill.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from a worker's lessons: a worker left with no lesson is no longer on the bill.
        if (mAdapter != null) {
            showBill();
        }
    }

    /**
     * Only the REFRESH_OPEN_LESSON code redraws the bill; other codes, and events after a failed
     * setup, are ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshData(EventMsg eventMsg) {
        if (eventMsg.code == EventMsg.EVENT_MSG_CODE_REFRESH_OPEN_LESSON && mAdapter != null) {
            showBill();
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        RxBus.get().unregister(this);
        GlobalParams.getInstance().singleParam.remove(WrapOpenLessonBill.class.getSimpleName());
        GlobalParams.getInstance().singleParam.remove("WrapOpenLessonBill.OpenLessonWorker");
        GlobalParams.getInstance().singleParam.remove("OpenLessonRule");
    }
}
