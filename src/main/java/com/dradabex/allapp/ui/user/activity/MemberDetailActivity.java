/*
 * Shows one member's detail screen: a list of MemberDetailMultiItemEntity rows under two headers
 * (a member info card and a function menu), shaped by the app platform (GOVER, PROJECTER or
 * GROUPER) and by which of the user, project and group ids came with the intent. initEventAndData
 * wires the title buttons, builds the adapter and headers, then calls onRefresh, which rebuilds
 * the rows through initMemberItemEntity. Pull to refresh, a MemberDetailMessage with code 611 and
 * a finished away or back request all call onRefresh again. On PROJECTER, refrashMenu caches the
 * member's project record in GlobalParams under "user_project" and switches the second menu entry
 * between away and back. The away dialogs and requests read that cached record. On GROUPER the
 * menu is filled from the group's data, with the agent entry shown only to the group's manager.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.arouter.callback.ArcInitErrorNavCallback;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IMemberDetailContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.message.MemberDetailMessage;
import com.dradabex.allapp.model.bean.FunctionMenuTag;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.presenter.MemberDetailPresenter;
import com.dradabex.allapp.ui.atdsitework.UserRecordWorkActionType;
import com.dradabex.allapp.ui.atdsitework.activity.UserRecordWorkDetailActivity;
import com.dradabex.allapp.ui.group.activity.GroupAgentActionActivity;
import com.dradabex.allapp.ui.main.FragmentBridgeType;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleBridgeActivity;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.ui.project.activity.ProjectLeaveUserActivity;
import com.dradabex.allapp.ui.project.activity.ProjectUserAreaActionActivity;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.adapter.MemberDetailAdapter;
import com.dradabex.allapp.ui.user.adapter.entity.MemberDetailMultiItemEntity;
import com.dradabex.allapp.ui.user.dialog.TwoCodeDialog;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.functionmenu.FunctionMenuWiget;
import com.dradabex.allapp.widget.functionmenu.bean.FunctionMenuBean;
import com.dradabex.allapp.widget.member.MemberInfoWidget;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.data.model.common.project.UserInProjectStatus;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserProjectApiNet;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javadz.collections.FastHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through the route "/member/detail/activity" or by explicit intent; callers pass the ids
 * as string extras, and an empty or absent id hides the rows and menu actions that need it.
 */
