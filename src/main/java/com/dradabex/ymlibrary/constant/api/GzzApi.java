/*
 * Holds one request path, for the qOrder govReport endpoint.
 */
package com.dradabex.ymlibrary.constant.api;

public interface GzzApi {
    String APIV2_QORDER_GOVREPORT = "/apiV2/qOrder/govReport";
}
