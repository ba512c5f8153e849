/*
 * Builds one SafetyCheckDocSchema.Point, mPoint, through picker dialogs, and setData redraws every
 * row from it after each change. The check item is chosen in two steps, a section from
 * getCheckPoints and then one of its subs, while safety levels come from getLevels, which uses the
 * same memory-then-cache order as the item lookup. checkData validates and uploads any photos,
 * then submit either sends the point to the document named by mSeqNo or skips the server call, and
 * done posts the point on RxBus and closes the screen.
 */
package com.dradabex.allapp.anquanjiandu;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.pojo.CheckPointDocStatus;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.DescribeDialog;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.data.model.common.project.ProjectProgress;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form for one check point: item from the check-point tree, stage, safety level, result,
 * description and photos. With a "seqNo" extra the point is added to that saved check document on
 * the server first; either way the finished point is posted on RxBus for the screen that collects
 * the points.
 */
@Route(path = "/add/safety/checkdoc/point/activity")
public class AddSafetyCheckDocPointActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Null or empty means the point is not sent to the server and is only posted on RxBus.
     */
    String mSeqNo;

    /**
     * Found in initEventAndData, so these stay null until then and setData must not run earlier.
     */
    AutoTitle mTitleAT;
    TextSectionWidget mContentKeyTSW;
    TextSectionWidget mProgressTSW;
    TextSectionWidget mLevelTSW;
    TextSectionWidget mStatusTSW;
    TextCountWidget mDesTCW;
    AddPhotoWidget mAPW;
    Button mBtn;

    /**
     * The point being edited; done posts this same object on RxBus.
     */
    SafetyCheckDocSchema.Point mPoint = new SafetyCheckDocSchema.Point();
    /**
     * Display name of the chosen item, kept apart because mPoint.contentKey holds only its seqNo.
     */
    String mContentName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_safety_check_doc_point;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // ARouter injection for this activity; mSeqNo is still read straight from the Intent
        // below.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mSeqNo = getIntent().getStringExtra("seqNo");
        // Views are found by hand here rather than through bound fields.
        mTitleAT = findViewById(R.id.at);
        mContentKeyTSW = findViewById(R.id.tsw_contentKey);
        mProgressTSW = findViewById(R.id.tsw_progress);
        mLevelTSW = findViewById(R.id.tsw_level);
        mStatusTSW = findViewById(R.id.tsw_status);
        mDesTCW = findViewById(R.id.tcw_des);
        mAPW = findViewById(R.id.apw);
        mBtn = findViewById(R.id.btn);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Result starts as BU_FU_HE, so the status row always has a value to show and a status is
        // always sent.
        mPoint.status = CheckPointDocStatus.BU_FU_HE.code;
        // Runs after every view is found, since it writes to all of them.
        setData();
        mContentKeyTSW.setOnClickListener(v -> showSectionAction());
        mProgressTSW.setOnClickListener(v -> showProgressAction());
        mLevelTSW.setOnClickListener(v -> showLevelAction());
        mStatusTSW.setOnClickListener(v -> showStatusAction());
        mDesTCW.setOnClickListener(v -> new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mPoint.des = text;
                setData();
                dialog.dismiss();
            }
        }).content(mPoint.des, "请输入检查描述").show());
        mBtn.setOnClickListener(v -> checkData());
    }

    /**
     * The tree of the plan's check-point type: from memory when the safety interceptor loaded it,
     * else from the cached safetyRes resource.
     */
    private Map<String, CheckPointSub> getCheckPoints() {
        // Outer key is a check-point type; the inner map holds the sections of that type.
        Map<String, Map<String, CheckPointSub>> all = (Map<String, Map<String, CheckPointSub>>)
                GlobalParams.getInstance().singleParam.get("STRING_STRING_CHECKPOINTSUB_MAP");
        if (all == null) {
            // Parses only the checkPoints field of the cached object into the same two-level
            // shape.
            JsonElement safetyRes = CacheManager.getInstance().get("cache_safetyRes", JsonElement.class);
            if (safetyRes != null && safetyRes.isJsonObject()) {
                all = new Gson().fromJson(safetyRes.getAsJsonObject().get("checkPoints"),
                        new TypeToken<Map<String, Map<String, CheckPointSub>>>() {
                        }.getType());
            }
        }
        // Neither source available gives null, which showSectionAction reports as missing items.
        if (all == null) {
            return null;
        }
        SupervisePlanSchema plan = (SupervisePlanSchema) GlobalParams.getInstance().singleParam.get("SupervisePlanSchema");
        // The type key is the plan's checkPointType as text, or "1" without a plan or type; e.g.
        // checkPointType 3 reads all.get("3"), null if that type is absent.
        Integer type = plan == null ? null : plan.checkPointType;
        return all.get(String.valueOf(type == null ? 1 : type));
    }

    /**
     * Safety levels by code: from GlobalParams, else the levels field of the cached safetyRes,
     * where Gson turns the JSON object's string keys into Integer; null when neither exists.
     */
    private Map<Integer, String> getLevels() {
        Map<Integer, String> levels = (Map<Integer, String>) GlobalParams.getInstance().singleParam.get("SAFE_LEVEL_MAP");
        if (levels == null) {
            JsonElement safetyRes = CacheManager.getInstance().get("cache_safetyRes", JsonElement.class);
            if (safetyRes != null && safetyRes.isJsonObject()) {
                levels = new Gson().fromJson(safetyRes.getAsJsonObject().get("levels"),
                        new TypeToken<Map<Integer, String>>() {
                        }.getType());
            }
        }
        return levels;
    }

    /**
     * Lists the sections and marks the one the current contentKey begins with; e.g. key "3.2"
     * marks section "3". Confirming opens the item list of the chosen section.
     */
    private void showSectionAction() {
        Map<String, CheckPointSub> checkPoints = getCheckPoints();
        if (checkPoints == null || checkPoints.isEmpty()) {
            showMsg("未获得检查项，请返回重试");
            return;
        }
        List<AtomItemBean> data = new ArrayList<>();
        for (CheckPointSub section : checkPoints.values()) {
            AtomItemBean bean = new AtomItemBean();
            bean.setAtom(section);
            bean.setText(section.name);
            bean.setMarked(mPoint.contentKey != null && section.seqNo != null && mPoint.contentKey.startsWith(section.seqNo));
            data.add(bean);
        }
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog d, List<AtomItemBean> list, AtomItemBean bean) {
                // Closes the section dialog first; the item step opens its own dialog.
                d.dismiss();
                showItemAction((CheckPointSub) bean.getAtom());
            }
        });
        dialog.setData(data);
        dialog.show();
    }

    private void showItemAction(CheckPointSub section) {
        // A section without subs is itself the check item: its seqNo and name are taken at once
        // and no second dialog opens.
        if (section.getSubs() == null || section.getSubs().isEmpty()) {
            mPoint.contentKey = section.seqNo;
            mContentName = section.name;
            setData();
            return;
        }
        List<AtomItemBean> data = new ArrayList<>();
        for (CheckPointSub item : section.getSubs()) {
            AtomItemBean bean = new AtomItemBean();
            bean.setAtom(item);
            // Items show their seqNo before the name and are marked only on an exact contentKey
            // match.
            bean.setText(item.seqNo + " " + item.name);
            bean.setMarked(item.seqNo != null && item.seqNo.equals(mPoint.contentKey));
            data.add(bean);
        }
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog d, List<AtomItemBean> list, AtomItemBean bean) {
                CheckPointSub item = (CheckPointSub) bean.getAtom();
                mPoint.contentKey = item.seqNo;
                mContentName = item.name;
                setData();
                d.dismiss();
            }
        });
        dialog.setData(data);
        dialog.show();
    }

    /**
     * Stage picker: every ProjectProgress with the current code marked; confirming stores the
     * code.
     */
    private void showProgressAction() {
        List<AtomItemBean> data = new ArrayList<>();
        for (ProjectProgress progress : ProjectProgress.values()) {
            AtomItemBean bean = new AtomItemBean();
            bean.setAtom(progress);
            bean.setText(progress.getName());
            bean.setMarked(mPoint.progress != null && progress.getCode() == mPoint.progress);
            data.add(bean);
        }
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog d, List<AtomItemBean> list, AtomItemBean bean) {
                mPoint.progress = ((ProjectProgress) bean.getAtom()).getCode();
                setData();
                d.dismiss();
            }
        });
        dialog.setData(data);
        dialog.show();
    }

    /**
     * Offers each level in the map's order, marks the stored code, and stores the chosen Integer
     * key.
     */
    private void showLevelAction() {
        Map<Integer, String> levels = getLevels();
        if (levels == null || levels.isEmpty()) {
            showMsg("未获得安全等级，请返回重试");
            return;
        }
        List<AtomItemBean> data = new ArrayList<>();
        for (Map.Entry<Integer, String> level : levels.entrySet()) {
            AtomItemBean bean = new AtomItemBean();
            bean.setAtom(level.getKey());
            bean.setText(level.getValue());
            // equals on the key is false while mPoint.level is null, so nothing is marked.
            bean.setMarked(level.getKey().equals(mPoint.level));
            data.add(bean);
        }
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog d, List<AtomItemBean> list, AtomItemBean bean) {
                mPoint.level = (Integer) bean.getAtom();
                setData();
                d.dismiss();
            }
        });
        dialog.setData(data);
        dialog.show();
    }

    /**
     * Offers every CheckPointDocStatus with the current one marked; confirming stores its code.
     */
    private void showStatusAction() {
        List<AtomItemBean> data = new ArrayList<>();
        for (CheckPointDocStatus status : CheckPointDocStatus.values()) {
            AtomItemBean bean = new AtomItemBean();
            bean.setAtom(status);
            bean.setText(status.getName());
            bean.setMarked(mPoint.status != null && status.getCode() == mPoint.status);
            data.add(bean);
        }
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog d, List<AtomItemBean> list, AtomItemBean bean) {
                mPoint.status = ((CheckPointDocStatus) bean.getAtom()).getCode();
                setData();
                d.dismiss();
            }
        });
        dialog.setData(data);
        dialog.show();
    }

    /**
     * Redraws every row from mPoint and mContentName; unset values show the blue hint.
     */
    private void setData() {
        mContentKeyTSW.setMeanText(mContentName, StringUtil.setBlueHintColorSpan("请选择(必选)"));
        mProgressTSW.setMeanText(mPoint.progress == null ? StringUtil.setBlueHintColorSpan("请选择(必选)")
                : ProjectProgress.getByCode(mPoint.progress).getName());
        Map<Integer, String> levels = getLevels();
        // No level or no level map leaves the text null, so the hint shows.
        String level = mPoint.level == null || levels == null ? null : levels.get(mPoint.level);
        mLevelTSW.setMeanText(level, StringUtil.setBlueHintColorSpan("请选择(必选)"));
        CheckPointDocStatus status = CheckPointDocStatus.getByCode(mPoint.status);
        // The status name is drawn in that status's own color.
        mStatusTSW.setMeanText(StringUtil.setColorSpan(status.getName(), status.getColor()));
        mDesTCW.setContentText(mPoint.des);
    }

    /**
     * Requires item, stage and level; status is preset, and description and photos are optional.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mPoint.contentKey)) {
            showMsg("请选择检查项");
            return;
        }
        if (mPoint.progress == null) {
            showMsg("请选择检查阶段");
            return;
        }
        if (mPoint.level == null) {
            showMsg("请选择安全等级");
            return;
        }
        showLoadingDialog();
        // Without photos an empty string is emitted, so both cases reach submit through the same
        // subscriber.
        Observable<String> pics = mAPW.isEmpty() ? Observable.just("") : mAPW.combineUrl();
        pics.compose(RxUtils.rxSchedulerHelper())
                .compose(this.<String>bindToLifecycle())
                .subscribe(urls -> {
                    // An empty result leaves pics unset, so submit omits it.
                    if (!TextUtils.isEmpty(urls)) {
                        mPoint.pics = urls;
                    }
                    submit();
                }, throwable -> {
                    dismissLoadingDialog();
                    // A failed upload stops here; nothing is sent or posted.
                    showMsg("上传图片附件失败，请重试");
                });
    }

    private void submit() {
        // Without a document number the point is not sent; done posts it directly.
        if (TextUtils.isEmpty(mSeqNo)) {
            done();
            return;
        }
        // Only the required fields plus non-empty des and pics go into the request.
        Map<String, Object> params = new HashMap<>();
        params.put("seqNo", mSeqNo);
        params.put("contentKey", mPoint.contentKey);
        params.put("progress", mPoint.progress);
        params.put("level", mPoint.level);
        params.put("status", mPoint.status);
        if (!TextUtils.isEmpty(mPoint.des)) params.put("des", mPoint.des);
        if (!TextUtils.isEmpty(mPoint.pics)) params.put("pics", mPoint.pics);
        // Each response value is ignored; done runs from the completion callback, so success means
        // the call completed without error, while errors dismiss the loading dialog and show their
        // message.
        App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class)
                .checkpoint_addtocheckdoc(params)
                .compose(RxUtils.<JsonElement>handleResult())
                .compose(RxUtils.<JsonElement>rxSchedulerHelper())
                .compose(this.<JsonElement>bindToLifecycle())
                .subscribe(jsonElement -> {
                }, throwable -> {
                    dismissLoadingDialog();
                    showMsg(throwable.getMessage());
                }, this::done);
    }

    /**
     * Posts mPoint on RxBus for whichever screen collects points, then closes through
     * delayFinishActivity.
     */
    private void done() {
        dismissLoadingDialog();
        showMsg("添加检查项成功");
        RxBus.get().post(mPoint);
        delayFinishActivity();
    }
}
