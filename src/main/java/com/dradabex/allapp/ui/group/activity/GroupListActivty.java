/*
 * Shows a paged list of groups, optionally filtered to one project, and opens a group's detail
 * screen when a row is tapped. The data type and project id come from the launch intent, both in
 * init and through routing injection in initInject, which falls back to the project-group type if
 * the routed value is null. Before each refresh the type goes to the presenter, and
 * setParamsMapExtra adds the project filter. Results arrive through showRefresh and showLoadMore,
 * which wrap each group id in a list entity. Event-bus registration in initEventAndDataExtra is
 * paired with unregistration in onDestoryExtra.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.GroupListPresenter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.group.GroupDataType;
import com.dradabex.allapp.ui.group.adapter.GroupListAdapter;
import com.dradabex.allapp.ui.group.adapter.entity.GroupEntity;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

@Route(path = "/group/list")
public class GroupListActivty extends
        BaseListActivity<GroupListPresenter, GroupInfo> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Defaults to project groups; routing injection may overwrite it with null when the extra is
     * missing, which initInject undoes.
     */
    @Autowired(name = "groupDataType")
    GroupDataType mDataType = GroupDataType.GROUP_DATA_TYPE_PROJECT_GROUP;
    /**
     * Null unless the launch intent supplies it; an empty value means requests carry no project
     * filter.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_list_activty;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Only a non-null type extra or a non-empty project id extra replaces a field, so missing
        // extras leave the current values.
        if (intent.getSerializableExtra("groupDataType") != null) {
            mDataType = (GroupDataType) intent.getSerializableExtra("groupDataType");
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("projectId"))) {
            mProjectId = intent.getStringExtra("projectId");
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // mPresenter is expected to be set by this component injection before its own initInject
        // is called.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        // The routing injector assigns the serializable extra directly, so an intent without it
        // leaves the type null; restoring the default keeps the switch in setParamsMapExtra from
        // failing on null.
        if (mDataType == null) {
            mDataType = GroupDataType.GROUP_DATA_TYPE_PROJECT_GROUP;
        }
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // Lets refreshEventMessage receive bus events until onDestoryExtra unregisters.
        RxBus.get().register(this);

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are GroupEntity items built in showRefresh and showLoadMore, and the detail
                // screen gets the group id plus the current project id, which may be null.
                GroupEntity groupEntity = (GroupEntity) adapter.getData().get(position);

                Intent intent = new Intent(mActivity, GroupDetailActivity.class);
                intent.putExtra("groupId", groupEntity.getGroupId());
                intent.putExtra("projectId", mProjectId);
                startActivity(intent);
            }
        });
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshEventMessage(EventMsg eventMsg) {
        // Only events with code 980 reload the list; every other event is ignored.
        if (980 == eventMsg.code) {
            onRefresh();
        }
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The menu button is hidden on the GOVER platform, so there search and create can't be
        // opened from this screen.
        mTitleAT.getRightLayout()
                .setVisibility(App.getAppComponent().appPlatform() == AppPlatformEnum.GOVER
                ? View.GONE
                : View.VISIBLE);
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionMenu();
            }
        });
    }

    private void showActionMenu() {

        // Labels come from a string array resource; positions 0 and 1 open search and create, and
        // any other entry only closes the dialog.
        final ActionSheetDialog dialog = new ActionSheetDialog(mActivity
                , mActivity.getResources().getStringArray(R.array.str_array_group_action), null);
        dialog.isTitleShow(false).setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Search gets the same data type and project id so it can scope its query
                        // like this list.
                        Intent groupSearchIntent = new Intent(mActivity, CommonSearchGroupActivity.class);
                        groupSearchIntent.putExtra("groupDataType"
                                , mDataType);
                        groupSearchIntent.putExtra("projectId"
                                , mProjectId);
                        startActivity(groupSearchIntent);
                        break;
                    case 1:
                        Intent createGroupIntent = new Intent(mActivity, SimpleCreateActivity.class);
                        // Creation always uses the project-group type, whatever mDataType is.
                        createGroupIntent.putExtra("fragmentCreateType"
                                , FragmentCreateType.FRAGMENT_CREATE_TYPE_PROJECT_GROUP);
                        createGroupIntent.putExtra("projectId"
                                , mProjectId);
                        startActivity(createGroupIntent);
                        break;
                }

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> param) {
        // Only project groups add a filter: with the project-group type and mProjectId "p1" the
        // request gets projectId=p1, while an empty id or another type leaves the map unchanged.
        switch (mDataType) {
            case GROUP_DATA_TYPE_PROJECT_GROUP:
                if (!TextUtils.isEmpty(mProjectId)) {
                    param.put("projectId", mProjectId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new GroupListAdapter();
    }

    @Override
    protected void onRefreshPre() {
        // Pushes the current type to the presenter right before each refresh so its request
        // matches this screen.
        mPresenter.setDataType(mDataType);
    }

    @Override
    public void showRefresh(List<GroupInfo> datas, int total) {
        // Each row carries only the group id with item type 1.
        List multiItemEntities = new ArrayList<>();
        for (GroupInfo groupInfo : datas
                ) {
            multiItemEntities.add(new GroupEntity(groupInfo.getId(), 1));
        }

        // Stops the pull-to-refresh spinner and allows pulling again.
        mContentSRL.setEnabled(true);
        mContentSRL.setRefreshing(false);

        mAdapter.setNewData(multiItemEntities);
        // If the first page already holds the total, e.g. 5 rows of total 5, loading more is
        // marked finished; with 5 of 12, further pages can be requested.
        if (mAdapter.getData().size() >= total) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.setEnableLoadMore(true);
        }

        // A zero total installs an empty view that reloads the list when tapped.
        if (total <= 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
            mAdapter.setEmptyView(view);
        }
    }

    @Override
    public void showLoadMore(List<GroupInfo> datas, int total) {
        mContentSRL.setEnabled(true);
        mContentSRL.setRefreshing(false);

        // The check uses the count before this page is appended: with 20 loaded of total 20 the
        // page is dropped and loading stops, while with 10 of 20 the page is appended and loading
        // stays enabled.
        if (mAdapter.getData().size() >= total) {
            mAdapter.loadMoreEnd(false);
            mAdapter.setEnableLoadMore(false);
        } else {
            List multiItemEntities = new ArrayList<>();
            for (GroupInfo groupInfo : datas
                    ) {
                multiItemEntities.add(new GroupEntity(groupInfo.getId(), 1));
            }
            mAdapter.addData(multiItemEntities);
            mAdapter.setEnableLoadMore(true);
        }

        // Runs after either branch to clear the adapter's in-progress load-more state.
        mAdapter.loadMoreComplete();
    }

    @Override
    protected void onDestoryExtra() {
        RxBus.get().unregister(this);
    }
}
