package com.dradabex.allapp.bdmap;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * Shows each location fix on the map as the "my location" point and centres the map on the first
 * fix only, so the user can still move the map afterwards.
 */
public class MyLocationListenner implements BDLocationListener {

    private final BaiduMap mBaiduMap;
    private boolean mFirstLocation = true;

    public MyLocationListenner(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation == null || mBaiduMap == null) {
            return;
        }
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude())
                .build();
        mBaiduMap.setMyLocationData(locData);
        if (mFirstLocation) {
            mFirstLocation = false;
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())));
        }
    }
}
