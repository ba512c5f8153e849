// Stand-in for the Baidu map SDK's BaiduMapRoutePlan (com.baidu.mapapi.utils.route): hands a
// driving route to the Baidu map app through its baidumap:// link; without an app that takes the
// link it throws, as the SDK does when the app is missing.
package com.baidu.mapapi.utils.route;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

public class BaiduMapRoutePlan {

    public static void openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        if (option == null || option.endPoint == null) {
            throw new IllegalArgumentException("route end point missing");
        }
        Uri uri = Uri.parse("baidumap://map/direction?origin=" + point(option.startName, option.startPoint)
                + "&destination=" + point(option.endName, option.endPoint) + "&mode=driving&coord_type=bd09ll");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            throw new ActivityNotFoundException("Baidu map app not installed");
        }
        context.startActivity(intent);
    }

    private static String point(String name, LatLng latLng) {
        String at = latLng == null ? "" : "latlng:" + latLng.latitude + "," + latLng.longitude;
        return name == null ? at : "name:" + Uri.encode(name) + "|" + at;
    }
}
