/*
 * Draws one rectification document read-only inside a reused activity layout. It hides the title
 * bar's right action, the button and the web view that the layout contains. The document comes
 * from the fragment arguments. initEventAndData first fills the general rows, then uses the status
 * to decide which of the response and approval sections appear. The points row writes a fresh
 * shared entry to GlobalParams before opening the point list. timeOrHint applies one rule to every
 * optional timestamp.
 */
package com.dradabex.allapp.anquanjiandu;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.pojo.SafetyRectifyDocLevelType;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.common.project.ProjectProgress;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * Read-only view of one rectification document, shown inside SupervisePlanJgzDocsOfPlanDetailActivity.
 * It uses the layout of SafetyRectifyDocDetailActivity without its approve button and print view.
 */
@Route(path = "/safety/rectify/doc/detail/fragment")
public class SafetyRectifyDocDetailFragment extends BaseFragment<EmptyPresenter> implements IEmptyContract.View {

    SafetyRectifyDocSchema mSchema;

    /**
     * Filled by ButterKnife from the layout id, unlike the other views, which are looked up with
     * findViewById.
     */
    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_rectify_doc_detail;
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
            mSchema = getArguments().getParcelable("SafetyRectifyDocSchema");
        }
    }

    @Override
    protected void initEventAndData() {
        // The unused controls are hidden before the null check, so they stay hidden even when the
        // document is missing.
        mTitleAT.getLeftLayout().setOnClickListener(v -> mActivity.finish());
        mTitleAT.getRightLayout().setVisibility(View.GONE);
        mView.findViewById(R.id.btn).setVisibility(View.GONE);
        mView.findViewById(R.id.web_view).setVisibility(View.GONE);
        if (mSchema == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        SafetyRectifyDocSchema doc = mSchema;
        TextSectionWidget projectTSW = mView.findViewById(R.id.tsw_project);
        // Empty fields here fall back to a hint reading "无", not the default hint used by the
        // check and punishment detail screens.
        projectTSW.setMeanText(doc.projectName, StringUtil.setHintColorSpan("无"));
        ((TextSectionWidget) mView.findViewById(R.id.ent)).setMeanText(doc.rectifyEnt, StringUtil.setHintColorSpan("无"));
        ((TextSectionWidget) mView.findViewById(R.id.tsw_part)).setMeanText(doc.part, StringUtil.setHintColorSpan("无"));
        ((TextSectionWidget) mView.findViewById(R.id.tsw_creatorName)).setMeanText(doc.creatorName, StringUtil.setHintColorSpan("无"));
        ((TextSectionWidget) mView.findViewById(R.id.tsw_creatorPhone)).setMeanText(doc.creatorPhone, StringUtil.setHintColorSpan("无"));
        ((TextSectionWidget) mView.findViewById(R.id.type)).setMeanText(SafetyRectifyDocLevelType.getByCode(doc.type).getType());
        ((TextSectionWidget) mView.findViewById(R.id.createTime)).setMeanText(timeOrHint(doc.date));
        ((TextSectionWidget) mView.findViewById(R.id.deadline)).setMeanText(timeOrHint(doc.deadline));
        ((TextSectionWidget) mView.findViewById(R.id.progress)).setMeanText(doc.progress == null
                ? StringUtil.setBlueHintColorSpan("未设置") : ProjectProgress.getByCode(doc.progress).getName());
        TextSectionWidget pointsTSW = mView.findViewById(R.id.points);
        pointsTSW.setMeanText("查看");
        pointsTSW.setOnClickListener(v -> {
            // The point list reads the document from GlobalParams, as it does for the activity.
            SupervisePlanDocsOfPlan docsOfPlan = new SupervisePlanDocsOfPlan();
            docsOfPlan.type = SupervisePlanDocsOfPlanType.RECTIFYDOC;
            docsOfPlan.atom = doc;
            docsOfPlan.time = doc.date;
            // The put must happen before navigation, or the list would find a stale entry or none.
            GlobalParams.getInstance().singleParam.put("SupervisePlanDocsOfPlan", docsOfPlan);
            ARouter.getInstance().build("/safety/rectifydoc/point/list/activity").navigation();
        });
        ((TextMoreCountWidget) mView.findViewById(R.id.content)).setContentText(TextUtils.isEmpty(doc.content) ? "无" : doc.content);
        ((MutilPhotoWidget) mView.findViewById(R.id.pics)).setData(doc.pics);

        SafetyRectifyDocSchemaStatus status = SafetyRectifyDocSchemaStatus.getByCode(doc.status);
        // Example: a null code never shows the response section, whatever getByCode returns for
        // null, because of the explicit null test. APPROVING hides both sections. EXECUTING or
        // FINISHED shows both. Any other status shows only the response section.
        boolean answered = doc.status != null && status != SafetyRectifyDocSchemaStatus.APPROVING;
        boolean approved = status == SafetyRectifyDocSchemaStatus.FINISHED || status == SafetyRectifyDocSchemaStatus.EXECUTING;
        mView.findViewById(R.id.ll_response).setVisibility(answered ? View.VISIBLE : View.GONE);
        mView.findViewById(R.id.ll_approve).setVisibility(approved ? View.VISIBLE : View.GONE);
        ((TextSectionWidget) mView.findViewById(R.id.ackDate)).setMeanText(timeOrHint(doc.ackDate));
        ((TextMoreCountWidget) mView.findViewById(R.id.ackContent)).setContentText(TextUtils.isEmpty(doc.ackContent) ? "无" : doc.ackContent);
        ((MutilPhotoWidget) mView.findViewById(R.id.ackPics)).setData(doc.ackPics);
        ((TextSectionWidget) mView.findViewById(R.id.status)).setMeanText(doc.status == null
                ? StringUtil.setBlueHintColorSpan("未设置") : StringUtil.setColorSpan(status.name, status.getColor()));
        ((TextMoreCountWidget) mView.findViewById(R.id.approvedDes)).setContentText(TextUtils.isEmpty(doc.approvedDes) ? "无" : doc.approvedDes);
    }

    /**
     * Returns the formatted time when TimeUtils.isGreaterThanStartTime accepts it, and the default
     * hint span otherwise. Used for the date, deadline and acknowledgement date rows.
     */
    private CharSequence timeOrHint(Long time) {
        return TimeUtils.isGreaterThanStartTime(time) ? TimeUtils.getTime(time) : StringUtil.setHintColorSpan();
    }
}
