/*
 * Registers two selector screens under the selector group, one for lessons and one for users of an
 * open lesson. Neither declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.education.SelectorLessonListActivity;
import com.dradabex.allapp.ui.education.SelectorOpenLessonUserListActivity;

import java.util.Map;

/**
 * Route table for the "selector" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$selector implements IRouteGroup {
  /**
   * Puts both entries into the caller's map, replacing any earlier entries with the same paths.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null map means the route declares no named parameters.
    atlas.put("/selector/lesson/list/activity", RouteMeta.build(RouteType.ACTIVITY, SelectorLessonListActivity.class, "/selector/lesson/list/activity", "selector", null, -1, -2147483648));
    atlas.put("/selector/open/lesson/user/list/activity", RouteMeta.build(RouteType.ACTIVITY, SelectorOpenLessonUserListActivity.class, "/selector/open/lesson/user/list/activity", "selector", null, -1, -2147483648));
  }
}
