/*
 * Adds a single "ent" group route, leading to a qualification detail activity, to the caller's
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.project.activity.EntQualificationDetailActivity;

import java.util.Map;

/**
 * Route table for the "ent" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$ent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map is null. The group string "ent" equals the path's first segment and this
    // class's name suffix.
    atlas.put("/ent/qualification/detail/activity", RouteMeta.build(RouteType.ACTIVITY, EntQualificationDetailActivity.class, "/ent/qualification/detail/activity", "ent", null, -1, -2147483648));
  }
}
