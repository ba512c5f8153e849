/*
 * Location check screen that holds an ARouter route: the Postcard and InterceptorCallback are read
 * from GlobalParams under "POSTCARD" and "INTERCEPTOR_CALLBACK". On start it shows a Baidu map,
 * draws the project fence from "PROJECT_INFO", and starts a LocationClient that reports to
 * onReceiveLocation every 3000 ms. Each usable fix is saved as "LOCATION"; if the project setting
 * turns the fence check on, the route continues only once a fix falls inside the fence polygon,
 * otherwise on the first usable fix. Backing out interrupts the route instead.
 */
package com.dradabex.allapp.ui.face;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.bdmap.BaiduMapUtils;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.face.bovo.LocationLatLng;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;

import java.util.List;

@Route(path = "/activity/location")
public class LocationActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View, BDLocationListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.map_view)
    MapView mMapView;

    /**
     * Created in setMap; lifecycle callbacks start and stop it so updates run only while the
     * screen is visible.
     */
    LocationClient mLocClient;
    BaiduMap mBaiduMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mMapView!=null)
            mMapView.onResume();
        // Restarts the updates stopped in onStop when the screen returns.
        if (mLocClient != null && !mLocClient.isStarted())
            mLocClient.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mMapView!=null)
            mMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Assumes initEventAndData has already created the client.
        mLocClient.stop();
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // The map must exist before setMap and drawElectricFence, which both draw onto it.
        if (mBaiduMap == null) {
            mBaiduMap = mMapView.getMap();
        }

        setMap();

        drawElectricFence();
    }

    private void drawElectricFence() {
        //绘制电子围栏
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        List<LatLng> latLngListForFence = BaiduMapUtils.getLatLngList(projectInfo);
        BaiduMapUtils.drawElectricFence(mActivity, mBaiduMap, latLngListForFence);
    }

    private void setMap() {
        //地图初始化
        mBaiduMap.setMyLocationEnabled(true);

        //定位功能
        mLocClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a new fix every 3000 ms, so a user outside the fence is checked again until
        // they enter it or leave the screen.
        option.setScanSpan(3000);
        mLocClient.setLocOption(option);

        //定位到缩放级别
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(15);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        //注册监听函数
        mLocClient.registerLocationListener( this );
        mLocClient.start();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Leaving without a fix, by the title or the back key, interrupts the held route.
     */
    @Override
    public void onBackPressed() {
        // super is not called; the route is interrupted first so the waiting navigation gets a
        // failure before this screen closes.
        InterceptorCallback callback = (InterceptorCallback) GlobalParams.getInstance().singleParam.get("INTERCEPTOR_CALLBACK");
        callback.onInterrupt(new RuntimeException("location cancelled"));
        finish();
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if(mMapView != null){
            mMapView.onDestroy();
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation == null){
            return;
        }
        int locType = bdLocation.getLocType();
        // Only GPS, network, offline and cached fix types are used; any other result type is
        // ignored and the next report is awaited.
        if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
            return;
        }

        // Direction is fixed at 0, so the marker shows accuracy and position only.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);

        LatLng cenpt = new com.baidu.mapapi.model.LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        //移动到定位点
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(cenpt);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");

        //获取定位点
        LatLng locationLatLng = new LatLng(mBaiduMap.getLocationData().latitude, mBaiduMap.getLocationData().longitude);
        //定位信息传到单例中保存
        GlobalParams.getInstance().singleParam.put("LOCATION", new LocationLatLng(mBaiduMap.getLocationData().latitude, mBaiduMap.getLocationData().longitude));

        ProjectSetting projectSetting = (ProjectSetting) GlobalParams.getInstance().singleParam.get("PROJECT_SETTING");
        // With the fence check off, any usable fix continues the route.
        if(projectSetting.isEFS()){
            //判断是否在电子围栏内
            if(SpatialRelationUtil.isPolygonContainsPoint(BaiduMapUtils.getLatLngList(projectInfo), locationLatLng)){
                nextDone();
            }else{
                // The route stays held; the next periodic fix gets another check.
                showMsg("当前位置不在考勤范围内");
            }
        }else{
            nextDone();
        }
    }

    /**
     * Continues the held route with the stored Postcard and closes this screen, so the destination
     * opens in its place.
     */
    private void nextDone() {
        //继续单例中的路由
        Postcard postcard = (Postcard) GlobalParams.getInstance().singleParam.get("POSTCARD");
        InterceptorCallback callback = (InterceptorCallback) GlobalParams.getInstance().singleParam.get("INTERCEPTOR_CALLBACK");
        callback.onContinue(postcard);

        //退出定位页面
        finish();
    }

}
