/*
 * Registers the declare detail and declare list activities of the "tzdevice" group in ARouter's
 * route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.device.activity.TZDeviceDeclareDetailActivity;
import com.dradabex.allapp.ui.device.activity.TZDeviceDeclareListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "tzdevice" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$tzdevice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail route declares one injectable extra, tZDeviceDeclareId, with type code 8, spelled
    // with that exact capitalisation.
    atlas.put("/tzdevice/declare/detail/activity", RouteMeta.build(RouteType.ACTIVITY, TZDeviceDeclareDetailActivity.class, "/tzdevice/declare/detail/activity", "tzdevice", new HashMap<String, Integer>() {{put("tZDeviceDeclareId", 8); }}, -1, -2147483648));
    // The list route passes a null parameter map, so it declares no injected extras.
    atlas.put("/tzdevice/declare/list/activity", RouteMeta.build(RouteType.ACTIVITY, TZDeviceDeclareListActivity.class, "/tzdevice/declare/list/activity", "tzdevice", null, -1, -2147483648));
  }
}
