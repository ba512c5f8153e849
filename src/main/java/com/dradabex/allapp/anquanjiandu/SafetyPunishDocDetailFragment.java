/*
 * Draws one punishment document read-only from the parcelled schema in the fragment's arguments.
 * initArguments stores the document, and initEventAndData fills every row in a single pass. There
 * is no separate method to redraw later. The points row does not pass the document on; it opens
 * the punishment point list with only the document's seqNo.
 */
package com.dradabex.allapp.anquanjiandu;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.common.project.ProjectProgress;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * Read-only view of one punishment document. Its check points open in
 * SafetyPunishDocPointListActivity.
 */
@Route(path = "/safety/punish/doc/detail/fragment")
public class SafetyPunishDocDetailFragment extends BaseFragment<EmptyPresenter> implements IEmptyContract.View {

    SafetyPunishDocSchema mSchema;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_safety_punish_doc_detail;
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
            mSchema = getArguments().getParcelable("SafetyPunishDocSchema");
        }
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = mView.findViewById(R.id.at);
        // Wired before the null check so the user can leave even when no document arrived.
        titleAT.getLeftLayout().setOnClickListener(v -> mActivity.finish());
        if (mSchema == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // A local copy that never changes, so the click lambda below can capture it.
        SafetyPunishDocSchema doc = mSchema;
        ((TextSectionWidget) mView.findViewById(R.id.tsw_title)).setMeanText(doc.title, StringUtil.setHintColorSpan());
        ((TextSectionWidget) mView.findViewById(R.id.tsw_project)).setMeanText(doc.projectName, StringUtil.setHintColorSpan());
        ((TextSectionWidget) mView.findViewById(R.id.tsw_ent)).setMeanText(doc.punishEnt, StringUtil.setHintColorSpan());
        ((TextSectionWidget) mView.findViewById(R.id.date)).setMeanText(TimeUtils.isGreaterThanStartTime(doc.date)
                ? TimeUtils.getTime(doc.date) : StringUtil.setHintColorSpan());
        ((TextSectionWidget) mView.findViewById(R.id.progress)).setMeanText(doc.progress == null
                ? StringUtil.setHintColorSpan() : ProjectProgress.getByCode(doc.progress).getName());
        ((TextSectionWidget) mView.findViewById(R.id.tsw_creatorName)).setMeanText(doc.creatorName, StringUtil.setHintColorSpan());
        ((TextSectionWidget) mView.findViewById(R.id.tsw_creatorPhone)).setMeanText(doc.creatorPhone, StringUtil.setHintColorSpan());
        // A null or unknown code falls back to APPROVING, so this row always has a name. getColor
        // gives one colour for FINISHED and another for every other status.
        SafetyPunishDocSchemaSataus status = SafetyPunishDocSchemaSataus.getByCode(doc.status);
        ((TextSectionWidget) mView.findViewById(R.id.status)).setMeanText(StringUtil.setColorSpan(status.name, status.getColor()));
        TextSectionWidget pointsTSW = mView.findViewById(R.id.points);
        // A fixed label with no count, because the points are not part of this document. The list
        // screen receives only the seqNo.
        pointsTSW.setMeanText("查看");
        pointsTSW.setOnClickListener(v -> ARouter.getInstance().build("/safety/punishdoc/list/activity")
                .withString("seqNo", doc.seqNo)
                .navigation());
        ((TextMoreCountWidget) mView.findViewById(R.id.content)).setContentText(TextUtils.isEmpty(doc.content) ? "无" : doc.content);
        ((MutilPhotoWidget) mView.findViewById(R.id.pics)).setData(doc.pics);
    }
}
