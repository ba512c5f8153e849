/*
 * Registers seven salary screens under the salary group, each mapping a path to its activity and
 * the named values it accepts. Three keys contain mixed case while their stored paths are
 * lowercase, so callers must look them up by the exact key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryAdvancedMoneyDetailActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryAdvancedMoneyListActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryApproveFlowDetailActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryMainActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryProjectDeliverDispenseMoneyListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "salary" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$salary implements IRouteGroup {
  /**
   * Writes all seven entries into the caller's map. Every key is distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key has "advancedMoney" in mixed case while the stored path is
    // "/salary/advancedmoney/detail". Lookup goes by the key, so a lowercase request does not
    // match it.
    atlas.put("/salary/advancedMoney/detail", RouteMeta.build(RouteType.ACTIVITY, SalaryAdvancedMoneyDetailActivity.class, "/salary/advancedmoney/detail", "salary", new HashMap<String, Integer>() {{put("salaryAdvancedMoneyId", 8); }}, -1, -2147483648));
    // The list takes projectId, and the detail above takes salaryAdvancedMoneyId. Both use code 8.
    atlas.put("/salary/advancedMoney/list", RouteMeta.build(RouteType.ACTIVITY, SalaryAdvancedMoneyListActivity.class, "/salary/advancedmoney/list", "salary", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    atlas.put("/salary/approve/flow/detail/activity", RouteMeta.build(RouteType.ACTIVITY, SalaryApproveFlowDetailActivity.class, "/salary/approve/flow/detail/activity", "salary", new HashMap<String, Integer>() {{put("groupSalaryId", 8); }}, -1, -2147483648));
    // This detail screen takes groupPayId and projectId, not groupSalaryId as the approval flow
    // screen does.
    atlas.put("/salary/detail/activity", RouteMeta.build(RouteType.ACTIVITY, GroupSalaryDetailActivity.class, "/salary/detail/activity", "salary", new HashMap<String, Integer>() {{put("groupPayId", 8); put("projectId", 8); }}, -1, -2147483648));
    atlas.put("/salary/main", RouteMeta.build(RouteType.ACTIVITY, SalaryMainActivity.class, "/salary/main", "salary", null, -1, -2147483648));
    // orderType uses code 3, the same code the bank creation screens give to their flags, so it is
    // declared as a different kind of value from the code 8 ids.
    atlas.put("/salary/project/deliverDispense/money/list", RouteMeta.build(RouteType.ACTIVITY, SalaryProjectDeliverDispenseMoneyListActivity.class, "/salary/project/deliverdispense/money/list", "salary", new HashMap<String, Integer>() {{put("orderType", 3); }}, -1, -2147483648));
    // groupSalaryBean carries code 10, unlike the two ids beside it with code 8. It is the only
    // route in this group that declares three parameters.
    atlas.put("/salary/user/salary/list/activity", RouteMeta.build(RouteType.ACTIVITY, AuditingSalaryUserSalaryListActivity.class, "/salary/user/salary/list/activity", "salary", new HashMap<String, Integer>() {{put("groupSalaryBean", 10); put("groupSalaryId", 8); put("projectId", 8); }}, -1, -2147483648));
  }
}
