/*
 * Registers seven activity routes of the "supervise" group in the path-to-RouteMeta map that the
 * router passes in. Each put uses the same literal for the map key and for the path given to
 * RouteMeta.build. Each entry is tagged with the group name "supervise", which is the key this
 * class is listed under in the root table. The small map on each route names extras with an
 * integer type code that the library uses when it fills fields of the target activity, and null
 * means no such extras are declared. Calling loadInto again only rewrites the same keys with equal
 * values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.anquanjiandu.SupervisePlanDetailActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzDocsOfPlanDetailActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzDocsOfPlanListActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanListActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanStatisticsActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlansJgzDetailActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlansJgzListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$supervise implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Double-brace map: an anonymous HashMap subclass whose initializer block runs put, so the map
    // is already filled when build receives it. The last two arguments are priority -1 and extra
    // Integer.MIN_VALUE (-2147483648), the same on every route in these tables.
    atlas.put("/supervise/plan/detail/activity", RouteMeta.build(RouteType.ACTIVITY, SupervisePlanDetailActivity.class, "/supervise/plan/detail/activity", "supervise", new HashMap<String, Integer>() {{put("SupervisePlanSchema", 10); }}, -1, -2147483648));
    atlas.put("/supervise/plan/jgz/detail/activity", RouteMeta.build(RouteType.ACTIVITY, SupervisePlansJgzDetailActivity.class, "/supervise/plan/jgz/detail/activity", "supervise", new HashMap<String, Integer>() {{put("SupervisePlanSchema", 10); }}, -1, -2147483648));
    // Three of the four extras share code 10 with the schema key above. "code" has its own code 3,
    // so it is handled as a different type from the three schema objects.
    atlas.put("/supervise/plan/jgz/docsofplan/detail/activity", RouteMeta.build(RouteType.ACTIVITY, SupervisePlanJgzDocsOfPlanDetailActivity.class, "/supervise/plan/jgz/docsofplan/detail/activity", "supervise", new HashMap<String, Integer>() {{put("code", 3); put("SafetyCheckDocSchema", 10); put("SafetyRectifyDocSchema", 10); put("SafetyPunishDocSchema", 10); }}, -1, -2147483648));
    atlas.put("/supervise/plan/jgz/docsofplan/list/activity", RouteMeta.build(RouteType.ACTIVITY, SupervisePlanJgzDocsOfPlanListActivity.class, "/supervise/plan/jgz/docsofplan/list/activity", "supervise", new HashMap<String, Integer>() {{put("type", 8); put("title", 8); put("SupervisePlanSchema", 10); }}, -1, -2147483648));
    atlas.put("/supervise/plan/jgz/list/activity", RouteMeta.build(RouteType.ACTIVITY, SupervisePlansJgzListActivity.class, "/supervise/plan/jgz/list/activity", "supervise", null, -1, -2147483648));
    atlas.put("/supervise/plan/list/activity", RouteMeta.build(RouteType.ACTIVITY, SupervisePlanListActivity.class, "/supervise/plan/list/activity", "supervise", new HashMap<String, Integer>() {{put("projectInfo", 10); }}, -1, -2147483648));
    atlas.put("/supervise/plan/statistics/activity", RouteMeta.build(RouteType.ACTIVITY, SupervisePlanStatisticsActivity.class, "/supervise/plan/statistics/activity", "supervise", null, -1, -2147483648));
  }
}
