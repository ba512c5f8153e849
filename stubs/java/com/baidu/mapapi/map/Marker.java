// Stand-in for the Baidu map SDK's Marker (com.baidu.mapapi.map): a point marked on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng mPosition;
    private final String mTitle;
    private final BitmapDescriptor mIcon;
    private final int mZIndex;
    private final boolean mDraggable;

    Marker(LatLng position, String title, BitmapDescriptor icon, int zIndex, boolean draggable) {
        mPosition = position;
        mTitle = title;
        mIcon = icon;
        mZIndex = zIndex;
        mDraggable = draggable;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
