/*
 * Builds a punishment document from the check document stored in GlobalParams under
 * "SafetyCheckDocSchema". The content keys of points whose status maps to BU_FU_HE become the
 * grounds. The project, plan and progress are copied from the check document, and the title and
 * date default to today. The project's units are fetched for the unit picker. Every picker or
 * dialog writes into mPunishDoc and then calls showData, which redraws all fields from it. submit
 * checks that there is at least one failing point and a chosen unit, sends the form, and on
 * success posts a refresh event and closes.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocSchema;
import com.dradabex.allapp.anquanjiandu.SafetyPunishDocSchema;
import com.dradabex.allapp.anquanjiandu.pojo.CheckPointDocStatus;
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
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.NoLimitDescribeDialog;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes a punishment document from a check document (GlobalParams "SafetyCheckDocSchema"): the
 * points that failed the check are the grounds of the punishment.
 */
@Route(path = "/generate/safety/punishdoc/activity")
public class GenerateSafetyPunishDocActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Read from GlobalParams, not from the intent.
     */
    SafetyCheckDocSchema mCheckDoc;
    /**
     * Holds every value the form shows and submit sends; the widgets only display it.
     */
    SafetyPunishDocSchema mPunishDoc = new SafetyPunishDocSchema();
    /**
     * The content keys of the failing points in the check document's order; fixed after
     * initEventAndData.
     */
    List<String> mContentKeys = new ArrayList<>();
    /**
     * Stays null until getEnts returns, so opening the picker earlier shows an empty list.
     */
    List<String> mEnts;

    TextSectionWidget mProjectTSW;
    TextSectionWidget mPointsTSW;
    TextSectionWidget mEntTSW;
    TextSectionWidget mTypeTSW;
    TextSectionWidget mDeadlineTSW;
    TextMoreCountWidget mContentTCW;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generate_safety_doc;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.setCenterTitle("生成处罚单");
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mProjectTSW = findViewById(R.id.tsw_project);
        mPointsTSW = findViewById(R.id.tsw_points);
        mEntTSW = findViewById(R.id.tsw_ent);
        mTypeTSW = findViewById(R.id.tsw_type);
        mDeadlineTSW = findViewById(R.id.tsw_date);
        mContentTCW = findViewById(R.id.tcw_content);
        mCheckDoc = (SafetyCheckDocSchema) GlobalParams.getInstance().singleParam.get("SafetyCheckDocSchema");
        if (mCheckDoc == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // For example, points with status 3, 10 and 3 keep two keys, and the field shows "2 项不符合",
        // since per CheckPointDoc 3 is 不符合 and 10 is 符合.
        for (SafetyCheckDocSchema.Point point : mCheckDoc.points) {
            if (CheckPointDocStatus.getByCode(point.status) == CheckPointDocStatus.BU_FU_HE) {
                mContentKeys.add(point.contentKey);
            }
        }
        mPunishDoc.project = mCheckDoc.project;
        mPunishDoc.projectName = mCheckDoc.projectName;
        mPunishDoc.projectCode = mCheckDoc.projectCode;
        mPunishDoc.planSeqNo = mCheckDoc.planSeqNo;
        mPunishDoc.progress = mCheckDoc.progress;
        // The default title is "处罚单-" followed by today's date in TimeUtils' SDFYYYYMMDD format.
        mPunishDoc.title = "处罚单-" + TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.SDFYYYYMMDD);
        mPunishDoc.date = System.currentTimeMillis();
        // Runs asynchronously; a failure only shows a message, leaving the unit picker empty.
        getEnts();
        showData();
        // Opens the check document's full point list, which shows every point and not just the
        // failing ones.
        mPointsTSW.setOnClickListener(v -> ARouter.getInstance().build("/checkdoc/point/list/activity")
                .withParcelable("SafetyCheckDocSchema", mCheckDoc).navigation());
        mEntTSW.setOnClickListener(v -> showEntAction());
        // The shared layout's type field has no use for a punishment document, so it is hidden.
        mTypeTSW.setVisibility(View.GONE);
        // The picker opens on the current date and limits the choice to TimeUtils' start and end
        // calendars; the pick replaces mPunishDoc.date.
        mDeadlineTSW.setOnClickListener(v -> new TimePickerView.Builder(mActivity, (Date date, View view) -> {
            mPunishDoc.date = date.getTime();
            showData();
        }).setDate(TimeUtils.getCalendar(mPunishDoc.date))
                .setCancelColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build().show());
        mContentTCW.setOnClickListener(v -> new NoLimitDescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                // The dialog's text replaces the content, including an empty text, which submit
                // then omits as "des".
                mPunishDoc.content = text;
                showData();
                dialog.dismiss();
            }
        }).content(mPunishDoc.content, "请输入处罚内容").show());
        findViewById(R.id.btn).setOnClickListener(v -> submit());
    }

    private void showData() {
        mProjectTSW.setMeanText(mPunishDoc.projectName, StringUtil.setHintColorSpan());
        mPointsTSW.setMeanText(mContentKeys.isEmpty() ? StringUtil.setBlueHintColorSpan("无不符合项")
                : mContentKeys.size() + " 项不符合");
        // The section labels are set on every redraw because the layout is shared with other
        // document types.
        mEntTSW.setSectionText("处罚单位");
        mEntTSW.setMeanText(mPunishDoc.punishEnt, StringUtil.setBlueHintColorSpan("请选择"));
        mDeadlineTSW.setSectionText("处罚日期");
        mDeadlineTSW.setMeanText(TimeUtils.getTime(mPunishDoc.date));
        mContentTCW.setContentText(mPunishDoc.content);
    }

    private void getEnts() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mPunishDoc.project);
        App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .getProjectInfo(params)
                .compose(RxUtils.handleResult()).compose(RxUtils.rxSchedulerHelper())
                .compose(this.bindToLifecycle())
                .subscribe(info -> mEnts = info.getEnts(), throwable -> showMsg(throwable.getMessage()));
    }

    private void showEntAction() {
        List<AtomItemBean> data = new ArrayList<>();
        if (mEnts != null) {
            for (String ent : mEnts) {
                AtomItemBean bean = new AtomItemBean();
                bean.setAtom(ent);
                bean.setText(ent);
                // Marks the unit already chosen, if any, so the picker shows the current choice.
                bean.setMarked(ent.equals(mPunishDoc.punishEnt));
                data.add(bean);
            }
        }
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog d, List<AtomItemBean> list, AtomItemBean bean) {
                // The atom holds the unit string itself, as set when the list was built.
                mPunishDoc.punishEnt = (String) bean.getAtom();
                showData();
                d.dismiss();
            }
        });
        dialog.setData(data);
        dialog.show();
    }

    private void submit() {
        // Checks run in order: failing points first, then the unit, so a document with no failures
        // never asks for a unit.
        if (mContentKeys.isEmpty()) {
            showMsg("检查单没有不符合项");
            return;
        }
        if (TextUtils.isEmpty(mPunishDoc.punishEnt)) {
            showMsg("请选择处罚单位");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Any exception while building params, such as a missing cached account or realm account,
        // stops submit with a message and sends nothing.
        try {
            Account account = CacheManager.getInstance().get("cache_account", Account.class);
            params.put("title", mPunishDoc.title);
            params.put("checkDocSeqNo", mCheckDoc.seqNo);
            // The plan and the description are sent only when they are non-empty; every other
            // field is always sent.
            if (!TextUtils.isEmpty(mPunishDoc.planSeqNo)) params.put("planSeqNo", mPunishDoc.planSeqNo);
            params.put("projectId", mPunishDoc.project);
            params.put("punishEnt", mPunishDoc.punishEnt);
            params.put("progress", mPunishDoc.progress);
            params.put("date", TimeUtils.get_Time(mPunishDoc.date));
            // The keys are joined into a single string by StringUtil.convertListString.
            params.put("contentKeys", StringUtil.convertListString(mContentKeys));
            params.put("creatorName", account.name);
            params.put("creatorPhone", account.phone);
            if (!TextUtils.isEmpty(mPunishDoc.content)) params.put("des", mPunishDoc.content);
            params.put("AA", "ANDROID");
            params.put("TT", System.currentTimeMillis());
            params.put("sessionToken", RealmHelper.getAccountRealBean().getSession());
        } catch (Exception e) {
            showMsg("参数异常，请重试");
            return;
        }
        showLoadingDialog();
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
                    showMsg("生成处罚单成功");
                    // The event lets punishment document lists refresh to show the new document.
                    RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SAFETY_PUNISHDOC));
                    delayFinishActivity();
                }, throwable -> {
                    dismissLoadingDialog();
                    showMsg(throwable.getMessage());
                });
    }
}
