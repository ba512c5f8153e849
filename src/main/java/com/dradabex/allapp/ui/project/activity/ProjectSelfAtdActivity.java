/*
 * Screen where a user records their own attendance on one project. It first loads the project,
 * then zips four sources together: the stored user, the user's face feature record with its
 * reference photo, the user's roles in the project, and the project setting. It then downloads the
 * reference photo, draws the attendance fence on a Baidu map and shows or hides submit. The
 * captured face is read from the shared GlobalParams map under CAPTURE_FACE_BITMAP, and a
 * FaceScoreInfo event refreshes its preview. On submit, checkData validates the capture and, if
 * required, the location against the fence, and makeUpAtd passes an encoded request to the
 * presenter, whose outcome returns through showAtdSuccess or showAtdFailure.
 */
package com.dradabex.allapp.ui.project.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.arcsoft.arcfacedemo.util.RxFaceUtils;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bumptech.glide.Glide;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.bdmap.BaiduMapUtils;
import com.dradabex.allapp.contract.IMemberSelfAtdContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.presenter.MemberSelfAtdPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.ui.face.FaceScoreInfo;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.ui.face.utils.UserFeatureLocalUtils;
import com.dradabex.allapp.ui.user.bean.AtdAssetBean;
import com.dradabex.allapp.ui.user.bean.CanAtdBean;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.record.RecordStatus;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISettingApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserFeatureApiNet;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * Opened through ARouter at this path; callers must pass projectId, and may pass faceScore, as
 * extras.
 */
