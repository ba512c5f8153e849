package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.idcard.OtgUsbReaderCardActivity;

import java.util.Map;

/**
 * Route table for the "otgusb" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$otgusb implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/otgusb/reader/card/activity", RouteMeta.build(RouteType.ACTIVITY, OtgUsbReaderCardActivity.class, "/otgusb/reader/card/activity", "otgusb", null, -1, -2147483648));
  }
}
