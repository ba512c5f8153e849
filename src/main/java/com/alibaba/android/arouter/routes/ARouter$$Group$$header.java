/*
 * Adds a single "header" group route, leading to a camera activity class, to the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.enterUser.activity.HeaderPhotoCameraActivity;

import java.util.Map;

/**
 * Route table for the "header" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$header implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters. The key, path and group follow the same pattern as in the other tables.
    atlas.put("/header/photo/camera/activity", RouteMeta.build(RouteType.ACTIVITY, HeaderPhotoCameraActivity.class, "/header/photo/camera/activity", "header", null, -1, -2147483648));
  }
}