@Route(path = "/project/self/atd/activity")
public class ProjectSelfAtdActivity extends BaseActivity<MemberSelfAtdPresenter> implements IMemberSelfAtdContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.iv_add_photo)
    ImageView mAddPhotoIV;
    @BindView(R.id.btn_submit)
    Button mSubmitBtn;

    @BindView(R.id.tsw_photo)
    TextSectionWidget mPhotoTSW;
    @BindView(R.id.tsw_status)
    TextSectionWidget mStatusTSW;

    @BindView(R.id.mv)
    MapView mMapView;
    /**
     * Created by setUpMap and stopped in onDestoryExtra.
     */
    LocationClient mLocClient;
    /**
     * Taken from mMapView once; checkData later reads its location data for the fence test.
     */
    BaiduMap mBaiduMap;

    /**
     * Filled by ARouter.inject in initInject; an empty value stops initEventAndData before
     * anything loads.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    /**
     * Status sent with the attendance as its numeric code; starts as COME and is changed only
     * through showStatusAction.
     */
    private RecordStatus mRecordStatus = RecordStatus.COME;


    /**
     * Face match threshold; a faceScore extra overrides the default, and tapping the photo
     * replaces it with mDataBean's face score before opening face capture.
     */
    @Autowired(name = "faceScore")
    float FACE_MATCH_SCORE = 0.6f;

    /**
     * Single holder that the zip fills and the flatMap emits again; its getSupportSelfAtd,
     * isNeedEFS and getLatLngList answers drive the buttons, the fence and checkData.
     */
    AtdAssetBean mDataBean = new AtdAssetBean();

    /**
     * Used only for the delayed finish after success; cleared and nulled in onDestoryExtra.
     */
    Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_self_atd;
    }

    /**
     * Component injection has to come first because it supplies mPresenter, which is used on the
     * next line.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills mProjectId and FACE_MATCH_SCORE from the intent extras.
        ARouter.getInstance().inject(this);
    }

    /**
     * Sets up the map and the event bus, checks the project id, then loads the project; all
     * further loading and every click listener are set inside the project callback.
     */
    @Override
    protected void initEventAndData() {
        setBackPassed();
        // The null check keeps the map from being fetched and configured a second time.
        if (mBaiduMap == null) {
            mBaiduMap = mMapView.getMap();
            setUpMap();
        }
        // Lets onMessageEvent receive FaceScoreInfo posts; undone in onDestoryExtra.
        RxBus.get().register(this);

        // Without a project id no data loads and no click listeners are attached, so the screen
        // only shows the message.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        showLoadingDialog();
        // Only built here; it is subscribed later, as one input of the zip.
        Observable<UserRealmBean> userRealmBeanObservable =
                App.getRepositoryComponent().userDataRepository().getData(RealmHelper.getAccountRealBean().getUserId());
        // The project has to load first, because the feature request needs its idPath.
        mCompositeDisposable.add(App.getRepositoryComponent().projectDataRepository().getData(mProjectId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(@NonNull ProjectInfo projectInfoBean) throws Exception {
                        IUserFeatureApiNet userFeatureApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserFeatureApiNet.class);
                        Map<String, Object> featureParams = new HashMap<>();
                        // Asks for face features under the project's idPath, filtered by the
                        // logged-in user's ID number sent as ext.
                        featureParams.put("version", 0);
                        featureParams.put("idPath", projectInfoBean.getIdPath());
                        featureParams.put("ext", RealmHelper.getAccountRealBean().getIdNumber());
                        Observable<UserFeatureLocal> userFeatureLocalObservable = userFeatureApiNet
                                .userFeatData_syncUsersByProject(featureParams)
                                .compose(RxUtils.handleResult())
                                .map(new Function<JsonElement, List<UserFeatureLocal>>() {

                                    @Override
                                    public List<UserFeatureLocal> apply(@NonNull JsonElement jsonElement) throws Exception {
                                        // Gson needs a TypeToken to keep the List element type
                                        // when parsing the JSON array.
                                        Type type = new TypeToken<List<UserFeatureLocal>>() {
                                        }.getType();
                                        return new Gson().fromJson(jsonElement, type);
                                    }
                                })
                                .map(new Function<List<UserFeatureLocal>, UserFeatureLocal>() {
                                    @Override
                                    public UserFeatureLocal apply(@NonNull List<UserFeatureLocal> featureLocals) throws Exception {
                                        // Only the first record is used; its feature is downloaded
                                        // before the record moves on to the zip.
                                        UserFeatureLocalUtils.downloadFeature(featureLocals.get(0));
                                        return featureLocals.get(0);
                                    }
                                });

                        Observable<UserProjectInfo> userProjectInfoObservable = App.getRepositoryComponent().userInProjectDataRepository()
                                .getData(RealmHelper.getAccountRealBean().getUserId(), mProjectId);

                        ISettingApiNet settingApiNet = App.getAppComponent().retrofitHepler().getApiService(ISettingApiNet.class);
                        Map<String, Object> settingParams = new HashMap<>();
                        settingParams.put("id", mProjectId);
                        Observable<ProjectSetting> settingObservable = settingApiNet
                                .projectSetting(settingParams)
                                .compose(RxUtils.handleResult());
                        showLoadingDialog();
                        // zip waits for one item from each of the four sources and combines them
                        // once; if any of them fails, the error handler hides submit and shows the
                        // blocking dialog.
                        mCompositeDisposable.add(Observable
                                .zip(userRealmBeanObservable, userFeatureLocalObservable, userProjectInfoObservable, settingObservable, new Function4<UserRealmBean, UserFeatureLocal, UserProjectInfo, ProjectSetting, AtdAssetBean>() {
                                    @Override
                                    public AtdAssetBean apply(@NonNull UserRealmBean userRealmBean, @NonNull UserFeatureLocal data, @NonNull UserProjectInfo userProjectInfo, @NonNull ProjectSetting projectSetting) throws Exception {
                                        mDataBean.setIdNumber(userRealmBean.getIdNumber());
                                        mDataBean.setProjectInfo(projectInfoBean);
                                        mDataBean.setProjectSetting(projectSetting);
                                        mDataBean.setRoles(userProjectInfo.getRoles());
                                        // The feature record goes into the shared GlobalParams map
                                        // under USER_FEATURE_LOCAL, not into mDataBean.
                                        GlobalParams.getInstance().singleParam.put("USER_FEATURE_LOCAL", data);
                                        // The feature's pic path becomes the reference photo that
                                        // is downloaded next and that showUserPhoto displays.
                                        mDataBean.setOriginalBitmapPath(data.pic);
                                        return mDataBean;
                                    }
                                })
                                .flatMap(new Function<AtdAssetBean, ObservableSource<AtdAssetBean>>() {
                                    @Override
                                    public ObservableSource<AtdAssetBean> apply(@NonNull AtdAssetBean data) throws Exception {
                                        // The chain moves on only after the reference bitmap is
                                        // stored under DOWNLOAD_FACE_BITMAP. The inner
                                        // subscription is attached to the emitter, so disposing
                                        // the outer chain also disposes the download.
                                        return Observable.create(e -> e.setDisposable(RxFaceUtils.downLoadImage(mActivity, data.getOriginalBitmapPath())
                                                .compose(RxUtils.rxSchedulerHelper())
                                                .subscribe(new Consumer<Bitmap>() {
                                                    @Override
                                                    public void accept(@NonNull Bitmap downloadBitmap) throws Exception {
                                                        GlobalParams.getInstance().singleParam.put("DOWNLOAD_FACE_BITMAP", downloadBitmap);
                                                        e.onNext(mDataBean);
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                                        e.onError(throwable);
                                                    }
                                                })));
                                    }
                                })
                                .compose(RxUtils.rxSchedulerHelper())
                                .subscribe(new Consumer<AtdAssetBean>() {
                                    @Override
                                    public void accept(@NonNull AtdAssetBean bean) throws Exception {
                                        // Runs only after the data and the reference photo are
                                        // both ready, so the fence and the self-attendance check
                                        // see complete data.
                                        dismissLoadingDialog();
                                        drawElectricFence();
                                        CanAtdBean canAtdBean = mDataBean.getSupportSelfAtd();
                                        // When self-attendance is not allowed, submit stays hidden
                                        // and the dialog closes the screen once dismissed.
                                        if (canAtdBean.isCanAtd()) {
                                            mSubmitBtn.setVisibility(View.VISIBLE);
                                        } else {
                                            mSubmitBtn.setVisibility(View.GONE);
                                            showNoSupportDialog(canAtdBean.getMsg());
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        dismissLoadingDialog();
                                        mSubmitBtn.setVisibility(View.GONE);
                                        showNoSupportDialog("进场照片不存在或项目不支持自考勤，请联系管理员");
                                    }
                                }));
                        // These lines run right after the zip is subscribed, before its result
                        // arrives, so submit starts hidden and only the success path shows it.
                        mStatusTSW.setMeanText(mRecordStatus.getName());
                        mSubmitBtn.setVisibility(View.GONE);
                        Glide.with(mActivity).load(R.drawable.img_take_photo).into(mAddPhotoIV);
                        mPhotoTSW.setOnClickListener(v -> {
                            showUserPhoto();
                        });
                        mAddPhotoIV.setOnClickListener(v -> {
                            // Face capture opens only when self-attendance is allowed, and it
                            // receives the project's face score as its faceScore extra.
                            CanAtdBean canAtdBean = mDataBean.getSupportSelfAtd();
                            if (!canAtdBean.isCanAtd()) {
                                showMsg(canAtdBean.getMsg());
                            } else {
                                FACE_MATCH_SCORE = mDataBean.getFaceScore();
                                ARouter.getInstance()
                                        .build("/match/face/video/activity")
                                        .withFloat("faceScore", FACE_MATCH_SCORE)
                                        .navigation();
                            }
                        });
                        mStatusTSW.setOnClickListener(v -> {
                            showStatusAction();
                        });

                        // Shows the user's position on the map; the fence test in checkData reads
                        // the same location data.
                        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(null, true, null));
                        mSubmitBtn.setOnClickListener(v -> {
                            checkData();
                        });
                    }
                }));
    }


    /**
     * Before submitting, a capture bitmap must exist. When isNeedEFS is true, a fence with
     * vertices and a location fix must also exist, and the fix must lie inside the fence;
     * otherwise makeUpAtd runs directly. Each failed check dismisses loading and shows a message.
     */
    private void checkData() {
        if (!mDataBean.getSupportSelfAtd().isCanAtd()) {
            showMsg(mDataBean.getSupportSelfAtd().getMsg());
        }
        Bitmap capturePic = (Bitmap) GlobalParams.getInstance().singleParam.get("CAPTURE_FACE_BITMAP");
        if (capturePic == null) {
            showMsg("请拍摄考勤照片");
            return;
        }
        showLoadingDialog();
        if (mDataBean.isNeedEFS()) { //需要电子围栏
            if (mDataBean.getLatLngList() == null || mDataBean.getLatLngList().isEmpty()) {
                dismissLoadingDialog();
                showMsg("未设置考勤围栏，请联系管理员");
                return;
            }
            if (mBaiduMap.getLocationData() == null) {
                dismissLoadingDialog();
                showMsg("获取当前位置失败，请稍后重试");
                return;
            }
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                    // Point-in-polygon test on the map's latest fix; for example, a fix inside a
                    // four-corner site outline gives true, and makeUpAtd runs.
                    boolean isIn = SpatialRelationUtil.isPolygonContainsPoint(mDataBean.getLatLngList(), new LatLng(mBaiduMap.getLocationData().latitude, mBaiduMap.getLocationData().longitude));
                    e.onNext(isIn);
                }
            })
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                dismissLoadingDialog();
                                showMsg("当前定位不在电子围栏内，请稍后重试或联系管理员");
                            } else {
                                makeUpAtd();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            dismissLoadingDialog();
                            showMsg(throwable.getMessage());
                        }
                    });

        } else {
            showLoadingDialog();
            makeUpAtd();
        }
    }


    /**
     * The request holds projectId only when it is non-empty, the current time to the second, the
     * status code as a string, and the capture compressed to JPEG at quality 50, Base64 encoded,
     * with picFix jpg.
     */
    private void makeUpAtd() {
        Map<String, Object> params = new HashMap<>();
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(mDataBean.getProjectInfo().getId())) {
            params.put("projectId", mDataBean.getProjectInfo().getId());
        }
        params.put("time", TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.SDF$YYYY$MM$DD$HH$MM$SS));
        if (mRecordStatus != null) {
            params.put("status", String.valueOf(mRecordStatus.getCode()));
        }
        Bitmap capturePic = (Bitmap) GlobalParams.getInstance().singleParam.get("CAPTURE_FACE_BITMAP");
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            capturePic.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            params.put("pic", Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
            params.put("picFix", "jpg");
            mPresenter.makeUpAtd(params);
        } catch (Exception e) {
            dismissLoadingDialog();
            showMsg(e.getMessage());
        }
    }

    /**
     * Lists every RecordStatus with the current one marked as selected; on confirm, it stores the
     * picked status and updates the label.
     */
    private void showStatusAction() {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> items, AtomItemBean item) {
                // The cast holds because every item in this list is built below with a
                // RecordStatus as its atom.
                mRecordStatus = (RecordStatus) item.getAtom();
                mStatusTSW.setMeanText(mRecordStatus.getName());
                dialog.dismiss();
            }
        });

        List<AtomItemBean> data = new LinkedList<>();
        for (RecordStatus status : RecordStatus.values()) {
            AtomItemBean itemBean = new AtomItemBean(status.getName(), status, mRecordStatus == status);
            data.add(itemBean);
        }
        oneDialog.setData(data);
        oneDialog.show();
    }


    /**
     * Opens the photo viewer on the current activity with a single item, the reference photo path
     * from the feature record.
     */
    private void showUserPhoto() {
        List<LocalMedia> localMediaList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(mDataBean.getOriginalBitmapPath());
        localMediaList.add(localMedia);
        TakePhotoUtils.showPic(App.getInstance().getCurrentActivity(), localMediaList);
    }


    /**
     * Draws the fence vertices held in mDataBean; called once loading succeeds.
     */
    private void drawElectricFence() {
        BaiduMapUtils.drawElectricFence(this, mBaiduMap, mDataBean.getLatLngList());
    }


    /**
     * The dialog has one button and cannot be cancelled, and the button also finishes the
     * activity, so closing it always leaves this screen. A null or empty msg falls back to a
     * default text.
     */
    private void showNoSupportDialog(@Nullable String msg) {
        NormalDialog dialog = new NormalDialog(mActivity);
        msg = TextUtils.isEmpty(msg) ? "项目不支持补考勤，请联系管理员" : msg;
        dialog.isTitleShow(false).content(msg).btnNum(1).btnText("返回")
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        finish();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();

    }

    private void setUpMap() {
        // Keeps the returned client so onDestoryExtra can stop location updates.
        mLocClient = BaiduMapUtils.setUpMapAndGetLocationClient(mBaiduMap, mActivity);
    }


    private void setBackPassed() {
        // The toolbar's left area acts as back and closes the screen.
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
    }

    /**
     * Left empty; this screen loads its project through its own stream in initEventAndData.
     */
    @Override
    public void showProjectInfo(ProjectInfo bean) {

    }

    /**
     * Left empty; the setting comes through the zip instead.
     */
    @Override
    public void showSetting(ProjectSetting data) {

    }

    /**
     * Finishing waits one second so the success message can be seen; onDestoryExtra removes this
     * pending callback if the screen closes first.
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

    @Override
    public void showAtdFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }


    /**
     * Stops location updates, releases the map view, drops pending handler callbacks and leaves
     * RxBus. It also removes the shared bitmaps so a later visit does not pick up an old capture
     * or reference photo.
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
        GlobalParams.getInstance().singleParam.remove("ID_CARD_PORTRAIT");
    }

    /**
     * Runs on the main thread for each posted FaceScoreInfo; the event's fields are not read, and
     * only the shared capture bitmap is loaded into the preview.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onMessageEvent(FaceScoreInfo faceScoreInfo) {
        Bitmap capturePic = (Bitmap) GlobalParams.getInstance().singleParam.get("CAPTURE_FACE_BITMAP");
        Glide.with(mActivity).load(capturePic).into(mAddPhotoIV);
    }

}
