/*
 * Holds the three complaint request paths: create, list, and fetch by id.
 */
package com.dradabex.ymlibrary.constant.api;

public interface ComplaintApi {
    String CREATE_COMPLAINT_URL = "/apiV2/complaints/create";
    String LIST_COMPLAINTS_URL = "/apiV2/complaints/list";
    String GET_COMPLAINT_BY_ID_URL = "/apiV2/complaints/getById";
}
