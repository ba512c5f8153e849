/*
 * Groups the server paths for project, project area, ptuAssess and projectBaoBei requests as
 * compile-time string constants, so they can be used inside Retrofit annotations such as @GET and
 * @POST. Each path starts with "/", so Retrofit resolves it from the host root of the base URL.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 项目: each path is used as written.
 */
public interface ProjectApi {
    String PROJECT_GET_BY_ID = "/apiV2/project/getById";
    String PROJECT_GET_BY_CODE = "/apiV2/project/getByCode";
    String PROJECT_LIST = "/apiV2/project/list";
    String PROJECT_GEO_ATD_LIST = "/apiV2/project/geo/atdList";
    String PROJECT_GEO_GROUP_PAY_LIST = "/apiV2/project/geo/groupPayList";
    String PROJECT_IS_MY_PROJECT = "/apiV2/project/isMyProject";
    String PROJECT_LIST_MY_PROJECT = "/apiV2/project/listMyProject";
    String PROJECT_LIST_WORKING = "/apiV2/project/listWorking";
    String PROJECT_UPDATE = "/apiV2/project/update";
    String PROJECT_AREA_GET_BY_ID = "/apiV2/projectArea/getById";
    String PROJECT_AREA_LIST = "/apiV2/projectArea/list";
    String PTU_ASSESS_BY_UTP_ID = "/apiV2/ptuAssess/getByUTPId";
    /**
     * Get, submit and approve of projectBaoBei share one prefix, and only the last segment tells
     * them apart.
     */
    String PROJECT_BAOBEI_GET = "/apiV2/projectBaoBei/getByProject";
    String PROJECT_BAOBEI_SUBMIT = "/apiV2/projectBaoBei/submit";
    String PROJECT_BAOBEI_APPROVE = "/apiV2/projectBaoBei/approve";
}
