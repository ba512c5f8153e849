/*
 * Helpers for a Baidu map. One locks the map's gestures and starts a location client that feeds a
 * listener built around the map. Another clears the map and draws a filled polygon fence. A third
 * turns a project's GIS points into the coordinate list that the fence drawer takes, so
 * getLatLngList output can be passed straight to drawElectricFence.
 */
package com.dradabex.allapp.bdmap;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：百度地图开启定位，绘制电子围栏
 */
public class BaiduMapUtils {
    /**
     * 配置LocationClientOption、MyLocationListenner并返回mLocationClient
     */
    public static LocationClient setUpMapAndGetLocationClient(BaiduMap baiduMap,Context mContext){
        //地图UI控制器
        UiSettings uiSettings = baiduMap.getUiSettings();
        //通过设置enable为true或false 选择是否启用地图手势功能
        uiSettings.setAllGesturesEnabled(false);
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //定位初始化
        LocationClient mLocationClient = new LocationClient(mContext);
        MyLocationListenner myLocationListenner = new MyLocationListenner(baiduMap);
        //注册监听函数
        mLocationClient.registerLocationListener(myLocationListenner);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll is Baidu's own latitude/longitude system, and the scan span asks for a new fix
        // every 1000 ms.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        // The client is returned already running, and the caller gets the only handle for stopping
        // it.
        mLocationClient.start();
        return mLocationClient;
    }

    public static void drawElectricFence(Context context, BaiduMap baiduMap, List<LatLng> latLngList){
        // Overlays are cleared before the empty check, so a null or empty list still removes any
        // earlier fence.
        baiduMap.clear();
        //多边形顶点坐标
        if(latLngList==null||latLngList.isEmpty()){
            return;
        }

        //添加多边形图层
        OverlayOptions polygonOption = new PolygonOptions()
                .points(latLngList)
                //描边
                .stroke(new Stroke(3, context.getResources().getColor(R.color.blue_hint)))
                //填充色
                .fillColor(context.getResources().getColor(R.color.blue_hint));
        baiduMap.addOverlay(polygonOption);
    }

    public static List<LatLng> getLatLngList(ProjectInfo projectInfo){
        List<LatLng> latLngList = new ArrayList<>();
        // Never returns null: a null project or null or empty areas give an empty list, and points
        // keep getGisAreas order with latitude passed first.
        if(projectInfo==null){
            return latLngList;
        }
        if(projectInfo.getGisAreas()==null||projectInfo.getGisAreas().isEmpty()){
            return latLngList;
        }
        for(ProjectInfo.GisAreaBean gisAreaBean:projectInfo.getGisAreas()){
            latLngList.add(new LatLng(gisAreaBean.getLat(),gisAreaBean.getLng()));
        }
        return latLngList;
    }
}
