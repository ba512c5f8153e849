/*
 * Registers the six bank account screens under the bank group, and each one declares the extras it
 * takes for injection. Wherever projectId appears it carries code 8, and wherever bankAccountBean
 * appears it carries code 10, so each name is declared as the same kind of value on every route.
 * The paths all end in "activity", and the map key and stored path are identical for every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.bank.activity.BankAccountCreateActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDetailActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDetailUpdateActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDetailUpdateActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDocDetialActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$bank implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The create screen declares only projectId, whereas the detail routes below also take a
    // bankAccountBean.
    atlas.put("/bank/account/create/action/activity", RouteMeta.build(RouteType.ACTIVITY, BankAccountCreateActionActivity.class, "/bank/account/create/action/activity", "bank", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    // inOutFlag has code 3, which differs from the code 8 used for projectId, so the two are
    // declared as different kinds of value.
    atlas.put("/bank/account/detail/action/activity", RouteMeta.build(RouteType.ACTIVITY, BankAccountDetailActionActivity.class, "/bank/account/detail/action/activity", "bank", new HashMap<String, Integer>() {{put("bankAccountBean", 10); put("projectId", 8); put("inOutFlag", 3); }}, -1, -2147483648));
    // docTypeCode appears here where the neighbouring detail routes have inOutFlag, and it carries
    // the same code 3.
    atlas.put("/bank/account/detail/update/action/activity", RouteMeta.build(RouteType.ACTIVITY, BankAccountDetailUpdateActionActivity.class, "/bank/account/detail/update/action/activity", "bank", new HashMap<String, Integer>() {{put("bankAccountBean", 10); put("docTypeCode", 3); put("projectId", 8); }}, -1, -2147483648));
    atlas.put("/bank/account/detail/update/activity", RouteMeta.build(RouteType.ACTIVITY, BankAccountDetailUpdateActivity.class, "/bank/account/detail/update/activity", "bank", new HashMap<String, Integer>() {{put("bankAccountBean", 10); put("projectId", 8); put("inOutFlag", 3); }}, -1, -2147483648));
    // This route declares a single id extra with code 8 and no projectId, unlike the other bank
    // routes.
    atlas.put("/bank/account/doc/detail/activity", RouteMeta.build(RouteType.ACTIVITY, BankAccountDocDetialActivity.class, "/bank/account/doc/detail/activity", "bank", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/bank/account/list/activity", RouteMeta.build(RouteType.ACTIVITY, BankAccountListActivity.class, "/bank/account/list/activity", "bank", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
  }
}
