/*
 * Shows one open-lesson bill taken from the shared GlobalParams map and lets the user start
 * authorization of it. initEventAndData reads the bill, draws it once through getData's first
 * showData call, then requests the enterprise point account for the bill's corpCode and draws
 * again when the account arrives. The submit button runs checkData, which checks the account's
 * phone and points before storing the account under "EntPoint" and opening the authorization
 * dialog. The screen registers with RxBus in initInject and unregisters in onDestoryExtra; a bill
 * refresh event closes it.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableBody;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.education.dialog.SubmitOpenLessonBillAuthDialog;
import com.dradabex.allapp.ui.education.pojo.EntPoint;
import com.dradabex.allapp.ui.education.pojo.OpenLessonBill;
import com.dradabex.allapp.ui.education.pojo.OpenLessonBillStatus;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * Shows one bill read from the shared GlobalParams map under "OpenLessonBill". The caller must put
 * it there before navigating, and it stays there until this screen finishes.
 */
@Route(path = "/open/lesson/bill/detail/activity")
public class OpenLessonBillDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.corpCode)
    TextSectionWidget corpCodeTSW;
    @BindView(R.id.corpName)
    TextSectionWidget corpNameTSW;
    @BindView(R.id.corpPhone)
    TextSectionWidget corpPhoneTSW;
    @BindView(R.id.points)
    TextSectionWidget pointsTSW;
    @BindView(R.id.seqNo)
    TextSectionWidget seqNoTSW;
    @BindView(R.id.projectName)
    TextSectionWidget projectNameTSW;
    @BindView(R.id.time)
    TextSectionWidget timeTSW;
    @BindView(R.id.total)
    TextSectionWidget totalTSW;
    @BindView(R.id.status)
    TextSectionWidget statusTSW;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_cost)
    TextView costTV;

    /**
     * Read from GlobalParams in initEventAndData; showData dereferences it on its first call, so
     * the key must hold a bill before this screen starts.
     */
    OpenLessonBill mOpenLessonBill;
    /**
     * Starts as an empty EntPoint, not null, because getData calls showData before the account
     * request returns, and showData reads corpPhone and points from it. If the request fails or
     * returns an empty list, checkData also runs against this default object.
     */
    EntPoint mEntPoint = new EntPoint();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_lesson_bill_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        // This RxBus registration is what delivers EventMsg to refeshData; onDestoryExtra undoes
        // it.
        RxBus.get().register(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        mOpenLessonBill = (OpenLessonBill) GlobalParams.getInstance().singleParam.get("OpenLessonBill");
        // The phone and points rows are still filled by showData but stay hidden. The account
        // values are used only by checkData.
        corpPhoneTSW.setVisibility(View.GONE);
        pointsTSW.setVisibility(View.GONE);
        getData();

        // The worker list finds the bill through the same "OpenLessonBill" key, so nothing is
        // passed with the route.
        totalTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPersonList();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
    }

    private void getData() {
        showData();
        // The bill's enterprise point account: its phone gets the authorization code, and its
        // points must cover the bill.
        OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/apis/entPoints/list")
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .params("corpCode", mOpenLessonBill.corpCode)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .map(new Function<String, RetrofitResult<List<EntPoint>>>() {
                    @Override
                    public RetrofitResult<List<EntPoint>> apply(String s) throws Exception {
                        return new Gson().fromJson(s, new TypeToken<RetrofitResult<List<EntPoint>>>() {
                        }.getType());
                    }
                })
                .compose(RxUtils.<List<EntPoint>>handleResult())
                .compose(RxUtils.<List<EntPoint>>rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<EntPoint>>() {
                    @Override
                    public void accept(List<EntPoint> entPoints) throws Exception {
                        // Only the first account in the list is used. An empty list keeps the
                        // default EntPoint and skips the second redraw.
                        if (!entPoints.isEmpty()) {
                            mEntPoint = entPoints.get(0);
                            showData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure mEntPoint keeps its previous value and only the error text is
                        // shown.
                        showMsg(throwable.getMessage());
                    }
                });
    }

    private void checkData() {
        // Runs the phone check before the points check, so an account with a bad phone and too few
        // points only gets the phone message.
        if (!StringUtil.isMobileNumber(mEntPoint.corpPhone)) {
            showMsg("账户手机号格式不不正确，无法发送授权码信息");
            return;
        }

        // The bill is accepted when points equal expectCost exactly. For example, 100 points
        // against a cost of 100 passes, and 99 against 100 stops here.
        if (mEntPoint.points < mOpenLessonBill.expectCost) {
            showMsg("账户剩余点数不足，请联系管理员充值");
            return;
        }
        // Stored under "EntPoint" before the dialog opens. The key is removed again in
        // onDestoryExtra when the screen finishes.
        GlobalParams.getInstance().singleParam.put("EntPoint", mEntPoint);
        showAuthorizationDialog();
    }

    private void showPersonList() {
        ARouter.getInstance().build("/open/lesson/bill/worker/list/activity").navigation();
    }

    private void showAuthorizationDialog() {
        SubmitOpenLessonBillAuthDialog authDialog = new SubmitOpenLessonBillAuthDialog(mActivity);
        authDialog.show();
        // The dialog's content is set after show() is called.
        authDialog.setData();
    }

    private void showData() {
        Integer statusCost = mOpenLessonBill.getStatusCost();
        // Maps the numeric status to an enum that supplies the label and its colour. The switch
        // then chooses the cost text and whether the submit button is shown.
        OpenLessonBillStatus openLessonBillStatus = OpenLessonBillStatus.getByCode(mOpenLessonBill.status);
        statusTSW.setMeanText(StringUtil.setColorSpan(openLessonBillStatus.getName(), openLessonBillStatus.getColor()), StringUtil.setHintColorSpan());
        switch (openLessonBillStatus) {
            case INIT:
            case APPROVED:
                // For INIT and APPROVED the text reads "预计 N 点". Index 3 is just past "预计 " and
                // the end index is the length of "预计 N", so the range covers only the digits. For
                // N = 120 the text is "预计 120 点" and the range is 3 to 6, which selects "120".
                CharSequence costSpanText = StringUtil.setRelativeSizeColorSpanRes("预计 " + statusCost + " 点" , 3, ("预计 " + statusCost).length(), 2.5f, R.color.primary_white_text_on_dark_bg);
                costTV.setText(costSpanText);
                btn.setVisibility(View.VISIBLE);
                break;
            default:
                // Other statuses drop the "预计" prefix and hide the submit button. The range starts
                // after the leading space: for N = 120 the text " 120 点" gives 1 to 4, which
                // selects "120" again.
                CharSequence hideSpanText = StringUtil.setRelativeSizeColorSpanRes(" " + statusCost + " 点" , 1, (" " + statusCost).length(), 2.5f, R.color.primary_white_text_on_dark_bg);
                costTV.setText(hideSpanText);
                btn.setVisibility(View.GONE);
                break;
        }
        corpNameTSW.setMeanText(mOpenLessonBill.corpName, StringUtil.setHintColorSpan());
        corpCodeTSW.setMeanText(mOpenLessonBill.corpCode, StringUtil.setHintColorSpan());

        // The phone is masked with hideIdNumber before display.
        corpPhoneTSW.setMeanText(StringUtil.hideIdNumber(mEntPoint.corpPhone), StringUtil.setHintColorSpan());
        pointsTSW.setMeanText(mEntPoint.points + "点", StringUtil.setHintColorSpan());


        seqNoTSW.setMeanText(mOpenLessonBill.seqNo, StringUtil.setHintColorSpan());
        projectNameTSW.setMeanText(mOpenLessonBill.projectName, StringUtil.setHintColorSpan());
        // The time is formatted only when isGreaterThanStartTime accepts it. Otherwise the row
        // gets only the hint span and no value text.
        if (TimeUtils.isGreaterThanStartTime(mOpenLessonBill.time)) {
            timeTSW.setMeanText(TimeUtils.get_Time(mOpenLessonBill.time), StringUtil.setHintColorSpan());
        } else {
            timeTSW.setMeanText(StringUtil.setHintColorSpan());
        }
        totalTSW.setMeanText(mOpenLessonBill.total + " 人", StringUtil.setHintColorSpan());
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

    /**
     * Runs on the main thread because it may finish the activity.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refeshData(EventMsg event) {
        // Only the bill refresh code closes this screen; every other code is ignored.
        if (EventMsg.EVENT_MSG_CODE_REFRESH_OPEN_LESSON_BILL == event.code) {
            delayFinishActivity();
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // The worker list screen also reads "OpenLessonBill", so the keys are cleared only here,
        // when this screen goes away for good; a screen recreated after a configuration change
        // reads the bill again.
        if (isFinishing()) {
            GlobalParams.getInstance().singleParam.remove("OpenLessonBill");
            GlobalParams.getInstance().singleParam.remove("EntPoint");
        }
        // Unregistering runs on every destroy, including a configuration change, to match the
        // registration made each time initInject runs.
        RxBus.get().unregister(this);
    }
}
