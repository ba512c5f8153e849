// Stand-in for the Baidu map SDK's UiSettings (com.baidu.mapapi.map): which map gestures work.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean mAllGesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        mAllGesturesEnabled = enabled;
    }
}
