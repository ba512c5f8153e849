/*
 * Registers the screens of the activity group with ARouter by filling the supplied
 * path-to-metadata map. Each entry is keyed by a route path string and holds a RouteMeta built
 * from these values: the route kind, the Activity class to launch, the path, the group name, a map
 * of injectable extras with their type codes or null, a priority of -1, and an extra value of
 * -2147483648, which is Integer.MIN_VALUE. The method keeps no state of its own, and each call
 * writes the same 22 entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.anquanjiandu.ApproveSupervisePlanActivity;
import com.dradabex.allapp.anquanjiandu.MyProjectListActivity;
import com.dradabex.allapp.anquanjiandu.SearchProjectActivity;
import com.dradabex.allapp.anquanjiandu.XunChaYuanZhiAnJianPlanListActivity;
import com.dradabex.allapp.anquanjiandu.ui.ZhiAnJianStatisticActivity;
import com.dradabex.allapp.gzz.WebActivity;
import com.dradabex.allapp.ui.face.CompareFeatureActivity;
import com.dradabex.allapp.ui.face.DownloadFeatureActivity;
import com.dradabex.allapp.ui.face.ExtractFeatureActivity;
import com.dradabex.allapp.ui.face.LocationActivity;
import com.dradabex.allapp.ui.face.PermissionActivity;
import com.dradabex.allapp.ui.face.TTSCheckActivity;
import com.dradabex.allapp.ui.face.UserFeatureListActivity;
import com.dradabex.allapp.ui.main.activity.LoginActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.activity.WebViewActivity;
import com.dradabex.allapp.ui.project.activity.ProjectKaiHuListActivity;
import com.dradabex.allapp.ui.user.activity.AtdFeatureDetailActivity;
import com.dradabex.allapp.ui.user.activity.MakeUpAtdSettingActivity;
import com.dradabex.allapp.ui.user.activity.MakeUpFeatureActivity;
import com.dradabex.allapp.ui.user.activity.SingleCompareFeatureActivity;
import com.dradabex.allapp.ui.user.activity.UserRealInfoProjectInfoProjectSettingActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Entries are written with Map.put, so an entry already in atlas under the same path is
   * replaced. None of the 22 keys repeat within this method.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Most entries here pass null as the extras map, so no injectable extras are declared for
    // those screens. Only the web route further down supplies a map.
    atlas.put("/activity/approve/supervise/plan", RouteMeta.build(RouteType.ACTIVITY, ApproveSupervisePlanActivity.class, "/activity/approve/supervise/plan", "activity", null, -1, -2147483648));
    atlas.put("/activity/atd/feature/detail", RouteMeta.build(RouteType.ACTIVITY, AtdFeatureDetailActivity.class, "/activity/atd/feature/detail", "activity", null, -1, -2147483648));
    atlas.put("/activity/compare/feature", RouteMeta.build(RouteType.ACTIVITY, CompareFeatureActivity.class, "/activity/compare/feature", "activity", null, -1, -2147483648));
    atlas.put("/activity/download/feature", RouteMeta.build(RouteType.ACTIVITY, DownloadFeatureActivity.class, "/activity/download/feature", "activity", null, -1, -2147483648));
    atlas.put("/activity/extract/feature", RouteMeta.build(RouteType.ACTIVITY, ExtractFeatureActivity.class, "/activity/extract/feature", "activity", null, -1, -2147483648));
    atlas.put("/activity/location", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/activity/location", "activity", null, -1, -2147483648));
    atlas.put("/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/login", "activity", null, -1, -2147483648));
    // Login and main are plain entries like the rest, with no extras declared and the same
    // priority and extra values.
    atlas.put("/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main", "activity", null, -1, -2147483648));
    atlas.put("/activity/makeup/atd/setting", RouteMeta.build(RouteType.ACTIVITY, MakeUpAtdSettingActivity.class, "/activity/makeup/atd/setting", "activity", null, -1, -2147483648));
    atlas.put("/activity/makeup/feature", RouteMeta.build(RouteType.ACTIVITY, MakeUpFeatureActivity.class, "/activity/makeup/feature", "activity", null, -1, -2147483648));
    atlas.put("/activity/myproject/list", RouteMeta.build(RouteType.ACTIVITY, MyProjectListActivity.class, "/activity/myproject/list", "activity", null, -1, -2147483648));
    atlas.put("/activity/permission", RouteMeta.build(RouteType.ACTIVITY, PermissionActivity.class, "/activity/permission", "activity", null, -1, -2147483648));
    atlas.put("/activity/project/kaihu/list", RouteMeta.build(RouteType.ACTIVITY, ProjectKaiHuListActivity.class, "/activity/project/kaihu/list", "activity", null, -1, -2147483648));
    atlas.put("/activity/search/project", RouteMeta.build(RouteType.ACTIVITY, SearchProjectActivity.class, "/activity/search/project", "activity", null, -1, -2147483648));
    atlas.put("/activity/single/compare/feature", RouteMeta.build(RouteType.ACTIVITY, SingleCompareFeatureActivity.class, "/activity/single/compare/feature", "activity", null, -1, -2147483648));
    atlas.put("/activity/tts/check", RouteMeta.build(RouteType.ACTIVITY, TTSCheckActivity.class, "/activity/tts/check", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/feature/list", RouteMeta.build(RouteType.ACTIVITY, UserFeatureListActivity.class, "/activity/user/feature/list", "activity", null, -1, -2147483648));
    // The map key keeps its mixed case while the path stored in the RouteMeta is all lowercase.
    // String keys compare by exact equality, so a lookup with
    // "/activity/userrealinfo/projectinfo/projectsetting" does not find this entry.
    atlas.put("/activity/userRealInfo/projectInfo/projectSetting", RouteMeta.build(RouteType.ACTIVITY, UserRealInfoProjectInfoProjectSettingActivity.class, "/activity/userrealinfo/projectinfo/projectsetting", "activity", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass filled by its instance initializer, and it
    // maps each extra name to a type code. isGov has code 0, while roleLevel, projectId and
    // jgzIdPath share code 8, so those three are declared as the same kind of value and isGov as a
    // different kind.
    atlas.put("/activity/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/activity/web", "activity", new HashMap<String, Integer>() {{put("isGov", 0); put("roleLevel", 8); put("projectId", 8); put("jgzIdPath", 8); }}, -1, -2147483648));
    // This key is unrelated to "/activity/web" above because lookups match whole keys. It launches
    // a different class and declares no extras.
    atlas.put("/activity/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/activity/webview", "activity", null, -1, -2147483648));
    atlas.put("/activity/xunchayuan/zhianjian/plan/list", RouteMeta.build(RouteType.ACTIVITY, XunChaYuanZhiAnJianPlanListActivity.class, "/activity/xunchayuan/zhianjian/plan/list", "activity", null, -1, -2147483648));
    // The order of these puts does not affect lookups by key. Adding a route means adding one more
    // put with a path that no other entry uses.
    atlas.put("/activity/zhianjian/statistic", RouteMeta.build(RouteType.ACTIVITY, ZhiAnJianStatisticActivity.class, "/activity/zhianjian/statistic", "activity", null, -1, -2147483648));
  }
}
