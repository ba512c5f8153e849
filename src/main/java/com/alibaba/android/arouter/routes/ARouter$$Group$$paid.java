/*
 * Registers the paid-salary detail screen under the paid group and declares the two named values
 * it accepts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.salary.activity.PaidSalaryDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "paid" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$paid implements IRouteGroup {
  /**
   * Writes its single entry into the caller's map, replacing any earlier entry with the same path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both parameter names carry type code 8, so whatever reads this map treats them as the same
    // kind of value.
    atlas.put("/paid/salary/detail/activity", RouteMeta.build(RouteType.ACTIVITY, PaidSalaryDetailActivity.class, "/paid/salary/detail/activity", "paid", new HashMap<String, Integer>() {{put("projectId", 8); put("salaryId", 8); }}, -1, -2147483648));
  }
}
