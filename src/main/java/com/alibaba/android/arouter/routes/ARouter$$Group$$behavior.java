/*
 * Registers one screen, BehaviorListActivity, under the behavior group with three declared extras:
 * behaviorDataType with code 9, behaviorCreditType with code 3 and projectId with code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.behavior.activity.BehaviorListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$behavior implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/behavior/list", RouteMeta.build(RouteType.ACTIVITY, BehaviorListActivity.class, "/behavior/list", "behavior", new HashMap<String, Integer>() {{put("behaviorDataType", 9); put("behaviorCreditType", 3); put("projectId", 8); }}, -1, -2147483648));
  }
}
