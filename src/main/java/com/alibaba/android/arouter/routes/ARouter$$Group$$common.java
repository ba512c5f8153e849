/*
 * Loads the "common" group's two search routes into the caller's map: one without parameters and
 * one with a single typed parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.jgz.activity.CommonSearchJgzListActivity;
import com.dradabex.allapp.ui.jgz.activity.CommonSearchJgzMemberListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "common" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map is null because this route declares no named extras.
    atlas.put("/common/search/jgz/list/activity", RouteMeta.build(RouteType.ACTIVITY, CommonSearchJgzListActivity.class, "/common/search/jgz/list/activity", "common", null, -1, -2147483648));
    // jgzId is the only declared parameter, with type code 8, the same code the other tables here
    // give their id keys.
    atlas.put("/common/search/jgz/member/list/activity", RouteMeta.build(RouteType.ACTIVITY, CommonSearchJgzMemberListActivity.class, "/common/search/jgz/member/list/activity", "common", new HashMap<String, Integer>() {{put("jgzId", 8); }}, -1, -2147483648));
  }
}
