/*
 * Reports whether location can be obtained: true if either the GPS or the network provider is
 * enabled. It returns false when the location service is unavailable.
 */
package com.dradabex.allapp.util;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtils {

    /**
     * 判断位置服务层是否打开
     * @param context  上下文
     * @return boolean true gps或网络位置层打开
     */
    public static boolean locationManagerIsOpen(Context context) {
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        //不存在位置服务管理
        if(locationManager==null) return false;
        //通过gps卫星定位获取地理位置层
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //通过网络定位获取地理位置层
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        //2个位置服务层有一个打开就gps有效
        return gps || network;
    }

}
