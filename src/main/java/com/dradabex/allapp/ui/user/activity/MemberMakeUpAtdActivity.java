/*
 * A screen for recording a make-up attendance entry for one member. On start it loads four things
 * together: the user, the user's project membership, the project and the project setting. It may
 * also download the member's entry face photo into the shared GlobalParams map. Then it draws the
 * fence on a Baidu map and shows the submit button only if the loaded bean allows make-up
 * attendance. The user picks a time, a status and an area, and captures a face photo on another
 * routed screen, which signals back through an RxBus FaceScoreInfo event. Submitting checks the
 * captured photo and, where needed, the fence, then passes a request map to the presenter, whose
 * callbacks end the flow.
 */
package com.dradabex.allapp.ui.user.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.bdmap.BaiduMapUtils;
import com.dradabex.allapp.bdmap.MyLocationListenner;
import com.dradabex.allapp.contract.IMakeUpAtdContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.presenter.MakeUpAtdPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.ui.face.FaceScoreInfo;
import com.dradabex.allapp.ui.user.bean.AtdAssetBean;
import com.dradabex.allapp.ui.user.bean.CanAtdBean;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.record.RecordStatus;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISettingApiNet;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * ARouter opens this screen under this path. The companion injector copies the userId, projectId,
 * groupId and faceScore extras into the fields below.
 */
@Route(path = "/member/make/up/atd/activity")
public class MemberMakeUpAtdActivity extends BaseActivity<MakeUpAtdPresenter> implements IMakeUpAtdContract.View {


    private static final String TAG = "MemberMakeUpAtdActivity";

    /**
     * 默认允许补考勤天数
     */
    private static final int DEFAULT_ALLOW_DAY = 0;

