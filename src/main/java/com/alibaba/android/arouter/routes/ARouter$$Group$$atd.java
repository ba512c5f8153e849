/*
 * Adds one route to the caller's map: the "atd" path for a member statistics activity, whose
 * RouteMeta carries a parameter-type map with three keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.user.activity.MemberAtdStatisticsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "atd" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$atd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // userId, projectId and groupId all get type code 8. The map is a new anonymous HashMap
    // subclass, filled by its initializer block on each call.
    atlas.put("/atd/member/statistics", RouteMeta.build(RouteType.ACTIVITY, MemberAtdStatisticsActivity.class, "/atd/member/statistics", "atd", new HashMap<String, Integer>() {{put("userId", 8); put("projectId", 8); put("groupId", 8); }}, -1, -2147483648));
  }
}
