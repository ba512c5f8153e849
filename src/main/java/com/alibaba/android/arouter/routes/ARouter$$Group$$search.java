/*
 * Registers three search list screens under the search group, none of which declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.anquanjiandu.SearchSupervisePlanJgzListActivity;
import com.dradabex.allapp.anquanjiandu.ui.SearchZhiAnJianListActivity;
import com.dradabex.allapp.ui.education.SearchEntPointListActivity;

import java.util.Map;

/**
 * Route table for the "search" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$search implements IRouteGroup {
  /**
   * Adds the three entries to the supplied map. Their keys are distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every route here passes a null parameter map, so no values are declared by name for any of
    // them.
    atlas.put("/search/ent/point/list/activity", RouteMeta.build(RouteType.ACTIVITY, SearchEntPointListActivity.class, "/search/ent/point/list/activity", "search", null, -1, -2147483648));
    atlas.put("/search/supervise/plan/jgz/list/activity", RouteMeta.build(RouteType.ACTIVITY, SearchSupervisePlanJgzListActivity.class, "/search/supervise/plan/jgz/list/activity", "search", null, -1, -2147483648));
    atlas.put("/search/zhianjian/list/activity", RouteMeta.build(RouteType.ACTIVITY, SearchZhiAnJianListActivity.class, "/search/zhianjian/list/activity", "search", null, -1, -2147483648));
  }
}
