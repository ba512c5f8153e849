// Stand-in for the Baidu map SDK's Polygon (com.baidu.mapapi.map): an area on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polygon extends Overlay {
    public final List<LatLng> points;
    public final int fillColor;
    public final Stroke stroke;

    Polygon(List<LatLng> points, int fillColor, Stroke stroke) {
        this.points = points;
        this.fillColor = fillColor;
        this.stroke = stroke;
    }
}
