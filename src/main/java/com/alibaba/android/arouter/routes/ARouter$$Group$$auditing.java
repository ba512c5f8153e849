/*
 * Registers the two "auditing" group routes in the caller's map. Each path leads to an activity
 * class and carries a parameter-type map that lists the named extras the target declares.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryUserSalaryUserPayCardListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "auditing" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$auditing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both keys share type code 8, and the map is built on each call by an anonymous HashMap
    // subclass's initializer.
    atlas.put("/auditing/salary/detail/activity", RouteMeta.build(RouteType.ACTIVITY, AuditingSalaryDetailActivity.class, "/auditing/salary/detail/activity", "auditing", new HashMap<String, Integer>() {{put("salaryId", 8); put("projectId", 8); }}, -1, -2147483648));
    // Only one parameter, userPayId. The long path is repeated word for word as the key and as the
    // RouteMeta path, so editing one without the other makes them differ.
    atlas.put("/auditing/salary/user/salary/user/pay/card/list/activity", RouteMeta.build(RouteType.ACTIVITY, AuditingSalaryUserSalaryUserPayCardListActivity.class, "/auditing/salary/user/salary/user/pay/card/list/activity", "auditing", new HashMap<String, Integer>() {{put("userPayId", 8); }}, -1, -2147483648));
  }
}
