package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.anquanjiandu.AddSafetyCheckDocActivity;
import com.dradabex.allapp.anquanjiandu.AddSafetyRectifyDocActivity;

import java.util.Map;

/**
 * Route table for the "add" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$add implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/add/safety/checkdoc/activity", RouteMeta.build(RouteType.ACTIVITY, AddSafetyCheckDocActivity.class, "/add/safety/checkdoc/activity", "add", null, -1, -2147483648));
    atlas.put("/add/safety/rectify/doc/activity", RouteMeta.build(RouteType.ACTIVITY, AddSafetyRectifyDocActivity.class, "/add/safety/rectify/doc/activity", "add", null, -1, -2147483648));
  }
}
