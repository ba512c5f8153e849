package com.dradabex.ymlibrary.constant.api;

/**
 * 保险: each path is used as written.
 */
public interface InsuranceApi {
    String INSURANCE_GEO_LIST = "/apiV2/insurance/geo/list";
}
