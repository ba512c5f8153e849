/*
 * Builds a rectification document from a safety check document that another screen leaves in the
 * shared GlobalParams map, then submits it to the server. Setup copies the project fields from the
 * check document, collects the content keys of every point whose status is BU_FU_HE, fills in a
 * default title, date and deadline, and starts loading the project's units in the background. Each
 * picker writes into mRectifyDoc and then calls showData, which redraws every row from that
 * object, so mRectifyDoc is the state all handlers share. Submit validates the draft, builds a
 * form map and, on success, broadcasts a refresh event before closing.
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
import com.dradabex.allapp.anquanjiandu.SafetyRectifyDocSchema;
import com.dradabex.allapp.anquanjiandu.pojo.CheckPointDocStatus;
import com.dradabex.allapp.anquanjiandu.pojo.SafetyRectifyDocLevelType;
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
 * Makes a rectification document from a check document (GlobalParams "SafetyCheckDocSchema"): the
 * points that failed the check become the items to rectify.
 */
@Route(path = "/generate/safety/rectifydoc/activity")
public class GenerateSafetyRectifyDocActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Read from GlobalParams in initEventAndData; when the key is missing it stays null and setup
     * stops early.
     */
    SafetyCheckDocSchema mCheckDoc;
    /**
     * Draft edited by every picker; showData reads every row from it and submit copies its fields
     * into the request.
     */
    SafetyRectifyDocSchema mRectifyDoc = new SafetyRectifyDocSchema();
    /**
     * Content keys of the nonconforming check points, in check-document order; when it is empty
     * there is nothing to rectify and submit refuses.
     */
    List<String> mContentKeys = new ArrayList<>();
    /**
     * Unit names from getProjectInfo; null until that request succeeds, so the unit picker offers
     * no choices before then.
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
        titleAT.setCenterTitle("生成整改单");
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mProjectTSW = findViewById(R.id.tsw_project);
        mPointsTSW = findViewById(R.id.tsw_points);
        mEntTSW = findViewById(R.id.tsw_ent);
        mTypeTSW = findViewById(R.id.tsw_type);
        mDeadlineTSW = findViewById(R.id.tsw_date);
        mContentTCW = findViewById(R.id.tcw_content);
        // With no check document the method returns before showData and before any click handler
        // is attached, so the form stays blank and does nothing.
        mCheckDoc = (SafetyCheckDocSchema) GlobalParams.getInstance().singleParam.get("SafetyCheckDocSchema");
        if (mCheckDoc == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // Only points that map to BU_FU_HE are kept; for example, three points with one
        // nonconforming give one key, and the row reads "1 项不符合".
        for (SafetyCheckDocSchema.Point point : mCheckDoc.points) {
            if (CheckPointDocStatus.getByCode(point.status) == CheckPointDocStatus.BU_FU_HE) {
                mContentKeys.add(point.contentKey);
            }
        }
        mRectifyDoc.project = mCheckDoc.project;
        mRectifyDoc.projectName = mCheckDoc.projectName;
        mRectifyDoc.projectCode = mCheckDoc.projectCode;
        mRectifyDoc.planSeqNo = mCheckDoc.planSeqNo;
        mRectifyDoc.progress = mCheckDoc.progress;
        // The title is the fixed prefix plus today's date in the SDFYYYYMMDD pattern, and date is
        // the creation moment in milliseconds.
        mRectifyDoc.title = "整改单-" + TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.SDFYYYYMMDD);
        mRectifyDoc.date = System.currentTimeMillis();
        // The default deadline is five days ahead: 5 × 86,400,000 ms = 432,000,000 ms.
        mRectifyDoc.deadline = System.currentTimeMillis() + 432000000L;
        // The unit request is asynchronous, so showData runs without waiting for it; the units are
        // needed only once the unit picker opens.
        getEnts();
        showData();
        // The point list screen gets the check document as a Parcelable extra, not through
        // GlobalParams.
        mPointsTSW.setOnClickListener(v -> ARouter.getInstance().build("/checkdoc/point/list/activity")
                .withParcelable("SafetyCheckDocSchema", mCheckDoc).navigation());
        mEntTSW.setOnClickListener(v -> showEntAction());
        mTypeTSW.setOnClickListener(v -> showTypeAction());
        // Opens a day-precision picker that starts on the current deadline and is limited to the
        // range TimeUtils gives; the chosen Date replaces the deadline and the rows are redrawn.
        mDeadlineTSW.setOnClickListener(v -> new TimePickerView.Builder(mActivity, (Date date, View view) -> {
            mRectifyDoc.deadline = date.getTime();
            showData();
        }).setDate(TimeUtils.getCalendar(mRectifyDoc.deadline))
                .setCancelColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build().show());
        // The description dialog is prefilled with the current content, or shows the hint when
        // there is none; submitting stores the text and redraws the rows.
        mContentTCW.setOnClickListener(v -> new NoLimitDescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mRectifyDoc.content = text;
                showData();
                dialog.dismiss();
            }
        }).content(mRectifyDoc.content, "请输入整改内容").show());
        findViewById(R.id.btn).setOnClickListener(v -> submit());
    }

    /**
     * Rewrites every row from mRectifyDoc and mContentKeys, so it can be called again after any
     * single field changes.
     */
    private void showData() {
        mProjectTSW.setMeanText(mRectifyDoc.projectName, StringUtil.setHintColorSpan());
        // With no nonconforming points the row shows a blue "无不符合项" instead of a count.
        mPointsTSW.setMeanText(mContentKeys.isEmpty() ? StringUtil.setBlueHintColorSpan("无不符合项")
                : mContentKeys.size() + " 项不符合");
        mEntTSW.setMeanText(mRectifyDoc.rectifyEnt, StringUtil.setBlueHintColorSpan("请选择"));
        mTypeTSW.setMeanText(SafetyRectifyDocLevelType.getByCode(mRectifyDoc.type).getType());
        mDeadlineTSW.setSectionText("整改期限");
        mDeadlineTSW.setMeanText(TimeUtils.getTime(mRectifyDoc.deadline));
        mContentTCW.setContentText(mRectifyDoc.content);
    }

    /**
     * Looks the project up by mRectifyDoc.project, so it must run after the project id is copied
     * from the check document; on success it keeps the unit list, and on failure it only shows the
     * error message.
     */
    private void getEnts() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mRectifyDoc.project);
        App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .getProjectInfo(params)
                .compose(RxUtils.handleResult()).compose(RxUtils.rxSchedulerHelper())
                .compose(this.bindToLifecycle())
                .subscribe(info -> mEnts = info.getEnts(), throwable -> showMsg(throwable.getMessage()));
    }

    /**
     * Makes one choice per unit and marks the one that equals the current selection; while mEnts
     * is still null the dialog opens empty.
     */
    private void showEntAction() {
        List<AtomItemBean> data = new ArrayList<>();
        if (mEnts != null) {
            for (String ent : mEnts) {
                AtomItemBean bean = new AtomItemBean();
                bean.setAtom(ent);
                bean.setText(ent);
                bean.setMarked(ent.equals(mRectifyDoc.rectifyEnt));
                data.add(bean);
            }
        }
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog d, List<AtomItemBean> list, AtomItemBean bean) {
                // The atom is the unit name string itself, so it is stored directly as rectifyEnt.
                mRectifyDoc.rectifyEnt = (String) bean.getAtom();
                showData();
                d.dismiss();
            }
        });
        dialog.setData(data);
        dialog.show();
    }

    private void showTypeAction() {
        List<AtomItemBean> data = new ArrayList<>();
        // Makes one choice per level constant, in enum order; the atom is the constant, and its
        // code is what goes into mRectifyDoc.type.
        for (SafetyRectifyDocLevelType level : SafetyRectifyDocLevelType.values()) {
            AtomItemBean bean = new AtomItemBean();
            bean.setAtom(level);
            bean.setText(level.getType());
            bean.setMarked(level.getCode() == mRectifyDoc.type);
            data.add(bean);
        }
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog d, List<AtomItemBean> list, AtomItemBean bean) {
                mRectifyDoc.type = ((SafetyRectifyDocLevelType) bean.getAtom()).getCode();
                showData();
                d.dismiss();
            }
        });
        dialog.setData(data);
        dialog.show();
    }

    private void submit() {
        // The checks run in order, first for no nonconforming points and then for a missing
        // responsible unit; either one returns before any request is made.
        if (mContentKeys.isEmpty()) {
            showMsg("检查单没有不符合项");
            return;
        }
        if (TextUtils.isEmpty(mRectifyDoc.rectifyEnt)) {
            showMsg("请选择整改责任单位");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Any exception while the map is built, such as a null cached account being read for its
        // name, is reported as a parameter error and nothing is sent.
        try {
            Account account = CacheManager.getInstance().get("cache_account", Account.class);
            params.put("title", mRectifyDoc.title);
            params.put("checkDocSeqNo", mCheckDoc.seqNo);
            if (!TextUtils.isEmpty(mRectifyDoc.planSeqNo)) params.put("planSeqNo", mRectifyDoc.planSeqNo);
            params.put("projectId", mRectifyDoc.project);
            params.put("rectifyEnt", mRectifyDoc.rectifyEnt);
            params.put("type", mRectifyDoc.type);
            params.put("progress", mRectifyDoc.progress);
            params.put("date", TimeUtils.get_Time(mRectifyDoc.date));
            params.put("deadline", TimeUtils.get_Time(mRectifyDoc.deadline));
            params.put("contentKeys", StringUtil.convertListString(mContentKeys));
            params.put("creatorName", account.name);
            params.put("creatorPhone", account.phone);
            if (!TextUtils.isEmpty(mRectifyDoc.content)) params.put("des", mRectifyDoc.content);
            // Alongside the document fields, the request carries the creator from the cached
            // account, the literal "ANDROID" under AA, the current time under TT and the Realm
            // session token; planSeqNo and des are added only when non-empty.
            params.put("AA", "ANDROID");
            params.put("TT", System.currentTimeMillis());
            params.put("sessionToken", RealmHelper.getAccountRealBean().getSession());
        } catch (Exception e) {
            showMsg("参数异常，请重试");
            return;
        }
        showLoadingDialog();
        App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class)
                .submitRectifyDoc(params)
                .map(jsonElement -> {
                    RetrofitResult<SafetyRectifyDocSchema> result = new Gson().fromJson(jsonElement,
                            new TypeToken<RetrofitResult<SafetyRectifyDocSchema>>() {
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
                    showMsg("生成整改单成功");
                    // The refresh event is posted before closing so that listening screens reload
                    // their rectification lists.
                    RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SAFETY_RECTIFYDOC));
                    delayFinishActivity();
                }, throwable -> {
                    // The loading dialog is dismissed on both paths; the message shown comes from
                    // either the server or the network failure.
                    dismissLoadingDialog();
                    showMsg(throwable.getMessage());
                });
    }
}
