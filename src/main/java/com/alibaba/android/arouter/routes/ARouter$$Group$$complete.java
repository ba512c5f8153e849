/*
 * Registers the single "complete" group route in the caller's map. It leads to an activity class
 * and has a parameter-type map for two keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.enterUser.activity.EnterProjectCompleteActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "complete" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$complete implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // userId and projectId both use type code 8, with priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/complete/enter/project/activity", RouteMeta.build(RouteType.ACTIVITY, EnterProjectCompleteActivity.class, "/complete/enter/project/activity", "complete", new HashMap<String, Integer>() {{put("userId", 8); put("projectId", 8); }}, -1, -2147483648));
  }
}
