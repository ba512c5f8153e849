/*
 * Loads the eight "member" group routes into the caller's map, each mapping a path to a RouteMeta
 * for an activity class. Three routes declare typed parameters and five pass null. All use group
 * "member", priority -1 and extra -2147483648, and each key is repeated as the RouteMeta path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.dradabex.allapp.ui.user.activity.MemberMakeUpAtdActivity;
import com.dradabex.allapp.ui.user.activity.MemberRealInfoActivity;
import com.dradabex.allapp.ui.user.activity.MemberUTPAtdRangeListActivity;
import com.dradabex.allapp.ui.user.activity.MemberUserPayDetail2Activity;
import com.dradabex.allapp.ui.user.activity.MemberUserPayListActivity;
import com.dradabex.allapp.ui.user.activity.MemberWorkHistoryDetailActivity;
import com.dradabex.allapp.ui.user.activity.MemberWorkHistoryListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "member" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$member implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // userId, projectId and groupId, all with code 8, are the same set the atd statistics route
    // declares.
    atlas.put("/member/detail/activity", RouteMeta.build(RouteType.ACTIVITY, MemberDetailActivity.class, "/member/detail/activity", "member", new HashMap<String, Integer>() {{put("userId", 8); put("projectId", 8); put("groupId", 8); }}, -1, -2147483648));
    // Adds faceScore with code 6 to the three id keys; the faceScore of the match route has the
    // same code.
    atlas.put("/member/make/up/atd/activity", RouteMeta.build(RouteType.ACTIVITY, MemberMakeUpAtdActivity.class, "/member/make/up/atd/activity", "member", new HashMap<String, Integer>() {{put("userId", 8); put("projectId", 8); put("groupId", 8); put("faceScore", 6); }}, -1, -2147483648));
    atlas.put("/member/real/info/activity", RouteMeta.build(RouteType.ACTIVITY, MemberRealInfoActivity.class, "/member/real/info/activity", "member", null, -1, -2147483648));
    atlas.put("/member/user/pay/detail2/activity", RouteMeta.build(RouteType.ACTIVITY, MemberUserPayDetail2Activity.class, "/member/user/pay/detail2/activity", "member", null, -1, -2147483648));
    // This path has no trailing /activity segment, so callers have to use it exactly as written.
    atlas.put("/member/user/pay/list", RouteMeta.build(RouteType.ACTIVITY, MemberUserPayListActivity.class, "/member/user/pay/list", "member", null, -1, -2147483648));
    // userId alone, with code 8.
    atlas.put("/member/utp/atd/range/list/activity", RouteMeta.build(RouteType.ACTIVITY, MemberUTPAtdRangeListActivity.class, "/member/utp/atd/range/list/activity", "member", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, -2147483648));
    // Neither of the two work-history routes declares parameters.
    atlas.put("/member/work/history/detail/activity", RouteMeta.build(RouteType.ACTIVITY, MemberWorkHistoryDetailActivity.class, "/member/work/history/detail/activity", "member", null, -1, -2147483648));
    atlas.put("/member/work/history/list/activity", RouteMeta.build(RouteType.ACTIVITY, MemberWorkHistoryListActivity.class, "/member/work/history/list/activity", "member", null, -1, -2147483648));
  }
}
