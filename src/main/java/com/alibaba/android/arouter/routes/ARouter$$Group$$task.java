/*
 * Registers the two activities of the "task" group in ARouter's route map, each keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.task.activity.TaskOrderProjectDetailActivity;
import com.dradabex.allapp.ui.task.activity.TaskOrderProjectDisposeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "task" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$task implements IRouteGroup {
  /**
   * Each put uses the path that the RouteMeta also stores; putting an existing path again replaces
   * the earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the dispose screen declares an injectable extra, taskOrderId, with type code 8; -1 is
    // the route priority.
    atlas.put("/task/order/project/dispose/activity", RouteMeta.build(RouteType.ACTIVITY, TaskOrderProjectDisposeActivity.class, "/task/order/project/dispose/activity", "task", new HashMap<String, Integer>() {{put("taskOrderId", 8); }}, -1, -2147483648));
    atlas.put("/task/order/project/detail/activity", RouteMeta.build(RouteType.ACTIVITY, TaskOrderProjectDetailActivity.class, "/task/order/project/detail/activity", "task", null, -1, -2147483648));
  }
}
