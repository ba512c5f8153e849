/*
 * Registers the single route of the "xieLiao" group, a device monitor list taking "deviceType"
 * with code 3 and "projectCode" with code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.monitor.DeviceMonitorListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$xieLiao implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the capital L used by the root entry, while the path and group stored in
    // the RouteMeta are all lower case. The two forms are therefore not interchangeable.
    atlas.put("/xieLiao/list/activity", RouteMeta.build(RouteType.ACTIVITY, DeviceMonitorListActivity.class, "/xieliao/list/activity", "xieliao", new HashMap<String, Integer>() {{put("deviceType", 3); put("projectCode", 8); }}, -1, -2147483648));
  }
}
