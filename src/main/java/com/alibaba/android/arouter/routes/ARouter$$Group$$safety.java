package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailPointListActivity;
import com.dradabex.allapp.anquanjiandu.SafetyRectifyDocDetailActivity;
import com.dradabex.allapp.anquanjiandu.SafetyRectifyDocDetailProjectActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "safety" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$safety implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/safety/check/doc/detail/pointlist/activity", RouteMeta.build(RouteType.ACTIVITY, SafetyCheckDocDetailPointListActivity.class, "/safety/check/doc/detail/pointlist/activity", "safety", new HashMap<String, Integer>() {{put("SafetyCheckDocSchema", 11); put("showAdd", 0); }}, -1, -2147483648));
    atlas.put("/safety/rectify/doc/detail/activity", RouteMeta.build(RouteType.ACTIVITY, SafetyRectifyDocDetailActivity.class, "/safety/rectify/doc/detail/activity", "safety", null, -1, -2147483648));
    atlas.put("/safety/rectifydoc/detail/project/activity", RouteMeta.build(RouteType.ACTIVITY, SafetyRectifyDocDetailProjectActivity.class, "/safety/rectifydoc/detail/project/activity", "safety", null, -1, -2147483648));
  }
}
