/*
 * Shows one group's header details and a menu of its functions. init reads the group and project
 * ids, and initEventAndData builds the header and the menu list, then starts the first load unless
 * the group id is empty. The presenter answers with showData, or reports a failure through
 * showMsg. showData fills the header, stores the group and project in GlobalParams for later
 * screens, loads the manager and project names asynchronously and rebuilds the menu. Menu rows and
 * their click actions live in two lists that add() fills in the same order, so a row's position
 * selects its action.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IGroupDetailContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.model.repository.base.NothingDataCallBack;
import com.dradabex.allapp.presenter.GroupDetailPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.activity.MemberListActivity;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.functionmenu.bean.FunctionMenuBean;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * One group (the "groupId" extra): its name, manager and project in the header, and below the
 * group's functions: members, attendance, work records, bills and pay, and on the project and
 * group platforms its manager, agents and the face-feature download.
 */
public class GroupDetailActivity extends BaseActivity<GroupDetailPresenter>
        implements IGroupDetailContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    private String mGroupId;
    private String mProjectId;
    /**
     * Adapter for the menu rows only; the inflated header view sits above them.
     */
    private BaseQuickAdapter<FunctionMenuBean, BaseViewHolder> mAdapter;
    /**
     * Click actions kept parallel to the adapter's menu data: entry i runs when menu row i is
     * tapped. Both lists must therefore change together through add() and initMenu.
     */
    private final List<Runnable> mActions = new ArrayList<>();
    private TextView mNameTV;
    private TextView mManagerTV;
    private TextView mProjectTV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        mGroupId = intent.getStringExtra("groupId");
        mProjectId = intent.getStringExtra("projectId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new BaseQuickAdapter<FunctionMenuBean, BaseViewHolder>(R.layout.item_group_detail_menu, null) {
            @Override
            protected void convert(BaseViewHolder helper, FunctionMenuBean item) {
                helper.setText(R.id.tv_name, item.getName());
                ((ImageView) helper.getView(R.id.iv_icon)).setImageDrawable(item.getDrawable());
            }
        };
        View header = LayoutInflater.from(mActivity).inflate(R.layout.header_group_detail, null);
        mNameTV = header.findViewById(R.id.tv_name);
        mManagerTV = header.findViewById(R.id.tv_manager);
        mProjectTV = header.findViewById(R.id.tv_project);
        mAdapter.addHeaderView(header);
        mContentRV.setAdapter(mAdapter);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Relies on position being the index into the menu data, which holds only while
                // mActions was filled alongside that data.
                mActions.get(position).run();
            }
        });
        mContentSRL.setOnRefreshListener(this);
        // The adapter and listeners are set up first so the screen can still show the error. With
        // no group id, the first load is skipped.
        if (TextUtils.isEmpty(mGroupId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The spinner stays on until showData or showMsg turns it off.
        mContentSRL.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("id", mGroupId);
        mPresenter.getData(params);
    }

    @Override
    public void showMsg(String msg) {
        // The presenter reports a failed load only as a message.
        mContentSRL.setRefreshing(false);
        super.showMsg(msg);
    }

    @Override
    public void showData(GroupInfo groupInfo) {
        mContentSRL.setRefreshing(false);
        // A group opened without a project id takes the project id from the loaded group. The menu
        // actions and the project lookup below then use that id.
        if (TextUtils.isEmpty(mProjectId)) {
            mProjectId = groupInfo.getProjectId();
        }
        // The face-feature download reads the group and its project from here.
        GlobalParams.getInstance().singleParam.put("GROUP_INFO", groupInfo);
        mTitleAT.setCenterTitle(groupInfo.getName());
        mNameTV.setText(groupInfo.getName());
        // Both names first show the hint placeholder and are replaced only when the repository
        // callback succeeds, so a failed or skipped lookup leaves the placeholder in place.
        mManagerTV.setText(StringUtil.setHintColorSpan());
        // The manager lookup is skipped when the group has no manager or the manager's id is
        // empty.
        if (groupInfo.getManager() != null && !TextUtils.isEmpty(groupInfo.getManager().getId())) {
            App.getRepositoryComponent().userDataRepository().getData(groupInfo.getManager().getId(),
                    new NothingDataCallBack<UserRealmBean>() {
                        @Override
                        public void onDataSuccess(UserRealmBean userRealmBean) {
                            mManagerTV.setText(userRealmBean.getName());
                        }
                    });
        }
        mProjectTV.setText(StringUtil.setHintColorSpan());
        // Cleared before the new lookup so that a project left over from an earlier load cannot
        // satisfy the face-feature check. It is set again only when this lookup succeeds.
        GlobalParams.getInstance().singleParam.remove("PROJECT_INFO");
        if (!TextUtils.isEmpty(mProjectId)) {
            App.getRepositoryComponent().projectDataRepository().getData(mProjectId,
                    new NothingDataCallBack<ProjectInfo>() {
                        @Override
                        public void onDataSuccess(ProjectInfo projectInfo) {
                            GlobalParams.getInstance().singleParam.put("PROJECT_INFO", projectInfo);
                            mProjectTV.setText(projectInfo.getName());
                        }
                    });
        }
        // The menu is rebuilt on every successful load, not only the first one.
        initMenu();
    }

    private void initMenu() {
        List<FunctionMenuBean> menu = new ArrayList<>();
        // Clearing here keeps mActions the same length as the new menu after each refresh. Without
        // it, every refresh would append another set of actions behind the old ones.
        mActions.clear();
        add(menu, R.drawable.ic_group_menu_member, "班组成员", new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mActivity, MemberListActivity.class);
                intent.putExtra("memberDataType", MemberDataType.MEMBER_DATA_TYPE_GROUP_USER);
                intent.putExtra("groupId", mGroupId);
                intent.putExtra("projectId", mProjectId);
                startActivity(intent);
            }
        });
        add(menu, R.drawable.ic_group_menu_atd, "考勤统计", start(GroupAtdStatisticsActivity.class));
        add(menu, R.drawable.ic_group_menu_record, "记工统计", start(GroupRecorWorkStatisticsActivity.class));
        add(menu, R.drawable.ic_group_menu_record, "工作记录", start(GroupWorkRecordStatisticsActivity.class));
        add(menu, R.drawable.ic_group_menu_bill, "班组账单", start(GroupBillListActivity.class));
        add(menu, R.drawable.ic_group_menu_pay, "班组工资单", new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/group/pay/list")
                        .withString("groupId", mGroupId)
                        .withString("projectId", mProjectId)
                        .navigation();
            }
        });
        // Six entries are always present. The project platform adds the manager setting, and the
        // project and group platforms add agents and the feature download. That gives 9 entries on
        // the project platform, 8 on the group platform and 6 on any other.
        AppPlatformEnum platform = App.getAppComponent().appPlatform();
        if (platform == AppPlatformEnum.PROJECTER) {
            add(menu, R.drawable.ic_group_menu_manager, "设置班组长", new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/group/manager/list/action/activity")
                            .withString("groupId", mGroupId)
                            .withString("projectId", mProjectId)
                            .navigation();
                }
            });
        }
        if (platform == AppPlatformEnum.PROJECTER || platform == AppPlatformEnum.GROUPER) {
            add(menu, R.drawable.ic_group_menu_manager, "代理人", start(GroupAgentListActivity.class));
            add(menu, R.drawable.ic_group_menu_atd, "下载人脸特征", new Runnable() {
                @Override
                public void run() {
                    // The project is stored only after its lookup succeeds, so until then the
                    // download is refused with a message.
                    if (GlobalParams.getInstance().singleParam.get("PROJECT_INFO") == null) {
                        showMsg("未获得项目信息，请刷新后重试");
                        return;
                    }
                    ARouter.getInstance().build("/download/group/feature/activity").navigation();
                }
            });
        }
        mAdapter.setNewData(menu);
    }

    /**
     * Builds an action that opens the given screen with the group and project ids. The ids are
     * read when the row is tapped, not when the menu is built.
     */
    private Runnable start(final Class<?> activity) {
        return new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mActivity, activity);
                intent.putExtra("groupId", mGroupId);
                intent.putExtra("projectId", mProjectId);
                startActivity(intent);
            }
        };
    }

    private void add(List<FunctionMenuBean> menu, int drawable, String name, Runnable action) {
        // The menu entry and its action are appended together, which is what keeps position i of
        // both lists matching.
        menu.add(new FunctionMenuBean(getResources().getDrawable(drawable), name, null));
        mActions.add(action);
    }
}
