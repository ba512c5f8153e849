/*
 * Shows the projects of the chosen data type as map markers. One ProjectListPresenter request with
 * page 1 and pageSize -1 loads them, and the result arrives in showRefresh. That method rebuilds
 * both the markers and mClusters, keeping only the projects that have a position. The marker click
 * listener finds a project again by comparing positions with mClusters and shows an info window
 * with its name. Tapping the window opens the project through ProjectListHelper. The MapView
 * receives the activity's resume, pause and destroy calls.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.presenter.ProjectListPresenter;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.ui.project.cluster.ProjectCluster;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The projects of the projects tab (the "projectDataType" extra) as markers on the map. A marker
 * shows the project's name; tapping the name opens the project.
 */
public class ProjectMapClusterActivity extends BaseActivity<ProjectListPresenter> implements IListContract.View<ProjectInfo> {

    MapView mMapView;
    BaiduMap mBaiduMap;
    ProjectDataType mDataType;
    /**
     * Holds exactly the clusters that got a marker, so the click listener can map a marker back to
     * its project.
     */
    final List<ProjectCluster> mClusters = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_map_cluster;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mDataType = (ProjectDataType) getIntent().getSerializableExtra("projectDataType");
        if (mDataType == null) {
            mDataType = ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT;
        }
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mMapView = findViewById(R.id.mv);
        mBaiduMap = mMapView.getMap();
        // The first cluster at the marker's position wins, so of two projects at the same point
        // only the first is reachable. Returning false for an unknown marker leaves the click to
        // the map.
        mBaiduMap.setOnMarkerClickListener(marker -> {
            for (ProjectCluster cluster : mClusters) {
                if (marker.getPosition().equals(cluster.getPosition())) {
                    showProject(cluster);
                    return true;
                }
            }
            return false;
        });
        // The loading dialog is dismissed in showRefresh or refreshFailure.
        showLoadingDialog();
        mPresenter.setProjectType(mDataType);
        Map<String, Object> params = new HashMap<>();
        params.put("page", "1");
        // Everything is asked for in one request; showLoadMore is empty, so no further page is
        // handled.
        params.put("pageSize", String.valueOf(-1));
        // Only the region type adds the plain-project keys, matching what ProjectListActivity
        // sends for that type.
        if (mDataType == ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT) {
            params.put("isPlain", String.valueOf(1));
            params.put("projectType", String.valueOf(1));
        }
        mPresenter.getRefreshData(params);
    }

    private void showProject(ProjectCluster cluster) {
        // The name view is inflated without a parent, because it is only drawn into a bitmap for
        // the info window.
        TextView nameTV = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.view_project_map_marker, null);
        nameTV.setText(cluster.getProjectInfo().getName());
        // The window is placed at the cluster's position with a y offset of -47, and its click
        // callback opens that cluster's project.
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(nameTV), cluster.getPosition(), -47,
                () -> ProjectListHelper.openProject(mActivity, cluster.getProjectInfo()));
        mBaiduMap.showInfoWindow(infoWindow);
    }

    @Override
    public void showRefresh(List<ProjectInfo> data, int total) {
        dismissLoadingDialog();
        // Clearing the map and the list first keeps a repeated refresh from stacking markers or
        // leaving stale clusters.
        mBaiduMap.clear();
        mClusters.clear();
        LatLng first = null;
        for (ProjectInfo projectInfo : data) {
            ProjectCluster cluster = new ProjectCluster(mActivity, projectInfo);
            LatLng position = cluster.getPosition();
            // Projects without a position get no marker and no cluster, so they cannot be tapped.
            if (position == null) {
                continue;
            }
            mClusters.add(cluster);
            mBaiduMap.addOverlay(new MarkerOptions().position(position).icon(cluster.getBitmapDescriptor()).title(projectInfo.getName()));
            if (first == null) {
                first = position;
            }
        }
        // The map centres on the first project that has a position. Example: with positions [null,
        // A, B] it centres on A; with no positions a message is shown instead.
        if (first != null) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(first));
        } else {
            showMsg("暂无项目位置信息");
        }
    }

    @Override
    public void refreshFailure(String error) {
        dismissLoadingDialog();
        showMsg(error);
    }

    /**
     * Paging callbacks are not used, because the map loads everything in one request.
     */
    @Override
    public void showLoadMore(List<ProjectInfo> data, int total) {
    }

    @Override
    public void loadMoreFailure(String error) {
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void setEmptyView() {
    }

    @Override
    protected void onResume() {
        // The map view follows the activity lifecycle; the null check covers calls made before
        // initEventAndData has found the view.
        if (mMapView != null) mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mMapView != null) mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestoryExtra() {
        // Releases the map view when the base activity's destroy hook runs.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }
}
