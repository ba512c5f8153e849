/*
 * Registers the eight activities of the "video" group in the router's path map, each tagged with
 * the group name "video". Seven of them take exactly one extra, "device", with type code 10, the
 * code these tables give to whole-object extras. Each of those screens therefore expects the
 * caller to hand over that object. Only the list route differs: it takes a "projectId" with code 8
 * instead.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.video.activity.VideoDaHuaLiveDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoDaHuaPlayBackDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsLiveDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsLiveDetailIosActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsPlayBackActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsPlayBackDetailIosActivity;
import com.dradabex.allapp.ui.video.activity.VideoListActivity;
import com.dradabex.allapp.ui.video.activity.VideoVlcLiveDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because the map key and the path argument are the same literal, changing one without the
    // other would leave the stored RouteMeta disagreeing with the key it is found under.
    atlas.put("/video/da/hua/live/detail/activity", RouteMeta.build(RouteType.ACTIVITY, VideoDaHuaLiveDetailActivity.class, "/video/da/hua/live/detail/activity", "video", new HashMap<String, Integer>() {{put("device", 10); }}, -1, -2147483648));
    atlas.put("/video/da/hua/play/back/detail/activity", RouteMeta.build(RouteType.ACTIVITY, VideoDaHuaPlayBackDetailActivity.class, "/video/da/hua/play/back/detail/activity", "video", new HashMap<String, Integer>() {{put("device", 10); }}, -1, -2147483648));
    atlas.put("/video/ivms/live/detail/activity", RouteMeta.build(RouteType.ACTIVITY, VideoIvmsLiveDetailActivity.class, "/video/ivms/live/detail/activity", "video", new HashMap<String, Integer>() {{put("device", 10); }}, -1, -2147483648));
    // The Ios-suffixed routes have their own paths and classes, separate from the plain live
    // detail route above, even though their declared extras are identical.
    atlas.put("/video/ivms/live/detail/ios/activity", RouteMeta.build(RouteType.ACTIVITY, VideoIvmsLiveDetailIosActivity.class, "/video/ivms/live/detail/ios/activity", "video", new HashMap<String, Integer>() {{put("device", 10); }}, -1, -2147483648));
    atlas.put("/video/ivms/play/back/activity", RouteMeta.build(RouteType.ACTIVITY, VideoIvmsPlayBackActivity.class, "/video/ivms/play/back/activity", "video", new HashMap<String, Integer>() {{put("device", 10); }}, -1, -2147483648));
    atlas.put("/video/ivms/play/back/detail/ios/activity", RouteMeta.build(RouteType.ACTIVITY, VideoIvmsPlayBackDetailIosActivity.class, "/video/ivms/play/back/detail/ios/activity", "video", new HashMap<String, Integer>() {{put("device", 10); }}, -1, -2147483648));
    // The only route in this group keyed by a project id rather than a device. Its "projectId"
    // uses the same code 8 as the id extras in the user group.
    atlas.put("/video/list/activity", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/video/list/activity", "video", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    atlas.put("/video/vlc/live/detail/activity", RouteMeta.build(RouteType.ACTIVITY, VideoVlcLiveDetailActivity.class, "/video/vlc/live/detail/activity", "video", new HashMap<String, Integer>() {{put("device", 10); }}, -1, -2147483648));
  }
}
