/*
 * Registers the two "perfect" screens under the perfect group: one for a user's real information
 * and one for project information.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.enterUser.activity.PerfectUserRealInfoActivity;
import com.dradabex.allapp.ui.project.activity.PerfectProjectInfoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "perfect" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$perfect implements IRouteGroup {
  /**
   * Adds both entries to the supplied map. Each key is distinct, so both entries survive.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the user screen declares a parameter, projectId with code 8.
    atlas.put("/perfect/user/real/info/activity", RouteMeta.build(RouteType.ACTIVITY, PerfectUserRealInfoActivity.class, "/perfect/user/real/info/activity", "perfect", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    // The project info screen declares no parameters, so its map is null and a caller passes
    // nothing the router knows by name.
    atlas.put("/perfect/project/info/activity", RouteMeta.build(RouteType.ACTIVITY, PerfectProjectInfoActivity.class, "/perfect/project/info/activity", "perfect", null, -1, -2147483648));
  }
}
