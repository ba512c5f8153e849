/*
 * Registers eleven safety screens under the safety group, covering check, rectify and punish
 * documents. Eight entries are activities and three are fragments, marked by RouteType.FRAGMENT,
 * so the router treats those classes as fragments rather than activities to start. Each entry
 * carries priority -1 and extra Integer.MIN_VALUE. Only the check-document point list declares
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailActivity;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailFragment;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailPointDetailActivity;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailPointListActivity;
import com.dradabex.allapp.anquanjiandu.SafetyPunishDocDetailActivity;
import com.dradabex.allapp.anquanjiandu.SafetyPunishDocDetailFragment;
import com.dradabex.allapp.anquanjiandu.SafetyRectifyDocDetailActivity;
import com.dradabex.allapp.anquanjiandu.SafetyRectifyDocDetailFragment;
import com.dradabex.allapp.anquanjiandu.SafetyRectifyDocDetailProjectActivity;
import com.dradabex.allapp.anquanjiandu.ui.SafetyPunishDocPointListActivity;
import com.dradabex.allapp.anquanjiandu.ui.SafetyRectifyDocPointListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "safety" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$safety implements IRouteGroup {
  /**
   * Adds all eleven entries to the supplied map. Every key is distinct, so none replaces another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only route in the group with parameters. SafetyCheckDocSchema carries code 11
    // and showAdd carries code 0, codes not used by the other groups. A screen reading these
    // values must agree with both codes.
    atlas.put("/safety/check/doc/detail/pointlist/activity", RouteMeta.build(RouteType.ACTIVITY, SafetyCheckDocDetailPointListActivity.class, "/safety/check/doc/detail/pointlist/activity", "safety", new HashMap<String, Integer>() {{put("SafetyCheckDocSchema", 11); put("showAdd", 0); }}, -1, -2147483648));
    // The rectify detail activity and the rectify detail fragment further down have paths that
    // differ only in their last segment, so the final segment decides which type is resolved.
    atlas.put("/safety/rectify/doc/detail/activity", RouteMeta.build(RouteType.ACTIVITY, SafetyRectifyDocDetailActivity.class, "/safety/rectify/doc/detail/activity", "safety", null, -1, -2147483648));
    atlas.put("/safety/rectifydoc/detail/project/activity", RouteMeta.build(RouteType.ACTIVITY, SafetyRectifyDocDetailProjectActivity.class, "/safety/rectifydoc/detail/project/activity", "safety", null, -1, -2147483648));
    atlas.put("/safety/check/doc/detail/activity", RouteMeta.build(RouteType.ACTIVITY, SafetyCheckDocDetailActivity.class, "/safety/check/doc/detail/activity", "safety", null, -1, -2147483648));
    // The type FRAGMENT sends this path to a fragment class, unlike the sibling path ending in
    // activity that sends it to an activity.
    atlas.put("/safety/check/doc/detail/fragment", RouteMeta.build(RouteType.FRAGMENT, SafetyCheckDocDetailFragment.class, "/safety/check/doc/detail/fragment", "safety", null, -1, -2147483648));
    atlas.put("/safety/checkdoc/detail/point/detail/activity", RouteMeta.build(RouteType.ACTIVITY, SafetyCheckDocDetailPointDetailActivity.class, "/safety/checkdoc/detail/point/detail/activity", "safety", null, -1, -2147483648));
    atlas.put("/safety/punish/doc/detail/activity", RouteMeta.build(RouteType.ACTIVITY, SafetyPunishDocDetailActivity.class, "/safety/punish/doc/detail/activity", "safety", null, -1, -2147483648));
    // The punish detail fragment pairs with the punish detail activity in the same way, separated
    // only by the last path segment.
    atlas.put("/safety/punish/doc/detail/fragment", RouteMeta.build(RouteType.FRAGMENT, SafetyPunishDocDetailFragment.class, "/safety/punish/doc/detail/fragment", "safety", null, -1, -2147483648));
    // The path says "punishdoc/list" but resolves to SafetyPunishDocPointListActivity. The string,
    // not the class name, is what callers must use.
    atlas.put("/safety/punishdoc/list/activity", RouteMeta.build(RouteType.ACTIVITY, SafetyPunishDocPointListActivity.class, "/safety/punishdoc/list/activity", "safety", null, -1, -2147483648));
    atlas.put("/safety/rectify/doc/detail/fragment", RouteMeta.build(RouteType.FRAGMENT, SafetyRectifyDocDetailFragment.class, "/safety/rectify/doc/detail/fragment", "safety", null, -1, -2147483648));
    // The rectify point list's path uses "rectifydoc" as one word, unlike the "rectify/doc" paths
    // above. The two spellings are different keys.
    atlas.put("/safety/rectifydoc/point/list/activity", RouteMeta.build(RouteType.ACTIVITY, SafetyRectifyDocPointListActivity.class, "/safety/rectifydoc/point/list/activity", "safety", null, -1, -2147483648));
  }
}
