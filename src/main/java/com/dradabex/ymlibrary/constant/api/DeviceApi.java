/*
 * Holds device request paths as interface constants, grouped by resource: general device lookups,
 * tower readings under /apiV2/tadiao/, a smaller parallel elevator set under /apiV2/sjj/,
 * tzDeviceDeclare operations, and environment and licence paths. Paths joined onto BASE_DEVICE and
 * those written out in full resolve under the same "/apiV2/device/" prefix.
 */
package com.dradabex.ymlibrary.constant.api;

public interface DeviceApi {

    /**
     * Ends in '/', so DEVICE_CAMERAS becomes "/apiV2/device/getCamerasByProjectCode".
     */
    String BASE_DEVICE = "/apiV2/device/";

    String DEVICE_CAMERAS = BASE_DEVICE + "getCamerasByProjectCode";
    String DEVICE_VIDEO_MONITOR = BASE_DEVICE + "getCamerasByProjectCodeExt";

    String TOWER_SITE_REPORT = "/apiV2/tadiao/getByNow";
    String TOWER_COUNT_BY_JGZ = "/apiV2/tadiao/countByJGZ";
    String TOWER_LIST_BY_JGZ = "/apiV2/tadiao/listByJGZ";
    String TOWER_DEVICE_OF_PROJECT = "/apiV2/tadiao/listByProject";
    String TOWER_HOUR_REPORT = "/apiV2/tadiao/getMeasurementByHours";
    String TOWER_ALIVE_REPORT = "/apiV2/tadiao/getMeasurementAlives";
    String TOWER_MEASUREMENTS = "/apiV2/tadiao/findMeasurements";

    /**
     * The elevator paths mirror the tower ones for site, project list, hourly and alive reports,
     * but have no counterparts for the JGZ count and list or for findMeasurements.
     */
    String ELEVATOR_SITE_REPORT = "/apiV2/sjj/getByNow";
    String ELEVATOR_DEVICE_OF_PROJECT = "/apiV2/sjj/listByProject";
    String ELEVATOR_HOUR_REPORT = "/apiV2/sjj/getMeasurementByHours";
    String ELEVATOR_ALIVE_REPORT = "/apiV2/sjj/getMeasurementAlives";


    /**
     * getByUuidAndType
     */
    String DEVICE_DETAIL_BY_UUID_AND_TYPE = "/apiV2/device/getByUuidAndType";

    String APIV2_DEVICE_LIST = "/apiV2/device/list";

    /**
     * The tzDeviceDeclare paths from here on cover listing, device lookup, create and count, plus
     * per-id fetch, install, cancel, dismantle and maintain actions.
     */
    String APIV2_TZDEVICEDECLARE_LIST = "/apiV2/tzDeviceDeclare/list";

    String APIV2_TZDEVICEDECLARE_GETTZDEVICE = "/apiV2/tzDeviceDeclare/getTZDevice";

    /**
     * create
     */

    String APIV2_TZDEVICEDECLARE_CREATE = "/apiV2/tzDeviceDeclare/create";

    /**
     * getById
     */

    String APIV2_TZDEVICEDECLARE_GETBYID = "/apiV2/tzDeviceDeclare/getById";

    /**
     * installById
     */

    String APIV2_TZDEVICEDECLARE_INSTALLBYID = "/apiV2/tzDeviceDeclare/installById";

    /**
     * cancelById
     */

    String APIV2_TZDEVICEDECLARE_CANCELBYID = "/apiV2/tzDeviceDeclare/cancelById";

    /**
     * dismantleById
     */

    String APIV2_TZDEVICEDECLARE_DISMANTLEBYID = "/apiV2/tzDeviceDeclare/dismantleById";

    /**
     * maintainById
     * */

    String APIV2_TZDEVICEDECLARE_MAINTAINBYID = "/apiV2/tzDeviceDeclare/maintainById";

    /**
     * tzDeviceDeclare count
     */
    String APIV2_TZDEVICEDECLARE_COUNT = "/apiV2/tzDeviceDeclare/count";

    /**
     * 智能终端绑定项目
     */
    String APIV3_BIND_PROJECT_EXT = "apiV3/licenses/bindProjectExt";
    String APIV2_ENVIRONMENT_LISTBYPROJECT = "/apiV2/environment/listByProject";
    String APIV2_LICENSES_CHECK = "/apiV2/licenses/check";
}
