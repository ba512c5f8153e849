/*
 * Loads the two "enter" group routes into the caller's map; both are activity screens that take
 * typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.enterUser.activity.EnterGroupActivity;
import com.dradabex.allapp.ui.enterUser.activity.EnterProjectActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "enter" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$enter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two parameters, projectId then userId, both with code 8. A HashMap keeps no insertion order,
    // so the order written here carries no meaning.
    atlas.put("/enter/group/activity", RouteMeta.build(RouteType.ACTIVITY, EnterGroupActivity.class, "/enter/group/activity", "enter", new HashMap<String, Integer>() {{put("projectId", 8); put("userId", 8); }}, -1, -2147483648));
    // Only userId is declared for this screen.
    atlas.put("/enter/project/activity", RouteMeta.build(RouteType.ACTIVITY, EnterProjectActivity.class, "/enter/project/activity", "enter", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, -2147483648));
  }
}
