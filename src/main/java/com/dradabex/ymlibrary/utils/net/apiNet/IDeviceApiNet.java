/*
 * Retrofit endpoints for listing devices and cameras, reading tadiao and sjj reports, checking
 * licenses and moving tzDeviceDeclare records through create, install, maintain, dismantle and
 * cancel. The GET methods send their parameters as a URL query string. The PUT and POST methods
 * send a map as the request body, serialized by the configured converter. Each method returns a
 * cold Observable, so every subscription sends the request again.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.device.DeviceMonitor;
import com.dradabex.ymlibrary.data.model.device.Licenses;
import com.dradabex.ymlibrary.data.model.device.ProjectCameraDevice;
import com.dradabex.ymlibrary.data.model.device.ProjectMonitorDeviceBean;
import com.dradabex.ymlibrary.data.model.device.TZDeviceDeclare;
import com.dradabex.ymlibrary.data.model.device.TowerDeviceBean;
import com.dradabex.ymlibrary.data.model.device.TowerTimeMeasurementsBean;
import com.dradabex.ymlibrary.data.model.report.elevator.ElevatorAliveReportBean;
import com.dradabex.ymlibrary.data.model.report.elevator.ElevatorHourReportBean;
import com.dradabex.ymlibrary.data.model.report.elevator.ElevatorSiteReportBean;
import com.dradabex.ymlibrary.data.model.report.tower.TowerAliveReportBean;
import com.dradabex.ymlibrary.data.model.report.tower.TowerHourReportBean;
import com.dradabex.ymlibrary.data.model.report.tower.TowerSiteReportBean;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface IDeviceApiNet {

    /**
     * Values in an Object map are turned into query text with toString, so the number 20 becomes
     * "20". A null map, key or value makes the request fail with IllegalArgumentException before
     * it is sent.
     */
    @GET("/apiV2/device/list")
    Observable<RetrofitResult<List<Device>>> deviceList(@QueryMap Map<String, Object> params);

    @GET("/apiV2/device/getCamerasByProjectCode")
    Observable<RetrofitResult<List<ProjectCameraDevice>>> getCamerasByProjectCode(@QueryMap Map<String, Object> params);

    /**
     * Uses the same parameter style as getCamerasByProjectCode, but the Ext path decodes into
     * ProjectMonitorDeviceBean items instead of ProjectCameraDevice.
     */
    @GET("/apiV2/device/getCamerasByProjectCodeExt")
    Observable<RetrofitResult<List<ProjectMonitorDeviceBean>>> listProjectMonitorDevice(@QueryMap Map<String, Object> params);

    @GET("/apiV2/environment/listByProject")
    Observable<RetrofitResult<List<Device>>> environmentListByProject(@QueryMap Map<String, String> params);

    @GET("/apiV2/device/getByUuidAndType")
    Observable<RetrofitResult<DeviceMonitor>> getDeviceDetail(@QueryMap Map<String, Object> params);

    @GET("/apiV2/sjj/listByProject")
    Observable<RetrofitResult<List<Device>>> listElevatorOfProject(@QueryMap Map<String, Object> params);

    @GET("/apiV2/tadiao/listByProject")
    Observable<RetrofitResult<List<Device>>> listTowerOfProject(@QueryMap Map<String, Object> params);

    @GET("/apiV2/tzDeviceDeclare/getTZDevice")
    Observable<RetrofitResult<List<TowerDeviceBean>>> getTZDevice(@QueryMap Map<String, Object> params);

    @GET("/apiV2/licenses/check")
    Observable<RetrofitResult<Licenses>> licensesCheck(@QueryMap Map<String, Object> params);

    @GET("/apiV2/tadiao/listByJGZ")
    Observable<RetrofitResult<List<TowerDeviceBean>>> jgzTowerList(@QueryMap Map<String, Object> params);

    /**
     * The count is declared as Number rather than a fixed integer type, so callers choose intValue
     * or longValue. This method takes only string values, while tzDeviceDeclareCount accepts
     * Object values.
     */
    @GET("/apiV2/tadiao/countByJGZ")
    Observable<RetrofitResult<Number>> jgzTowerCount(@QueryMap Map<String, String> params);

    @GET("/apiV2/tzDeviceDeclare/list")
    Observable<RetrofitResult<List<TZDeviceDeclare>>> list(@QueryMap Map<String, Object> params);

    @GET("/apiV2/tzDeviceDeclare/getById")
    Observable<RetrofitResult<TZDeviceDeclare>> getById(@QueryMap Map<String, Object> params);

    @GET("/apiV2/tzDeviceDeclare/count")
    Observable<RetrofitResult<Number>> tzDeviceDeclareCount(@QueryMap Map<String, Object> params);

    /**
     * These three tadiao report endpoints (by hours, by now, alives) mirror the three sjj ones
     * further down. Each decodes into its own bean type.
     */
    @GET("/apiV2/tadiao/getMeasurementByHours")
    Observable<RetrofitResult<TowerHourReportBean>> getTowerHourReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/tadiao/getByNow")
    Observable<RetrofitResult<TowerSiteReportBean>> getTowerSiteReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/tadiao/getMeasurementAlives")
    Observable<RetrofitResult<TowerAliveReportBean>> getTowerAliveReport(@QueryMap Map<String, String> params);

    @PUT("/apiV2/tzDeviceDeclare/installById")
    Observable<RetrofitResult<TZDeviceDeclare>> installById(@Body Map<String, String> params);

    @POST("/apiV2/tzDeviceDeclare/create")
    Observable<RetrofitResult<TZDeviceDeclare>> create(@Body Map<String, Object> params);

    @PUT("/apiV2/tzDeviceDeclare/maintainById")
    Observable<RetrofitResult<TZDeviceDeclare>> maintainById(@Body Map<String, Object> params);

    @PUT("/apiV2/tzDeviceDeclare/dismantleById")
    Observable<RetrofitResult<TZDeviceDeclare>> dismantleById(@Body Map<String, Object> params);

    @GET("/apiV2/sjj/getMeasurementByHours")
    Observable<RetrofitResult<ElevatorHourReportBean>> getElevatorHourReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/sjj/getByNow")
    Observable<RetrofitResult<ElevatorSiteReportBean>> getElevatorSiteReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/sjj/getMeasurementAlives")
    Observable<RetrofitResult<ElevatorAliveReportBean>> getElevatorAliveReport(@QueryMap Map<String, String> params);

    @PUT("/apiV2/tzDeviceDeclare/cancelById")
    Observable<RetrofitResult<TZDeviceDeclare>> cancelById(@Body Map<String, Object> params);

    /**
     * This path has no leading slash, so it resolves against the base URL's path rather than the
     * host root. The reply is typed as EmptyRetrofitResult instead of a RetrofitResult of some
     * payload.
     */
    @POST("apiV3/licenses/bindProjectExt")
    Observable<EmptyRetrofitResult> bindProjectExt(@Body Map<String, Object> params);

    /**
     * Returns a list of TowerTimeMeasurementsBean, unlike the hour, site and alive reports above,
     * which each return a single bean.
     */
    @GET("/apiV2/tadiao/findMeasurements")
    Observable<RetrofitResult<List<TowerTimeMeasurementsBean>>> towerFindMeasurements(@QueryMap Map<String, Object> params);
}
