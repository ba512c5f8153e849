/*
 * Registers seven device screens under the device group: a device list, a monitor detail and five
 * card reader variants, each under its own path. The list declares projectCode, the monitor detail
 * declares a device extra with code 10, and only the V2 and V3 Bluetooth readers declare
 * projectId. The remaining readers declare no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV2;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV3;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivityV2;
import com.dradabex.allapp.ui.device.activity.DeviceListActivity;
import com.dradabex.allapp.ui.monitor.DeviceMonitorDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The list takes projectCode rather than the projectId used by the reader variants, so callers
    // opening it pass the value under that name.
    atlas.put("/device/list/activity", RouteMeta.build(RouteType.ACTIVITY, DeviceListActivity.class, "/device/list/activity", "device", new HashMap<String, Integer>() {{put("projectCode", 8); }}, -1, -2147483648));
    atlas.put("/device/monitor/detail/activity", RouteMeta.build(RouteType.ACTIVITY, DeviceMonitorDetailActivity.class, "/device/monitor/detail/activity", "device", new HashMap<String, Integer>() {{put("device", 10); }}, -1, -2147483648));
    // The first Bluetooth reader declares no extras, unlike V2 and V3 below, which each declare
    // projectId.
    atlas.put("/device/reader/card/activity", RouteMeta.build(RouteType.ACTIVITY, BluetoothDeviceReaderCardActivity.class, "/device/reader/card/activity", "device", null, -1, -2147483648));
    // The map key keeps the capitals of activityNeiZhi while the stored path is lowercased, so
    // only the exact mixed-case key resolves this entry. The same holds for the NeiZhiV2, V2 and
    // V3 keys below.
    atlas.put("/device/reader/card/activityNeiZhi", RouteMeta.build(RouteType.ACTIVITY, NeizhiDeviceReaderCardActivity.class, "/device/reader/card/activityneizhi", "device", null, -1, -2147483648));
    atlas.put("/device/reader/card/activityNeiZhiV2", RouteMeta.build(RouteType.ACTIVITY, NeizhiDeviceReaderCardActivityV2.class, "/device/reader/card/activityneizhiv2", "device", null, -1, -2147483648));
    atlas.put("/device/reader/card/activityV2", RouteMeta.build(RouteType.ACTIVITY, BluetoothDeviceReaderCardActivityV2.class, "/device/reader/card/activityv2", "device", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
    atlas.put("/device/reader/card/activityV3", RouteMeta.build(RouteType.ACTIVITY, BluetoothDeviceReaderCardActivityV3.class, "/device/reader/card/activityv3", "device", new HashMap<String, Integer>() {{put("projectId", 8); }}, -1, -2147483648));
  }
}
