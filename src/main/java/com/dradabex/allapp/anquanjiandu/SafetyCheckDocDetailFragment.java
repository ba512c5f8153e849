/*
 * Draws one check document read-only. initArguments takes the parcelled document, initEventAndData
 * wires the back button and calls showData, and showData writes each field into its row widget.
 * showData stores the document it receives in mSchema. The points row's click handler reads
 * mSchema at click time rather than the captured argument, so a later showData call also changes
 * what that row opens. getSchema exposes the same field. The status row joins the
 * SafetyCheckDocSchemaStatus name with an optional level name from the shared SAFE_LEVEL_MAP.
 */
package com.dradabex.allapp.anquanjiandu;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.project.ProjectProgress;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Map;

/**
 * Read-only view of one check document. Its points open in SafetyCheckDocDetailPointListActivity
 * without the add button.
 */
@Route(path = "/safety/check/doc/detail/fragment")
public class SafetyCheckDocDetailFragment extends BaseFragment<EmptyPresenter> implements IEmptyContract.View {

    SafetyCheckDocSchema mSchema;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_safety_check_doc_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    /**
     * The router hands its extras to the fragment as arguments.
     */
    @Override
    protected void initArguments() {
        if (getArguments() != null) {
            mSchema = getArguments().getParcelable("SafetyCheckDocSchema");
        }
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = mView.findViewById(R.id.at);
        // The back button is wired before the null check so the user can still leave when the
        // document is missing. In that case the screen stays empty apart from the message.
        titleAT.getLeftLayout().setOnClickListener(v -> mActivity.finish());
        if (mSchema == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        showData(mSchema);
    }

    /**
     * Fills the views from the document; the hosting activities call it again after a change.
     */
    public void showData(SafetyCheckDocSchema doc) {
        // Set first so that the points click handler and getSchema see the newest document, even
        // when showData is called from outside.
        mSchema = doc;
        ((TextSectionWidget) mView.findViewById(R.id.tsw_title)).setMeanText(doc.title, StringUtil.setHintColorSpan());
        ((TextSectionWidget) mView.findViewById(R.id.tsw_project)).setMeanText(doc.projectName, StringUtil.setHintColorSpan());
        ((TextSectionWidget) mView.findViewById(R.id.tsw_date)).setMeanText(TimeUtils.isGreaterThanStartTime(doc.date)
                ? TimeUtils.getTime(doc.date) : StringUtil.setHintColorSpan());
        ((TextSectionWidget) mView.findViewById(R.id.tsw_progress)).setMeanText(doc.progress == null
                ? StringUtil.setHintColorSpan() : ProjectProgress.getByCode(doc.progress).getName());
        ((TextSectionWidget) mView.findViewById(R.id.tsw_creatorName)).setMeanText(doc.creatorName, StringUtil.setHintColorSpan());
        ((TextSectionWidget) mView.findViewById(R.id.tsw_creatorPhone)).setMeanText(doc.creatorPhone, StringUtil.setHintColorSpan());
        ((TextSectionWidget) mView.findViewById(R.id.tsw_checkUsers)).setMeanText(doc.checkUsers, StringUtil.setHintColorSpan());
        // The status name and the colour come from the same looked-up entry, so they always match.
        SafetyCheckDocSchemaStatus status = SafetyCheckDocSchemaStatus.getByCode(doc.status);
        String statusText = status.getName();
        // The map is read from GlobalParams on every call, so it must already have been stored by
        // some other code. If it is absent, the bare status name is shown.
        Map<Integer, String> levels = (Map<Integer, String>) GlobalParams.getInstance().singleParam.get("SAFE_LEVEL_MAP");
        // Example: with doc.level 2 and a map that holds key 2, the text becomes the status name
        // followed by that level name in parentheses. A null level, a missing map or an absent key
        // leaves the bare name.
        if (doc.level != null && levels != null && levels.get(doc.level) != null) {
            statusText += "(" + levels.get(doc.level) + ")";
        }
        ((TextSectionWidget) mView.findViewById(R.id.status)).setMeanText(StringUtil.setColorSpan(statusText, status.getColor()));
        TextSectionWidget pointsTSW = mView.findViewById(R.id.points);
        // A null list and an empty list both show the blue hint "无". Otherwise the row shows the
        // count, so 4 points give "4 项".
        if (doc.points == null || doc.points.isEmpty()) {
            pointsTSW.setMeanText(StringUtil.setBlueHintColorSpan("无"));
        } else {
            pointsTSW.setMeanText(doc.points.size() + " 项");
        }
        // The emptiness check runs on mSchema at click time, not on doc, so it reflects the latest
        // showData call.
        pointsTSW.setOnClickListener(v -> {
            if (mSchema.points == null || mSchema.points.isEmpty()) {
                showMsg("暂未设置检查项");
                return;
            }
            // showAdd false opens the point list without its add button, so points cannot be added
            // from this screen.
            ARouter.getInstance().build("/safety/check/doc/detail/pointlist/activity")
                    .withParcelable("SafetyCheckDocSchema", mSchema)
                    .withBoolean("showAdd", false)
                    .navigation();
        });
        ((TextMoreCountWidget) mView.findViewById(R.id.approvedDes)).setContentText(TextUtils.isEmpty(doc.approvedDes) ? "无" : doc.approvedDes);
    }

    /**
     * Returns the document from the arguments, or the one last passed to showData.
     */
    public SafetyCheckDocSchema getSchema() {
        return mSchema;
    }
}
