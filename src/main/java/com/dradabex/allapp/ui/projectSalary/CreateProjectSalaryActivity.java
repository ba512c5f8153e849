/*
 * Collects a project's pay-record fields (start day, end day, pay type, optional description and
 * photos) and submits them through the presenter. Dependency injection and ARouter injection in
 * initInject supply the presenter and mProjectId. initEventAndData sets defaults, shows them and
 * attaches the click handlers. Each picker or dialog writes one field and calls setData to redraw
 * all four widgets. The button runs checkData, which checks the input, builds the request map and
 * uploads any photos first. The presenter answers through showCreateData or showCreateFailure, and
 * success posts a list-refresh event before closing the screen after a short delay.
 */
package com.dradabex.allapp.ui.projectSalary;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.DescribeDialog;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;
import com.dradabex.ymlibrary.data.model.common.pay.PayType;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/create/project/salary/activity")
public class CreateProjectSalaryActivity extends BaseActionActivity<ProjectSalaryActionPresenter, GroupPayBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_start_day)
    TextSectionWidget mStartDayTSW;
    @BindView(R.id.tsw_end_day)
    TextSectionWidget mEndDayTSW;
    @BindView(R.id.tsw_type)
    TextSectionWidget mTypeTSW;
    @BindView(R.id.tcw_des)
    TextCountWidget mDesTCW;
    @BindView(R.id.apw)
    AddPhotoWidget mAPW;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Filled from the "projectId" extra by ARouter injection; when it is empty, initEventAndData
     * attaches no form handlers and checkData refuses to submit.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    /**
     * Epoch milliseconds, compared directly in checkData; they default to the current month's
     * start and the current time.
     */
    Long mStartDayLong;
    Long mEndDayLong;
    /**
     * Must be non-null before setData runs, because setData calls getName on it without a check.
     */
    PayType mPayType;

    /**
     * Stays null until the description dialog is submitted; it is only sent when non-empty.
     */
    String mDesStr;
    /**
     * Runs the delayed finish after a successful create; its pending callbacks are dropped in
     * onDestoryExtra.
     */
    Handler mHandler = new Handler();

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();

        // Routes through the companion syringe, which reads the intent extras into mProjectId.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_project_salary;
    }

    @Override
    protected void initEventAndData() {

        // Installed before the project-id check, so the back button still works on the
        // early-return path where no other handler is attached.
        setBackPassed();

        // The defaults are assigned before setData because setData reads all of these fields.
        mStartDayLong = TimeUtils.getCurrentMonthStartLong();
        mEndDayLong = TimeUtils.getCurrentTimeInLong();
        mPayType = PayType.TASK_TIME;

        setData();

        // On this path the widgets show the defaults, but tapping them or the button does nothing,
        // since the listeners below are never attached.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        mStartDayTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDayAction();
            }
        });

        mEndDayTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndDayAction();
            }
        });

        mTypeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeAction();
            }
        });

        mDesTCW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDesAction();
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
    }

    /**
     * Each failed check shows a message and returns before the loading dialog opens, so no dialog
     * is left to dismiss.
     */
    private void checkData() {

        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        if (!TimeUtils.isGreaterThanStartTime(mStartDayLong)) {
            showMsg("请选择起始时间");
            return;
        }

        if (!TimeUtils.isGreaterThanStartTime(mEndDayLong)) {
            showMsg("请选择截止时间");
            return;
        }

        // Equal days pass this check; for example, picking the same date for both gives start ==
        // end, which is accepted.
        if (mStartDayLong > mEndDayLong) {
            showMsg("起始时间不能晚于截止时间");
            return;
        }

        // The start and end days are formatted with TimeUtils.get_Time and the pay type is sent as
        // its numeric code in string form.
        Map<String, String> params = new HashMap<>();
        params.put("project", mProjectId);
        params.put("timeFrom", TimeUtils.get_Time(mStartDayLong));
        params.put("timeTo", TimeUtils.get_Time(mEndDayLong));
        params.put("type", String.valueOf(mPayType.getCode()));

        // The submitDescribe key is left out entirely when no description was entered.
        if (!TextUtils.isEmpty(mDesStr)) {
            params.put("submitDescribe", mDesStr);
        }

        // From here on, every path must dismiss the loading dialog: showCreateData,
        // showCreateFailure, or the upload error consumer below.
        showLoadingDialog();

        // Without photos the request goes out at once. Otherwise combineUrl's emitted string is
        // added as submitProof and the request is sent from the success consumer; the subscription
        // is tracked in mCompositeDisposable.
        if (mAPW.isEmpty()) {
            mPresenter.createData(params);
        } else {
            mCompositeDisposable.add(mAPW.combineUrl()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String proof) throws Exception {
                            params.put("submitProof", proof);
                            mPresenter.createData(params);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // An upload failure never reaches the presenter, so the loading dialog
                            // is dismissed here instead.
                            dismissLoadingDialog();
                            showMsg("图片上传失败，请重试");
                        }
                    }));
        }
    }

    /**
     * 创建数据回调
     */
    @Override
    public void showCreateData(GroupPayBean groupPayBean) {
        dismissLoadingDialog();
        // Tells subscribers of the salary-list refresh code to reload before this screen closes.
        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));

        // The screen closes 500 ms after success; if the activity is destroyed first,
        // onDestoryExtra removes this runnable.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500L);
    }

    @Override
    public void showCreateFailure(String failInfo) {
        dismissLoadingDialog();
        showMsg(failInfo);
    }

    private void showDesAction() {
        // The dialog opens with the current description (or the hint when there is none); on
        // submit it stores the text and redraws the form.
        new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String desStr) {
                mDesStr = desStr;
                dialog.dismiss();

                setData();
            }
        }).content(mDesStr, "请输入描述文字").show();
    }

    private void showTypeAction() {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> atomItemBeanList, AtomItemBean selectedAtomItemBean) {
                // The atom set for each item below is a PayType, so this cast gets back the chosen
                // enum value.
                mPayType = (PayType) selectedAtomItemBean.getAtom();
                dialog.dismiss();
                setData();
            }
        });

        List<AtomItemBean> list = new ArrayList<>();
        // One item per PayType value, with only the one equal to the current mPayType marked.
        for (PayType payType : PayType.values()) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setText(payType.getName());
            atomItemBean.setAtom(payType);

            // When no type is set, no item is marked.
            if (mPayType == null) {
                atomItemBean.setMarked(false);
            } else {
                atomItemBean.setMarked(payType == mPayType);
            }

            list.add(atomItemBean);
        }

        oneDialog.setData(list);
        oneDialog.show();
    }

    /**
     * The picker opens at the current end day. Its upper bound is TimeUtils.getEndCalendar(),
     * while the start picker uses TimeUtils.getCalendar(). Ordering against the start day is only
     * checked in checkData.
     */
    private void showEndDayAction() {
        TimePickerView buildEndYmdPicker = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                mEndDayLong = date.getTime();
                setData();
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setDate(TimeUtils.getCalendar(mEndDayLong))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .build();
        buildEndYmdPicker.show();
    }

    private void showStartDayAction() {
        // Opens at the current start day, bounded by TimeUtils.getStartCalendar() and
        // TimeUtils.getCalendar().
        TimePickerView buildEndYmdPicker = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                mStartDayLong = date.getTime();
                setData();
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setDate(TimeUtils.getCalendar(mStartDayLong))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getCalendar())
                .build();
        buildEndYmdPicker.show();
    }

    /**
     * Redraws all four display widgets from the fields after every change, so they always show the
     * values checkData will send.
     */
    private void setData() {
        mStartDayTSW.setMeanText(TimeUtils.getTime(mStartDayLong));
        mEndDayTSW.setMeanText(TimeUtils.getTime(mEndDayLong));
        mTypeTSW.setMeanText(mPayType.getName());
        mDesTCW.setContentText(mDesStr);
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
    protected void onDestoryExtra() {
        super.onDestoryExtra();

        if (mHandler != null) {
            // Passing null removes every pending callback and message, including the delayed
            // finish posted in showCreateData.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
