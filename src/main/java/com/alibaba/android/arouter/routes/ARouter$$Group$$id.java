package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.enterUser.activity.IdCardCameraActivity;

import java.util.Map;

/**
 * Route table for the "id" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$id implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/id/card/camera/activity", RouteMeta.build(RouteType.ACTIVITY, IdCardCameraActivity.class, "/id/card/camera/activity", "id", null, -1, -2147483648));
  }
}
