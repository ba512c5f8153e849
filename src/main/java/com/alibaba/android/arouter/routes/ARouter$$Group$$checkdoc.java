/*
 * Adds the two "checkdoc" group routes to the caller's map. Each key is also the RouteMeta path,
 * and the group string matches the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.anquanjiandu.CheckDocGovDetailActivity;
import com.dradabex.allapp.anquanjiandu.ui.CheckDocPointListActivity;

import java.util.Map;

/**
 * Route table for the "checkdoc" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$checkdoc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter map (null), priority -1 and extra Integer.MIN_VALUE, as on the next entry too.
    atlas.put("/checkdoc/gov/detail/activity", RouteMeta.build(RouteType.ACTIVITY, CheckDocGovDetailActivity.class, "/checkdoc/gov/detail/activity", "checkdoc", null, -1, -2147483648));
    atlas.put("/checkdoc/point/list/activity", RouteMeta.build(RouteType.ACTIVITY, CheckDocPointListActivity.class, "/checkdoc/point/list/activity", "checkdoc", null, -1, -2147483648));
  }
}
