package com.dradabex.allapp.ui.face.bovo;

/**
 * The position fixed before attendance, kept in GlobalParams under "LOCATION".
 */
public class LocationLatLng {
    public double lat;
    public double lng;

    public LocationLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