    /**
     * 不选择区域时使用的区域id
     */
    private static final String NO_AREA = "no_area";
    /**
     * These ids are filled both by ARouter injection and by init(). mUserId must be non-empty and
     * at least one of the project and group ids must be present, or initEventAndData stops after
     * showing a message.
     */
    @Autowired(name = "userId")
    String mUserId;
    @Autowired(name = "projectId")
    String mProjectId;
    @Autowired(name = "groupId")
    String mGroupId;
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.uiw_member)
    UserInfoWidget mMemberUIW;
    @BindView(R.id.tsw_area)
    TextSectionWidget mAreaTSW;
    @BindView(R.id.tsw_time)
    TextSectionWidget mTimeTSW;
    @BindView(R.id.tsw_status)
    TextSectionWidget mStatusTSW;
    @BindView(R.id.tsw_photo)
    TextSectionWidget mPhotoTSW;
    @BindView(R.id.btn_submit)
    Button mSubmitBtn;
    @BindView(R.id.iv_add_photo)
    ImageView mAddPhotoIV;
    @BindView(R.id.mv)
    MapView mMapView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_make_up_atd;
    }

    /**
     * Reads the three ids straight from the launching intent, overwriting whatever ARouter
     * injected. Any extra that is absent leaves its field null.
     */
    @Override
    protected void init() {
        Intent intent = getIntent();

        mUserId = intent.getStringExtra("userId");
        mProjectId = intent.getStringExtra("projectId");
        mGroupId = intent.getStringExtra("groupId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps resume from failing if view binding has not produced the map view.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 纪录状态
     */
    private RecordStatus mRecordStatus = RecordStatus.COME;
    /**
     * 百度地图
     */
    BaiduMap mBaiduMap;
    /**
     * 定位对象
     */
    LocationClient mLocClient;

    /**
     * 数据集合
     */
    private AtdAssetBean mDataBean = new AtdAssetBean();


    /**
     * Wires the whole screen. It starts the map and location first, validates the ids, then fills
     * the default UI, loads the data asynchronously and attaches all click handlers. The submit
     * button stays hidden until the loaded data says make-up attendance is allowed.
     */
    @Override
    protected void initEventAndData() {

        setBackPassed();

        // Registration lets onMessageEvent receive the FaceScoreInfo event after a face capture.
        // The matching unregister is in onDestoryExtra.
        RxBus.get().register(this);

        // The map must be obtained before setUpMap, which configures it and attaches the location
        // client.
        if (mBaiduMap == null) {
            mBaiduMap = mMapView.getMap();
        }

        /**
         * 设置定位图标
         */
        setUpMap();

        // Map and location are started before this validation. Location fixes therefore still
        // arrive even when the screen exits early here with only a message.
        if (TextUtils.isEmpty(mUserId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        if (TextUtils.isEmpty(mProjectId) && TextUtils.isEmpty(mGroupId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        /**
         * 初始化UI
         */
        Glide.with(mActivity).load(R.drawable.img_take_photo)
                .into(mAddPhotoIV);

        mMemberUIW.setHeaderStyle();
        mMemberUIW.setData(mUserId);

        // The default make-up time is the moment the screen opens. The time picker can replace it,
        // and makeUpAtd sends it formatted to the minute.
        mAtdTimeLong = System.currentTimeMillis();
        mTimeTSW.setMeanText(TimeUtils.getTime(mAtdTimeLong, TimeUtils.SDF$YYYY$MM$DD$HH$MM));

        mStatusTSW.setMeanText(mRecordStatus.getName());

        mAreaTSW.setMeanText(StringUtil.setHintColorSpan("请选择"));

        // Hidden until the zipped load below decides whether this member and project support
        // make-up attendance.
        mSubmitBtn.setVisibility(View.GONE);

        showLoadingDialog();
        // Four sources are combined. The user and the membership come from repositories keyed by
        // the ids, and the project setting comes from a network call unwrapped by handleResult.
        Observable mUserObservable = App.getRepositoryComponent().userDataRepository().getData(mUserId);
        Observable mUserInProjectObservable = App.getRepositoryComponent().userInProjectDataRepository().getData(mUserId, mProjectId);

        ISettingApiNet settingApiNet = App.getAppComponent().retrofitHepler().getApiService(ISettingApiNet.class);
        Map<String, Object> projectIdMap = new HashMap<>();
        projectIdMap.put("id", mProjectId);
        Observable mSettingObservable = settingApiNet
                .projectSetting(projectIdMap).compose(RxUtils.<ProjectSetting>handleResult());

        Observable mProjectObservable = App.getRepositoryComponent().projectDataRepository().getData(mProjectId);

        showLoadingDialog();
        // zip waits for one item from each of the four sources and merges them into the shared
        // mDataBean. If any source errors, the whole chain errors and the error consumer shows the
        // blocking no-support dialog.
        Observable.zip(mUserObservable, mUserInProjectObservable, mProjectObservable, mSettingObservable, new Function4<UserRealmBean, UserProjectInfo, ProjectInfo, ProjectSetting, AtdAssetBean>() {
            @Override
            public AtdAssetBean apply(@NonNull UserRealmBean userRealmBean, @NonNull UserProjectInfo userProjectInfo, @NonNull ProjectInfo projectInfo, @NonNull ProjectSetting projectSetting) throws Exception {
                mDataBean.setIdNumber(userRealmBean.getIdNumber());
                mDataBean.setProjectInfo(projectInfo);
                mDataBean.setProjectSetting(projectSetting);
                mDataBean.setRoles(userProjectInfo.getRoles());
                mDataBean.setOriginalBitmapPath(userProjectInfo.getFacePhoto());
                return mDataBean;
            }
        }).flatMap(new Function<AtdAssetBean, ObservableSource<AtdAssetBean>>() {
            @Override
            public ObservableSource<AtdAssetBean> apply(@NonNull AtdAssetBean atdAssetBean) throws Exception {
                return Observable.create(new ObservableOnSubscribe<AtdAssetBean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<AtdAssetBean> e) throws Exception {
                        // With no face photo path the bean is emitted at once. Otherwise the photo
                        // is downloaded first, and the bitmap is stored under DOWNLOAD_FACE_BITMAP
                        // in GlobalParams for code that reads that key. A download error is
                        // forwarded to the outer chain.
                        if (TextUtils.isEmpty(mDataBean.getOriginalBitmapPath())) {
                            e.onNext(mDataBean);
                        } else {
                            RxFaceUtils.downLoadImage(mActivity, mDataBean.getOriginalBitmapPath())
                                    .map(new Function<Bitmap, AtdAssetBean>() {
                                        @Override
                                        public AtdAssetBean apply(@NonNull Bitmap bitmap) throws Exception {
                                            GlobalParams.getInstance().singleParam.put("DOWNLOAD_FACE_BITMAP", bitmap);
                                            return mDataBean;
                                        }
                                    }).compose(RxUtils.<AtdAssetBean>rxSchedulerHelper())
                                    .subscribe(new Consumer<AtdAssetBean>() {
                                        @Override
                                        public void accept(@NonNull AtdAssetBean atdAssetBean) throws Exception {
                                            e.onNext(atdAssetBean);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(@NonNull Throwable throwable) throws Exception {
                                            e.onError(throwable);
                                        }
                                    });
                        }
                    }
                });
            }
        }).compose(RxUtils.<AtdAssetBean>rxSchedulerHelper())
                .subscribe(new Consumer<AtdAssetBean>() {
                    @Override
                    public void accept(@NonNull AtdAssetBean atdAssetBean) throws Exception {
                        dismissLoadingDialog();

                        drawElectricFence();

                        // The bean decides whether make-up is allowed. When it is not, the dialog
                        // shows the bean's own message, and its only button closes the screen.
                        CanAtdBean mCanAtdBean = mDataBean.getSupportMakeUpAtd();
                        if (mCanAtdBean.isCanAtd()) {
                            mSubmitBtn.setVisibility(View.VISIBLE);
                        } else {
                            mSubmitBtn.setVisibility(View.GONE);
                            showNoSupportDialog(mCanAtdBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any load or download failure ends the same way: submit stays hidden and
                        // the user can only leave.
                        dismissLoadingDialog();
                        mSubmitBtn.setVisibility(View.GONE);

                        showNoSupportDialog("进场照片不存在或项目不支持补考勤，请联系管理员");
                    }
                });

        mPhotoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserPhoto();
            }
        });
        /**
         * ((--------人脸录入/照片录入----------))
         */

        mAddPhotoIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The threshold passed on is the one from the loaded bean, which overwrites the
                // injected value. The captured frame comes back through the CAPTURE_FACE_BITMAP
                // key in GlobalParams together with a FaceScoreInfo event.
                FACE_MATCH_SCORE = mDataBean.getFaceScore();
                ARouter.getInstance()
                        .build("/match/face/video/activity")
                        .withFloat("faceScore", FACE_MATCH_SCORE)
                        .navigation();
            }
        });

        /**
         * ((--------选择时间----------))
         */
        mTimeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeAction();
            }
        });

        /**
         * ((--------选择状态----------))
         */

        mStatusTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusAction();
            }
        });


        /**
         * ((--------区域选择----------))
         */

        mAreaTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaAction();
            }
        });


        // Applies a location-layer configuration with direction display enabled and no custom mode
        // or marker.
        mBaiduMap.setMyLocationConfigeration(
                new MyLocationConfiguration(null, true, null));

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });

    }

    /**
     * 选择区域
     */
    private void showAreaAction() {

        // Each tap fetches the project's area list again, shows a loading dialog, and opens the
        // picker only on success.
        showLoadingDialog();
        IProjectApiNet service = App.getAppComponent().retrofitHepler().
                getApiService(IProjectApiNet.class);
        Map<String, Object> projectIdMap = new HashMap<>();
        projectIdMap.put("projectId", mProjectId);
        projectIdMap.put("page", String.valueOf(1));
        projectIdMap.put("pageSize", String.valueOf(-1));
        service.listProjectArea(projectIdMap)
                .compose(RxUtils.<List<ProjectAreaInfo>>handleResult())
                .map(new Function<List<ProjectAreaInfo>, List<ProjectAreaInfo>>() {
                    @Override
                    public List<ProjectAreaInfo> apply(@NonNull List<ProjectAreaInfo> projectAreaInfoList) throws Exception {


                        // A "无" entry with the NO_AREA id is put at index 0 so the user can clear
                        // an earlier choice. This adds to the list returned by handleResult, so
                        // that list must be modifiable.
                        ProjectAreaInfo info = new ProjectAreaInfo();
                        info.setName("无");
                        info.setId(NO_AREA);
                        projectAreaInfoList.add(0, info);

                        return projectAreaInfoList;
                    }
                }).compose(RxUtils.<List<ProjectAreaInfo>>rxSchedulerHelper())
                .subscribe(new Consumer<List<ProjectAreaInfo>>() {
                    @Override
                    public void accept(@NonNull List<ProjectAreaInfo> projectAreaInfoList) throws Exception {
                        dismissLoadingDialog();
                        showAreaDialog(projectAreaInfoList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure no picker opens and any earlier selection is kept.
                        dismissLoadingDialog();
                        showMsg("获取项目区域列表失败，请重试");
                    }
                });

    }

    /**
     * Stays null until the user confirms an area. A null value or the NO_AREA entry means
     * makeUpAtd sends no area fields.
     */
    ProjectAreaInfo mProjectAreaInfo;

    /**
     * Wraps each area in an AtomItemBean and marks the one whose id equals the current selection.
     * Once a selection exists, every listed area needs a non-null id for that comparison.
     */
    private void showAreaDialog(List<ProjectAreaInfo> projectAreaInfoList) {
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean selectItemBean) {

                // The confirmed item's atom is the ProjectAreaInfo placed on it in the loop below,
                // so this cast holds.
                mProjectAreaInfo = (ProjectAreaInfo) selectItemBean.getAtom();
                mAreaTSW.setMeanText(mProjectAreaInfo.getName());

                dialog.dismiss();
            }
        });

        List<AtomItemBean> atomItemList = new ArrayList<>();

        for (ProjectAreaInfo info : projectAreaInfoList) {
            AtomItemBean bean = new AtomItemBean();
            bean.setAtom(info);
            bean.setText(info.getName());


            if (mProjectAreaInfo == null) {
                bean.setMarked(false);
            } else {
                bean.setMarked(info.getId().equals(mProjectAreaInfo.getId()));
            }

            atomItemList.add(bean);
        }

        dialog.setData(atomItemList);

        dialog.show();
    }

    /**
     * Shows a blocking message with a single "返回" button that closes the activity. A null or empty
     * message is replaced by the default text.
     */
    private void showNoSupportDialog(@Nullable String errorMsg) {

        final NormalDialog normalDialog = new NormalDialog(mActivity);
        errorMsg = TextUtils.isEmpty(errorMsg) ? "项目不支持补考勤，请联系管理员" : errorMsg;
        normalDialog
                .isTitleShow(false)
                .content(errorMsg)
                .btnNum(1)
                .btnText("返回")
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        MemberMakeUpAtdActivity.this.finish();
                    }
                });
        // Not cancelable, so back and outside taps cannot dismiss it and leave the user on a
        // screen that cannot submit.
        normalDialog.setCancelable(false);
        normalDialog.show();
    }

    /**
     * Checks run in order: the captured face photo, then the fence if the project needs one, then
     * the submit in makeUpAtd. The loading dialog is shown before the checks, and every early exit
     * dismisses it. On the submit path, dismissing it is left to the presenter callbacks or the
     * error handling in makeUpAtd.
     */
    private void checkData() {


        // The photo is the one the face capture screen stored in GlobalParams. Without it nothing
        // is sent.
        Bitmap bitmap = (Bitmap) GlobalParams.getInstance().singleParam.get("CAPTURE_FACE_BITMAP");
        if (bitmap == null) {
            showMsg("请拍摄考勤照片");
            return;
        }

        showLoadingDialog();

        // The fence check applies only when the bean reports it is required. It needs both a
        // non-empty fence polygon and a current location fix.
        if (mDataBean.isNeedEFS()) {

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
                    // A point-in-polygon test of the latest location fix against the fence
                    // vertices. For example, a fix lying outside one of the polygon's edges gives
                    // false, and the user sees the out-of-fence message instead of a submit.
                    boolean isIn = SpatialRelationUtil.isPolygonContainsPoint(mDataBean.getLatLngList(), new com.baidu.mapapi.model.LatLng(
                            mBaiduMap.getLocationData().latitude, mBaiduMap.getLocationData().longitude));

                    e.onNext(isIn);
                }
            }).compose(RxUtils.<Boolean>rxSchedulerHelper())
            .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean isIn) throws Exception {
                        if (!isIn) {
                            dismissLoadingDialog();
                            showMsg("当前定位不在电子围栏内，请稍后重试或联系管理员");
                        } else {

                            makeUpAtd();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // An error in the test is reported as being outside the fence, so no
                        // request is sent.
                        dismissLoadingDialog();
                        showMsg("当前定位不在电子围栏内，请稍后重试或联系管理员");
                    }
                });
        } else {
            makeUpAtd();
        }
    }

    /**
     * Previews the member's entry photo from its stored path in the picture viewer, opened on the
     * activity App reports as current.
     */
    private void showUserPhoto() {
        if (!TextUtils.isEmpty(mDataBean.getOriginalBitmapPath())) {
            final List<LocalMedia> selectList = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(mDataBean.getOriginalBitmapPath());
            selectList.add(media);

            TakePhotoUtils.showPic(App.getInstance().getCurrentActivity(), selectList);
        } else {
            showMsg("进场照片不存在");
        }
    }

    /**
     * Left empty; this screen gets its project info through the zip in initEventAndData instead.
     */
    @Override
    public void showProjectData(ProjectInfo projectInfo) {

    }


    /**
     * Reveals submit as soon as a project setting arrives, without the support check the zipped
     * load applies.
     */
    public void showProjectSetting(ProjectSetting projectSetting) {
        dismissLoadingDialog();
        mSubmitBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Hides submit and tells the user that the project setting could not be loaded.
     */
    public void projectSettingFailure(String msg) {
        dismissLoadingDialog();
        mSubmitBtn.setVisibility(View.GONE);
        showMsg("未获取项目设置信息，请联系管理员获取返回重试");
    }

    /**
     * ((--------状态选择----------))
     */
    private void showStatusAction() {
        // Lists every RecordStatus value and marks the current one. The confirmed choice replaces
        // mRecordStatus, which starts as COME.
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean selectItemBean) {
                mRecordStatus = (RecordStatus) selectItemBean.getAtom();
                mStatusTSW.setMeanText(mRecordStatus.getName());
                dialog.dismiss();
            }
        });

        List<AtomItemBean> atomItemList = new LinkedList<>();

        for (RecordStatus recordStatus : RecordStatus.values()) {
            atomItemList.add(new AtomItemBean(recordStatus.getName(), recordStatus, mRecordStatus == recordStatus));
        }

        dialog.setData(atomItemList);

        dialog.show();

    }

    /**
     * 补考勤时间
     */
    private long mAtdTimeLong;

    /**
     * 执行时间选择
     */
    private void showTimeAction() {

        // The picker selects hours and minutes and opens on the current mAtdTimeLong. Its range
        // runs from TimeUtils.getCalendar() to one BaseConfig.UNIT_DAY_LONG past now. A confirmed
        // date replaces mAtdTimeLong and the displayed text.
        TimePickerView pickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                mAtdTimeLong = date.getTime();

                mTimeTSW.setMeanText(
                        TimeUtils.getTime(mAtdTimeLong, TimeUtils.SDF$YYYY$MM$DD$HH$MM));
            }
        })
                .setType(TimePickerView.Type.HOURS_MINS)
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))//取消按钮颜色
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))//确定按钮文字颜色
                .setRangDate(TimeUtils.getCalendar()
                        , TimeUtils.getCalendar(System.currentTimeMillis() + BaseConfig.UNIT_DAY_LONG))
                .setDate(TimeUtils.getCalendar(mAtdTimeLong))
                .build();

        pickerView.show();
    }

    /**
     * Defaults to 0.6F. It is overwritten by the injected faceScore extra and again by the bean's
     * face score when the add-photo view is tapped.
     */
    @Autowired(name = "faceScore")
    float FACE_MATCH_SCORE = 0.6F;

    /**
     * 拍照成功 返回数据----设置图片显示
     *
     * @param message
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onMessageEvent(FaceScoreInfo message) {
        // The event payload is not read. Only the bitmap stored under CAPTURE_FACE_BITMAP is
        // displayed in place of the take-photo placeholder.
        Bitmap userBitmap = (Bitmap) GlobalParams.getInstance().singleParam.get("CAPTURE_FACE_BITMAP");

        //把Bitmap显示到页面上
        Glide.with(mActivity).load(userBitmap).into(mAddPhotoIV);
    }


    /**
     * All map gestures are disabled, so the user cannot pan the view away from the fence. The
     * location layer is enabled so the listener can feed position data into the map, which the
     * submit checks then read through getLocationData.
     */
    private void setUpMap() {
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);


        mLocClient = new LocationClient(this);
        // 通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks the client for a new location fix every 1000 ms.
        option.setScanSpan(1000);


        // 设置locationClientOption
        mLocClient.setLocOption(option);


        // 注册LocationListener监听器
        MyLocationListenner myLocationListener = new MyLocationListenner(mBaiduMap);
        mLocClient.registerLocationListener(myLocationListener);
        // 开始定位
        mLocClient.start();

    }

    /**
     * The title bar's left area closes the screen.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * The component injection must come before mPresenter.initInject because it supplies
     * mPresenter. ARouter injection then fills the autowired id and score fields.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent()
                .inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);

    }

    /**
     * 绘制电子围栏
     */
    private void drawElectricFence() {
        // Called only after the zipped load has filled the bean with the project's fence vertices.
        BaiduMapUtils.drawElectricFence(mActivity, mBaiduMap, mDataBean.getLatLngList());
    }


    /**
     * Used only for the delayed finish after a successful submit.
     */
    Handler mHandler = new Handler();

    /**
     * Stops location updates and destroys the map before the remaining cleanup. Pending delayed
     * finishes are dropped and the RxBus registration is ended. Both face bitmaps are removed from
     * the global map, so a later screen does not see this screen's capture.
     */
    @Override
    protected void onDestoryExtra() {

        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        RxBus.get().unregister(this);

        GlobalParams.getInstance().singleParam.remove("CAPTURE_FACE_BITMAP");
        GlobalParams.getInstance().singleParam.remove("DOWNLOAD_FACE_BITMAP");
    }

    @Override
    public void refreshFailure(String msg) {
        showMsg(msg);
    }

    /**
     * The one-second delay keeps the success message visible before the screen closes.
     * onDestoryExtra clears the handler, so the callback is dropped if the screen is destroyed
     * first.
     */
    @Override
    public void makeUpAtdSuccess() {
        dismissLoadingDialog();
        showMsg("补考勤打卡成功");

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void makeUpFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    /**
     * Builds the request map for the presenter. For example, with user u1, only group g1 given,
     * status COME and no area chosen, the map holds userId, groupId, strict, time, the status
     * code, rType, lat and lng, but no projectId or area fields.
     */
    private void makeUpAtd() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", mUserId);
        // Only the ids that are present are sent; validation in initEventAndData guarantees at
        // least one of the two.
        if (!TextUtils.isEmpty(mProjectId)) {
            map.put("projectId", mProjectId);
        }
        if (!TextUtils.isEmpty(mGroupId)) {
            map.put("groupId", mGroupId);
        }
        map.put("strict", String.valueOf(1));
        map.put("time", TimeUtils.getTime(mAtdTimeLong, TimeUtils.SDF$YYYY$MM$DD$HH$MM));
        if (mRecordStatus != null) {
            map.put("status", String.valueOf(mRecordStatus.getCode()));
        }

        map.put("rType", String.valueOf(2));

        // Location data stays null until the location listener reports a fix.
        if (mBaiduMap.getLocationData() == null) {
            dismissLoadingDialog();
            showMsg("获取当前位置失败，请稍后重试");
            return;
        }
        map.put("lat", String.valueOf(mBaiduMap.getLocationData().latitude));
        map.put("lng", String.valueOf(mBaiduMap.getLocationData().longitude));

        // The area is left out both when nothing was picked and when the "无" entry was picked.
        if (mProjectAreaInfo != null && !NO_AREA.equals(mProjectAreaInfo.getId())) {
            map.put("areaId", mProjectAreaInfo.getId());
            map.put("areaName", mProjectAreaInfo.getName());
        }

        // An exception thrown directly by the presenter call closes the loading dialog and shows
        // the exception's message. Later results arrive through makeUpAtdSuccess or makeUpFailure.
        try {
            mPresenter.makeUpAtd(map);
        } catch (Exception e) {
            dismissLoadingDialog();
            showMsg(e.getMessage());
        }

    }

}
