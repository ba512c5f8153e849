/*
 * Fills a caller-supplied route map with the five screens of the "add" group when loadInto is
 * called, mapping each path string to a RouteMeta that names the target activity class. Each key
 * equals the path passed as RouteMeta's third argument, and the group argument "add" matches the
 * path's first segment. No route here takes parameters, so each parameter map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.anquanjiandu.AddCheckDocByGovActivity;
import com.dradabex.allapp.anquanjiandu.AddSafetyCheckDocActivity;
import com.dradabex.allapp.anquanjiandu.AddSafetyCheckDocPointActivity;
import com.dradabex.allapp.anquanjiandu.AddSafetyPunishDocActivity;
import com.dradabex.allapp.anquanjiandu.AddSafetyRectifyDocActivity;

import java.util.Map;

/**
 * Route table for the "add" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$add implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra -2147483648 (Integer.MIN_VALUE) are the same on all five entries, and
    // put replaces any entry atlas already holds under the same key.
    atlas.put("/add/safety/checkdoc/activity", RouteMeta.build(RouteType.ACTIVITY, AddSafetyCheckDocActivity.class, "/add/safety/checkdoc/activity", "add", null, -1, -2147483648));
    atlas.put("/add/safety/rectify/doc/activity", RouteMeta.build(RouteType.ACTIVITY, AddSafetyRectifyDocActivity.class, "/add/safety/rectify/doc/activity", "add", null, -1, -2147483648));
    atlas.put("/add/checkdoc/by/gov/activity", RouteMeta.build(RouteType.ACTIVITY, AddCheckDocByGovActivity.class, "/add/checkdoc/by/gov/activity", "add", null, -1, -2147483648));
    atlas.put("/add/safety/checkdoc/point/activity", RouteMeta.build(RouteType.ACTIVITY, AddSafetyCheckDocPointActivity.class, "/add/safety/checkdoc/point/activity", "add", null, -1, -2147483648));
    atlas.put("/add/safety/punish/doc/activity", RouteMeta.build(RouteType.ACTIVITY, AddSafetyPunishDocActivity.class, "/add/safety/punish/doc/activity", "add", null, -1, -2147483648));
  }
}
