/*
 * Shows one safety rectification document read-only and, while it awaits rectification, offers a
 * button that opens a response dialog. The document is not passed in the intent. It is read from
 * the shared GlobalParams singleParam map under "SupervisePlanDocsOfPlan", and that entry's atom
 * field is cast to SafetyRectifyDocSchema, so a caller must store it before routing here.
 * initEventAndData checks that chain, then showData fills every bound widget. From the status
 * code, showData also decides which of the response block, the approval block and the button are
 * visible.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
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

@Route(path = "/safety/rectifydoc/detail/project/activity")
public class SafetyRectifyDocDetailProjectActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.title)
    TextSectionWidget title;

    @BindView(R.id.deadline)
    TextSectionWidget deadline;

    @BindView(R.id.progress)
    TextSectionWidget progress;

    @BindView(R.id.content)
    TextMoreCountWidget content;//整改内容

    @BindView(R.id.pics)
    MutilPhotoWidget pics;

    @BindView(R.id.ll_response)
    LinearLayout responseLL;

    @BindView(R.id.ackDate)
    TextSectionWidget ackDate;

    @BindView(R.id.ackContent)
    TextMoreCountWidget ackContent;

    @BindView(R.id.ackPics)
    MutilPhotoWidget ackPics;

    @BindView(R.id.ll_approve)
    LinearLayout approveLL;

    @BindView(R.id.status)
    TextSectionWidget status;

    @BindView(R.id.approvedDes)
    TextMoreCountWidget approvedDes;

    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Wrapper taken from GlobalParams; only its atom field is used, as the document.
     */
    SupervisePlanDocsOfPlan mSupervisePlanDocsOfPlan;
    /**
     * The document shown; it is set once in initEventAndData and read by showData and the response
     * dialog.
     */
    SafetyRectifyDocSchema mSafetyRectifyDocSchema;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_rectify_doc_detail_project;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // A different type stored under this key makes the cast throw ClassCastException instead
        // of reaching the null check.
        mSupervisePlanDocsOfPlan = (SupervisePlanDocsOfPlan) GlobalParams.getInstance().singleParam.get("SupervisePlanDocsOfPlan");

        // On a missing parameter the method returns before showData and before the click listener
        // is attached, so the widgets keep their layout defaults and the button does nothing.
        if (mSupervisePlanDocsOfPlan == null) {
            showMsg("参数错误，请返回重试");
            return;
        }

        mSafetyRectifyDocSchema = (SafetyRectifyDocSchema) mSupervisePlanDocsOfPlan.atom;
        if (mSafetyRectifyDocSchema == null) {
            showMsg("参数错误，请返回重试");
            return;
        }

        // Runs before the listener is set; showData may hide the button, but the listener is
        // attached either way.
        showData();

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResponseDialog();
            }
        });

    }

    /**
     * The dialog gets the same document instance that this screen displays.
     */
    private void showResponseDialog() {
        ResponseSafetyRectifyDocDialog dialog = new ResponseSafetyRectifyDocDialog(mActivity, mSafetyRectifyDocSchema);
        dialog.show();
    }

    private void showData() {
        this.title.setMeanText(mSafetyRectifyDocSchema.title, StringUtil.setHintColorSpan());

        // Only a time that TimeUtils.isGreaterThanStartTime accepts is formatted; anything else,
        // including null, shows a hint-colored placeholder span.
        if (TimeUtils.isGreaterThanStartTime(mSafetyRectifyDocSchema.deadline)) {
            this.deadline.setMeanText(TimeUtils.getTime(mSafetyRectifyDocSchema.deadline));
        } else {
            this.deadline.setMeanText(StringUtil.setHintColorSpan());
        }



        // The schema defaults progress to 0, so this "not set" text appears only when null was
        // assigned later; otherwise ProjectProgress.getByCode supplies the display name.
        if (mSafetyRectifyDocSchema.progress == null) {
            progress.setMeanText(StringUtil.setBlueHintColorSpan("未设置"));
        } else {
            ProjectProgress projectProgress = ProjectProgress.getByCode(mSafetyRectifyDocSchema.progress);
            progress.setMeanText(projectProgress.getName());
        }

        this.content.setContentText(mSafetyRectifyDocSchema.content);
        this.pics.setData(mSafetyRectifyDocSchema.pics);


        // Without a status, neither the response block, the approval block nor the button is
        // shown.
        if (mSafetyRectifyDocSchema.status == null) {
            responseLL.setVisibility(View.GONE);
            approveLL.setVisibility(View.GONE);
            mBtn.setVisibility(View.GONE);

        } else {

            // This local enum variable shadows the status widget field only inside this block; the
            // later status label assignment reaches the field.
            SafetyRectifyDocSchemaStatus status = SafetyRectifyDocSchemaStatus.getByCode(mSafetyRectifyDocSchema.status);

            // Code 2 shows the response block only, codes 3 and 10 show both blocks and hide the
            // button, and code 1 shows only the button. getByCode turns an unknown code such as 7
            // into APPROVING, so such a code also shows the button. Because getByCode returns only
            // the four listed constants, the default branch is not reached with the current enum.
            switch (status) {
                case NOT_APPROVED:   //2已回复
                    responseLL.setVisibility(View.VISIBLE);
                    approveLL.setVisibility(View.GONE);
                    break;
                case FINISHED:  //10整改通过
                case EXECUTING: //3整改未通过
                    responseLL.setVisibility(View.VISIBLE);
                    approveLL.setVisibility(View.VISIBLE);
                    mBtn.setVisibility(View.GONE);
                    break;
                case APPROVING:  //1待整改
                    responseLL.setVisibility(View.GONE);
                    approveLL.setVisibility(View.GONE);
                    mBtn.setVisibility(View.VISIBLE);
                    break;
                default:
                    responseLL.setVisibility(View.GONE);
                    approveLL.setVisibility(View.GONE);
                    mBtn.setVisibility(View.GONE);
                    break;
            }
        }


        // Same rule as the deadline: the reply date is formatted only when TimeUtils accepts it,
        // and a placeholder span is shown otherwise.
        if (TimeUtils.isGreaterThanStartTime(mSafetyRectifyDocSchema.ackDate)) {
            this.ackDate.setMeanText(TimeUtils.getTime(mSafetyRectifyDocSchema.ackDate));
        } else {
            this.ackDate.setMeanText(StringUtil.setHintColorSpan());
        }


        this.ackContent.setContentText(mSafetyRectifyDocSchema.ackContent);
        this.ackPics.setData(mSafetyRectifyDocSchema.ackPics);

        // The label shows the enum's Chinese name in that status's color from getColor.
        if (mSafetyRectifyDocSchema.status == null) {
            status.setMeanText(StringUtil.setBlueHintColorSpan("未设置"));
        } else {
            SafetyRectifyDocSchemaStatus docSchemaStatus = SafetyRectifyDocSchemaStatus.getByCode(mSafetyRectifyDocSchema.status);
            status.setMeanText(StringUtil.setColorSpan(docSchemaStatus.name, docSchemaStatus.getColor()));
        }

        this.approvedDes.setContentText(mSafetyRectifyDocSchema.approvedDes);

    }


    /**
     * The toolbar's left area closes the screen.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
