// Stand-in for the Baidu map cluster utility's ClusterItem (com.baidu.mapapi.clusterutil.clustering):
// an item shown as a marker or part of a cluster.
package com.baidu.mapapi.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();
}
