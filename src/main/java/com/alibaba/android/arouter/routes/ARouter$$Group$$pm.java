/*
 * Registers the single attendance report list screen under the pm group, with projectId as its one
 * declared parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.pmAtdReport.PMAtdReportListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "pm" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$pm implements IRouteGroup {
  /**
   * Stores one entry in the caller's map, replacing any previous entry under the same path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // projectId uses type code 8 here, as it does in every other group that declares it.
    atlas.put("/pm/atd/report/list/activity", RouteMeta.build(RouteType.ACTIVITY, PMAtdReportListActivity.class, "/pm/atd/report/list/activity", "pm", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
  }
}
