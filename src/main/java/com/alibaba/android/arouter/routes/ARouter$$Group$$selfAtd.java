/*
 * Registers the member self-attendance screen under the selfAtd group, with faceScore as its one
 * declared parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.user.activity.MemberSelfAtdActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "selfAtd" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$selfAtd implements IRouteGroup {
  /**
   * Stores a single entry in the caller's map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is "/selfAtd/detail" but the stored path and group are lowercase, so lookup needs
    // the mixed-case key. faceScore has code 6, matching the project self-attendance route.
    atlas.put("/selfAtd/detail", RouteMeta.build(RouteType.ACTIVITY, MemberSelfAtdActivity.class, "/selfatd/detail", "selfatd", new HashMap<String, Integer>() {{put("faceScore", 6); }}, -1, -2147483648));
  }
}
