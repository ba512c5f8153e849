/*
 * Registers one route in the caller's map: the "download" group's path to a group-feature
 * activity, with no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.group.activity.DownloadGroupFeatureActivity;

import java.util.Map;

/**
 * Route table for the "download" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$download implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the RouteMeta path are the same string, and priority -1 and extra
    // Integer.MIN_VALUE match the other tables.
    atlas.put("/download/group/feature/activity", RouteMeta.build(RouteType.ACTIVITY, DownloadGroupFeatureActivity.class, "/download/group/feature/activity", "download", null, -1, -2147483648));
  }
}
