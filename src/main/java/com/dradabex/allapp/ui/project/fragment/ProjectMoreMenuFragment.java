/*
 * Builds the project's function grid as two parallel lists: FunctionMenuBean entries for display
 * and one Runnable per entry in mActions, both appended together by add. A tap on grid position i
 * runs mActions[i]. The helpers differ only in how the target screen is opened. route passes
 * projectId through an ARouter path, start uses an explicit Intent with an optional member data
 * type, and routeByCode reads the cached ProjectInfo from GlobalParams and passes the project's
 * code. The last five entries are added only when the app platform is PROJECTER.
 */
package com.dradabex.allapp.ui.project.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.atdsitework.activity.AtdStatisticsReportActivity;
import com.dradabex.allapp.ui.atdsitework.activity.RecordWorkStatisticsReportActivity;
import com.dradabex.allapp.ui.group.GroupDataType;
import com.dradabex.allapp.ui.insurance.activity.SearchInsuranceActivity;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.ui.project.activity.ProjectAddUserActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAtdActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAtdStatisticsActivity;
import com.dradabex.allapp.ui.project.activity.ProjectCameraActivity;
import com.dradabex.allapp.ui.project.activity.ProjectRecordWorkStatisticsActivity;
import com.dradabex.allapp.ui.project.activity.ProjectStatisticActivity;
import com.dradabex.allapp.ui.project.activity.ProjectWorkRecordActivity;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.widget.functionmenu.FunctionMenuWiget;
import com.dradabex.allapp.widget.functionmenu.bean.FunctionMenuBean;
import com.dradabex.ymlibrary.data.model.device.DeviceType;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The function grid of a project (the "projectId" argument): every screen that works on one project,
 * from attendance and work records to monitoring, deposits, task orders, safety plans and lessons. The
 * project-side entries (adding people, completing the data, salary, own attendance, face features)
 * show only on that platform.
 */
public class ProjectMoreMenuFragment extends BaseFragment<EmptyPresenter> implements IEmptyContract.View {

