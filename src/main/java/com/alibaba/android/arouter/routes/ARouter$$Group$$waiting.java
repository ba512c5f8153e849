/*
 * Registers three "waiting" group activities in the router's path map, each with its group name
 * and a table of extra names and type codes. They run from a salary detail taking projectId and
 * salaryId, to a per-user salary list, to a pay card list keyed by userPayId.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.salary.activity.WaitingForPayingSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.WaitingForPayingSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.WaitingForPayingSalaryUserSalaryUserPayCardListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$waiting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/waiting/for/paying/salary/detail/activity", RouteMeta.build(RouteType.ACTIVITY, WaitingForPayingSalaryDetailActivity.class, "/waiting/for/paying/salary/detail/activity", "waiting", new HashMap<String, Integer>() {{put("projectId", 8); put("salaryId", 8); }}, -1, -2147483648));
    // Mixes two ids of code 8 with "groupSalaryBean" of code 10, so the caller passes both the ids
    // and the object itself.
    atlas.put("/waiting/for/paying/salary/user/salary/list/activity", RouteMeta.build(RouteType.ACTIVITY, WaitingForPayingSalaryUserSalaryListActivity.class, "/waiting/for/paying/salary/user/salary/list/activity", "waiting", new HashMap<String, Integer>() {{put("groupSalaryId", 8); put("projectId", 8); put("groupSalaryBean", 10); }}, -1, -2147483648));
    atlas.put("/waiting/for/paying/salary/user/salary/user/pay/card/list/activity", RouteMeta.build(RouteType.ACTIVITY, WaitingForPayingSalaryUserSalaryUserPayCardListActivity.class, "/waiting/for/paying/salary/user/salary/user/pay/card/list/activity", "waiting", new HashMap<String, Integer>() {{put("userPayId", 8); }}, -1, -2147483648));
  }
}
