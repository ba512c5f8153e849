/*
 * Adds the seventeen activity routes of the "user" group to the path map the router supplies. Each
 * entry pairs a path with its activity class and the group "user", plus a table of extra names and
 * integer type codes that the library consults to fill the activity's fields. Identifiers such as
 * id, idNumber, projectId and userId all carry code 8, while whole objects such as userCredential
 * and contract carry 10. Keys are matched exactly, so a caller must pass each path character for
 * character as written here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.complaint.ComplaintDetailActivity;
import com.dradabex.allapp.ui.complaint.ComplaintListActivity;
import com.dradabex.allapp.ui.complaint.CreateComplaintActionActivity;
import com.dradabex.allapp.ui.contract.UserToProjectContractDetailActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserBanCardListActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserCredentialActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserCredentialDetailActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserCredentialListActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserProjectContractActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserProjectContractCreateActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserSignActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardActionActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardCreateActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardDetailActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardListActivity;
import com.dradabex.allapp.ui.userCredential.UserCredentialListActivity;
import com.dradabex.allapp.ui.userHealth.UserHealthDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The action and detail routes for a bank card each take a single "id", while the create and
    // list routes take "idNumber". The extra name the caller sets therefore has to follow the
    // route chosen.
    atlas.put("/user/bank/card/action/activity", RouteMeta.build(RouteType.ACTIVITY, UserBankCardActionActivity.class, "/user/bank/card/action/activity", "user", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/user/bank/card/create/activity", RouteMeta.build(RouteType.ACTIVITY, UserBankCardCreateActivity.class, "/user/bank/card/create/activity", "user", new HashMap<String, Integer>() {{put("idNumber", 8); }}, -1, -2147483648));
    atlas.put("/user/bank/card/detail/activity", RouteMeta.build(RouteType.ACTIVITY, UserBankCardDetailActivity.class, "/user/bank/card/detail/activity", "user", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // Two extras, projectId and userId, both with code 8. The order of the puts has no effect
    // because the result is a HashMap keyed by name.
    atlas.put("/user/bank/card/list/action/activity", RouteMeta.build(RouteType.ACTIVITY, UserBanCardListActionActivity.class, "/user/bank/card/list/action/activity", "user", new HashMap<String, Integer>() {{put("projectId", 8); put("userId", 8); }}, -1, -2147483648));
    atlas.put("/user/bank/card/list/activity", RouteMeta.build(RouteType.ACTIVITY, UserBankCardListActivity.class, "/user/bank/card/list/activity", "user", new HashMap<String, Integer>() {{put("idNumber", 8); }}, -1, -2147483648));
    atlas.put("/user/complaint/create/activity", RouteMeta.build(RouteType.ACTIVITY, CreateComplaintActionActivity.class, "/user/complaint/create/activity", "user", new HashMap<String, Integer>() {{put("idNumber", 8); }}, -1, -2147483648));
    atlas.put("/user/complaint/detail/activity", RouteMeta.build(RouteType.ACTIVITY, ComplaintDetailActivity.class, "/user/complaint/detail/activity", "user", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/user/complaint/list/activity", RouteMeta.build(RouteType.ACTIVITY, ComplaintListActivity.class, "/user/complaint/list/activity", "user", new HashMap<String, Integer>() {{put("idNumber", 8); }}, -1, -2147483648));
    // Passes null rather than an empty map, so this route declares no extras for the library to
    // fill.
    atlas.put("/user/credential/action/activity", RouteMeta.build(RouteType.ACTIVITY, UserCredentialActionActivity.class, "/user/credential/action/activity", "user", null, -1, -2147483648));
    // The segment "detial" is part of the key, and a lookup spelled any other way finds no entry.
    atlas.put("/user/credential/detial/activity", RouteMeta.build(RouteType.ACTIVITY, UserCredentialDetailActivity.class, "/user/credential/detial/activity", "user", new HashMap<String, Integer>() {{put("userCredential", 10); }}, -1, -2147483648));
    atlas.put("/user/credential/list/action/activity", RouteMeta.build(RouteType.ACTIVITY, UserCredentialListActionActivity.class, "/user/credential/list/action/activity", "user", new HashMap<String, Integer>() {{put("projectId", 8); put("userId", 8); }}, -1, -2147483648));
    // This list route is filed under "credentical", unlike the "credential" action and detail
    // keys, and must be requested with that exact spelling.
    atlas.put("/user/credentical/list/activity", RouteMeta.build(RouteType.ACTIVITY, UserCredentialListActivity.class, "/user/credentical/list/activity", "user", new HashMap<String, Integer>() {{put("idNumber", 8); }}, -1, -2147483648));
    atlas.put("/user/health/detail/activity", RouteMeta.build(RouteType.ACTIVITY, UserHealthDetailActivity.class, "/user/health/detail/activity", "user", new HashMap<String, Integer>() {{put("idNumber", 8); }}, -1, -2147483648));
    // Three extras of mixed kinds: "contract" has code 10 like the other whole-object extras,
    // while the two ids have code 8.
    atlas.put("/user/project/contract/action/activity", RouteMeta.build(RouteType.ACTIVITY, UserProjectContractActionActivity.class, "/user/project/contract/action/activity", "user", new HashMap<String, Integer>() {{put("contract", 10); put("projectId", 8); put("userId", 8); }}, -1, -2147483648));
    atlas.put("/user/project/contract/create/activity", RouteMeta.build(RouteType.ACTIVITY, UserProjectContractCreateActivity.class, "/user/project/contract/create/activity", "user", new HashMap<String, Integer>() {{put("projectId", 8); put("userId", 8); }}, -1, -2147483648));
    // Same two ids as the contract routes, put in the opposite order, which does not change the
    // resulting map.
    atlas.put("/user/sign/activity", RouteMeta.build(RouteType.ACTIVITY, UserSignActivity.class, "/user/sign/activity", "user", new HashMap<String, Integer>() {{put("userId", 8); put("projectId", 8); }}, -1, -2147483648));
    atlas.put("/user/to/project/contract/detail/activity", RouteMeta.build(RouteType.ACTIVITY, UserToProjectContractDetailActivity.class, "/user/to/project/contract/detail/activity", "user", new HashMap<String, Integer>() {{put("contractId", 8); }}, -1, -2147483648));
  }
}
