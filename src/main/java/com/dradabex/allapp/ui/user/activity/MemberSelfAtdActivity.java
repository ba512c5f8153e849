/*
 * Records a self-service attendance entry. The screen draws the project's fence polygon on a Baidu
 * map and lets the user pick a record status. It also lets the user capture a face photo through a
 * routed face-match screen, then submit. Data moves between screens through
 * GlobalParams.singleParam. The bitmap stored under "CAPTURE_FACE_BITMAP" is shown when a
 * FaceScoreInfo event arrives on RxBus, and submission reads the project, user and location
 * entries from the same map. makeUpAtd hands a parameter map to the presenter, and showAtdSuccess
 * or showAtdFailure closes the loading dialog it opened. On destroy, the location client, map
 * view, handler, bus registration and both face bitmap entries are released.
 */
package com.dradabex.allapp.ui.user.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.bdmap.BaiduMapUtils;
import com.dradabex.allapp.contract.IMemberSelfAtdContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.MemberSelfAtdPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.ui.face.FaceScoreInfo;
import com.dradabex.allapp.ui.face.bovo.LocationLatLng;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.record.RecordStatus;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

@Route(path = "/selfAtd/detail")
public class MemberSelfAtdActivity extends BaseActivity<MemberSelfAtdPresenter> implements IMemberSelfAtdContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.tsw_status)
    TextSectionWidget mStatusTSW;

    @BindView(R.id.tsw_photo)
    TextSectionWidget mPhotoTSW;

    @BindView(R.id.iv_add_photo)
    ImageView mAddPhotoIV;
    @BindView(R.id.btn_submit)
    Button mSubmitBtn;
    @BindView(R.id.mv)
    MapView mMapView;

    /**
     * Starts as COME. It is shown in the status widget at start-up and sent as the "status" code
     * unless the user picks another value in the status dialog.
     */
    private RecordStatus mRecordStatus = RecordStatus.COME; // 默认进场

    /**
     * ARouter's inject in initInject fills this from the "faceScore" extra. Otherwise the 0.6
     * default stays. The value is only forwarded unchanged to the face-match screen.
     */
    @Autowired(name = "faceScore")
    float FACE_MATCH_SCORE = 0.6f;

    /**
     * Used only for the delayed finish after a successful submit. onDestoryExtra clears its
     * callbacks and nulls it.
     */
    Handler mHandler = new Handler();


    LocationClient mLocClient;

    BaiduMap mBaiduMap;

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Injects the activity's dependencies first, so mPresenter is in place before its own
        // initInject is called.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Must run for FACE_MATCH_SCORE to take the caller's value. Otherwise the field keeps its
        // initializer.
        ARouter.getInstance().inject(this);
    }

    private void setUpMap() {
        // The returned client is kept so onDestoryExtra can stop location updates.
        mLocClient = BaiduMapUtils.setUpMapAndGetLocationClient(mBaiduMap, MemberSelfAtdActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the host lifecycle forwarded. The null check skips this when the view was
        // never bound.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initEventAndData() {

        setBackPassed();

        // The map is fetched, and location set up, only once per activity instance.
        if (mBaiduMap == null) {
            mBaiduMap = mMapView.getMap();
            setUpMap();
        }


        // Registration lets onMessageEvent receive FaceScoreInfo events. It is paired with
        // unregister in onDestoryExtra.
        RxBus.get().register(this);
        mStatusTSW.setMeanText(mRecordStatus.getName());

        // Placeholder image, shown until a face bitmap arrives through onMessageEvent.
        Glide.with(mActivity)
                .load(R.drawable.img_take_photo)
                .into(mAddPhotoIV);

        mPhotoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserPhoto();
            }
        });

        mAddPhotoIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the face-match screen with the threshold. Its outcome reaches this screen
                // only through the bus event and the shared bitmap entry.
                ARouter.getInstance().build("/match/face/video/activity").withFloat("faceScore", FACE_MATCH_SCORE).navigation();
            }
        });

        mStatusTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusAction();
            }
        });

        // Turns on the location layer with direction shown and no custom mode or marker.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(null, true, null));

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
        // Runs after mBaiduMap is set, because drawing clears and adds overlays on it.
        drawElectricFence();
    }


    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onMessageEvent(FaceScoreInfo message) {
        // The event payload itself is not read. The picture comes from the shared
        // "CAPTURE_FACE_BITMAP" entry.
        Bitmap faceBitmap = (Bitmap) GlobalParams.getInstance().singleParam.get("CAPTURE_FACE_BITMAP");
        Glide.with(mActivity).load(faceBitmap).into(mAddPhotoIV);
    }

    /**
     * Builds one polygon from the project's GIS points and adds it as an overlay. The map is
     * cleared first, even when it then returns early without project info or points. So repeated
     * calls never stack fences, and a missing project leaves an empty map.
     */
    private void drawElectricFence() {
        mBaiduMap.clear();
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        List<LatLng> pointList = new ArrayList<>();
        if (projectInfo == null) {
            return;
        } else {
            List<ProjectInfo.GisAreaBean> gisAreaBeans = projectInfo.getGisAreas();
            if (gisAreaBeans == null || gisAreaBeans.isEmpty()) {
                return;
            } else {
                for (ProjectInfo.GisAreaBean g : gisAreaBeans) {
                    LatLng point = new LatLng(g.getLat(), g.getLng());
                    pointList.add(point);
                }
            }
            // The stroke is 3 wide and uses the same blue_hint colour as the fill.
            PolygonOptions polygonOption = new PolygonOptions()
                    .points(pointList)
                    .stroke(new Stroke(3, getResources().getColor(R.color.blue_hint)))
                    .fillColor(getResources().getColor(R.color.blue_hint));
            mBaiduMap.addOverlay(polygonOption);
        }
    }

    /**
     * The captured face bitmap is the only precondition checked here. Without it the user gets a
     * prompt and nothing is sent.
     */
    private void checkData() {
        Bitmap faceBitmap = (Bitmap) GlobalParams.getInstance().singleParam.get("CAPTURE_FACE_BITMAP");
        if (faceBitmap == null) {
            showMsg("请拍摄考勤照片");
            return;
        }

        makeUpAtd();
    }

    private void showUserPhoto() {
        // Wraps the stored face picture path in a one-item list, the form TakePhotoUtils.showPic
        // takes for its previewer.
        UserFeatureLocal faceLocal = (UserFeatureLocal) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL");
        List<LocalMedia> localMediaList = new ArrayList<>();
        LocalMedia image = new LocalMedia();
        image.setPath(faceLocal.pic);
        localMediaList.add(image);
        TakePhotoUtils.showPic(App.getInstance().getCurrentActivity(), localMediaList);
    }

    /**
     * Shows the loading dialog, then fills the request map. Request fields: projectCode and
     * idNumber come from the shared project and user entries, and time is the current moment in
     * year-to-seconds format. status is the RecordStatus code as a string, sent only when a status
     * is set. lat and lng come from the shared "LOCATION" entry. pic is the captured bitmap as
     * Base64, with picFix "jpg". The dialog is dismissed in showAtdSuccess or showAtdFailure.
     */
    private void makeUpAtd() {
        showLoadingDialog();

        Map<String, Object> params = new HashMap<>();

        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        params.put("projectCode", projectInfo.getCode());
        UserRealInfo userRealInfo = (UserRealInfo) GlobalParams.getInstance().singleParam.get("USER_REAL_INFO");
        params.put("idNumber", userRealInfo.getIdNumber());
        params.put("time", TimeUtils.getTime(Long.valueOf(System.currentTimeMillis()), TimeUtils.SDF$YYYY$MM$DD$HH$MM$SS));
        if (mRecordStatus != null) {
            params.put("status", String.valueOf(mRecordStatus.getCode()));
        }

        LocationLatLng locationLatLng = (LocationLatLng) GlobalParams.getInstance().singleParam.get("LOCATION");
        params.put("lat", locationLatLng.lat);
        params.put("lng", locationLatLng.lng);

        Bitmap faceBitmap = (Bitmap) GlobalParams.getInstance().singleParam.get("CAPTURE_FACE_BITMAP");
        params.put("pic", ImageUploadUtil.base64(faceBitmap));
        params.put("picFix", "jpg");

        mPresenter.makeUpAtd(params);
    }


    /**
     * Lists every RecordStatus value in enum order and marks the current one as selected. On
     * confirm, the chosen atom replaces mRecordStatus and the label is updated before the dialog
     * closes.
     */
    private void showStatusAction() {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> valueList, AtomItemBean valueItem) {
                mRecordStatus = (RecordStatus) valueItem.getAtom();
                mStatusTSW.setMeanText(mRecordStatus.getName());
                dialog.dismiss();
            }
        });
        List<AtomItemBean> statusList = new LinkedList<>();
        for (RecordStatus recordStatus : RecordStatus.values()) {
            statusList.add(new AtomItemBean(recordStatus.getName(), recordStatus, mRecordStatus == recordStatus));
        }
        oneDialog.setData(statusList);
        oneDialog.show();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Releases map, location, handler and bus resources. The face bitmap entries are also removed,
     * so the next attendance screen does not reuse this session's photo and pass checkData without
     * a new capture.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        RxBus.get().unregister(this);
        GlobalParams.getInstance().singleParam.remove("DOWNLOAD_FACE_BITMAP");
        GlobalParams.getInstance().singleParam.remove("CAPTURE_FACE_BITMAP");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_self_atd;
    }

    @Override
    public void showProjectInfo(ProjectInfo projectInfo) {

    }

    @Override
    public void showSetting(ProjectSetting projectSetting) {

    }

    /**
     * Shows the success message, then finishes after 1000 ms so the message is seen. Because
     * onDestoryExtra removes handler callbacks, a pending finish does not run after the activity
     * is destroyed.
     */
    @Override
    public void showAtdSuccess() {
        dismissLoadingDialog();
        showMsg("考勤成功");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);

    }

    /**
     * The screen stays open with the captured bitmap kept, so the user can submit again.
     */
    @Override
    public void showAtdFailure(String errorMsg) {
        dismissLoadingDialog();
        showMsg(errorMsg);
    }


}
