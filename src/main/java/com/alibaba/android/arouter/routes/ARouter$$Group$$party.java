/*
 * Registers twelve party screens under the party group: a main page, plus list, detail and search
 * pages for news, organizations, dynamics and persons. Each entry maps a path to a RouteMeta that
 * holds the activity class, the same path, the group, a parameter-type map or null, priority -1
 * and extra Integer.MIN_VALUE. The parameter map ties each accepted value's name to a type code.
 * Screens in the same area declare the same names and codes, so a caller passes identical values
 * to the list and search pages.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.party.activity.CommonSearchPartyDynamicActivity;
import com.dradabex.allapp.ui.party.activity.CommonSearchPartyNewsActivity;
import com.dradabex.allapp.ui.party.activity.CommonSearchPartyOrganizationActivity;
import com.dradabex.allapp.ui.party.activity.CommonSearchPartyPersonActivity;
import com.dradabex.allapp.ui.party.activity.PartyDynamicActionActivity;
import com.dradabex.allapp.ui.party.activity.PartyDynamicListActivity;
import com.dradabex.allapp.ui.party.activity.PartyMainActivity;
import com.dradabex.allapp.ui.party.activity.PartyNewsDetailActivity;
import com.dradabex.allapp.ui.party.activity.PartyNewsListActivity;
import com.dradabex.allapp.ui.party.activity.PartyOrganizationActionActivity;
import com.dradabex.allapp.ui.party.activity.PartyPersonActionActivity;
import com.dradabex.allapp.ui.party.activity.PartyPersonListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "party" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$party implements IRouteGroup {
  /**
   * Adds one entry per path to the supplied map. The map belongs to the caller, and nothing in it
   * is cleared or returned. All twelve keys differ, so no route here overwrites another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The main page declares no parameters, so its map is null rather than an empty HashMap.
    atlas.put("/party/main", RouteMeta.build(RouteType.ACTIVITY, PartyMainActivity.class, "/party/main", "party", null, -1, -2147483648));
    // Each double-brace initializer defines an anonymous HashMap subclass and fills it in its
    // instance initializer, so every route gets its own separate parameter map.
    atlas.put("/party/news/detail", RouteMeta.build(RouteType.ACTIVITY, PartyNewsDetailActivity.class, "/party/news/detail", "party", new HashMap<String, Integer>() {{put("partyNewsId", 8); }}, -1, -2147483648));
    // partyNewsTypeCode carries code 6 while partyOrganizationBean carries 8, so the two values
    // are declared as different kinds. If a screen's field type changes, its code here must change
    // to match.
    atlas.put("/party/news/list", RouteMeta.build(RouteType.ACTIVITY, PartyNewsListActivity.class, "/party/news/list", "party", new HashMap<String, Integer>() {{put("partyOrganizationBean", 8); put("partyNewsTypeCode", 6); }}, -1, -2147483648));
    // The news search page declares the same two names and codes as the news list, so both accept
    // identical values.
    atlas.put("/party/news/search", RouteMeta.build(RouteType.ACTIVITY, CommonSearchPartyNewsActivity.class, "/party/news/search", "party", new HashMap<String, Integer>() {{put("partyOrganizationBean", 8); put("partyNewsTypeCode", 6); }}, -1, -2147483648));
    // Unlike the news, dynamic and person detail pages, which each take a single id, the
    // organization detail page takes the whole partyOrganizationBean.
    atlas.put("/party/organization/detail", RouteMeta.build(RouteType.ACTIVITY, PartyOrganizationActionActivity.class, "/party/organization/detail", "party", new HashMap<String, Integer>() {{put("partyOrganizationBean", 8); }}, -1, -2147483648));
    // The dynamic detail page takes only partyDynamicId with code 8. The dynamic list and search
    // pages below take partyOrganizationBean instead.
    atlas.put("/party/organization/dynamic/detail", RouteMeta.build(RouteType.ACTIVITY, PartyDynamicActionActivity.class, "/party/organization/dynamic/detail", "party", new HashMap<String, Integer>() {{put("partyDynamicId", 8); }}, -1, -2147483648));
    atlas.put("/party/organization/dynamic/list", RouteMeta.build(RouteType.ACTIVITY, PartyDynamicListActivity.class, "/party/organization/dynamic/list", "party", new HashMap<String, Integer>() {{put("partyOrganizationBean", 8); }}, -1, -2147483648));
    atlas.put("/party/organization/dynamic/search", RouteMeta.build(RouteType.ACTIVITY, CommonSearchPartyDynamicActivity.class, "/party/organization/dynamic/search", "party", new HashMap<String, Integer>() {{put("partyOrganizationBean", 8); }}, -1, -2147483648));
    // Organization search declares no parameters, unlike the dynamic and person searches, which
    // both expect partyOrganizationBean.
    atlas.put("/party/organization/search", RouteMeta.build(RouteType.ACTIVITY, CommonSearchPartyOrganizationActivity.class, "/party/organization/search", "party", null, -1, -2147483648));
    // The person detail page is keyed by partyPersonId alone, following the same id-with-code-8
    // pattern as the news and dynamic details.
    atlas.put("/party/person/detail", RouteMeta.build(RouteType.ACTIVITY, PartyPersonActionActivity.class, "/party/person/detail", "party", new HashMap<String, Integer>() {{put("partyPersonId", 8); }}, -1, -2147483648));
    atlas.put("/party/person/list", RouteMeta.build(RouteType.ACTIVITY, PartyPersonListActivity.class, "/party/person/list", "party", new HashMap<String, Integer>() {{put("partyOrganizationBean", 8); }}, -1, -2147483648));
    // Person search declares exactly what the person list declares, one partyOrganizationBean with
    // code 8.
    atlas.put("/party/person/search", RouteMeta.build(RouteType.ACTIVITY, CommonSearchPartyPersonActivity.class, "/party/person/search", "party", new HashMap<String, Integer>() {{put("partyOrganizationBean", 8); }}, -1, -2147483648));
  }
}
