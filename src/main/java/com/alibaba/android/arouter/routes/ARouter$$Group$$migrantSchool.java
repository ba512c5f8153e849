/*
 * Fills the caller's route map with the fourteen "migrantSchool" group screens. Every map key
 * keeps the capital S, while the path and group passed to RouteMeta are the lower-case forms
 * "/migrantschool/..." and "migrantschool". Thirteen routes declare a parameter-type map built by
 * an anonymous HashMap subclass's initializer, so fresh maps are created on each loadInto call,
 * and the last route passes null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.school.activity.CommonSearchMigrantSchoolActivity;
import com.dradabex.allapp.ui.school.activity.CommonSearchMigrantSchoolActivityActivity;
import com.dradabex.allapp.ui.school.activity.CommonSearchMigrantSchoolActivityMemberActivity;
import com.dradabex.allapp.ui.school.activity.CommonSearchMigrantSchoolMemberActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolActivityActionActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolActivityListActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolActivityMemberListActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolDetailActionActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolDetailSubActionActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolInfoActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolListActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolMemberDetailActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolStudentListActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolTeacherListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "migrantSchool" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$migrantSchool implements IRouteGroup {
  /**
   * The keys are all distinct, so the puts can go in any order without changing the result.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // migrantSchoolId, with code 8, is the parameter that most routes in this table declare.
    atlas.put("/migrantSchool/detail", RouteMeta.build(RouteType.ACTIVITY, MigrantSchoolDetailActionActivity.class, "/migrantschool/detail", "migrantschool", new HashMap<String, Integer>() {{put("migrantSchoolId", 8); }}, -1, -2147483648));
    // The routes for a single activity and its member list and member search take
    // migrantSchoolActivityId instead, also with code 8.
    atlas.put("/migrantSchool/detail/activity/detail", RouteMeta.build(RouteType.ACTIVITY, MigrantSchoolActivityActionActivity.class, "/migrantschool/detail/activity/detail", "migrantschool", new HashMap<String, Integer>() {{put("migrantSchoolActivityId", 8); }}, -1, -2147483648));
    atlas.put("/migrantSchool/detail/activity/list", RouteMeta.build(RouteType.ACTIVITY, MigrantSchoolActivityListActivity.class, "/migrantschool/detail/activity/list", "migrantschool", new HashMap<String, Integer>() {{put("migrantSchoolId", 8); }}, -1, -2147483648));
    atlas.put("/migrantSchool/detail/activity/member/list", RouteMeta.build(RouteType.ACTIVITY, MigrantSchoolActivityMemberListActivity.class, "/migrantschool/detail/activity/member/list", "migrantschool", new HashMap<String, Integer>() {{put("migrantSchoolActivityId", 8); }}, -1, -2147483648));
    // This member search takes migrantSchoolActivityId, like the member list above it. The
    // activity search below takes migrantSchoolId, like the activity list.
    atlas.put("/migrantSchool/detail/activity/member/search", RouteMeta.build(RouteType.ACTIVITY, CommonSearchMigrantSchoolActivityMemberActivity.class, "/migrantschool/detail/activity/member/search", "migrantschool", new HashMap<String, Integer>() {{put("migrantSchoolActivityId", 8); }}, -1, -2147483648));
    atlas.put("/migrantSchool/detail/activity/search", RouteMeta.build(RouteType.ACTIVITY, CommonSearchMigrantSchoolActivityActivity.class, "/migrantschool/detail/activity/search", "migrantschool", new HashMap<String, Integer>() {{put("migrantSchoolId", 8); }}, -1, -2147483648));
    atlas.put("/migrantSchool/detail/info", RouteMeta.build(RouteType.ACTIVITY, MigrantSchoolInfoActivity.class, "/migrantschool/detail/info", "migrantschool", new HashMap<String, Integer>() {{put("migrantSchoolId", 8); }}, -1, -2147483648));
    atlas.put("/migrantSchool/detail/student/list", RouteMeta.build(RouteType.ACTIVITY, MigrantSchoolStudentListActivity.class, "/migrantschool/detail/student/list", "migrantschool", new HashMap<String, Integer>() {{put("migrantSchoolId", 8); }}, -1, -2147483648));
    // The key reads "detailteacher" with no slash between the two words, and its RouteMeta path
    // matches it, so lookups have to use this spelling.
    atlas.put("/migrantSchool/detailteacher/list", RouteMeta.build(RouteType.ACTIVITY, MigrantSchoolTeacherListActivity.class, "/migrantschool/detailteacher/list", "migrantschool", new HashMap<String, Integer>() {{put("migrantSchoolId", 8); }}, -1, -2147483648));
    // Two parameters, projectId and migrantSchoolId, both with code 8. The search route below
    // declares the same pair.
    atlas.put("/migrantSchool/list", RouteMeta.build(RouteType.ACTIVITY, MigrantSchoolListActivity.class, "/migrantschool/list", "migrantschool", new HashMap<String, Integer>() {{put("projectId", 8); put("migrantSchoolId", 8); }}, -1, -2147483648));
    atlas.put("/migrantSchool/member/detail", RouteMeta.build(RouteType.ACTIVITY, MigrantSchoolMemberDetailActivity.class, "/migrantschool/member/detail", "migrantschool", new HashMap<String, Integer>() {{put("migrantSchoolMemberId", 8); }}, -1, -2147483648));
    // migrantSchoolMemberType has code 3, unlike the code 8 of migrantSchoolId beside it.
    atlas.put("/migrantSchool/member/search", RouteMeta.build(RouteType.ACTIVITY, CommonSearchMigrantSchoolMemberActivity.class, "/migrantschool/member/search", "migrantschool", new HashMap<String, Integer>() {{put("migrantSchoolId", 8); put("migrantSchoolMemberType", 3); }}, -1, -2147483648));
    atlas.put("/migrantSchool/search", RouteMeta.build(RouteType.ACTIVITY, CommonSearchMigrantSchoolActivity.class, "/migrantschool/search", "migrantschool", new HashMap<String, Integer>() {{put("projectId", 8); put("migrantSchoolId", 8); }}, -1, -2147483648));
    // This is the only route in the table without parameters, so null is passed.
    atlas.put("/migrantSchool/sub/detail", RouteMeta.build(RouteType.ACTIVITY, MigrantSchoolDetailSubActionActivity.class, "/migrantschool/sub/detail", "migrantschool", null, -1, -2147483648));
  }
}
