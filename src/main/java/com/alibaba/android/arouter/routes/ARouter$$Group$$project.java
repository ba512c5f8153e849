/*
 * Registers twenty-seven project screens under the project group. They cover bank accounts, task
 * orders, tower declarations, monitoring, attendance, deposits and project details. Each entry
 * maps a path to a RouteMeta that holds the activity class, the same path, "project" as the group,
 * a parameter-type map or null, priority -1 and extra Integer.MIN_VALUE. Most parameterized routes
 * take only projectId with code 8. The tower declaration screens are keyed by projectCode or a
 * declaration id instead, and a few screens add flags with code 3 or a score with code 6.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.baobei.ProjectAJZApproveDetailActivity;
import com.dradabex.allapp.baobei.ProjectBaoBeiActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByBankActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByFormActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByXYHBankActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountDetailActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountLetterListActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareCreateActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareDetailActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareListActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAddUserActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAreaAtdSiteReportActivity;
import com.dradabex.allapp.ui.project.activity.ProjectBMapActivity;
import com.dradabex.allapp.ui.project.activity.ProjectCarMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectElevatorMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectEnvironmentDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectPTUAssessDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectSelfAtdActivity;
import com.dradabex.allapp.ui.project.activity.ProjectSurveyActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTemporaryDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTemporaryListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTowerMonitorActivity;
import com.dradabex.allapp.ui.task.activity.ProjectCreateTaskOrderActionActivity;
import com.dradabex.allapp.ui.task.activity.ProjectTaskOrderDetailActivity;
import com.dradabex.allapp.ui.task.activity.ProjectTaskOrderListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "project" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$project implements IRouteGroup {
  /**
   * Fills the caller's map with one entry per path. No two keys are equal, so all twenty-seven
   * entries remain. The order of the puts does not matter to a map lookup.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Creating an account through a bank takes three values: projectId with code 8, and inOutFlag
    // and bankKey, which share code 3. All three must be passed under these exact names.
    atlas.put("/project/bank/account/create/by/bank/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectBankAccountCreateByBankActivity.class, "/project/bank/account/create/by/bank/activity", "project", new HashMap<String, Integer>() {{put("projectId", 8); put("inOutFlag", 3); put("bankKey", 3); }}, -1, -2147483648));
    // The form variant declares the same projectId and inOutFlag but no bankKey, so a caller
    // switching between the two creation screens drops that value.
    atlas.put("/project/bank/account/create/by/form/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectBankAccountCreateByFormActivity.class, "/project/bank/account/create/by/form/activity", "project", new HashMap<String, Integer>() {{put("projectId", 8); put("inOutFlag", 3); }}, -1, -2147483648));
    // The XYH bank variant declares the same three names and codes as the plain bank variant, so
    // one set of values fits either screen.
    atlas.put("/project/bank/account/create/by/xyh/bank/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectBankAccountCreateByXYHBankActivity.class, "/project/bank/account/create/by/xyh/bank/activity", "project", new HashMap<String, Integer>() {{put("projectId", 8); put("inOutFlag", 3); put("bankKey", 3); }}, -1, -2147483648));
    // The account detail and letter list screens need only projectId.
    atlas.put("/project/bank/account/detail/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectBankAccountDetailActivity.class, "/project/bank/account/detail/activity", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    atlas.put("/project/bank/account/letter/list/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectBankAccountLetterListActivity.class, "/project/bank/account/letter/list/activity", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    // The creation screen for a task order is keyed by projectId, while the task order detail page
    // below takes taskOrderId instead.
    atlas.put("/project/create/task/order/action/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectCreateTaskOrderActionActivity.class, "/project/create/task/order/action/activity", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    // The map screen's path sits under /project/detail although its class is ProjectBMapActivity.
    // Callers must use the path string, not anything derived from the class name.
    atlas.put("/project/detail/map", RouteMeta.build(RouteType.ACTIVITY, ProjectBMapActivity.class, "/project/detail/map", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    // The car monitor declares no parameters, while the elevator monitor next to it expects
    // projectId.
    atlas.put("/project/detail/monitor/car", RouteMeta.build(RouteType.ACTIVITY, ProjectCarMonitorActivity.class, "/project/detail/monitor/car", "project", null, -1, -2147483648));
    // The elevator monitor takes projectId with code 8, the same declaration as most other project
    // screens.
    atlas.put("/project/detail/monitor/elevator", RouteMeta.build(RouteType.ACTIVITY, ProjectElevatorMonitorActivity.class, "/project/detail/monitor/elevator", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    // faceScore carries code 6, the same code the selfAtd group gives it, so both attendance
    // screens declare the score as the same kind of value.
    atlas.put("/project/self/atd/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectSelfAtdActivity.class, "/project/self/atd/activity", "project", new HashMap<String, Integer>() {{put("projectId", 8); put("faceScore", 6); }}, -1, -2147483648));
    // The task order detail takes only taskOrderId, so it can be opened without knowing the
    // project.
    atlas.put("/project/task/order/detail/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectTaskOrderDetailActivity.class, "/project/task/order/detail/activity", "project", new HashMap<String, Integer>() {{put("taskOrderId", 8); }}, -1, -2147483648));
    atlas.put("/project/task/order/list/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectTaskOrderListActivity.class, "/project/task/order/list/activity", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    // The tower declaration screens take projectCode rather than projectId, even though the tower
    // list below takes projectId. A caller needs the right one of the two values for each screen.
    atlas.put("/project/tower/declare/create/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectTowerDeclareCreateActivity.class, "/project/tower/declare/create/activity", "project", new HashMap<String, Integer>() {{put("projectCode", 8); }}, -1, -2147483648));
    // The parameter name tZDeviceDeclareId is matched exactly, with its mixed case included.
    atlas.put("/project/tower/declare/detail/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectTowerDeclareDetailActivity.class, "/project/tower/declare/detail/activity", "project", new HashMap<String, Integer>() {{put("tZDeviceDeclareId", 8); }}, -1, -2147483648));
    // The declaration list shares projectCode with the create screen, so the list can hand the
    // same value on.
    atlas.put("/project/tower/declare/list/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectTowerDeclareListActivity.class, "/project/tower/declare/list/activity", "project", new HashMap<String, Integer>() {{put("projectCode", 8); }}, -1, -2147483648));
    // The tower list uses projectId, unlike the declaration screens that sit under the same tower
    // path prefix.
    atlas.put("/project/tower/list/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectTowerListActivity.class, "/project/tower/list/activity", "project", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    // This and every following entry declare no parameters, so their maps are null.
    atlas.put("/project/action/addUser", RouteMeta.build(RouteType.ACTIVITY, ProjectAddUserActivity.class, "/project/action/addUser", "project", null, -1, -2147483648));
    // The approval detail path is under project but points at a class from a separate package. The
    // route depends only on the class reference, not on where the class lives.
    atlas.put("/project/ajzapprove/detail/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectAJZApproveDetailActivity.class, "/project/ajzapprove/detail/activity", "project", null, -1, -2147483648));
    atlas.put("/project/baobei/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectBaoBeiActivity.class, "/project/baobei/activity", "project", null, -1, -2147483648));
    atlas.put("/project/detail/area/atd", RouteMeta.build(RouteType.ACTIVITY, ProjectAreaAtdSiteReportActivity.class, "/project/detail/area/atd", "project", null, -1, -2147483648));
    atlas.put("/project/detail/monitor/environment", RouteMeta.build(RouteType.ACTIVITY, ProjectEnvironmentDetailActivity.class, "/project/detail/monitor/environment", "project", null, -1, -2147483648));
    atlas.put("/project/detail/monitor/tower", RouteMeta.build(RouteType.ACTIVITY, ProjectTowerMonitorActivity.class, "/project/detail/monitor/tower", "project", null, -1, -2147483648));
    // The survey, temporary and environment detail routes all pass null, so nothing is declared
    // for them by name.
    atlas.put("/project/detail/survey", RouteMeta.build(RouteType.ACTIVITY, ProjectSurveyActivity.class, "/project/detail/survey", "project", null, -1, -2147483648));
    atlas.put("/project/detail/temporary", RouteMeta.build(RouteType.ACTIVITY, ProjectTemporaryDetailActivity.class, "/project/detail/temporary", "project", null, -1, -2147483648));
    atlas.put("/project/detail/temporary/list", RouteMeta.build(RouteType.ACTIVITY, ProjectTemporaryListActivity.class, "/project/detail/temporary/list", "project", null, -1, -2147483648));
    atlas.put("/project/list/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectListActivity.class, "/project/list/activity", "project", null, -1, -2147483648));
    // The assessment detail is the last entry and, like the block before it, has no declared
    // parameters.
    atlas.put("/project/ptu/assess/detail/activity", RouteMeta.build(RouteType.ACTIVITY, ProjectPTUAssessDetailActivity.class, "/project/ptu/assess/detail/activity", "project", null, -1, -2147483648));
  }
}
