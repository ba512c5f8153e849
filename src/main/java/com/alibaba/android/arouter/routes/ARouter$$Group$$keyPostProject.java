/*
 * Registers one screen, KeyPostProjectListActivity, with no declared extras. Its map key keeps the
 * capital P while the stored path and group name are lowercase, so lookups use the key exactly as
 * written.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.project.activity.KeyPostProjectListActivity;

import java.util.Map;

public class ARouter$$Group$$keyPostProject implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/keyPostProject/list/activity", RouteMeta.build(RouteType.ACTIVITY, KeyPostProjectListActivity.class, "/keypostproject/list/activity", "keypostproject", null, -1, -2147483648));
  }
}
