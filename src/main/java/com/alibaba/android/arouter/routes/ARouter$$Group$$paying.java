/*
 * Registers the two paying-salary screens under the paying group. Each declares the ids it
 * accepts, and every one of them has type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.salary.activity.PayingSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.PayingSalaryUserSalaryListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "paying" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$paying implements IRouteGroup {
  /**
   * Puts both routes into the caller's map. The two keys differ, so neither entry replaces the
   * other.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Order inside the parameter map carries no meaning, because a HashMap keeps no insertion
    // order. This entry lists salaryId before projectId while the paid route lists them the other
    // way round.
    atlas.put("/paying/salary/detail/activity", RouteMeta.build(RouteType.ACTIVITY, PayingSalaryDetailActivity.class, "/paying/salary/detail/activity", "paying", new HashMap<String, Integer>() {{put("salaryId", 8); put("projectId", 8); }}, -1, -2147483648));
    // The user salary list takes groupSalaryId rather than salaryId, so a caller coming from the
    // detail screen must supply the group id under that exact name.
    atlas.put("/paying/salary/user/salary/list/activity", RouteMeta.build(RouteType.ACTIVITY, PayingSalaryUserSalaryListActivity.class, "/paying/salary/user/salary/list/activity", "paying", new HashMap<String, Integer>() {{put("groupSalaryId", 8); put("projectId", 8); }}, -1, -2147483648));
  }
}
