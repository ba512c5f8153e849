/*
 * Registers the three activities of the "tower" group in ARouter's route map, each keyed by its
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.device.activity.TowerDetailActivity;
import com.dradabex.allapp.ui.device.activity.TowerListActivity;
import com.dradabex.allapp.ui.device.activity.TowerMeasurementListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "tower" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$tower implements IRouteGroup {
  /**
   * Called by ARouter with its route map; each put adds or replaces one path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Detail and measurement list declare the same three injectable extras, towerId, projectId and
    // projectCode, all with type code 8.
    atlas.put("/tower/detail/activity", RouteMeta.build(RouteType.ACTIVITY, TowerDetailActivity.class, "/tower/detail/activity", "tower", new HashMap<String, Integer>() {{put("towerId", 8); put("projectId", 8); put("projectCode", 8); }}, -1, -2147483648));
    // Null parameter map: the list screen declares no injected extras.
    atlas.put("/tower/list/activity", RouteMeta.build(RouteType.ACTIVITY, TowerListActivity.class, "/tower/list/activity", "tower", null, -1, -2147483648));
    atlas.put("/tower/measurement/list/activity", RouteMeta.build(RouteType.ACTIVITY, TowerMeasurementListActivity.class, "/tower/measurement/list/activity", "tower", new HashMap<String, Integer>() {{put("towerId", 8); put("projectId", 8); put("projectCode", 8); }}, -1, -2147483648));
  }
}
