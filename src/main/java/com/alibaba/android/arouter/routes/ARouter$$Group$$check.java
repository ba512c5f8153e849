package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.anquanjiandu.ui.CheckUserListActivity;

import java.util.Map;

/**
 * Route table for the "check" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$check implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/check/user/list/activity", RouteMeta.build(RouteType.ACTIVITY, CheckUserListActivity.class, "/check/user/list/activity", "check", null, -1, -2147483648));
  }
}
