// Stand-in for the Baidu map SDK's MapStatus and its Builder (com.baidu.mapapi.map): the map's
// centre, zoom and tilt.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
    }

    public static class Builder {
        private LatLng mTarget;
        private Float mZoom;
        private Float mOverlook;

        public Builder target(LatLng target) {
            mTarget = target;
            return this;
        }

        public Builder zoom(float zoom) {
            mZoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            mOverlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(mTarget, mZoom == null ? -1 : mZoom, mOverlook == null ? Float.NaN : mOverlook);
        }

        /** This builder's settings over the given status: unset parts keep their value. */
        MapStatus over(MapStatus current) {
            return new MapStatus(mTarget != null ? mTarget : current.target, mZoom != null ? mZoom : current.zoom,
                    mOverlook != null ? mOverlook : current.overlook);
        }
    }
}
