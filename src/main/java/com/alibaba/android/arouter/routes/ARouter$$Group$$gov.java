/*
 * Registers two "gov" group detail routes in the caller's map, each with a one-entry
 * parameter-type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.gov.activity.GovBlacklistEntDetailActivity;
import com.dradabex.allapp.ui.gov.activity.GovUserBehaviorDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "gov" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$gov implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // blacklistEntId is the single declared parameter, with code 8. The map is built fresh on each
    // call by an anonymous HashMap subclass.
    atlas.put("/gov/blacklist/ent/detail/activity", RouteMeta.build(RouteType.ACTIVITY, GovBlacklistEntDetailActivity.class, "/gov/blacklist/ent/detail/activity", "gov", new HashMap<String, Integer>() {{put("blacklistEntId", 8); }}, -1, -2147483648));
    // The parameter here is named just id, also with code 8.
    atlas.put("/gov/user/behavior/detail/activity", RouteMeta.build(RouteType.ACTIVITY, GovUserBehaviorDetailActivity.class, "/gov/user/behavior/detail/activity", "gov", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
  }
}
