/*
 * Adds the one "match" group route, for a face-video activity, to the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.face.MatchFaceVideoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "match" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$match implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Its two parameters use codes different from the id keys: isNeedUpload has 0 and faceScore
    // has 6.
    atlas.put("/match/face/video/activity", RouteMeta.build(RouteType.ACTIVITY, MatchFaceVideoActivity.class, "/match/face/video/activity", "match", new HashMap<String, Integer>() {{put("isNeedUpload", 0); put("faceScore", 6); }}, -1, -2147483648));
  }
}
