/*
 * Fills the caller's route map with the eleven "jgz" group screens when loadInto runs. Each entry
 * maps a path to a RouteMeta that names an activity class, the same path string, group "jgz", and
 * either a parameter-type map or null. All entries share priority -1 and extra -2147483648. The
 * keys are all distinct, so the order of the puts has no effect on the resulting map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.jgz.activity.JgzListActivity;
import com.dradabex.allapp.ui.jgz.activity.JgzMemberDetailActivity;
import com.dradabex.allapp.ui.jgz.activity.JgzMemberListActivity;
import com.dradabex.allapp.ui.jgz.activity.JgzMemberRecordDetailActivity;
import com.dradabex.allapp.ui.jgz.activity.JgzMemberRecordListActivity;
import com.dradabex.allapp.ui.pmAtdReport.JGZReportProjectPMAtdReportListActivity;
import com.dradabex.allapp.ui.pmAtdReport.JGZReportProjectPMAtdReportMainActivity;
import com.dradabex.allapp.ui.task.activity.JgzCreateTaskOrderActionActivity;
import com.dradabex.allapp.ui.task.activity.JgzTaskOrderDetailActivity;
import com.dradabex.allapp.ui.task.activity.JgzTaskOrderListActivity;
import com.dradabex.allapp.ui.task.activity.JgzTaskOrderRelationProjectListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "jgz" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$jgz implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // jgzIdPath, with type code 8, is the one parameter of this screen. The same name recurs on
    // the report and task-order list routes below.
    atlas.put("/jgz/create/task/order/action/activity", RouteMeta.build(RouteType.ACTIVITY, JgzCreateTaskOrderActionActivity.class, "/jgz/create/task/order/action/activity", "jgz", new HashMap<String, Integer>() {{put("jgzIdPath", 8); }}, -1, -2147483648));
    // This list screen declares no parameters, so null is passed.
    atlas.put("/jgz/list/activity", RouteMeta.build(RouteType.ACTIVITY, JgzListActivity.class, "/jgz/list/activity", "jgz", null, -1, -2147483648));
    // Two parameters, jgzMemberId and jgzId, both with code 8.
    atlas.put("/jgz/member/detail/activity", RouteMeta.build(RouteType.ACTIVITY, JgzMemberDetailActivity.class, "/jgz/member/detail/activity", "jgz", new HashMap<String, Integer>() {{put("jgzMemberId", 8); put("jgzId", 8); }}, -1, -2147483648));
    // idNumber is declared with code 8, the same code used for the id keys.
    atlas.put("/jgz/member/record/list/activity", RouteMeta.build(RouteType.ACTIVITY, JgzMemberRecordListActivity.class, "/jgz/member/record/list/activity", "jgz", new HashMap<String, Integer>() {{put("idNumber", 8); }}, -1, -2147483648));
    // The same jgzIdPath parameter as the task-order routes, with code 8. Each map is a separate
    // anonymous HashMap even when its contents match another entry's.
    atlas.put("/jgz/report/project/pm/atd/report/main/activity", RouteMeta.build(RouteType.ACTIVITY, JGZReportProjectPMAtdReportMainActivity.class, "/jgz/report/project/pm/atd/report/main/activity", "jgz", new HashMap<String, Integer>() {{put("jgzIdPath", 8); }}, -1, -2147483648));
    atlas.put("/jgz/task/order/list/activity", RouteMeta.build(RouteType.ACTIVITY, JgzTaskOrderListActivity.class, "/jgz/task/order/list/activity", "jgz", new HashMap<String, Integer>() {{put("jgzIdPath", 8); }}, -1, -2147483648));
    // taskOrderId is the only parameter of this screen.
    atlas.put("/jgz/task/order/relation/project/list/activity", RouteMeta.build(RouteType.ACTIVITY, JgzTaskOrderRelationProjectListActivity.class, "/jgz/task/order/relation/project/list/activity", "jgz", new HashMap<String, Integer>() {{put("taskOrderId", 8); }}, -1, -2147483648));
    // From here on, the remaining four routes declare no parameters.
    atlas.put("/jgz/member/list/activity", RouteMeta.build(RouteType.ACTIVITY, JgzMemberListActivity.class, "/jgz/member/list/activity", "jgz", null, -1, -2147483648));
    atlas.put("/jgz/member/record/detail/activity", RouteMeta.build(RouteType.ACTIVITY, JgzMemberRecordDetailActivity.class, "/jgz/member/record/detail/activity", "jgz", null, -1, -2147483648));
    atlas.put("/jgz/report/project/pm/atd/report/list/activity", RouteMeta.build(RouteType.ACTIVITY, JGZReportProjectPMAtdReportListActivity.class, "/jgz/report/project/pm/atd/report/list/activity", "jgz", null, -1, -2147483648));
    atlas.put("/jgz/task/order/detail/activity", RouteMeta.build(RouteType.ACTIVITY, JgzTaskOrderDetailActivity.class, "/jgz/task/order/detail/activity", "jgz", null, -1, -2147483648));
  }
}
