/*
 * Adds the "generate" group's two routes, each leading to an activity class, to the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.anquanjiandu.ui.GenerateSafetyPunishDocActivity;
import com.dradabex.allapp.anquanjiandu.ui.GenerateSafetyRectifyDocActivity;

import java.util.Map;

/**
 * Route table for the "generate" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$generate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither route declares parameters (null map), and both use priority -1 and extra
    // Integer.MIN_VALUE.
    atlas.put("/generate/safety/punishdoc/activity", RouteMeta.build(RouteType.ACTIVITY, GenerateSafetyPunishDocActivity.class, "/generate/safety/punishdoc/activity", "generate", null, -1, -2147483648));
    // The keys differ only in their third segment. If the two keys were ever the same, the later
    // put would replace the earlier entry.
    atlas.put("/generate/safety/rectifydoc/activity", RouteMeta.build(RouteType.ACTIVITY, GenerateSafetyRectifyDocActivity.class, "/generate/safety/rectifydoc/activity", "generate", null, -1, -2147483648));
  }
}
