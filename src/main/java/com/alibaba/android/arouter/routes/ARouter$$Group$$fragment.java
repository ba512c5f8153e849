/*
 * Registers three routes of the "fragment" group in the caller's map. Unlike the other tables,
 * these use RouteType.FRAGMENT, so each path leads to a Fragment class rather than an activity.
 * None of them declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.anquanjiandu.ui.ZhiAnJianDocListFragment;
import com.dradabex.allapp.anquanjiandu.ui.ZhiAnJianListFragment;
import com.dradabex.allapp.anquanjiandu.ui.ZhiAnJianStatisticFragment;

import java.util.Map;

/**
 * Route table for the "fragment" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the RouteMeta path are identical strings, and the group "fragment" matches their
    // first segment.
    atlas.put("/fragment/zhianjian/list", RouteMeta.build(RouteType.FRAGMENT, ZhiAnJianListFragment.class, "/fragment/zhianjian/list", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/zhianjian/statistic", RouteMeta.build(RouteType.FRAGMENT, ZhiAnJianStatisticFragment.class, "/fragment/zhianjian/statistic", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/zhianjiandoc/list", RouteMeta.build(RouteType.FRAGMENT, ZhiAnJianDocListFragment.class, "/fragment/zhianjiandoc/list", "fragment", null, -1, -2147483648));
  }
}
