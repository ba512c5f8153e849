/*
 * Registers the single "train" group route, the authorization list activity, in ARouter's route
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.education.TrainAuthorizationListActivity;

import java.util.Map;

/**
 * Route table for the "train" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$train implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null parameter map: this screen declares no injected extras; -1 is the route priority.
    atlas.put("/train/authorization/list/activity", RouteMeta.build(RouteType.ACTIVITY, TrainAuthorizationListActivity.class, "/train/authorization/list/activity", "train", null, -1, -2147483648));
  }
}
