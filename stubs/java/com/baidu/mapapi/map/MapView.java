// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map), the map view: a plain view (no
// tiles are drawn) holding its BaiduMap; it follows the activity's lifecycle calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private static final String STATE_KEY = "baidu_map_status";

    private final BaiduMap mMap = new BaiduMap();
    private boolean mResumed;
    private boolean mDestroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    public void onDestroy() {
        mResumed = false;
        mDestroyed = true;
        mMap.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus status = mMap.getMapStatus();
        if (status.target != null) {
            outState.putDoubleArray(STATE_KEY, new double[]{status.target.latitude, status.target.longitude, status.zoom});
        }
    }
}
