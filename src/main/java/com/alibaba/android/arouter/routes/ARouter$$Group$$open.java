/*
 * Registers the four lesson screens of the open group in the router's path map, with one entry per
 * screen. Each entry pairs a path string with a RouteMeta that holds the activity class, the same
 * path, the group name "open", no parameter map, priority -1 and an extra value of
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.education.OpenLessonActivity;
import com.dradabex.allapp.ui.education.OpenLessonBillDetailActivity;
import com.dradabex.allapp.ui.education.OpenLessonBillWorkerListActivity;
import com.dradabex.allapp.ui.education.OpenLessonWorkerLessonListActivity;

import java.util.Map;

/**
 * Route table for the "open" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$open implements IRouteGroup {
  /**
   * Only adds to the map it is given and returns nothing. An entry already stored under the same
   * key is replaced, so calling this twice leaves the same four entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the literal string matched on lookup, so a caller's path must equal it character
    // for character, spelling included.
    atlas.put("/open/lession/activity", RouteMeta.build(RouteType.ACTIVITY, OpenLessonActivity.class, "/open/lession/activity", "open", null, -1, -2147483648));
    atlas.put("/open/lesson/bill/detail/activity", RouteMeta.build(RouteType.ACTIVITY, OpenLessonBillDetailActivity.class, "/open/lesson/bill/detail/activity", "open", null, -1, -2147483648));
    atlas.put("/open/lesson/bill/worker/list/activity", RouteMeta.build(RouteType.ACTIVITY, OpenLessonBillWorkerListActivity.class, "/open/lesson/bill/worker/list/activity", "open", null, -1, -2147483648));
    atlas.put("/open/lesson/worker/lesson/list/activity", RouteMeta.build(RouteType.ACTIVITY, OpenLessonWorkerLessonListActivity.class, "/open/lesson/worker/lesson/list/activity", "open", null, -1, -2147483648));
  }
}
