/*
 * Collects a new safety check sheet for a supervision plan and submits it. The plan is read from
 * the shared GlobalParams map, and its seq number and project seed mSafetyCheckDocSchema. Every
 * dialog edits that schema, and setData then re-renders it into the row widgets. Check points are
 * added on a separate route and arrive one at a time through RxBus in refreshData. The submit
 * button runs checkData; submitData then turns the schema into request parameters and posts them,
 * and on success it broadcasts a refresh event and closes the screen.
 */
package com.dradabex.allapp.anquanjiandu;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.BeanToMapUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.data.model.common.project.ProjectProgress;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * ARouter path used to open this form.
 */
@Route(path = "/add/safety/checkdoc/activity")
public class AddSafetyCheckDocActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.name)
    TextSectionWidget nameTSW;

    @BindView(R.id.date)
    TextSectionWidget dateTSW;

    @BindView(R.id.tsw_points)
    TextSectionWidget pointsTSW;

    @BindView(R.id.progress)
    TextSectionWidget progressTSW;

    @BindView(R.id.creatorName)
    TextSectionWidget creatorNameTSW;

    @BindView(R.id.creatorPhone)
    TextSectionWidget creatorPhoneTSW;

    @BindView(R.id.status)
    TextSectionWidget statusTSW;

    @BindView(R.id.tcw_approvedDes)
    TextCountWidget approvedDesTCW;

    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Single source of form state: dialogs write it, setData renders it, checkData validates it
     * and submitData sends it; showAddPoints also hands it to the point list screen.
     */
    SafetyCheckDocSchema mSafetyCheckDocSchema = new SafetyCheckDocSchema();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_safety_check_doc;
    }

    /**
     * Order matters here: the activity component must inject mPresenter before
     * mPresenter.initInject is called. Registering with RxBus is what lets refreshData receive
     * points, and onDestoryExtra undoes that registration.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        RxBus.get().register(this);
    }

    @Override
    protected void initEventAndData() {

        setBackPassed();

        // The plan is not an intent extra but is read from the shared GlobalParams map, so the
        // caller must have stored it under this key before opening the screen.
        SupervisePlanSchema supervisePlanSchema = (SupervisePlanSchema) GlobalParams.getInstance().singleParam.get("SupervisePlanSchema");
        if (supervisePlanSchema == null){
            showMsg("参数错误，请返回重试");
            // Returning here skips setData and every listener below, leaving an inert form with
            // only the error message and the back button set above.
            return;
        }

        // Defaults: the sheet is tied to the plan and its project, dated now, and starts in the
        // EXECUTING status, so the status row is already filled before the user touches it.
        mSafetyCheckDocSchema.planSeqNo = supervisePlanSchema.seqNo;
        mSafetyCheckDocSchema.project = supervisePlanSchema.project;
        mSafetyCheckDocSchema.date = System.currentTimeMillis();
        mSafetyCheckDocSchema.status = SafetyCheckDocSchemaStatus.EXECUTING.code;

        // Renders the defaults once before any dialog has been used.
        setData();

        nameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameAction();
            }
        });

        dateTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateAction();
            }
        });

        progressTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressAction();
            }
        });

        creatorNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreatorNameAction();
            }
        });

        creatorPhoneTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreatorPhoneAction();
            }
        });

        approvedDesTCW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showApprovedDesAction();
            }
        });

        pointsTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddPoints();
            }
        });

        statusTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusAction();
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission only goes through the validation chain in checkData.
                checkData();
            }
        });

    }

    /**
     * Offers the two statuses in a single-choice dialog with the current one marked; on confirm,
     * the chosen enum's code replaces the schema status.
     */
    private void showStatusAction() {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean bean) {
                SafetyCheckDocSchemaStatus safetyCheckDocSchemaStatus = (SafetyCheckDocSchemaStatus) bean.getAtom();
                mSafetyCheckDocSchema.status = safetyCheckDocSchemaStatus.code;
                setData();
                dialog.dismiss();
            }
        });
        List<AtomItemBean> data = new ArrayList<>();

        AtomItemBean executingBean = new AtomItemBean();
        executingBean.setAtom(SafetyCheckDocSchemaStatus.EXECUTING);
        executingBean.setText(SafetyCheckDocSchemaStatus.EXECUTING.getName());
        // When no status is set yet, neither option is marked.
        if (mSafetyCheckDocSchema.status == null) {
            executingBean.setMarked(false);
        } else {
            executingBean.setMarked(SafetyCheckDocSchemaStatus.EXECUTING.getCode() == mSafetyCheckDocSchema.status);
        }
        data.add(executingBean);

        AtomItemBean finishedBean = new AtomItemBean();
        finishedBean.setAtom(SafetyCheckDocSchemaStatus.FINISHED);
        finishedBean.setText(SafetyCheckDocSchemaStatus.FINISHED.getName());
        if (mSafetyCheckDocSchema.status == null) {
            finishedBean.setMarked(false);
        } else {
            finishedBean.setMarked(SafetyCheckDocSchemaStatus.FINISHED.code == mSafetyCheckDocSchema.status);
        }
        data.add(finishedBean);

        oneDialog.setData(data);
        oneDialog.show();
    }

    /**
     * The schema is both stored in GlobalParams and passed as a parcelable, and showAdd true asks
     * the list screen for its add action. New points reach this form only through refreshData,
     * which appends each posted Point.
     */
    private void showAddPoints() {
        GlobalParams.getInstance().singleParam.put("SafetyCheckDocSchema", mSafetyCheckDocSchema);
        ARouter.getInstance().build("/safety/check/doc/detail/pointlist/activity").
                withParcelable("SafetyCheckDocSchema", mSafetyCheckDocSchema).
                withBoolean("showAdd", true).navigation();
    }

    /**
     * Validates in form order and stops at the first gap with a message naming it. For example, a
     * titled and dated sheet with no points stops at the points check and never reaches the
     * progress check. submitData runs only when all seven checks pass.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mSafetyCheckDocSchema.title)) {
            showMsg("请输入检查单名称");
            return;
        }

        // The date counts as unset unless TimeUtils.isGreaterThanStartTime accepts it; setData
        // uses the same test to choose between the prompt and the formatted date.
        if (!TimeUtils.isGreaterThanStartTime(mSafetyCheckDocSchema.date)){
            showMsg("请选择检查日期");
            return;
        }

        if (mSafetyCheckDocSchema.points == null || mSafetyCheckDocSchema.points.isEmpty()){
            showMsg("请添加检查项");
            return;
        }

        if (mSafetyCheckDocSchema.progress == null){
            showMsg("请选择检查阶段");
            return;
        }

        if (TextUtils.isEmpty(mSafetyCheckDocSchema.creatorName)) {
            showMsg("请输入创建人姓名");
            return;
        }

        if (TextUtils.isEmpty(mSafetyCheckDocSchema.creatorPhone)) {
            showMsg("请输入创建人联系方式");
            return;
        }

        if (mSafetyCheckDocSchema.status == null) {
            showMsg("请选择状态");
            return;
        }

        submitData();

    }

    /**
     * Builds the request map from the converted schema, then puts further keys on top so that the
     * values set below replace any the conversion produced for the same keys.
     */
    private void submitData() {
        showLoadingDialog();

        LinkedHashMap<String, Object> params;
        try {
            params = BeanToMapUtil.convertBean(mSafetyCheckDocSchema);

            // The millisecond date is replaced by the string that TimeUtils.get_Time formats from
            // it.
            params.put("date", TimeUtils.get_Time(mSafetyCheckDocSchema.date));

            // The plan is read from GlobalParams again for the project id; any exception while
            // building the map, from conversion onward, lands in the catch below.
            SupervisePlanSchema supervisePlanSchema = (SupervisePlanSchema) GlobalParams.getInstance().singleParam.get("SupervisePlanSchema");
            params.put("projectId", supervisePlanSchema.project);
            params.put("creatorName", mSafetyCheckDocSchema.creatorName);
            params.put("creatorPhone", mSafetyCheckDocSchema.creatorPhone);

            // Status is sent as approved: EXECUTING becomes 0 and FINISHED becomes 1, and any
            // other status adds no approved key.
            SafetyCheckDocSchemaStatus byCode = SafetyCheckDocSchemaStatus.getByCode(mSafetyCheckDocSchema.status);
            switch (byCode){
                case EXECUTING:
                    params.put("approved",  0);
                    break;
                case FINISHED:
                    params.put("approved", 1);
                    break;
                default:
                    break;
            }

            // des is put only when a description was entered.
            if (!TextUtils.isEmpty(mSafetyCheckDocSchema.approvedDes))
            params.put("des", mSafetyCheckDocSchema.approvedDes);

            // A fixed client tag, the current timestamp and the stored account session are added
            // to every submission.
            params.put("AA","ANDROID");
            params.put("TT", System.currentTimeMillis());
            AccountRealmBean accountRealmBean= RealmHelper.getAccountRealBean();
            params.put("sessionToken", accountRealmBean.getSession());
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingDialog();
            showMsg("参数异常，请重试");
            return;
        }

        // The request runs on the schedulers set up by RxUtils.rxSchedulerHelper and is tied to
        // this activity's lifecycle through bindToLifecycle.
        App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class).
                submitCheckDocByGov(params).compose(RxUtils.rxSchedulerHelper()).compose(this.<JsonElement>bindToLifecycle())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {

                        // On success the loading dialog closes, a refresh event for check sheets
                        // is posted on RxBus, and the activity finishes after a delay.
                        dismissLoadingDialog();
                        showMsg("添加检查单成功");
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SAFETY_CHECKDOC));
                        delayFinishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the form stays open with its data intact so the user can
                        // retry; the throwable's message is shown as is.
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Edits the optional description, the only text field that checkData never checks.
     */
    private void showApprovedDesAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mSafetyCheckDocSchema.approvedDes = text;
                setData();
                dialog.dismiss();
            }
        }
        ).content(mSafetyCheckDocSchema.approvedDes, "请输入检查描述").show();
    }

    /**
     * Phone entry uses its own dialog, opened pre-filled with the current value and a hint; the
     * submitted text replaces creatorPhone and the form is re-rendered.
     */
    private void showCreatorPhoneAction() {
        new EditPhoneDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mSafetyCheckDocSchema.creatorPhone = text;
                setData();
                dialog.dismiss();
            }
        }
        ).content(mSafetyCheckDocSchema.creatorPhone, "请输入创建人手机号").show();
    }

    /**
     * Same edit pattern for the creator's name, which checkData requires to be non-empty.
     */
    private void showCreatorNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mSafetyCheckDocSchema.creatorName = text;
                setData();
                dialog.dismiss();
            }
        }
        ).content(mSafetyCheckDocSchema.creatorName, "请输入创建人姓名").show();
    }

    /**
     * Lists every ProjectProgress value in enum order and marks the one whose code equals the
     * stored progress; confirming stores the chosen value's code, not the enum.
     */
    private void showProgressAction() {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean bean) {
                ProjectProgress projectProgress = (ProjectProgress) bean.getAtom();
                mSafetyCheckDocSchema.progress = projectProgress.getCode();
                setData();
                dialog.dismiss();
            }
        });
        List<AtomItemBean> data = new ArrayList<>();
        for (ProjectProgress projectProgress : ProjectProgress.values()) {
            AtomItemBean projectProgressBean = new AtomItemBean();
            projectProgressBean.setAtom(projectProgress);
            projectProgressBean.setText(projectProgress.getName());
            if (mSafetyCheckDocSchema.progress == null) {
                projectProgressBean.setMarked(false);
            } else {
                projectProgressBean.setMarked(projectProgress.getCode() == mSafetyCheckDocSchema.progress);
            }
            data.add(projectProgressBean);
        }
        oneDialog.setData(data);
        oneDialog.show();
    }

    /**
     * Date-only picker that opens on the stored date and is limited to the range from
     * TimeUtils.getStartCalendar to getEndCalendar; the selected Date is stored as epoch
     * milliseconds.
     */
    private void showDateAction() {
        new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mSafetyCheckDocSchema.date = date.getTime();
                setData();
            }
        })
                .setDate(TimeUtils.getCalendar(mSafetyCheckDocSchema.date))
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build()
                .show();
    }

    /**
     * Edits the sheet title, the first required field that checkData looks at.
     */
    private void showNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mSafetyCheckDocSchema.title = text;
                setData();
                dialog.dismiss();
            }
        }
        ).content(mSafetyCheckDocSchema.title, "请输入检查单名称").show();
    }

    /**
     * Re-renders every row from the schema on each call, so each editor only updates the schema
     * and then calls this. Required fields that are still empty show a blue prompt instead of a
     * value.
     */
    private void setData() {
        nameTSW.setMeanText(mSafetyCheckDocSchema.title, StringUtil.setBlueHintColorSpan("请输入(必填)"));

        if (!TimeUtils.isGreaterThanStartTime(mSafetyCheckDocSchema.date)) {
            dateTSW.setMeanText(StringUtil.setBlueHintColorSpan("请选择(必填)"));
        } else {
            dateTSW.setMeanText(TimeUtils.getTime(mSafetyCheckDocSchema.date));

        }

        // Shows the point count; for example, three added points render as "3 项".
        List points = mSafetyCheckDocSchema.points;
        if (points == null || points.isEmpty()){
            pointsTSW.setMeanText(StringUtil.setBlueHintColorSpan("请添加检查项(必填)"));
        }else{
            pointsTSW.setMeanText(points.size()+" 项");
        }

        if (mSafetyCheckDocSchema.progress == null) {
            progressTSW.setMeanText(StringUtil.setBlueColorSpan("请选择(必选)"));
        } else {
            // Progress is stored as a code and mapped back to its enum to get the display name.
            ProjectProgress projectProgress = ProjectProgress.getByCode(mSafetyCheckDocSchema.progress);
            progressTSW.setMeanText(projectProgress.getName());
        }

        creatorNameTSW.setMeanText(mSafetyCheckDocSchema.creatorName,StringUtil.setBlueHintColorSpan("请输入(必填)"));
        creatorPhoneTSW.setMeanText(mSafetyCheckDocSchema.creatorPhone, StringUtil.setBlueHintColorSpan("请输入(必填)"));

        if (mSafetyCheckDocSchema.status == null){
            statusTSW.setMeanText(StringUtil.setBlueColorSpan("请选择(必选)"));
        }else{
            SafetyCheckDocSchemaStatus status = SafetyCheckDocSchemaStatus.getByCode(mSafetyCheckDocSchema.status);
            // Only the two known statuses print their name; any other code falls back to the
            // prompt.
            switch (status){
                case EXECUTING:
                case FINISHED:
                    statusTSW.setMeanText(status.getName());
                    break;
                default:
                    statusTSW.setMeanText(StringUtil.setBlueColorSpan("请选择(必选)"));
            }
        }

        approvedDesTCW.setContentText(mSafetyCheckDocSchema.approvedDes);
    }

    /**
     * The left area of the title bar closes the screen without saving anything.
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
     * RxBus delivers posted Point objects here on the main thread; each one is appended to the
     * schema, and setData updates the points row count.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshData(SafetyCheckDocSchema.Point point) {
        mSafetyCheckDocSchema.points.add(point);
        setData();
    }

    /**
     * Balances the RxBus registration made in initInject, so the destroyed activity stops
     * receiving points.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        RxBus.get().unregister(this);
    }
}
