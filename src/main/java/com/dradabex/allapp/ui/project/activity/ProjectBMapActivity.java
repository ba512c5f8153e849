/*
 * Shows one project's position on a Baidu map next to the user's live location, and hands off to
 * the Baidu Map app for a driving route between the two. initEventAndData sets up the map and
 * starts the location client, then asks the presenter for the project. The reply arrives in
 * showRefreshData, which sets mProjectLalng and places a marker there. onReceiveLocation keeps
 * mLocData current and centres the map on the user only while no project position is known.
 * Tapping the project marker opens an info window, and clicking that window passes both points to
 * startRoutePlanDriving.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.ProjectBMapPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.map.MarkerProjectWidget;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/project/detail/map")
public class ProjectBMapActivity extends BaseActivity<ProjectBMapPresenter> implements IRefreshDataContract.View<ProjectInfo>, BDLocationListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.mv)
    MapView mMapView;
    /**
     * Taken from mMapView in locationMap; every later map call depends on that having run first.
     */
    BaiduMap mBaiduMap;

    private MyLocationData mLocData;//持有者当前的位置数据
    LocationClient mLocClient;

    @Autowired(name = "projectId")
    String mProjectId;

    /**
     * Stays null until showRefreshData receives coordinates; while it is null, location fixes
     * recentre the map on the user.
     */
    private LatLng mProjectLalng;//项目在地图上的位置

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // Must run before the marker listener below is attached, because it assigns mBaiduMap.
        locationMap();
        mPresenter.getData(getParamMap());
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             * @param marker 被点击的 marker
             */
            public boolean onMarkerClick(Marker marker) {
                // LatLng equality picks out the project marker, since that marker was placed at
                // exactly mProjectLalng; any other marker falls through to false.
                if (marker.getPosition().equals(mProjectLalng)) {
                    //自定义点marker布局
                    MarkerProjectWidget markerProjectWidget = new MarkerProjectWidget(mActivity);
                    markerProjectWidget.setData(mProjectId);
                    //创建InfoWindow展示的view
                    InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(markerProjectWidget), mProjectLalng,
                            -47, new InfoWindow.OnInfoWindowClickListener() {
                        public void onInfoWindowClick() {
                            // mLocData stays null until the first fix arrives, so a tap before
                            // then shows a message instead of routing.
                            if (mLocData != null) {
                                startRoutePlanDriving(new LatLng(mLocData.latitude, mLocData.longitude), mProjectLalng);
                            } else {
                                showMsg("未定位到当前位置请稍后重试");
                            }
                        }
                    });
                    mBaiduMap.showInfoWindow(mInfoWindow);
                    // Returning true marks the click as handled; false lets the map apply its
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    private Map<String, Object> getParamMap() {
        Map<String, Object> paramsMap = new HashMap<>();
        // A null or empty project id sends an empty map, so the request carries no id at all.
        if (!TextUtils.isEmpty(mProjectId)) {
            paramsMap.put("id", mProjectId);
        }

        return paramsMap;
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void locationMap() {
        mBaiduMap = mMapView.getMap();
        //普通类型
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        //俯视角
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        // This activity is the listener, so each fix lands in onReceiveLocation.
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A span of 1000 ms asks for a repeating fix about every second rather than a single one.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills mProjectId from the intent extras through the matching Autowired class.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        //mapView 销毁后不在处理新接收的位置
        if (bdLocation == null || mMapView == null)
            return;
        //构造定位数据
        mLocData = new MyLocationData.Builder()
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude())
                .build();
        //设置定位数据
        mBaiduMap.setMyLocationData(mLocData);
        //没有项目位置
        if (mLocData != null && mProjectLalng == null) {
            //更新地图状态
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(mLocData.latitude, mLocData.longitude));
            // Following the user stops once a project position exists, so the project stays in
            // view after it loads.
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    @Override
    protected void onResume() {
        // The MapView's resume and pause follow the activity's lifecycle.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestoryExtra() {
        // Location updates stop before the map is destroyed, and mMapView is nulled so any late
        // callback returns early in onReceiveLocation.
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_bmap;
    }

    @Override
    public void showRefreshData(ProjectInfo projectInfo) {
        // A project without BMap data gets a message and no marker; mProjectLalng stays null, so
        // the map keeps following the user.
        ProjectInfo.BMapBean bmapBean = projectInfo.getBMap();
        if (bmapBean == null) {
            showMsg("未设置项目位置坐标");
            return;
        }
        mProjectLalng = new LatLng(bmapBean.getLat(), bmapBean.getLng());
        MarkerOptions option = new MarkerOptions()
                .position(mProjectLalng)
                .title("项目位置")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.img_marker))
                .zIndex(9) //级别
                .draggable(true);
        // The marker sits exactly at mProjectLalng, which is the position the click listener
        // compares against.
        mBaiduMap.addOverlay(option);
        //更新地图状态
        if (mProjectLalng != null) {
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(mProjectLalng);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    /**
     * 打开百度地图驾车路线规划
     */
    public void startRoutePlanDriving(LatLng start, LatLng end) {
        // start is the user's last fix and end is the project position, each labelled for display
        // in the routing app.
        RouteParaOption paraOption = new RouteParaOption().startPoint(start).endPoint(end).startName("当前位置").endName("项目位置");

        try {
            // Any exception from the hand-off is caught, printed and shown as a failure message,
            // so the activity stays open.
            BaiduMapRoutePlan.openBaiduMapDrivingRoute(paraOption, this);
        } catch (Exception e) {
            e.printStackTrace();
            showMsg("打开百度地图失败");
        }
    }

    @Override
    public void showFailure(String msg) {
        showMsg(msg);
    }
}
