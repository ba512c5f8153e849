/*
 * Builds a new check document in mSafetyCheckDocSchema and submits it. initEventAndData prefills
 * project, creator and date, then wires each row to a dialog, a date picker or a picker screen;
 * every edit writes the schema and calls setData, which redraws all rows from it. The project and
 * inspector pickers are screens started for result with request codes 311 and 312, and both hand
 * their choice back through GlobalParams.singleParam rather than the Intent. checkData validates,
 * flattens the schema into request parameters and posts them; on success the returned document is
 * stored under "SupervisePlanDocsOfPlan" and the detail route opens.
 */
package com.dradabex.allapp.anquanjiandu;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.ui.main.pojo.Account;
import com.dradabex.allapp.util.BeanToMapUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.DescribeDialog;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.project.ProjectProgress;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A station's spot check of a project: project, inspectors, date, stage and description. The
 * project comes from the plan in GlobalParams ("SupervisePlanSchema"), else from "PROJECT_INFO",
 * else the user picks it. The saved document opens next, where its points are added.
 */
@Route(path = "/add/checkdoc/by/gov/activity")
public class AddCheckDocByGovActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_project)
    TextSectionWidget projectTSW;
    @BindView(R.id.tsw_creatorName)
    TextSectionWidget creatorNameTSW;
    @BindView(R.id.tsw_creatorPhone)
    TextSectionWidget creatorPhoneTSW;
    @BindView(R.id.tsw_date)
    TextSectionWidget dateTSW;
    @BindView(R.id.tsw_progress)
    TextSectionWidget progressTSW;
    @BindView(R.id.tsw_checkUsers)
    TextSectionWidget checkUsersTSW;
    @BindView(R.id.tcw_des)
    TextCountWidget desTCW;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Draft that every dialog writes and setData reads; checkData converts its fields into the
     * request, dropping points.
     */
    SafetyCheckDocSchema mSafetyCheckDocSchema = new SafetyCheckDocSchema();
    /**
     * Chosen inspectors in picker order; setData derives the checkUsers names from it and
     * checkData the checkUserIds, so both lists line up.
     */
    List<JgzMemberBean> mCheckUsers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_check_doc_by_gov;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Injection must precede the next line, which uses the injected mPresenter.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Drops an inspector list left by an earlier screen; the inspector row puts this form's
        // own list back before opening the picker.
        GlobalParams.getInstance().singleParam.remove("check_users");
        // A plan takes precedence over PROJECT_INFO; with neither, project stays empty and
        // checkData refuses to submit.
        SupervisePlanSchema plan = (SupervisePlanSchema) GlobalParams.getInstance().singleParam.get("SupervisePlanSchema");
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        if (plan != null) {
            mSafetyCheckDocSchema.planSeqNo = plan.seqNo;
            mSafetyCheckDocSchema.project = plan.project;
            mSafetyCheckDocSchema.projectName = plan.projectName;
            mSafetyCheckDocSchema.projectCode = plan.projectCode;
        } else if (projectInfo != null) {
            mSafetyCheckDocSchema.project = projectInfo.getId();
            mSafetyCheckDocSchema.projectName = projectInfo.getName();
            mSafetyCheckDocSchema.projectCode = projectInfo.getCode();
        }
        // The project row can be changed only when no plan fixed the project.
        projectTSW.setEnabled(plan == null);
        // Creator defaults to the cached account; without one both fields stay empty until typed
        // in.
        Account account = CacheManager.getInstance().get("cache_account", Account.class);
        if (account != null) {
            mSafetyCheckDocSchema.creatorName = account.name;
            mSafetyCheckDocSchema.creatorPhone = account.phone;
        }
        // The title is the fixed prefix plus today's date in the SDFYYYYMMDD format; editing the
        // date row later does not change it.
        mSafetyCheckDocSchema.title = "抽检单-" + TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.SDFYYYYMMDD);
        mSafetyCheckDocSchema.date = System.currentTimeMillis();
        // New documents always start in the APPROVING status.
        mSafetyCheckDocSchema.status = SafetyCheckDocSchemaStatus.APPROVING.code;
        // First draw, after all defaults are set.
        setData();

        // Opens project search for result with request code 311, handled in onActivityResult.
        projectTSW.setOnClickListener(v -> ARouter.getInstance().build("/activity/search/project").navigation(this, 311));
        checkUsersTSW.setOnClickListener(v -> {
            // Hands the current selection to the picker, whose result is read back under the same
            // key for request 312.
            GlobalParams.getInstance().singleParam.put("check_users", mCheckUsers);
            ARouter.getInstance().build("/check/user/list/activity").navigation(this, 312);
        });
        creatorNameTSW.setOnClickListener(v -> new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mSafetyCheckDocSchema.creatorName = text;
                setData();
                dialog.dismiss();
            }
        }).content(mSafetyCheckDocSchema.creatorName, "请输入检查人姓名").show());
        creatorPhoneTSW.setOnClickListener(v -> new EditPhoneDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                // An invalid number shows a message and keeps the dialog open, leaving the stored
                // phone unchanged.
                if (!StringUtil.isMobileNumber(text)) {
                    showMsg("请输入手机号");
                    return;
                }
                mSafetyCheckDocSchema.creatorPhone = text;
                setData();
                dialog.dismiss();
            }
        }).content(mSafetyCheckDocSchema.creatorPhone, "请输入手机号").show());
        // Only year, month and day are picked, within the TimeUtils start and end calendars; the
        // chosen Date replaces the stored timestamp.
        dateTSW.setOnClickListener(v -> new TimePickerView.Builder(mActivity, (Date date, View view) -> {
            mSafetyCheckDocSchema.date = date.getTime();
            setData();
        }).setDate(TimeUtils.getCalendar(mSafetyCheckDocSchema.date))
                .setCancelColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build().show());
        progressTSW.setOnClickListener(v -> showProgressAction());
        desTCW.setOnClickListener(v -> new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mSafetyCheckDocSchema.approvedDes = text;
                setData();
                dialog.dismiss();
            }
        }).content(mSafetyCheckDocSchema.approvedDes, "请输入检查描述").show());
        btn.setOnClickListener(v -> checkData());
    }

    /**
     * Offers every ProjectProgress and marks the one whose code equals the stored progress; while
     * progress is null none is marked. Confirming stores the code, not the enum.
     */
    private void showProgressAction() {
        List<AtomItemBean> data = new ArrayList<>();
        for (ProjectProgress progress : ProjectProgress.values()) {
            AtomItemBean bean = new AtomItemBean();
            bean.setAtom(progress);
            bean.setText(progress.getName());
            bean.setMarked(mSafetyCheckDocSchema.progress != null && progress.getCode() == mSafetyCheckDocSchema.progress);
            data.add(bean);
        }
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog d, List<AtomItemBean> list, AtomItemBean bean) {
                mSafetyCheckDocSchema.progress = ((ProjectProgress) bean.getAtom()).getCode();
                setData();
                d.dismiss();
            }
        });
        dialog.setData(data);
        dialog.show();
    }

    /**
     * Redraws every row from the schema, showing a blue hint where a value is null. It also
     * recomputes checkUsers from mCheckUsers, so it must run after that list changes or the names
     * sent with the document would be stale.
     */
    private void setData() {
        projectTSW.setMeanText(mSafetyCheckDocSchema.projectName, StringUtil.setBlueHintColorSpan("请选择项目(必选)"));
        creatorNameTSW.setMeanText(mSafetyCheckDocSchema.creatorName, StringUtil.setBlueHintColorSpan("请输入(必填)"));
        creatorPhoneTSW.setMeanText(mSafetyCheckDocSchema.creatorPhone, StringUtil.setBlueHintColorSpan("请输入(必填)"));
        dateTSW.setMeanText(TimeUtils.getTime(mSafetyCheckDocSchema.date));
        // Null progress shows the hint; otherwise the name of the stage with that code.
        progressTSW.setMeanText(mSafetyCheckDocSchema.progress == null ? StringUtil.setBlueHintColorSpan("请选择(必选)")
                : ProjectProgress.getByCode(mSafetyCheckDocSchema.progress).getName());
        List<String> names = new ArrayList<>();
        for (JgzMemberBean user : mCheckUsers) {
            names.add(user.getName());
        }
        // An empty list yields null rather than an empty string, so the row falls back to its
        // hint.
        mSafetyCheckDocSchema.checkUsers = names.isEmpty() ? null : StringUtil.convertListString(names);
        checkUsersTSW.setMeanText(mSafetyCheckDocSchema.checkUsers, StringUtil.setBlueHintColorSpan("请选择(必选)"));
        desTCW.setContentText(mSafetyCheckDocSchema.approvedDes);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early and leaves the form as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 311) {
            // The chosen project is read from GlobalParams under "search_project", not from the
            // Intent.
            ProjectInfo info = (ProjectInfo) GlobalParams.getInstance().singleParam.get("search_project");
            mSafetyCheckDocSchema.project = info.getId();
            mSafetyCheckDocSchema.projectName = info.getName();
            mSafetyCheckDocSchema.projectCode = info.getCode();
            setData();
        } else if (requestCode == 312) {
            List<JgzMemberBean> users = (List<JgzMemberBean>) GlobalParams.getInstance().singleParam.get("check_users");
            // A missing list resets the selection to empty, keeping mCheckUsers non-null for the
            // isEmpty check in checkData.
            mCheckUsers = users == null ? new ArrayList<>() : users;
            setData();
        }
    }

    /**
     * Checks project, inspectors, stage and both creator fields in that order, reporting only the
     * first gap, then posts the document.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mSafetyCheckDocSchema.project)) {
            showMsg("请选择项目");
            return;
        }
        if (mCheckUsers.isEmpty()) {
            showMsg("请选择检查人员");
            return;
        }
        if (mSafetyCheckDocSchema.progress == null) {
            showMsg("请选择检查阶段");
            return;
        }
        if (TextUtils.isEmpty(mSafetyCheckDocSchema.creatorName) || TextUtils.isEmpty(mSafetyCheckDocSchema.creatorPhone)) {
            showMsg("请输入检查人联系方式");
            return;
        }
        LinkedHashMap<String, Object> params;
        try {
            // The schema's fields become the parameter map, and the lines below adjust it for the
            // server: points dropped, project repeated as projectId, date replaced by its
            // TimeUtils.get_Time text and inspector ids joined into checkUserIds.
            params = BeanToMapUtil.convertBean(mSafetyCheckDocSchema);
            params.remove("points");
            params.put("projectId", mSafetyCheckDocSchema.project);
            params.put("date", TimeUtils.get_Time(mSafetyCheckDocSchema.date));
            List<String> ids = new ArrayList<>();
            for (JgzMemberBean user : mCheckUsers) {
                ids.add(user.getId());
            }
            params.put("checkUserIds", StringUtil.convertListString(ids));
            // New documents are sent unapproved, with the description under des only when it is
            // non-empty.
            params.put("approved", 0);
            if (!TextUtils.isEmpty(mSafetyCheckDocSchema.approvedDes)) params.put("des", mSafetyCheckDocSchema.approvedDes);
            // Client tag, request time in milliseconds and the session token from RealmHelper.
            params.put("AA", "ANDROID");
            params.put("TT", System.currentTimeMillis());
            params.put("sessionToken", RealmHelper.getAccountRealBean().getSession());
        } catch (Exception e) {
            // Any failure while building parameters, including reading the session, ends here with
            // a message before the loading dialog appears.
            showMsg("参数异常，请重试");
            return;
        }
        // Both the success and the error callback dismiss this dialog.
        showLoadingDialog();
        App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class)
                .submitCheckDocByGov(params)
                .map(jsonElement -> {
                    // Parses the raw JSON; a non-success code or empty body becomes an exception
                    // carrying the server message, which reaches the error callback and is shown.
                    RetrofitResult<SafetyCheckDocSchema> result = new Gson().fromJson(jsonElement,
                            new TypeToken<RetrofitResult<SafetyCheckDocSchema>>() {
                            }.getType());
                    if (result.getCode() != BaseConfig.SUCCESSCODE || result.getT() == null) {
                        throw new Exception(result.getMsg());
                    }
                    return result.getT();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(this.bindToLifecycle())
                .subscribe(doc -> {
                    dismissLoadingDialog();
                    showMsg("添加抽检单成功");
                    // Tells subscribed check document lists to refresh.
                    RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SAFETY_CHECKDOC));
                    // Wraps the saved document as a CHECKDOC entry dated by doc.date and leaves it
                    // in GlobalParams for the detail screen.
                    SupervisePlanDocsOfPlan docsOfPlan = new SupervisePlanDocsOfPlan();
                    docsOfPlan.type = SupervisePlanDocsOfPlanType.CHECKDOC;
                    docsOfPlan.atom = doc;
                    docsOfPlan.time = doc.date;
                    GlobalParams.getInstance().singleParam.put("SupervisePlanDocsOfPlan", docsOfPlan);
                    ARouter.getInstance().build("/checkdoc/gov/detail/activity").navigation();
                    // Finishing after navigation keeps this form out of the back stack.
                    finish();
                }, throwable -> {
                    dismissLoadingDialog();
                    showMsg(throwable.getMessage());
                });
    }
}
