/*
 * Registers seven routes under the group group, six Activities and one Fragment, keyed by path
 * together with the extras each declares. Identifiers such as projectId, groupId and groupSalaryId
 * all carry code 8. groupSalaryBean carries code 10, the same code the bank routes use for
 * bankAccountBean.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.group.activity.GroupListActivty;
import com.dradabex.allapp.ui.group.activity.GroupManagerListActionActivity;
import com.dradabex.allapp.ui.group.activity.GroupPayListActivity;
import com.dradabex.allapp.ui.group.fragment.GroupCreateFragment;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryApproveFlowDetailActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryUserSalaryListActionActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryUserSalaryListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only entry in the group typed RouteType.FRAGMENT. With ARouter, navigating to a
    // fragment route returns an instance for the caller to place instead of starting an Activity.
    atlas.put("/group/create/fragment", RouteMeta.build(RouteType.FRAGMENT, GroupCreateFragment.class, "/group/create/fragment", "group", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    // groupDataType has code 9, a code used by no other extra in this group.
    atlas.put("/group/list", RouteMeta.build(RouteType.ACTIVITY, GroupListActivty.class, "/group/list", "group", new HashMap<String, Integer>() {{put("groupDataType", 9); put("projectId", 8); }}, -1, -2147483648));
    // The manager list and the pay list below declare the same pair of extras, groupId and
    // projectId.
    atlas.put("/group/manager/list/action/activity", RouteMeta.build(RouteType.ACTIVITY, GroupManagerListActionActivity.class, "/group/manager/list/action/activity", "group", new HashMap<String, Integer>() {{put("groupId", 8); put("projectId", 8); }}, -1, -2147483648));
    atlas.put("/group/pay/list", RouteMeta.build(RouteType.ACTIVITY, GroupPayListActivity.class, "/group/pay/list", "group", new HashMap<String, Integer>() {{put("groupId", 8); put("projectId", 8); }}, -1, -2147483648));
    atlas.put("/group/salary/approve/flow/detail/activity", RouteMeta.build(RouteType.ACTIVITY, GroupSalaryApproveFlowDetailActivity.class, "/group/salary/approve/flow/detail/activity", "group", new HashMap<String, Integer>() {{put("groupSalaryId", 8); }}, -1, -2147483648));
    atlas.put("/group/salary/user/salary/list/action/activity", RouteMeta.build(RouteType.ACTIVITY, GroupSalaryUserSalaryListActionActivity.class, "/group/salary/user/salary/list/action/activity", "group", new HashMap<String, Integer>() {{put("groupSalaryBean", 10); }}, -1, -2147483648));
    // This list declares both groupSalaryId and groupSalaryBean, whereas the action variant above
    // declares only the bean, so the two screens are opened with different extras.
    atlas.put("/group/salary/user/salary/list/activity", RouteMeta.build(RouteType.ACTIVITY, GroupSalaryUserSalaryListActivity.class, "/group/salary/user/salary/list/activity", "group", new HashMap<String, Integer>() {{put("groupSalaryId", 8); put("groupSalaryBean", 10); }}, -1, -2147483648));
  }
}
