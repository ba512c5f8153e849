/*
 * Wraps a project as a Baidu map cluster item so the clustering utility can place and group it.
 * The position comes from the project's map coordinates and every item uses the same marker image;
 * the project and a context are kept for callers to read back.
 */
package com.dradabex.allapp.ui.project.cluster;

import android.content.Context;

import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

public class ProjectCluster implements ClusterItem {

    private ProjectInfo mProjectInfo;
    private Context mContext;

    public ProjectCluster(Context context, ProjectInfo projectInfo) {
        mProjectInfo = projectInfo;
        mContext = context;
    }

    @Override
    public LatLng getPosition() {
        // Stays null when the project has no map coordinates, so such a project has no position
        // for clustering.
        LatLng latLng = null;
        ProjectInfo.BMapBean bMap = mProjectInfo.getBMap();
        if (bMap != null) {
            latLng = new LatLng(bMap.getLat(), bMap.getLng());
        }
        return latLng;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.img_marker);
    }

    public ProjectInfo getProjectInfo() {
        return mProjectInfo;
    }

    public void setProjectInfo(ProjectInfo projectInfo) {
        mProjectInfo = projectInfo;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }
}
