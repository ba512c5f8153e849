/*
 * Fills the caller's route map with the four "create" group screens. Three of them declare typed
 * parameters and one declares none. All share group "create", priority -1 and extra -2147483648,
 * and each key repeats the path given to RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.enterUser.activity.CreateOrSelectUserActivity;
import com.dradabex.allapp.ui.projectSalary.CreateProjectSalaryActivity;
import com.dradabex.allapp.ui.salary.activity.CreateSalaryUserSalaryActivity;
import com.dradabex.allapp.ui.salary.activity.CreateUserBankCardActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "create" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$create implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route has no parameters, so null is passed rather than an empty map.
    atlas.put("/create/or/select/user/activity", RouteMeta.build(RouteType.ACTIVITY, CreateOrSelectUserActivity.class, "/create/or/select/user/activity", "create", null, -1, -2147483648));
    atlas.put("/create/project/salary/activity", RouteMeta.build(RouteType.ACTIVITY, CreateProjectSalaryActivity.class, "/create/project/salary/activity", "create", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    // Three parameters, userId, projectId and groupPayId, all with type code 8.
    atlas.put("/create/salary/user/salary/activity", RouteMeta.build(RouteType.ACTIVITY, CreateSalaryUserSalaryActivity.class, "/create/salary/user/salary/activity", "create", new HashMap<String, Integer>() {{put("userId", 8); put("projectId", 8); put("groupPayId", 8); }}, -1, -2147483648));
    // idNumber also uses code 8, the same code as the id keys in this table.
    atlas.put("/create/user/bank/card/activity", RouteMeta.build(RouteType.ACTIVITY, CreateUserBankCardActivity.class, "/create/user/bank/card/activity", "create", new HashMap<String, Integer>() {{put("idNumber", 8); }}, -1, -2147483648));
  }
}
