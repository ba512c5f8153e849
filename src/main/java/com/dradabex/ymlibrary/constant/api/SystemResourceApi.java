/*
 * Holds resource, version and app-update check request paths.
 */
package com.dradabex.ymlibrary.constant.api;

public interface SystemResourceApi {

    /**
     * BaseConfig appends this to its base URL to build DEFUALT_GET_SERVER_URL.
     */
    String APIV2_RESOURCE_GETSERVERS = "/apiV2/resource/getServers";

    String RESOURCE_TYPE = "/apiV2/resource/getByType";

    String RESOURCE_VERSION = "/apiV2/resource/versions";

    String SYSTEM_RESOURCE = "/apiV2/resource/systemResource";

    String SYSTEM_VERSION = "/apiV2/resource/systemVersion";

    String CHECK_APP_VERSION = "/apiV2/androidRepository/check";

    /**
     * Same last segment as SYSTEM_RESOURCE, but under /apis/ rather than /apiV2/.
     */
    String APIS_RESOURCE_SYSTEMRESOURCE = "/apis/resource/systemResource";
}
