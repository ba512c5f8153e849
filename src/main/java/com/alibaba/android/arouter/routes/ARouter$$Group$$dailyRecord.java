/*
 * Adds the one "dailyRecord" route, a member statistics activity without parameters, to the
 * caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.user.activity.MemberDailyRecordStatisticsActivity;

import java.util.Map;

/**
 * Route table for the "dailyRecord" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$dailyRecord implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capital R, while the RouteMeta path is "/dailyrecord/member/statistics"
    // and its group is "dailyrecord", both all lower case.
    atlas.put("/dailyRecord/member/statistics", RouteMeta.build(RouteType.ACTIVITY, MemberDailyRecordStatisticsActivity.class, "/dailyrecord/member/statistics", "dailyrecord", null, -1, -2147483648));
  }
}