    String mProjectId;
    /**
     * Kept in step with the menu list: index i here is the action of menu item i, which is what
     * the click handler relies on.
     */
    final List<Runnable> mActions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_more_menu;
    }

    @Override
    protected void initArguments() {
        if (getArguments() != null) {
            mProjectId = getArguments().getString("projectId");
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    private void route(List<FunctionMenuBean> menu, int drawable, String name, String path) {
        // The lambda reads mProjectId when the entry is tapped, not when the menu is built.
        add(menu, drawable, name, () -> ARouter.getInstance().build(path).withString("projectId", mProjectId).navigation());
    }

    private void start(List<FunctionMenuBean> menu, int drawable, String name, Class<?> activity, MemberDataType type) {
        add(menu, drawable, name, () -> {
            Intent intent = new Intent(mActivity, activity);
            intent.putExtra("projectId", mProjectId);
            // Entries built with a null type start their screen without the memberDataType extra.
            if (type != null) {
                intent.putExtra("memberDataType", type);
            }
            startActivity(intent);
        });
    }

    /** A screen of the project's devices, which takes the project's code (and a device type). */
    private void routeByCode(List<FunctionMenuBean> menu, int drawable, String name, String path, int deviceType) {
        add(menu, drawable, name, () -> {
            ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
            // The cached project, stored under "PROJECT_INFO" when a project is opened from a list
            // such as the search results, must be this same project. For example, if project A is
            // cached but this menu belongs to B, the ids differ, so a message is shown and no
            // screen opens.
            if (projectInfo == null || !mProjectId.equals(projectInfo.getId())) {
                showMsg("未获得项目信息，请稍后重试");
                return;
            }
            // Entries without a device type pass 0.
            ARouter.getInstance().build(path).withString("projectCode", projectInfo.getCode()).withInt("deviceType", deviceType).navigation();
        });
    }

    private void add(List<FunctionMenuBean> menu, int drawable, String name, Runnable action) {
        // The menu item and its action are appended in the same call. Adding to only one list
        // would shift every later tap onto the wrong action.
        menu.add(new FunctionMenuBean(getResources().getDrawable(drawable), name, null));
        mActions.add(action);
    }

    @Override
    protected void initEventAndData() {
        // The order of the calls below is the order of the grid.
        List<FunctionMenuBean> menu = new ArrayList<>();
        route(menu, R.drawable.ic_menu_project_survey_40dp, "项目概况", "/project/detail/survey");
        // The sub-project entry opens the general project list screen with the sub-project data
        // type and this project's id.
        add(menu, R.drawable.ic_menu_project_survey_40dp, "子项目", () -> ARouter.getInstance().build("/project/list/activity").withString("projectId", mProjectId)
                .withSerializable("projectDataType", ProjectDataType.PROJECT_DATA_TYPE_SUB_PROJECT).navigation());
        start(menu, R.drawable.ic_menu_project_atd_40dp, "考勤统计", AtdStatisticsReportActivity.class, MemberDataType.MEMBER_DATA_TYPE_PROJECT_ATD_USER);
        start(menu, R.drawable.ic_menu_project_atd_40dp, "班组考勤", ProjectAtdActivity.class, null);
        route(menu, R.drawable.ic_menu_project_atd_40dp, "区域考勤", "/project/detail/area/atd");
        start(menu, R.drawable.ic_menu_project_member_40dp, "项目人员", ProjectAtdStatisticsActivity.class, MemberDataType.MEMBER_DATA_TYPE_PROJECT_USER);
        start(menu, R.drawable.ic_menu_project_member_40dp, "工伤保险", SearchInsuranceActivity.class, null);
        start(menu, R.drawable.ic_menu_project_record_40dp, "记工统计", RecordWorkStatisticsReportActivity.class, MemberDataType.MEMBER_DATA_TYPE_PROJECT_RECORD_USER);
        start(menu, R.drawable.ic_menu_project_record_40dp, "人员记工", ProjectRecordWorkStatisticsActivity.class, null);
        start(menu, R.drawable.ic_menu_project_record_40dp, "工作记录", ProjectWorkRecordActivity.class, null);
        start(menu, R.drawable.ic_menu_project_statistic_40dp, "项目统计", ProjectStatisticActivity.class, null);
        route(menu, R.drawable.ic_menu_project_member_40dp, "访客登记", "/project/detail/temporary/list");
        start(menu, R.drawable.ic_menu_project_monitor_40dp, "视频监控", ProjectCameraActivity.class, null);
        route(menu, R.drawable.ic_menu_project_monitor_40dp, "塔吊监控", "/project/detail/monitor/tower");
        route(menu, R.drawable.ic_menu_project_monitor_40dp, "升降机监控", "/project/detail/monitor/elevator");
        route(menu, R.drawable.ic_menu_project_monitor_40dp, "车辆监控", "/project/detail/monitor/car");
        route(menu, R.drawable.ic_menu_project_monitor_40dp, "环境监测", "/project/detail/monitor/environment");
        route(menu, R.drawable.ic_menu_project_monitor_40dp, "监控列表", "/video/list/activity");
        route(menu, R.drawable.ic_menu_project_monitor_40dp, "项目塔吊", "/project/tower/list/activity");
        routeByCode(menu, R.drawable.ic_menu_project_monitor_40dp, "设备备案", "/project/tower/declare/list/activity", 0);
        // These three entries share one screen path and differ only in the device type code they
        // pass.
        routeByCode(menu, R.drawable.ic_menu_project_monitor_40dp, "卸料平台", "/xieLiao/list/activity", DeviceType.DISCHARGING_PLATFORM.getCode());
        routeByCode(menu, R.drawable.ic_menu_project_monitor_40dp, "用水监测", "/xieLiao/list/activity", DeviceType.WATER_TYPE.getCode());
        routeByCode(menu, R.drawable.ic_menu_project_monitor_40dp, "用电监测", "/xieLiao/list/activity", DeviceType.DIANLI_TYPE_DIANBIAO.getCode());
        routeByCode(menu, R.drawable.ic_menu_project_monitor_40dp, "设备管理", "/device/list/activity", 0);
        add(menu, R.drawable.ic_menu_project_member_40dp, "项目班组", () -> ARouter.getInstance().build("/group/list").withString("projectId", mProjectId)
                .withSerializable("groupDataType", GroupDataType.GROUP_DATA_TYPE_PROJECT_GROUP).navigation());
        route(menu, R.drawable.ic_menu_project_money_40dp, "工资单", "/group/pay/list");
        route(menu, R.drawable.ic_menu_project_money_40dp, "工资保证金", "/projectDeposite/list");
        route(menu, R.drawable.ic_menu_project_safety_40dp, "检查任务单", "/project/task/order/list/activity");
        // Applies the same cache check as routeByCode, but hands the whole ProjectInfo to the
        // screen instead of only its code.
        add(menu, R.drawable.ic_menu_project_safety_40dp, "质安监计划", () -> {
            ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
            if (projectInfo == null || !mProjectId.equals(projectInfo.getId())) {
                showMsg("未获得项目信息，请稍后重试");
                return;
            }
            ARouter.getInstance().build("/supervise/plan/list/activity").withParcelable("projectInfo", projectInfo).navigation();
        });
        route(menu, R.drawable.ic_menu_project_member_40dp, "关键岗位考勤", "/pm/atd/report/list/activity");
        route(menu, R.drawable.ic_menu_project_safety_40dp, "项目报备", "/project/baobei/activity");
        route(menu, R.drawable.ic_menu_project_member_40dp, "行为记录", "/behavior/list");
        route(menu, R.drawable.ic_menu_project_member_40dp, "工地学校", "/migrantSchool/list");
        route(menu, R.drawable.ic_menu_project_weather_40dp, "天气预报", "/weather/forecast/activity");
        route(menu, R.drawable.ic_menu_project_member_40dp, "开通课程", "/open/lession/activity");
        // On other platforms the list ends here, so the positions of the earlier entries stay the
        // same on every platform.
        if (App.getAppComponent().appPlatform() == AppPlatformEnum.PROJECTER) {
            start(menu, R.drawable.ic_menu_project_member_40dp, "添加人员", ProjectAddUserActivity.class, null);
            route(menu, R.drawable.ic_menu_project_survey_40dp, "完善信息", "/perfect/project/info/activity");
            route(menu, R.drawable.ic_menu_project_money_40dp, "项目工资", "/create/project/salary/activity");
            route(menu, R.drawable.ic_menu_project_atd_40dp, "自助考勤", "/project/self/atd/activity");
            route(menu, R.drawable.ic_menu_project_atd_40dp, "下载人脸特征", "/activity/download/feature");
        }
        FunctionMenuWiget menuWiget = mView.findViewById(R.id.fmw);
        // The menu is set only after every entry and its action have been added, so both lists
        // have the same size when taps begin.
        menuWiget.setMenuData(menu);
        menuWiget.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mActions directly, which stays valid because add always
                // grows both lists together.
                mActions.get(position).run();
            }
        });
    }
}
