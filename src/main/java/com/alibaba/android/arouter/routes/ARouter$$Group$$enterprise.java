/*
 * Puts the two "enterprise" group routes into the caller's map. Neither declares parameters, so
 * both pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.project.activity.EnterpriseQualificationListActivity;
import com.dradabex.allapp.ui.project.activity.EnterpriseSurveyActivity;

import java.util.Map;

/**
 * Route table for the "enterprise" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$enterprise implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries use priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/enterprise/qualification/list/activity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseQualificationListActivity.class, "/enterprise/qualification/list/activity", "enterprise", null, -1, -2147483648));
    // The path string serves as written both as the key and as the RouteMeta path, so a lookup has
    // to use exactly this spelling.
    atlas.put("/enterprise/survey/activiy", RouteMeta.build(RouteType.ACTIVITY, EnterpriseSurveyActivity.class, "/enterprise/survey/activiy", "enterprise", null, -1, -2147483648));
  }
}
