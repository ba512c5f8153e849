/*
 * Registers the two activities of the "two" group, the code screen and the code scan screen, in
 * ARouter's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.main.activity.TwoCodeActivity;
import com.dradabex.allapp.ui.main.activity.TwoCodeScanActivity;

import java.util.Map;

/**
 * Route table for the "two" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$two implements IRouteGroup {
  /**
   * Adds or replaces one entry per path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither route in this group declares injected extras, so both pass a null parameter map.
    atlas.put("/two/code/activity", RouteMeta.build(RouteType.ACTIVITY, TwoCodeActivity.class, "/two/code/activity", "two", null, -1, -2147483648));
    atlas.put("/two/code/scan/activity", RouteMeta.build(RouteType.ACTIVITY, TwoCodeScanActivity.class, "/two/code/scan/activity", "two", null, -1, -2147483648));
  }
}