@Route(path = "/member/detail/activity")
public class MemberDetailActivity extends BaseActivity<MemberDetailPresenter>
        implements IMemberDetailContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    /**
     * These ids are set twice: init reads the intent extras directly, and initInject has ARouter
     * copy the same extras, which replaces a field only when its key is present.
     */
    @Autowired(name = "userId")
    String mUserId;
    @Autowired(name = "projectId")
    String mProjectId;
    @Autowired(name = "groupId")
    String mGroupId;

    /**
     * Created in initAdapter; onRefresh and the row tap handler both write to or read from it, so
     * onRefresh must not run before initAdapter.
     */
    MemberDetailAdapter mAdapter;

    /**
     * The menu grid inside the second header; setGrouperActionMenu or refrashMenu fills it once
     * their data arrives, and on GOVER it is never filled because that header is hidden.
     */
    private FunctionMenuWiget mFunctionMenuWiget;


    /**
     * Reads the three ids straight from the intent; an absent extra becomes null, which the later
     * TextUtils.isEmpty checks treat the same as an empty id.
     */
    @Override
    protected void init() {
        Intent intent = getIntent();
        mUserId = intent.getStringExtra("userId");
        mProjectId = intent.getStringExtra("projectId");
        mGroupId = intent.getStringExtra("groupId");
    }

    /**
     * The adapter and both headers are built before the adapter is attached, and onRefresh runs
     * last because it writes rows into mAdapter.
     */
    @Override
    protected void initEventAndData() {
        //设置标题
        setBackPassed();

        // Publishes the shown member's id in the shared GlobalParams map under "USER_ID",
        // replacing any value left there by an earlier detail screen.
        GlobalParams.getInstance().singleParam.put("USER_ID", mUserId);
        // 添加列表
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));

        initAdapter();

        mAdapter.setPreLoadNumber(2);

        mContentRV.setAdapter(mAdapter);
        // 设置下拉刷新控件
        mContentSRL.setOnRefreshListener(this);

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The attendance face item is the entity that initMemberItemEntity adds only on
                // PROJECTER, so this route is only reachable there. Other types ignore taps.
                switch (((MemberDetailMultiItemEntity) adapter.getData().get(position)).getItemType()) {
                    case MemberDetailMultiItemEntity.MEMBER_DETAIL_ATD_FEATURE:
                        // No extras are added to this route, so the target screen does not get
                        // this member's id from here; ArcInitErrorNavCallback receives the
                        // navigation result.
                        ARouter.getInstance()
                                .build("/activity/atd/feature/detail")
                                .navigation(MemberDetailActivity.this.mActivity, new ArcInitErrorNavCallback());
                        break;
                    default:
                        break;
                }
            }
        });

        // 刷新页面
        onRefresh();
    }

    /**
     * 设置标题
     */
    private void setBackPassed() {
        // The left title area closes the screen, and the right one opens TwoCodeDialog for this
        // member and project.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTwoCodeDialog();
            }
        });
    }

    private void showTwoCodeDialog() {
        TwoCodeDialog dialog = new TwoCodeDialog(mActivity);
        dialog.show();
        // setData is called after show, so the dialog is already on screen when it receives the
        // user and project ids.
        dialog.setData(mUserId,mProjectId);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // The project and group ids reach the adapter only when non-empty, so otherwise the
        // adapter keeps its own values; initHeader then adds the member card first and the menu
        // second.
        mAdapter = new MemberDetailAdapter();
        mAdapter.openLoadAnimation(1);
        if (!TextUtils.isEmpty(mProjectId)) {
            mAdapter.setProjectId(mProjectId);
        }
        if (!TextUtils.isEmpty(mGroupId)) {
            mAdapter.setGroupId(mGroupId);
        }
        initHeader();

    }

    /**
     * 添加adapter头部
     * ----------  说明  -------------
     * 1.人员信息职位卡头部
     * 2.功能菜单头部
     */
    private void initHeader() {
        // 人员信息
        MemberInfoWidget memberInfoWidget = new MemberInfoWidget(mActivity);
        //设置背景
        memberInfoWidget.setBackgroundResource(R.drawable.shape_header_bg);
        memberInfoWidget.setData(mUserId);
        memberInfoWidget.hintRealStatus();
        // The card reports a code: 0, 1 and 2 open ARouter routes carrying all three ids, 3 opens
        // MemberAllBehaviorListActivity by explicit intent, and any other code does nothing.
        memberInfoWidget.setOnAtdWorkWageContractClickListener(new MemberInfoWidget.OnAtdWorkWageContractClickListener() {
            @Override
            public void atdWorkWageContractClicked(int code) {
                switch (code) {
                    case 0: // 考勤统计
                        ARouter.getInstance()
                                .build("/atd/member/statistics")
                                .withString("userId", mUserId)
                                .withString("groupId", mGroupId)
                                .withString("projectId", mProjectId)
                                .navigation();
                        break;
                    case 1: // 工作记录
                        ARouter.getInstance()
                                .build("/dailyRecord/member/statistics")
                                .withString("userId", mUserId)
                                .withString("groupId", mGroupId)
                                .withString("projectId", mProjectId)
                                .navigation();
                        break;
                    case 2: // 工资发放记录
                        ARouter.getInstance()
                                .build("/member/user/pay/list")
                                .withString("userId", mUserId)
                                .withString("groupId", mGroupId)
                                .withString("projectId", mProjectId)
                                .navigation();
                        break;
                    case 3://综合行为记录
                        // Unlike the other three actions, this one passes only the user id.
                        Intent intent = new Intent(mActivity, MemberAllBehaviorListActivity.class);
                        intent.putExtra("userId", mUserId);
                        startActivity(intent);
                        break;
                }
            }
        });
        mAdapter.addHeaderView(memberInfoWidget);

        //添加功能菜单
        View menuView = LayoutInflater.from(mActivity).inflate(R.layout.menu_member_detail, null);
        mFunctionMenuWiget = (FunctionMenuWiget) menuView.findViewById(R.id.fmw);
        // The platform decides the menu: GOVER adds the header but hides it, PROJECTER and GROUPER
        // show it and fill it, and any other platform value leaves it as inflated with no menu
        // data.
        switch (App.getAppComponent().appPlatform()) {
            case GOVER://仅在项目经理和组长身份下显示功能菜单
                menuView.setVisibility(View.GONE);
                break;
            case PROJECTER://仅在项目经理和组长身份下显示功能菜单
                menuView.setVisibility(View.VISIBLE);
                setProjecterActionMenu();
                break;
            case GROUPER://仅在项目经理和组长身份下显示功能菜单
                menuView.setVisibility(View.VISIBLE);
                setGrouperActionMenu();
                break;
        }
        // Added after the member card, so the menu is the second header, above every row.
        mAdapter.addHeaderView(menuView);
    }

    /**
     * The three arrays run in parallel: the name, icon and tag at index i form one entry, so an
     * entry must be added at the same index in all three. The last entry (set agent) is included
     * only when the current account is the group's manager.
     */
    private void setGrouperActionMenu() {
        Integer[] MENU_NAMES = {R.string.str_make_up_atd,
                R.string.str_add_record,
                R.string.str_add_bill,
                R.string.str_remove_user,
                R.string.str_set_agent, //设置代理人
        };
        Integer[] MENU_DRAWABLES = {R.drawable.ic_menu_atd_passed_40dp,
                R.drawable.ic_menu_atd_passed_40dp,
                R.drawable.ic_menu_bill_passed_40dp,
                R.drawable.ic_menu_leave_passed_40dp,
                R.drawable.ic_menu_group_manager_passed_40dp,
        };
        FunctionMenuTag FUNCTIONMENUTAGS[] = {FunctionMenuTag.MAKE_UP_ATD,    //补报功能
                FunctionMenuTag.DAILY_RECORD_STATISTICS, //工作记录
                FunctionMenuTag.BILL,                  //记账
                FunctionMenuTag.REMOVE_TO_GROUP,       //移出班组
                FunctionMenuTag.GROUP_AGENT,           //设置代理人
        };
        // The group is loaded by mGroupId, and the menu gets its entries only in onNext; until a
        // value arrives it has none.
        App.getRepositoryComponent().groupDataRepository().getData(mGroupId).subscribe(new NothingDefaultObserver<GroupInfo>() {
            @Override
            public void onNext(GroupInfo value) {
                List<FunctionMenuBean> functionMenuBeen = new ArrayList<>();
                GroupInfo.ManagerBean manager = value.getManager();

                // The manager check compares the account's user id with the manager's id. For
                // example, with 5 entries a manager gets all 5, while anyone else stops at length
                // - 1 = 4 and loses the agent entry.
                if (manager != null && RealmHelper.getAccountUserId().equals(value.getManager().getId())) {
                    for (int i = 0; i < MENU_DRAWABLES.length; i++) {
                        Drawable drawable = getResources().getDrawable(MENU_DRAWABLES[i]);
                        String name = getResources().getString(MENU_NAMES[i]);
                        functionMenuBeen.add(new FunctionMenuBean(drawable, name, FUNCTIONMENUTAGS[i]));
                    }
                    // Only the manager branch also hands the raw name and icon resource lists to
                    // the widget; both branches then set the bean list.
                    mFunctionMenuWiget.setMenuDataRes(Arrays.asList(MENU_NAMES), Arrays.asList(MENU_DRAWABLES));
                } else {
                    for (int i = 0; i < MENU_DRAWABLES.length - 1; i++) {
                        Drawable drawable = getResources().getDrawable(MENU_DRAWABLES[i]);
                        String name = getResources().getString(MENU_NAMES[i]);
                        functionMenuBeen.add(new FunctionMenuBean(drawable, name, FUNCTIONMENUTAGS[i]));
                    }
                }
                mFunctionMenuWiget.setMenuData(functionMenuBeen);
            }
        });

        // Dispatches on the tapped entry's tag rather than its position, so the manager and
        // non-manager menus need no index mapping.
        mFunctionMenuWiget.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                FunctionMenuBean bean = (FunctionMenuBean) adapter.getData().get(position);
                switch (bean.getMenuTag()) {
                    case MAKE_UP_ATD: //补报
                        Intent intent = new Intent(mActivity, MemberMakeUpAtdActivity.class);
                        intent.putExtra("userId", mUserId);
                        // The project and group ids are put only when non-empty, so the target
                        // finds no extra rather than an empty one.
                        if (!TextUtils.isEmpty(mProjectId)) {
                            intent.putExtra("projectId", mProjectId);
                        }
                        if (!TextUtils.isEmpty(mGroupId)) {
                            intent.putExtra("groupId", mGroupId);
                        }
                        startActivity(intent);
                        break;
                    case DAILY_RECORD_STATISTICS: //工作记录
                        Intent intent2 = new Intent(mActivity, UserRecordWorkDetailActivity.class);
                        intent2.putExtra("userId", mUserId);
                        // The create action type travels only with a group id; without one the
                        // target gets just the user id.
                        if (!TextUtils.isEmpty(mGroupId)) {
                            intent2.putExtra("groupId", mGroupId);
                            intent2.putExtra("userRecordWorkActionType", UserRecordWorkActionType.USER_RECORD_WORK_ACTION_TYPE_CREATE);
                        }
                        startActivity(intent2);
                        break;
                    case BILL: //记账
                        Intent intent1 = new Intent(mActivity, SimpleCreateActivity.class);
                        // Opens the shared create screen in group-bill mode, identifying the
                        // member by user id; the group id is passed even when it is empty.
                        intent1.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_GROUP_BILL);
                        intent1.putExtra("memberDataType", MemberDataType.MEMBER_DATA_TYPE_USER_ID);
                        intent1.putExtra("groupId", mGroupId);
                        intent1.putExtra("userId", mUserId);
                        startActivity(intent1);
                        break;
                    case REMOVE_TO_GROUP: //移出班组
                        Intent intent3 = new Intent(mActivity, SimpleCreateActivity.class);
                        intent3.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_GROUP_REMOVE_USER);
                        intent3.putExtra("groupId", mGroupId);
                        intent3.putExtra("userId", mUserId);
                        startActivity(intent3);
                        break;
                    case GROUP_AGENT: //直接跳转到班组设置代理人 界面
                        Intent intent4 = new Intent(mActivity, GroupAgentActionActivity.class);
                        intent4.putExtra("userId", mUserId);
                        intent4.putExtra("groupId", mGroupId);
                        startActivity(intent4);
                        break;

                }
            }
        });

    }

    /**
     * 配置项目经理的菜单
     */
    private void setProjecterActionMenu() {
        refrashMenu();
        mFunctionMenuWiget.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                FunctionMenuBean bean = (FunctionMenuBean) adapter.getData().get(position);
                switch (bean.getMenuTag()) {
                    case MAKE_UP_ATD://补报菜单
                        // Like the attendance face route, this opens without any member extras.
                        ARouter.getInstance()
                                .build("/activity/makeup/feature")
                                .navigation(MemberDetailActivity.this.mActivity,
                                        new ArcInitErrorNavCallback());
                        break;
                    // MENU_AFK and MENU_AFK_BACK share the second menu slot, and refrashMenu sets
                    // which tag it carries from the member's status, so only one of these two
                    // cases can be tapped at a time.
                    case MENU_AFK://暂离
                        //显示询问对话框
                        showAfkDialog();
                        break;

                    case MENU_AFK_BACK://暂离归来
                        //显示询问对话框
                        showAfkBackDialog();
                        break;
                    case PROJECT_AREA:// 责任区菜单
                        //跳转到责任区界面
                        Intent areaListIntent = new Intent(MemberDetailActivity.this.mActivity, ProjectUserAreaActionActivity.class);
                        areaListIntent.putExtra("userId", mUserId);
                        areaListIntent.putExtra("projectId", mProjectId);
                        startActivity(areaListIntent);
                        break;
                    case REMOVE_TO_GROUP:  //移动到班组
                        //跳转到拉到班组界面
                        Intent removeGroupIntent = new Intent(MemberDetailActivity.this.mActivity, SimpleBridgeActivity.class);
                        removeGroupIntent.putExtra("fragmentBridgeType", FragmentBridgeType.FRAGMENT_BRIDGE_TYPE_REMOVE_USER_TO_GROUP);
                        removeGroupIntent.putExtra("projectId", mProjectId);
                        removeGroupIntent.putExtra("userId", mUserId);
                        startActivity(removeGroupIntent);
                        break;
                    case LEAVE_PROJECT: //离场
                        //跳转到离场界面
                        Intent intent = new Intent(MemberDetailActivity.this.mActivity, ProjectLeaveUserActivity.class);
                        intent.putExtra("projectId", mProjectId);
                        intent.putExtra("userId", mUserId);
                        startActivity(intent);
                        break;
                    case ADD_BEHAVIOR://行为记录
                        Intent intent1 = new Intent(MemberDetailActivity.this.mActivity, SimpleCreateActivity.class);
                        intent1.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_MEMBER_BEHAVIOR);
                        intent1.putExtra("userId", mUserId);
                        intent1.putExtra("projectId", mProjectId);
                        startActivity(intent1);
                        break;
                }
            }
        });

    }

    //刷新菜单
    public void refrashMenu() {
        Integer[] MENU_NAMES = {R.string.str_make_up_atd,
                R.string.str_afk,
                R.string.str_add_to_area,
                R.string.str_add_to_group,
                R.string.str_leave,
        };
        Integer[] MENU_DRAWABLES = {R.drawable.ic_menu_atd_passed_40dp,
                R.drawable.vector_drawable_afk,
                R.drawable.ic_menu_area_passed_40dp,
                R.drawable.ic_menu_group_passed_40dp,
                R.drawable.ic_menu_leave_passed_40dp,
        };

        FunctionMenuTag FUNCTIONMENUTAGS[] = {FunctionMenuTag.MAKE_UP_ATD,    //补报功能
                FunctionMenuTag.MENU_AFK,
                FunctionMenuTag.PROJECT_AREA,    //责任区
                FunctionMenuTag.REMOVE_TO_GROUP, //移出班组
                FunctionMenuTag.LEAVE_PROJECT,   //离场
        };
        List<FunctionMenuBean> functionMenuBeen = new ArrayList<>();

        for (int i = 0; i < MENU_DRAWABLES.length; i++) {
            Drawable drawable = getResources().getDrawable(MENU_DRAWABLES[i]);
            String name = getResources().getString(MENU_NAMES[i]);
            functionMenuBeen.add(new FunctionMenuBean(drawable, name, FUNCTIONMENUTAGS[i]));
        }

        UserRealInfo userRealInfo = (UserRealInfo) GlobalParams.getInstance().singleParam.get("USER_REAL_INFO");
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        // bindToLifecycle ties the subscription to the activity's lifecycle, and rxSchedulerHelper
        // is applied before subscribing because both callbacks update views.
        App.getRepositoryComponent().userInProjectDataRepository().getDataByIdNumber(userRealInfo.getIdNumber(), projectInfo.getId())
                .compose(bindToLifecycle())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<UserProjectInfo>() {
                               @Override
                               public void accept(UserProjectInfo userProjectInfo) throws Exception {
                                   // Caches the record under "user_project"; showAfkDialog,
                                   // showAfkBackDialog, afkData and afkBackData all read it from
                                   // there rather than asking again.
                                   GlobalParams.getInstance().singleParam.put("user_project", userProjectInfo);
                                   int status = userProjectInfo.getStatus();
                                   // Only a status equal to AFK_PROJECT's code turns slot 1 into
                                   // the back entry (name 恢复暂离, tag MENU_AFK_BACK); every other
                                   // status, including a left member, gets the away entry.
                                   if (UserInProjectStatus.AFK_PROJECT.getCode() == status) {
                                       FunctionMenuBean menuAfk = functionMenuBeen.get(1);
                                       menuAfk.setName("恢复暂离");
                                       menuAfk.setDrawable(getResources().getDrawable(R.drawable.vector_drawable_afk_back));
                                       menuAfk.setMenuTag(FunctionMenuTag.MENU_AFK_BACK);
                                   } else {
                                       FunctionMenuBean menuAfk = functionMenuBeen.get(1);
                                       menuAfk.setName("暂离");
                                       menuAfk.setDrawable(getResources().getDrawable(R.drawable.vector_drawable_afk));
                                       menuAfk.setMenuTag(FunctionMenuTag.MENU_AFK);
                                   }

                                   mFunctionMenuWiget.setMenuData(functionMenuBeen);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // On failure the cached record is removed, so both away dialogs
                                   // then show the left-project message instead of offering an
                                   // action, while the menu still appears with the away entry.
                                   GlobalParams.getInstance().singleParam.remove("user_project");
                                   FunctionMenuBean menuAfk = functionMenuBeen.get(1);
                                   menuAfk.setName("暂离");
                                   menuAfk.setDrawable(getResources().getDrawable(R.drawable.vector_drawable_afk));
                                   menuAfk.setMenuTag(FunctionMenuTag.MENU_AFK);
                                   mFunctionMenuWiget.setMenuData(functionMenuBeen);
                               }
                           }
                );
    }


    /**
     * Allows the action only when a cached record exists and its status code is below
     * LEAVE_PROJECT's code. For example, no cached record, or a status equal to LEAVE_PROJECT's
     * code, shows the left-project message instead.
     */
    private void showAfkBackDialog() {
        UserProjectInfo userProjectInfo =
                (UserProjectInfo) GlobalParams.getInstance().singleParam.get("user_project");
        if (userProjectInfo != null && UserInProjectStatus.LEAVE_PROJECT.getCode() > userProjectInfo.getStatus()) {
            final String[] stringItems = {"恢复进场"};
            final ActionSheetDialog dialog = new ActionSheetDialog(mActivity, stringItems, null);
            dialog.setOnOperItemClickL(new OnOperItemClickL() {
                @Override
                public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The sheet has a single item, so only position 0 acts, and the request starts
                    // before the dialog is dismissed.
                    switch (position) {
                        case 0:
                            afkBackData();
                            dialog.dismiss();
                            break;
                    }
                }
            });
            dialog.isTitleShow(false).show();
        } else {
            showMsg("人员已离场，不允许操作");
        }

    }

    /**
     * Reached only from showAfkBackDialog, which has already checked that the cached record
     * exists. It sends the record's id and project id; on success it reloads the rows and re-runs
     * refrashMenu so slot 1 follows the new status, and on failure it shows the error text. The
     * loading dialog is dismissed on both paths.
     */
    private void afkBackData() {
        showLoadingDialog();
        UserProjectInfo userProjectInfo =
                (UserProjectInfo) GlobalParams.getInstance().singleParam.get("user_project");
        IUserProjectApiNet userProjectApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserProjectApiNet.class);
        Map params = new FastHashMap();
        params.put("id", userProjectInfo.getId());
        params.put("projectId", userProjectInfo.getProjectId());
        userProjectApiNet.apiV2_userProject_afkBack(params)
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoadingDialog();
                        onRefresh();
                        refrashMenu();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }


    /**
     * Applies the same gate as showAfkBackDialog: a cached record whose status code is below
     * LEAVE_PROJECT's code.
     */
    private void showAfkDialog() {
        UserProjectInfo userProjectInfo =
                (UserProjectInfo) GlobalParams.getInstance().singleParam.get("user_project");
        if (userProjectInfo != null && UserInProjectStatus.LEAVE_PROJECT.getCode() > userProjectInfo.getStatus()) {
            String[] stringItems = {"暂离"};
            final ActionSheetDialog dialog = new ActionSheetDialog(mActivity, stringItems, null);
            dialog.setOnOperItemClickL(new OnOperItemClickL() {
                @Override
                public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            afkData();
                            dialog.dismiss();
                            break;
                    }
                }
            });
            dialog.isTitleShow(false).show();
        } else {
            showMsg("人员已离场，不允许操作");
        }

    }

    /**
     * Mirrors afkBackData but calls the away API; the same cached record supplies "id" and
     * "projectId", and success also reloads both the rows and the menu.
     */
    private void afkData() {
        showLoadingDialog();
        UserProjectInfo userProjectInfo =
                (UserProjectInfo) GlobalParams.getInstance().singleParam.get("user_project");
        IUserProjectApiNet userProjectApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserProjectApiNet.class);
        Map params = new FastHashMap();
        params.put("id", userProjectInfo.getId());
        params.put("projectId", userProjectInfo.getProjectId());
        userProjectApiNet.apiV2_userProject_afk(params)
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoadingDialog();
                        onRefresh();
                        refrashMenu();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }


    //更新界面事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(MemberDetailMessage message) {
        switch (message.code) {
            case 611:
                onRefresh();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters to match initInject, so a destroyed screen stops receiving MemberDetailMessage
     * events.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces all adapter rows with a list rebuilt from the current ids and platform. The spinner
     * stops at once because no request is awaited here.
     */
    @Override
    public void onRefresh() {
        mAdapter.setNewData(initMemberItemEntity());
        mContentSRL.setRefreshing(false);
    }


    /**
     * 添加adapter数据
     */
    private List<MemberDetailMultiItemEntity> initMemberItemEntity() {
        List<MemberDetailMultiItemEntity> userItemEntities = new ArrayList<>();

        MemberDetailMultiItemEntity atdFeatureItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DETAIL_ATD_FEATURE);
        MemberDetailMultiItemEntity projectAndRoleItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DETAIL_PROJECT_AND_ROLE);
        MemberDetailMultiItemEntity utpAssessItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DETAIL_UTP_ASSESS);
        MemberDetailMultiItemEntity jobLevelItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DETAIL_JOB_LEVEL);
        MemberDetailMultiItemEntity userProjectStatusItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DATAIL_USER_PROJECT_STATUS);
        MemberDetailMultiItemEntity currentStatusItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DETAIL_CURRENT_STATUS);
        MemberDetailMultiItemEntity nowRecordWorkItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DETAIL_NOW_RECORD_WORK);
        MemberDetailMultiItemEntity misbehaviorItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMEBR_DETAIL_MISBEHAVIOR);
        MemberDetailMultiItemEntity blacklistItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DETAIL_BLACKLIST);
        MemberDetailMultiItemEntity govBehaviorItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DETAIL_GOV_BEHAVIOR);
        MemberDetailMultiItemEntity historyItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DETAIL_HISTORY);
        new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DETAIL_ALLOW_AREA);
        MemberDetailMultiItemEntity contractItem = new MemberDetailMultiItemEntity(mUserId, MemberDetailMultiItemEntity.MEMBER_DETAIL_CONTRACT);

        // The order of the add calls is the display order. Each platform has its own order, and
        // the project history item is appended after the switch for every platform.
        switch (App.getAppComponent().appPlatform()) {
            case GOVER:
                if (!TextUtils.isEmpty(mProjectId) && !TextUtils.isEmpty(mUserId)) {
                    userItemEntities.add(projectAndRoleItem);
                }

                // The project status item needs only a project id or a group id. For example,
                // projectId "" with groupId "g" still adds it.
                if (!TextUtils.isEmpty(mProjectId) || !TextUtils.isEmpty(mGroupId)) {
                    // 当projectId或者groupId存在的情况下添加
                    userItemEntities.add(userProjectStatusItem);
                }
                // GOVER puts misbehavior, blacklist and gov behavior before the assessment and job
                // items, while PROJECTER and GROUPER put them after.
                userItemEntities.add(currentStatusItem);
                userItemEntities.add(nowRecordWorkItem);
                userItemEntities.add(contractItem);
                userItemEntities.add(misbehaviorItem);
                userItemEntities.add(blacklistItem);
                userItemEntities.add(govBehaviorItem);

                // Both branches add the same items, so the rule is: user id plus either project id
                // or group id. For example, projectId "", groupId "g", userId "u" adds the
                // assessment and job items.
                if (!TextUtils.isEmpty(mProjectId) && !TextUtils.isEmpty(mUserId)) {
                    userItemEntities.add(utpAssessItem);
                    userItemEntities.add(jobLevelItem);
                } else if (!TextUtils.isEmpty(mGroupId) && !TextUtils.isEmpty(mUserId)) {
                    userItemEntities.add(utpAssessItem);
                    userItemEntities.add(jobLevelItem);
                }
                break;
            case PROJECTER: // 项目经理
                // Only PROJECTER lists the attendance face item, which is the item the list's tap
                // handler opens.
                userItemEntities.add(atdFeatureItem);
                // 如果配置有项目id和用户id，那么才添加该条目
                if (!TextUtils.isEmpty(mProjectId) && !TextUtils.isEmpty(mUserId)) {
                    userItemEntities.add(projectAndRoleItem);
                }

                if (!TextUtils.isEmpty(mProjectId) || !TextUtils.isEmpty(mGroupId)) {
                    // 当projectId或者groupId存在的情况下添加
                    userItemEntities.add(userProjectStatusItem);
                }

                userItemEntities.add(currentStatusItem);
                userItemEntities.add(nowRecordWorkItem);
                userItemEntities.add(contractItem);

                if (!TextUtils.isEmpty(mProjectId) && !TextUtils.isEmpty(mUserId)) {
                    userItemEntities.add(utpAssessItem);
                    userItemEntities.add(jobLevelItem);
                } else if (!TextUtils.isEmpty(mGroupId) && !TextUtils.isEmpty(mUserId)) {
                    userItemEntities.add(utpAssessItem);
                    userItemEntities.add(jobLevelItem);
                }
                userItemEntities.add(misbehaviorItem);
                userItemEntities.add(blacklistItem);
                userItemEntities.add(govBehaviorItem);
                break;
            case GROUPER: // 组长
                // For example, GROUPER with groupId "g", userId "u" and no projectId gets 9 rows:
                // project status, current status, current record work, contract, job level,
                // misbehavior, blacklist, gov behavior and history.
                if (!TextUtils.isEmpty(mProjectId) && !TextUtils.isEmpty(mUserId)) {
                    userItemEntities.add(projectAndRoleItem);
                }

                if (!TextUtils.isEmpty(mProjectId) || !TextUtils.isEmpty(mGroupId)) {
                    // 当projectId或者groupId存在的情况下添加
                    userItemEntities.add(userProjectStatusItem);
                }

                userItemEntities.add(currentStatusItem);
                userItemEntities.add(nowRecordWorkItem);
                userItemEntities.add(contractItem);
                // GROUPER gets the job item but never the assessment item.
                if (!TextUtils.isEmpty(mProjectId) && !TextUtils.isEmpty(mUserId)) {
                    userItemEntities.add(jobLevelItem);
                } else if (!TextUtils.isEmpty(mGroupId) && !TextUtils.isEmpty(mUserId)) {
                    userItemEntities.add(jobLevelItem);
                }
                userItemEntities.add(misbehaviorItem);
                userItemEntities.add(blacklistItem);
                userItemEntities.add(govBehaviorItem);
                break;
        }
        // Added for every platform, including one no case matches, so the list always has at least
        // this row, and it is always the last.
        userItemEntities.add(historyItem);

        return userItemEntities;
    }
}
