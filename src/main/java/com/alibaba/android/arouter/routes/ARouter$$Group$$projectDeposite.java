/*
 * Registers the project deposit list and detail screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.project.activity.ProjectDepositeDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDepositeListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "projectDeposite" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$projectDeposite implements IRouteGroup {
  /**
   * Puts both entries into the caller's map under mixed-case keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed-case path, but the stored path is "/projectdeposite/list" and the
    // group is "projectdeposite". Lookup by key needs the mixed-case form, while anything that
    // reads the meta's own path or group sees the lowercase form.
    atlas.put("/projectDeposite/list", RouteMeta.build(RouteType.ACTIVITY, ProjectDepositeListActivity.class, "/projectdeposite/list", "projectdeposite", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    // The detail entry keeps the mixed case in its key, path and group alike, and declares no
    // parameters.
    atlas.put("/projectDeposite/detail", RouteMeta.build(RouteType.ACTIVITY, ProjectDepositeDetailActivity.class, "/projectDeposite/detail", "projectDeposite", null, -1, -2147483648));
  }
}
