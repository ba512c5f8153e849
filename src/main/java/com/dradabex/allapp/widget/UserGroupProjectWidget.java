/*
 * Shows a user's info together with a group name and a project name, using a bundled layout whose
 * views are bound to fields. Ids are turned into model objects asynchronously through the app's
 * repositories, and each successful result fills its text view; failures are ignored and leave the
 * previous text. Loading a group also loads that group's project, so the group entry points fill
 * all three parts.
 */
package com.dradabex.allapp.widget;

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
import com.dradabex.allapp.model.repository.base.IDataCallBack;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

public class UserGroupProjectWidget extends FrameLayout {

    @BindView(R.id.uiw)
    UserInfoWidget mUIW;
    @BindView(R.id.tv_group_name)
    TextView mGroupNameTV;
    @BindView(R.id.tv_project_name)
    TextView mProjectNameTV;

    private Context mContext;

    public UserGroupProjectWidget(@NonNull Context context) {
        this(context, null);
    }

    public UserGroupProjectWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserGroupProjectWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView(attrs);
    }

    /**
     * 初始化
     *
     * @param attrs 属性
     */
    private void initView(AttributeSet attrs) {
        // Inflated without a parent, so the layout root's own layout attributes are not applied;
        // addView then gives it this frame's default parameters.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.widget_user_group_project, null);

        // Binding must happen before any setter runs, because the setters dereference the bound
        // fields.
        ButterKnife.bind(this, contentView);

        addView(contentView);
    }

    /**
     * 设置用户基本信息数据
     *
     * @param userId 用户id
     */
    public void setUserData(@NonNull String userId) {
        mUIW.setData(userId);
    }

    /**
     * 根据用户id 班组id 填充数据
     *
     * @param userId  用户id
     * @param groupId 班组id
     */
    public void setDataWithUserIdGroupId(@NonNull String userId, @NonNull String groupId) {
        // User first, then group; the project follows from the group's own project id once the
        // group arrives.
        setUserData(userId);
        setGroupData(groupId);
    }

    /**
     * 根据用户id 项目id 填充数据
     *
     * @param userId    用户id
     * @param projectId 项目id
     */
    public void setDataWithUserIdProjectId(@NonNull String userId, @NonNull String projectId) {
        setUserData(userId);
        setProjectData(projectId);
    }

    /**
     * 设置班组信息数据
     *
     * @param groupId id
     */
    public void setGroupData(@NonNull String groupId) {
        // The result arrives later through the callback; a failed lookup leaves both the group and
        // the project text unchanged.
        App.getRepositoryComponent()
                .groupDataRepository()
                .getData(groupId, new IDataCallBack<GroupInfo>() {
                    @Override
                    public void onDataSuccess(GroupInfo data) {
                        setGroupData(data);
                    }

                    @Override
                    public void onDataFailure(String errMsg) {
                    }
                });
    }

    /**
     * 设置班组信息数据
     *
     * @param groupInfo data
     */
    public void setGroupData(@NonNull GroupInfo groupInfo) {
        String name = groupInfo.getName();
        String projectId = groupInfo.getProjectId();

        // An empty or null name shows a placeholder string instead of blank text.
        mGroupNameTV.setText(TextUtils.isEmpty(name) ? mContext.getString(R.string.str_not_group) : name);

        // Chains to the project lookup, using the project id stored on the group.
        setProjectData(projectId);
    }

    /**
     * 设置项目信息数据
     *
     * @param projectId id
     */
    public void setProjectData(String projectId) {
        // Called directly by setDataWithUserIdProjectId and indirectly after a group loads; on
        // failure the project text stays as it was.
        App.getRepositoryComponent()
                .projectDataRepository()
                .getData(projectId, new IDataCallBack<ProjectInfo>() {
                    @Override
                    public void onDataSuccess(ProjectInfo data) {
                        setProjectData(data);
                    }

                    @Override
                    public void onDataFailure(String errMsg) {
                    }
                });
    }

    /**
     * 设置项目信息数据
     *
     * @param projectInfo data
     */
    public void setProjectData(@NonNull ProjectInfo projectInfo) {
        String name = projectInfo.getName();

        // Applies the same placeholder rule as the group name.
        mProjectNameTV.setText(TextUtils.isEmpty(name) ? mContext.getString(R.string.str_not_project) : name);
    }
}
