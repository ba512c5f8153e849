/*
 * Shows a project's manager name and phone, its start and end dates, its address and its member
 * counts in a layout whose views ButterKnife binds into the annotated fields. Project data comes
 * from the project repository by id through setData(String) or setDataWithProjectId, and both end
 * in setData(ProjectInfo). Member counts arrive separately through setMemberData. setData(String)
 * keeps its subscription in mDisposable, so detaching cancels a running request and saves its id
 * in mInterruptedProjectId, and reattaching requests that id again.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.project.activity.ProjectBMapActivity;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.allapp.util.consumer.NothingNetErrorConsumer;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.value.StrIdValueBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ProjectInfoWidget extends FrameLayout {

    @BindView(R.id.tv_project_manager_name)
    TextView mProjectManagerNameTV;
    @BindView(R.id.tv_project_manager_phone)
    TextView mProjectManagerNamePhoneTV;
    @BindView(R.id.tv_project_enter_total)
    TextView mEnterTotalTV;
    @BindView(R.id.tv_project_afk_total)
    TextView mAfkTotalTV;
    @BindView(R.id.tv_project_leave_total)
    TextView mLeaveTotalTV;
    @BindView(R.id.tv_start_end_day)
    TextView mStartEndTV;
    @BindView(R.id.ctv_start_end_day)
    CommonTextView mStartEndTimeCTV;
    @BindView(R.id.tv_address)
    TextView mAddressTV;
    @BindView(R.id.ll_member_count)
    LinearLayout mCountLL;

    private Context mContext;
    private Disposable mDisposable;
    private String mProjectId;
    /**
     * Set only when a detach cancels a running request. Each setData(String) call clears it, so a
     * reattach reloads at most once per interruption.
     */
    private String mInterruptedProjectId;
    /**
     * Member codes compared in setMemberData: AFK_ID selects the afk count and LEAVE_ID the leave
     * count.
     */
    private static final int AFK_ID = 6;
    private static final int LEAVE_ID = 10;

    public ProjectInfoWidget(@NonNull Context context) {
        this(context, null);
    }

    public ProjectInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProjectInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflated without a parent, so the root's layout_ attributes from XML are not applied.
        // addView then gives the root this frame's default parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_project_detail_project_info, null);
        // Fills the @BindView fields from the inflated view; every setter below depends on this
        // having run.
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void setDataWithProjectId(String projectId) {
        // Unlike setData(String), this subscription is not stored, so detaching neither cancels it
        // nor schedules a reload.
        App.getRepositoryComponent()
                .projectDataRepository()
                .getData(projectId)
                .subscribe(new NothingDefaultObserver<ProjectInfo>() {
                    @Override
                    public void onNext(ProjectInfo projectInfo) {
                        setData(projectInfo);
                    }
                });
    }

    public void setMemberData(List<StrIdValueBean> memberList) {
        int enterTotal = 0, afk = 0, leave = 0;
        // 解析失败时沿用上一条的编码
        int memberCode = 0;
        for (StrIdValueBean strIdValueBean : memberList) {
            try {
                // If the first entry's id fails to parse, memberCode is still 0, so that entry
                // counts toward the enter total.
                memberCode = Integer.parseInt(strIdValueBean.getId());
            } catch (Exception e) {
            }
            // Codes below LEAVE_ID, AFK_ID included, add to the enter total, code LEAVE_ID sets
            // leave, and larger codes are ignored. For ids 1 (count 3), 6 (count 2), 10 (count 4)
            // and 12 (count 5), the results are enter 5, afk 2 and leave 4. A repeated AFK or
            // LEAVE code keeps only the last count, while repeated lower codes are summed.
            if (memberCode == AFK_ID) {
                afk = strIdValueBean.getCount();
            }
            if (memberCode < LEAVE_ID) {// enter
                enterTotal += strIdValueBean.getCount();
            } else if (memberCode == LEAVE_ID) {
                leave = strIdValueBean.getCount();
            }
        }
        // Each total is shown as the number followed by the person unit string, with 0.6f passed
        // to StringUtil as the relative size.
        mEnterTotalTV.setText(StringUtil.setRelativeSizeSpan(String.valueOf(enterTotal), mContext.getString(R.string.str_unit_ren), 0.6f));
        mAfkTotalTV.setText(StringUtil.setRelativeSizeSpan(String.valueOf(afk), mContext.getString(R.string.str_unit_ren), 0.6f));
        mLeaveTotalTV.setText(StringUtil.setRelativeSizeSpan(String.valueOf(leave), mContext.getString(R.string.str_unit_ren), 0.6f));
    }

    /**
     * 根据项目ID 设置数据
     * @param projectId
     */
    public void setData(@NonNull String projectId) {
        // Cancels any earlier request so that its result cannot overwrite data for the new id.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mInterruptedProjectId = null;
        mProjectId = projectId;
        mDisposable = App.getRepositoryComponent()
                .projectDataRepository()
                .getData(projectId)
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(@NonNull ProjectInfo projectInfo) throws Exception {
                        setData(projectInfo);
                    }
                }, new NothingNetErrorConsumer());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only a request that detaching cut off; setData clears the field again.
        if (mInterruptedProjectId != null) {
            setData(mInterruptedProjectId);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A subscription that has already ended reports itself disposed, so nothing is saved and
        // no reload follows.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mInterruptedProjectId = mProjectId;
        }
    }

    public void setData(ProjectInfo projectInfo) {
        ProjectInfo.ManagerBean managerBean = projectInfo.getManager();
        // A missing manager, or an empty name or phone, shows the matching placeholder string
        // instead.
        if (managerBean == null || TextUtils.isEmpty(managerBean.getName())) {
            mProjectManagerNameTV.setText(mContext.getResources().getString(R.string.str_not_constract_name));
        } else {
            mProjectManagerNameTV.setText(managerBean.getName());
        }
        if (managerBean == null || TextUtils.isEmpty(managerBean.getPhone())) {
            mProjectManagerNamePhoneTV.setText(mContext.getResources().getString(R.string.str_not_contract_phone));
        } else {
            mProjectManagerNamePhoneTV.setText(managerBean.getPhone());
        }
        // Without a start time, both the date label and the date row are hidden, whatever the end
        // time is.
        if (!TextUtils.isEmpty(projectInfo.getStartTime())) {
            mStartEndTV.setVisibility(VISIBLE);
            mStartEndTimeCTV.setVisibility(VISIBLE);
            mStartEndTimeCTV.setLeftTextString(projectInfo.getStartTime());
            // With an empty end time, the center and right texts are cleared.
            if (!TextUtils.isEmpty(projectInfo.getEndTime())) {
                mStartEndTimeCTV.setCenterTextString(mContext.getString(R.string.str_to));
                mStartEndTimeCTV.setRightTextString(projectInfo.getEndTime());
            } else {
                mStartEndTimeCTV.setCenterTextString("");
                mStartEndTimeCTV.setRightTextString("");
            }
        } else {
            mStartEndTV.setVisibility(GONE);
            mStartEndTimeCTV.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(projectInfo.getAddress())) {
            mAddressTV.setVisibility(VISIBLE);
            mAddressTV.setText(projectInfo.getAddress());
        } else {
            mAddressTV.setVisibility(GONE);
        }
        // The listener is set even when the address is hidden and is replaced on each call. A
        // click therefore opens ProjectBMapActivity with the latest ProjectInfo's id under the
        // extra key projectId.
        mAddressTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProjectBMapActivity.class);
                intent.putExtra("projectId", projectInfo.getId());
                mContext.startActivity(intent);
            }
        });
    }

    public void showMemberCount(boolean isVisible) {
        mCountLL.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
