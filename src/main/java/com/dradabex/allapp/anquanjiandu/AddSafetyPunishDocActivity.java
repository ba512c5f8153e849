/*
 * Collects a punishment document into one SafetyPunishDocSchema and submits it. initEventAndData
 * fills the schema from the shared plan or project and the cached account, and sets today's title
 * and date. It then wires each row to a dialog or picker whose callback writes one field and calls
 * setData to redraw the rows from the schema. The submit button runs checkData, which validates
 * and resolves the photo URLs, then hands over to submitData, which flattens the schema to a map,
 * adds extra keys and posts it. On success a refresh event goes out on RxBus and the screen
 * closes.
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
import com.dradabex.allapp.widget.photo.AddPhotoWidget;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.project.ProjectProgress;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A punishment document written by hand: project, contact, date, stage, content and photos. The
 * project comes from the plan in GlobalParams ("SupervisePlanSchema"), else from "PROJECT_INFO",
 * else the user picks it.
 */
@Route(path = "/add/safety/punish/doc/activity")
public class AddSafetyPunishDocActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_project)
    TextSectionWidget projectTSW;
    @BindView(R.id.tsw_creatorName)
    TextSectionWidget creatorNameTSW;
    @BindView(R.id.tsw_creatorPhone)
    TextSectionWidget creatorPhoneTSW;
    @BindView(R.id.date)
    TextSectionWidget dateTSW;
    @BindView(R.id.progress)
    TextSectionWidget progressTSW;
    @BindView(R.id.content)
    TextCountWidget contentTCW;
    @BindView(R.id.apw)
    AddPhotoWidget apw;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Every editing callback writes into this schema and setData redraws the rows from it, so the
     * rows show what the schema holds after each edit.
     */
    SafetyPunishDocSchema mSafetyPunishDocSchema = new SafetyPunishDocSchema();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_safety_punish_doc;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Both lookups read a shared map that other screens fill. A plan wins over a bare project,
        // and only the plan path also sets planSeqNo.
        SupervisePlanSchema plan = (SupervisePlanSchema) GlobalParams.getInstance().singleParam.get("SupervisePlanSchema");
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        if (plan != null) {
            mSafetyPunishDocSchema.planSeqNo = plan.seqNo;
            mSafetyPunishDocSchema.project = plan.project;
            mSafetyPunishDocSchema.projectName = plan.projectName;
            mSafetyPunishDocSchema.projectCode = plan.projectCode;
        } else if (projectInfo != null) {
            mSafetyPunishDocSchema.project = projectInfo.getId();
            mSafetyPunishDocSchema.projectName = projectInfo.getName();
            mSafetyPunishDocSchema.projectCode = projectInfo.getCode();
        }
        // With a plan the project is fixed by that plan, so the row is disabled. Otherwise the
        // user can replace the project through the search screen with request code 311.
        projectTSW.setEnabled(plan == null);
        // Contact name and phone default to the cached account. With no cached account they stay
        // empty and the hint spans show until the user enters them.
        Account account = CacheManager.getInstance().get("cache_account", Account.class);
        if (account != null) {
            mSafetyPunishDocSchema.creatorName = account.name;
            mSafetyPunishDocSchema.creatorPhone = account.phone;
        }
        // The title is a fixed prefix plus today's date in TimeUtils.SDFYYYYMMDD form. It is set
        // only here, so changing the date row later does not change it.
        mSafetyPunishDocSchema.title = "处罚单-" + TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.SDFYYYYMMDD);
        // date is kept as epoch milliseconds. The picker, setData and submitData all read this one
        // value.
        mSafetyPunishDocSchema.date = System.currentTimeMillis();
        // setData runs after the defaults above so the first draw shows them.
        setData();

        // Request code 311 ties this launch to the branch in onActivityResult that reads the
        // chosen project back.
        projectTSW.setOnClickListener(v -> ARouter.getInstance().build("/activity/search/project").navigation(this, 311));
        creatorNameTSW.setOnClickListener(v -> new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mSafetyPunishDocSchema.creatorName = text;
                setData();
                dialog.dismiss();
            }
        }).content(mSafetyPunishDocSchema.creatorName, "请输入联系人").show());
        creatorPhoneTSW.setOnClickListener(v -> new EditPhoneDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                // An invalid number keeps the dialog open and leaves the stored phone unchanged.
                // Only text that StringUtil.isMobileNumber accepts is stored.
                if (!StringUtil.isMobileNumber(text)) {
                    showMsg("请输入手机号");
                    return;
                }
                mSafetyPunishDocSchema.creatorPhone = text;
                setData();
                dialog.dismiss();
            }
        }).content(mSafetyPunishDocSchema.creatorPhone, "请输入手机号").show());
        // The picker opens on the stored date and is limited to TimeUtils' start and end
        // calendars. The picked Date's getTime() replaces the stored millis.
        dateTSW.setOnClickListener(v -> new TimePickerView.Builder(mActivity, (Date date, View view) -> {
            mSafetyPunishDocSchema.date = date.getTime();
            setData();
        }).setDate(TimeUtils.getCalendar(mSafetyPunishDocSchema.date))
                .setCancelColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build().show());
        progressTSW.setOnClickListener(v -> showProgressAction());
        // The content dialog replaces the whole text. Clearing it is allowed here, and checkData
        // rejects it only when there are no photos either.
        contentTCW.setOnClickListener(v -> new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mSafetyPunishDocSchema.content = text;
                setData();
                dialog.dismiss();
            }
        }).content(mSafetyPunishDocSchema.content, "请输入处罚内容").show());
        // Submission goes only through checkData, which validates before any photo step or
        // request.
        btn.setOnClickListener(v -> checkData());
    }

    /**
     * Builds one item per ProjectProgress value and opens a single-choice dialog. Each value's
     * code is compared with the stored progress so the current choice shows as marked.
     */
    private void showProgressAction() {
        List<AtomItemBean> data = new ArrayList<>();
        for (ProjectProgress progress : ProjectProgress.values()) {
            AtomItemBean bean = new AtomItemBean();
            bean.setAtom(progress);
            bean.setText(progress.getName());
            // Only a stored, non-null progress can match, so a new form opens with nothing marked.
            bean.setMarked(mSafetyPunishDocSchema.progress != null && progress.getCode() == mSafetyPunishDocSchema.progress);
            data.add(bean);
        }
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog d, List<AtomItemBean> list, AtomItemBean bean) {
                // The atom is the ProjectProgress set above. Only its code is stored, and setData
                // turns it back into a name with ProjectProgress.getByCode.
                mSafetyPunishDocSchema.progress = ((ProjectProgress) bean.getAtom()).getCode();
                setData();
                d.dismiss();
            }
        });
        dialog.setData(data);
        dialog.show();
    }

    /**
     * Redraws every row from the schema after each edit, whatever field changed. Empty project,
     * contact or phone show their hint spans instead of text.
     */
    private void setData() {
        projectTSW.setMeanText(mSafetyPunishDocSchema.projectName, StringUtil.setBlueHintColorSpan("请选择项目(必选)"));
        creatorNameTSW.setMeanText(mSafetyPunishDocSchema.creatorName, StringUtil.setHintColorSpan("请输入"));
        creatorPhoneTSW.setMeanText(mSafetyPunishDocSchema.creatorPhone, StringUtil.setHintColorSpan("请输入"));
        dateTSW.setMeanText(TimeUtils.getTime(mSafetyPunishDocSchema.date));
        // A null progress shows the required-choice hint. Otherwise the stored code is mapped back
        // to its display name.
        progressTSW.setMeanText(mSafetyPunishDocSchema.progress == null ? StringUtil.setBlueHintColorSpan("请选择(必选)")
                : ProjectProgress.getByCode(mSafetyPunishDocSchema.progress).getName());
        contentTCW.setContentText(mSafetyPunishDocSchema.content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the project search screen (311) returning RESULT_OK counts. Its choice is read from
        // GlobalParams under "search_project", not from the Intent.
        if (requestCode == 311 && resultCode == RESULT_OK) {
            ProjectInfo info = (ProjectInfo) GlobalParams.getInstance().singleParam.get("search_project");
            mSafetyPunishDocSchema.project = info.getId();
            mSafetyPunishDocSchema.projectName = info.getName();
            mSafetyPunishDocSchema.projectCode = info.getCode();
            setData();
        }
    }

    /**
     * The checks run in order and stop at the first failure: a project, then a progress, then
     * content or at least one photo. Content alone or photos alone is enough.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mSafetyPunishDocSchema.project)) {
            showMsg("请选择项目(必选)");
            return;
        }
        if (mSafetyPunishDocSchema.progress == null) {
            showMsg("请选择检查阶段");
            return;
        }
        if (TextUtils.isEmpty(mSafetyPunishDocSchema.content) && apw.isEmpty()) {
            showMsg("请添加内容或图片");
            return;
        }
        showLoadingDialog();
        // With no photos the chain starts from an empty string. Otherwise apw.combineUrl()
        // supplies the URL string.
        Observable<String> pics = apw.isEmpty() ? Observable.just("") : apw.combineUrl();
        pics.compose(RxUtils.rxSchedulerHelper())
                .compose(this.<String>bindToLifecycle())
                .subscribe(urls -> {
                    // An empty URL string leaves pics as it was, so the same chain serves forms
                    // with and without photos.
                    if (!TextUtils.isEmpty(urls)) {
                        mSafetyPunishDocSchema.pics = urls;
                    }
                    // The loading dialog stays open here. submitData closes it on each of its
                    // outcomes: a map error, success or a request error.
                    submitData();
                }, throwable -> {
                    // On a photo-step error submitData is never reached, so the loading dialog is
                    // closed here.
                    dismissLoadingDialog();
                    showMsg("上传图片附件失败，请重试");
                });
    }

    /**
     * Turns the schema into a map with BeanToMapUtil, then adds or overwrites the keys the request
     * expects. projectId is copied from project, date is rewritten from millis, des is set from
     * content when present, and AA, TT and sessionToken are added. Any exception while building
     * the map stops before the request and closes the loading dialog.
     */
    private void submitData() {
        LinkedHashMap<String, Object> params;
        try {
            params = BeanToMapUtil.convertBean(mSafetyPunishDocSchema);
            params.put("projectId", mSafetyPunishDocSchema.project);
            // Replaces any date entry produced by convertBean with the text that
            // TimeUtils.get_Time gives for the stored millis.
            params.put("date", TimeUtils.get_Time(mSafetyPunishDocSchema.date));
            if (!TextUtils.isEmpty(mSafetyPunishDocSchema.content)) params.put("des", mSafetyPunishDocSchema.content);
            params.put("AA", "ANDROID");
            params.put("TT", System.currentTimeMillis());
            params.put("sessionToken", RealmHelper.getAccountRealBean().getSession());
        } catch (Exception e) {
            dismissLoadingDialog();
            showMsg("参数异常，请重试");
            return;
        }
        App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class)
                .submitPunishDoc(params)
                .map(jsonElement -> {
                    RetrofitResult<SafetyPunishDocSchema> result = new Gson().fromJson(jsonElement,
                            new TypeToken<RetrofitResult<SafetyPunishDocSchema>>() {
                            }.getType());
                    if (result.getCode() != BaseConfig.SUCCESSCODE) {
                        throw new Exception(result.getMsg());
                    }
                    return result;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    dismissLoadingDialog();
                    showMsg("添加处罚单成功");
                    // Posts the punishment-document refresh code so any RxBus subscriber to it can
                    // reload.
                    RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SAFETY_PUNISHDOC));
                    delayFinishActivity();
                }, throwable -> {
                    dismissLoadingDialog();
                    // Both server rejections from the map step and request errors arrive here, and
                    // the exception's own message is shown.
                    showMsg(throwable.getMessage());
                });
    }
}
