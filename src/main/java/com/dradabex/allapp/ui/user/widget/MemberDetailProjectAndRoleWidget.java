/*
 * Panel showing a member's project name, up to three roles, work type and job. The public setData
 * hides the panel when either ID is empty. Otherwise it loads the member's UserProjectInfo from
 * the repository and passes it to the private setData, hiding the panel if that load fails. The
 * private setData fills the name, job and work type at once, then makes a second repository call
 * for the role-name map, after which setUserRoles labels the role views. Missing values show grey
 * hint placeholder text.
 */
package com.dradabex.allapp.ui.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.common.user.Jobs;
import com.dradabex.ymlibrary.data.model.common.user.WorkType;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MemberDetailProjectAndRoleWidget extends FrameLayout {
    @BindView(R.id.tv_project_name)
    TextView mOneTV;
    @BindView(R.id.tv_project_role_one)
    TextView mRoleOneTV;
    @BindView(R.id.tv_project_role_two)
    TextView mRoleTwoTV;
    @BindView(R.id.tv_project_role_three)
    TextView mRoleThreeTV;
    @BindView(R.id.tv_work_type)
    TextView mWorkTypeTV;
    @BindView(R.id.tv_project_job)
    TextView mWJobTV;
    protected Context mContext;
    public MemberDetailProjectAndRoleWidget(@NonNull Context context) {
        this(context, null);
    }
    public MemberDetailProjectAndRoleWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public MemberDetailProjectAndRoleWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }
    /**
     * The layout is inflated without a parent and added as the only child, and ButterKnife binds
     * its text views.
     */
    private void initView(AttributeSet attrs) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.widget_member_detail_project_and_role, null);
        ButterKnife.bind(this, rootView);
        this.addView(rootView);
    }
    public void setData(String projectId, String userClauseId) {
        if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(userClauseId) ) {
            this.setVisibility(GONE);
        } else {
            App.getRepositoryComponent().userInProjectDataRepository().getData(userClauseId, projectId).subscribe(new Consumer<UserProjectInfo>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull UserProjectInfo userProjectInfo) throws Exception {
                    setData(userProjectInfo);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                    setVisibility(View.GONE);
                }
            });
        }
    }
    private void setData(UserProjectInfo userprojectInfo) {
        // A null record, or one with no project profile, sets the name, first role and job to
        // placeholders; the work type and the other role views keep their text.
        if (null == userprojectInfo || null == userprojectInfo.getProjectProfile()) {
            setProjectName(null);
            setUserRole(null);
            setUserJob(null);
        } else {
            setProjectName(userprojectInfo.getProjectProfile().getName());
            // The job and work type codes become display names through their enums, and a null
            // work type blanks its field.
            setUserJob(Jobs.getByCode(userprojectInfo.getJob()).getName());
            Number workType = userprojectInfo.getWorkType();
            if (workType == null) {
                mWorkTypeTV.setText("");
            } else {
                WorkType workType1 = WorkType.getByCode(workType.intValue());
                mWorkTypeTV.setText(workType1.getName());
            }
            // Role names come from the shared resource under the key roles, which maps role codes
            // to names; if it fails to load, only the first role view shows a placeholder.
            App.getRepositoryComponent().resourceDataRepository().getData("roles").subscribe(new Consumer<Map<Integer, String>>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Map<Integer, String> roleMap) throws Exception {
                    setUserRoles(userprojectInfo, roleMap);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                    setUserRole(null);
                }
            });
        }
    }
    private void setUserRoles(UserProjectInfo userProjectInfo, Map<Integer, String> roleMap) {


        // Roles are matched to the three views by position, and any role after the third is
        // ignored; views beyond the role count keep their earlier text. For roles [5, 9], the
        // first view shows the name for 5, the second shows the name for 9, and the third is left
        // unchanged.
        List<Integer> roles = userProjectInfo.getRoles();
        List<TextView> tvs = new LinkedList<>();
        tvs.add(mRoleOneTV);
        tvs.add(mRoleTwoTV);
        tvs.add(mRoleThreeTV);
        for (int i = 0; i < roles.size() && i < 3; i++) {
            Integer role = roles.get(i);
            setTextData(tvs.get(i), roleMap.get(role));
        }
    }
    private void setTextData(TextView tv, String text) {
        if (TextUtils.isEmpty(text)) {
            // setVisibility here acts on the whole panel rather than the text view, so the last
            // role written decides visibility: for roles [5, 9] with no name for 9, the panel ends
            // up hidden.
            setVisibility(View.GONE);
            tv.setText(StringUtil.setColorSpanRes("未设置角色", R.color.hint_dark_text_on_light_bg));
        } else {
            setVisibility(VISIBLE);
            tv.setText(text);
        }
    }
    private void setProjectName(String name) {
        if (TextUtils.isEmpty(name)) {
            mOneTV.setText(StringUtil.setColorSpanRes("未设置项目", R.color.hint_dark_text_on_light_bg));
        } else {
            mOneTV.setText(name);
        }
    }
    private void setUserRole(String name) {
        if (TextUtils.isEmpty(name)) {
            mRoleOneTV.setText(StringUtil.setColorSpanRes("未设置角色", R.color.hint_dark_text_on_light_bg));
        } else {
            mRoleOneTV.setText(name);
        }
    }
    private void setUserJob(String job) {
        if (TextUtils.isEmpty(job)) {
            mWJobTV.setText(StringUtil.setColorSpanRes("未设置工种", R.color.hint_dark_text_on_light_bg));
        } else {
            mWJobTV.setText(job);
        }
    }
}
