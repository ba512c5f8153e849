// Stand-in for the Baidu map SDK's MapStatusUpdate (com.baidu.mapapi.map): a change of the map's
// status (a new centre and/or zoom and tilt).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final MapStatus mStatus;
    private final LatLng mCenter;

    MapStatusUpdate(MapStatus status, LatLng center) {
        mStatus = status;
        mCenter = center;
    }

    MapStatus applyTo(MapStatus current) {
        if (mCenter != null) {
            return new MapStatus(mCenter, current.zoom, current.overlook);
        }
        return new MapStatus(mStatus.target != null ? mStatus.target : current.target,
                mStatus.zoom >= 0 ? mStatus.zoom : current.zoom,
                Float.isNaN(mStatus.overlook) ? current.overlook : mStatus.overlook);
    }
}
