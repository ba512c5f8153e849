/*
 * Lets the user pick the lessons to open for one worker of an open-lesson bill, then works out
 * what that pick will cost. The worker comes from GlobalParams, where the user list screen puts
 * it, and its jb and gw sets hold the seqNo values of the chosen base and post lessons. getData
 * zips the learn report and the ordered lesson list into one base-lesson tile and a grid of post
 * lessons. The click listener then edits the worker's sets as tiles toggle. Leaving by the title
 * button or Back runs finishData, which either drops a worker with no picks from the bill or calls
 * countCost, which stores the expected cost, posts a refresh event and closes the screen.
 */
package com.dradabex.allapp.ui.education;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.education.adapter.OpenLessonUserLessonListAdapter;
import com.dradabex.allapp.ui.education.bean.OpenLessonUserLessonBean;
import com.dradabex.allapp.ui.education.bean.WrapOpenLessonBill;
import com.dradabex.allapp.ui.education.pojo.OpenLessonRule;
import com.dradabex.allapp.ui.education.utils.LessonUtils;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentGridLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.lesson.Lesson;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Reached through ARouter by this path; the user list screen navigates here right after storing
 * the chosen worker in GlobalParams.
 */
@Route(path = "/selector/lesson/list/activity")
public class SelectorLessonListActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.rv_jb)
    RecyclerView mJBRV;
    @BindView(R.id.rv_gw)
    RecyclerView mGWRV;

    /**
     * Both grids use the same adapter type, but in the success path of getData the base grid is
     * only given the single aggregate tile.
     */
    OpenLessonUserLessonListAdapter mJBAdapter;
    OpenLessonUserLessonListAdapter mGWAdapter;

    /**
     * Every base lesson from the last load, kept off screen; selecting the base tile copies all
     * their seqNo values into the worker's jb set.
     */
    List<OpenLessonUserLessonBean> mJBBeen = new ArrayList<>();
    /**
     * Post lessons from the last load; the post grid gets a new list holding these same bean
     * objects, so status changes on a bean show in the grid after a notify.
     */
    List<OpenLessonUserLessonBean> mGWBeen = new ArrayList<>();

    /**
     * The worker being edited; its jb and gw sets are the selection that the click listener writes
     * and that finishData and countCost read. It stays null when the GlobalParams entry is
     * missing.
     */
    WrapOpenLessonBill.OpenLessonWorker mOpenLessonWorker;

    /**
     * Replaced in initEventAndData by the GlobalParams entry; the click check only uses the static
     * OpenLessonRule.MAX_GW_COUNT.
     */
    OpenLessonRule mOpenLessonRule = new OpenLessonRule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selector_lesson_list;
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
        // Wired before the worker check, so the title button still works when the worker is
        // missing; finishData then simply finishes.
        setBackPassed();
        // This is the same object the user list screen took from the bill's works set, so edits to
        // its sets here are part of that bill.
        mOpenLessonWorker = (WrapOpenLessonBill.OpenLessonWorker) GlobalParams.getInstance().singleParam.get("WrapOpenLessonBill.OpenLessonWorker");
        mOpenLessonRule = (OpenLessonRule) GlobalParams.getInstance().singleParam.get("OpenLessonRule");

        // Without a worker the method stops here: no adapters, no data load and no click listeners
        // are set up.
        if (mOpenLessonWorker == null) {
            showMsg("参数错误，请返回重试");
            return;
        }

        // Four tiles per row in both grids.
        mJBRV.setLayoutManager(new WrapContentGridLayoutManager(mActivity, 4));
        mJBAdapter = new OpenLessonUserLessonListAdapter();
        mJBRV.setAdapter(mJBAdapter);

        mGWRV.setLayoutManager(new WrapContentGridLayoutManager(mActivity, 4));
        mGWAdapter = new OpenLessonUserLessonListAdapter();
        mGWRV.setAdapter(mGWAdapter);

        // 获取数据
        getData();

        // One listener serves both grids; it reads the tapped bean from whichever adapter fired,
        // so base and post taps are told apart by isBaseLesson, not by grid.
        mJBRV.addOnItemTouchListener(mOnItemClickListener);
        mGWRV.addOnItemTouchListener(mOnItemClickListener);
    }

    /**
     * 更新课程选择状态
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The bean is the adapter's own object, so the status change below is what the grid
            // draws after the notify.
            OpenLessonUserLessonBean openLessonUserLessonBean = (OpenLessonUserLessonBean) adapter.getData().get(position);
            // 已订购，不能改变状态
            if (OpenLessonUserLessonBean.STATUS_NORMAL == openLessonUserLessonBean.status) {
                showMsg("该课程已订购，不支持修改");
                return;
            }

            // gw holds the seqNo of each chosen post lesson.
            Set<String> gw = mOpenLessonWorker.getGw();
            boolean contains = gw.contains(openLessonUserLessonBean.seqNo);
            // Base taps skip the limit. A post lesson already in gw passes even when the limit is
            // reached, so it can still be deselected; only adding one more is refused.
            if (!openLessonUserLessonBean.isBaseLesson() && gw.size() >= OpenLessonRule.MAX_GW_COUNT && !contains) {
                showMsg("岗位课程最多选择2门!");
                return;
            }

            // 更新选择状态
            openLessonUserLessonBean.swithStatus();

            // 更新当前选择的基础课程
            if (OpenLessonUserLessonBean.STATUS_SELECTED == openLessonUserLessonBean.status) {//更新选中的课程
                // Choosing the base tile picks every base lesson at once: jb is cleared and
                // refilled with the seqNo of each bean in mJBBeen, ordered ones included. With
                // three base lessons, jb ends up with those three seqNo values.
                if (openLessonUserLessonBean.isBaseLesson()) {
                    Set<String> jb = mOpenLessonWorker.getJb();
                    jb.clear();
                    for (OpenLessonUserLessonBean openLessonUserLessonBean1 : mJBBeen) {
                        jb.add(openLessonUserLessonBean1.seqNo);
                    }
                } else {
                    mOpenLessonWorker.getGw().add(openLessonUserLessonBean.seqNo);
                }
            } else if (OpenLessonUserLessonBean.STATUS_UNSELECTED == openLessonUserLessonBean.status) {//取消已选中的课程
                if (openLessonUserLessonBean.isBaseLesson()) {
                    // Deselecting the base tile drops all base picks together.
                    mOpenLessonWorker.getJb().clear();
                } else {
                    mOpenLessonWorker.getGw().remove(openLessonUserLessonBean.seqNo);
                }
            }
            // Only the grid that fired is redrawn.
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * 根据已选课程调用计费接口，计算预计消耗点数
     */
    private void countCost() {
        // finishData only calls this with at least one non-empty set; the guard below repeats that
        // check and returns before any dialog is shown.
        Set<String> jb = mOpenLessonWorker.getJb();
        Set<String> gw = mOpenLessonWorker.getGw();

        // 无选择的课程，直接返回
        if (jb.isEmpty() && gw.isEmpty()) {
            return;
        }

        // 调接口获取点
        showLoadingDialog();
        // Each set is sent as one combined string, and the key of an empty set is left out of the
        // request.
        HttpParams params = new HttpParams();
        if (!jb.isEmpty()) {
            params.put("jb", StringUtil.combine(jb));
        }
        if (!gw.isEmpty()) {
            params.put("gw", StringUtil.combine(gw));
        }
        // GET with the session token and the jb/gw params. Gson parses the body into
        // RetrofitResult<Integer>, handleResult turns that into the plain Integer the subscriber
        // receives, and the request is bound to this screen's lifecycle.
        OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/apis/openLessons/countCost")
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .params(params)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .map(new Function<String, RetrofitResult<Integer>>() {
                    @Override
                    public RetrofitResult<Integer> apply(@NonNull String s) throws Exception {
                        // The anonymous subclass keeps the full generic type, so Gson builds a
                        // RetrofitResult<Integer> rather than a raw result.
                        Type type = new TypeToken<RetrofitResult<Integer>>() {
                        }.getType();
                        return new Gson().fromJson(s, type);
                    }
                })
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        dismissLoadingDialog();
                        // The server count becomes the worker's expected cost. The event tells the
                        // user list to redraw with it.
                        mOpenLessonWorker.expectCost = integer;
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_OPEN_LESSON_USER_LIST));
                        // Closing waits for the server answer or the error, and the loading dialog
                        // is dismissed first in both paths.
                        delayFinishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        // If the request fails, the cost is worked out locally from the same sets,
                        // so the user list still gets a cost and the screen still closes.
                        mOpenLessonWorker.expectCost = LessonUtils.countPoints(mOpenLessonWorker.getJb(), mOpenLessonWorker.getGw());
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_OPEN_LESSON_USER_LIST));
                        delayFinishActivity();
                    }
                });
    }

    /**
     * 获取当前用户已学课程
     * 获取订购的课程
     */
    private void getData() {
        // The worker's learn report, keyed by idNumber; each entry gives the name, seqNo and
        // totalPoints of one lesson.
        Observable<List<LearnReportBean>> learnReportObservable = OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/learnRecord/getLearnReport")
                .params("idNumber", mOpenLessonWorker.idNumber)
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .map(new Function<String, RetrofitResult<List<LearnReportBean>>>() {
                    @Override
                    public RetrofitResult<List<LearnReportBean>> apply(@NonNull String s) throws Exception {
                        Type type = new TypeToken<RetrofitResult<List<LearnReportBean>>>() {
                        }.getType();
                        return new Gson().fromJson(s, type);
                    }
                })
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(bindToLifecycle());

        // The worker's ordered lessons; they are only used to mark learn report lessons as
        // ordered.
        Observable<List<Lesson>> lessonListObservable = OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/lesson/getLessons")
                .params("idNumber", mOpenLessonWorker.idNumber)
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .map(new Function<String, RetrofitResult<List<Lesson>>>() {
                    @Override
                    public RetrofitResult<List<Lesson>> apply(@NonNull String s) throws Exception {
                        Type type = new TypeToken<RetrofitResult<List<Lesson>>>() {
                        }.getType();
                        return new Gson().fromJson(s, type);
                    }
                })
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(bindToLifecycle());

        // The dialog is dismissed in both subscriber callbacks.
        showLoadingDialog();
        // zip waits for one list from each request before combining them. An error from either
        // request goes straight to the error consumer below.
        Observable.zip(learnReportObservable, lessonListObservable, new BiFunction<List<LearnReportBean>, List<Lesson>, List<OpenLessonUserLessonBean>>() {
                    @Override
                    public List<OpenLessonUserLessonBean> apply(@NonNull List<LearnReportBean> learnReportBeans, @NonNull List<Lesson> lessons) throws Exception {
                        List<OpenLessonUserLessonBean> result = new ArrayList<>();
                        // Cleared on each load, so beans from an earlier load never mix with new
                        // ones.
                        mJBBeen.clear();
                        mGWBeen.clear();

                        // Only lessons in the learn report can appear; an ordered lesson missing
                        // from it is not shown.
                        for (LearnReportBean learnReportBean : learnReportBeans) {
                            // 总积分不大于0的课程不显示
                            if (learnReportBean.totalPoints <= 0) {
                                continue;
                            }

                            OpenLessonUserLessonBean openLessonUserLessonBean = new OpenLessonUserLessonBean();
                            openLessonUserLessonBean.name = learnReportBean.name;
                            openLessonUserLessonBean.seqNo = learnReportBean.seqNo;

                            // The probe Lesson carries only seqNo, so the match rests on how
                            // Lesson defines equals. An empty or null order list marks every
                            // lesson as unordered.
                            if (lessons != null && !lessons.isEmpty()) {
                                Lesson temp = new Lesson();
                                temp.seqNo = openLessonUserLessonBean.seqNo;
                                if (lessons.contains(temp)) {
                                    // 10 表示已订购
                                    openLessonUserLessonBean.status = OpenLessonUserLessonBean.STATUS_NORMAL;
                                } else {
                                    // 20  表示  未订购
                                    openLessonUserLessonBean.status = OpenLessonUserLessonBean.STATUS_UNSELECTED;
                                }
                            } else {
                                openLessonUserLessonBean.status = OpenLessonUserLessonBean.STATUS_UNSELECTED;
                            }

                            // Split by isBaseLesson: base beans feed the aggregate tile and the jb
                            // refill, while post beans are shown one by one.
                            if (openLessonUserLessonBean.isBaseLesson()) {
                                mJBBeen.add(openLessonUserLessonBean);
                            } else {
                                mGWBeen.add(openLessonUserLessonBean);
                            }
                        }

                        // result gets at most one placeholder and only acts as a flag for the
                        // subscriber. Two base lessons with one ordered give a one-item result;
                        // with none ordered, or no base lessons, it stays empty.
                        if (!mJBBeen.isEmpty()) {
                            for (OpenLessonUserLessonBean openLessonUserLessonBean : mJBBeen) {
                                if (OpenLessonUserLessonBean.STATUS_NORMAL == openLessonUserLessonBean.status) {
                                    OpenLessonUserLessonBean temp = new OpenLessonUserLessonBean();
                                    temp.seqNo = "0";
                                    temp.status = OpenLessonUserLessonBean.STATUS_NORMAL;
                                    temp.name = "基础课程";
                                    result.add(temp);
                                    break;
                                }
                            }
                        }

                        return result;
                    }
                }).compose(RxUtils.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<OpenLessonUserLessonBean>>() {
                    @Override
                    public void accept(List<OpenLessonUserLessonBean> openLessonUserLessonBeans) throws Exception {
                        dismissLoadingDialog();
                        // In this path the base grid is given a single tile with seqNo "0",
                        // however many base lessons there are.
                        List<OpenLessonUserLessonBean> temp = new ArrayList<>();
                        OpenLessonUserLessonBean openLessonUserLessonBean = new OpenLessonUserLessonBean();
                        openLessonUserLessonBean.seqNo = "0";
                        openLessonUserLessonBean.name = "基础课程";
                        // Tile status: STATUS_UNSELECTED when no base lesson is ordered,
                        // STATUS_NORMAL when any is. It becomes STATUS_SELECTED whenever the worker
                        // already has base picks, for example on reopening the screen.
                        if (openLessonUserLessonBeans.isEmpty()) {
                            openLessonUserLessonBean.status = OpenLessonUserLessonBean.STATUS_UNSELECTED;
                        } else {
                            openLessonUserLessonBean.status = OpenLessonUserLessonBean.STATUS_NORMAL;
                        }
                        if (!mOpenLessonWorker.getJb().isEmpty()) {
                            openLessonUserLessonBean.status = OpenLessonUserLessonBean.STATUS_SELECTED;
                        }
                        temp.add(openLessonUserLessonBean);
                        mJBAdapter.setNewData(temp);

                        // Restores ticks for post lessons already picked, so reopening the screen
                        // for the same worker shows the earlier choices.
                        Set<String> gw = mOpenLessonWorker.getGw();
                        if (!gw.isEmpty()) {
                            for (OpenLessonUserLessonBean openLessonUserLessonBean1 : mGWBeen) {
                                if (gw.contains(openLessonUserLessonBean1.seqNo)) {
                                    openLessonUserLessonBean1.status = OpenLessonUserLessonBean.STATUS_SELECTED;
                                }
                            }
                        }

                        // The adapter gets its own list instead of mGWBeen itself, which the next
                        // load clears.
                        List<OpenLessonUserLessonBean> temp1 = new ArrayList<>();
                        temp1.addAll(mGWBeen);
                        mGWAdapter.setNewData(temp1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        // A failure in either request or in the combining step ends here; the
                        // grids keep whatever they had before.
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * 完成监听
     */
    private void setBackPassed() {
        // The title's left button goes through finishData instead of a plain finish, so the
        // selection is priced or dropped first.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishData();
            }
        });
    }

    private void finishData() {
        // 参数缺失时直接关闭页面
        if (mOpenLessonWorker == null) {
            finish();
            return;
        }
        Set<String> jb = mOpenLessonWorker.getJb();
        Set<String> gw = mOpenLessonWorker.getGw();

        // 无选择的课程， 直接返回回执单页面
        if (jb.isEmpty() && gw.isEmpty()) {
            // A worker with no picks is removed from the bill's works set on leaving, so the user
            // list doesn't keep an empty entry.
            WrapOpenLessonBill wrapOpenLessonBill = (WrapOpenLessonBill) GlobalParams.getInstance().singleParam.get(WrapOpenLessonBill.class.getSimpleName());
            wrapOpenLessonBill.getWorks().remove(mOpenLessonWorker);
            finish();
        } else {
            // With picks, the screen does not finish here; countCost closes it once the cost
            // arrives or the request fails.
            countCost();
        }
    }

    /**
     * 监听返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the same path as the title's left button and is consumed here. Other keys are
        // passed on to super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finishData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
