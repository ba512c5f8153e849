/*
 * Shows one worker's attendance face record for the current project and lets the user replace its
 * photo and face feature or switch temporary leave on and off. getData loads the record using the
 * real-name and project info held in GlobalParams, and showData renders status, last update,
 * feature state and photo from mUserFeatureLocal. A camera or gallery photo returns through
 * onActivityResult and is posted on RxBus; eventBus compresses it, extracts a face feature and
 * stores both in mUserFeatureLocal. The save button runs checkData, which uploads the JPEG and the
 * feature in parallel and then has updateFeature submit the returned references. Status changes go
 * through showStatusAction to afk or afkBack, and each successful save or status change patches
 * the global USER_FEATURE_LOCAL_LIST and posts refresh events on EventBus.
 */
package com.dradabex.allapp.ui.user.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.arcsoft.face.FaceEngine;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.global.RxConstant;
import com.dradabex.allapp.message.MemberDetailMessage;
import com.dradabex.allapp.message.UserFeatureListMessage;
import com.dradabex.allapp.model.bean.PhotoMessage;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.ui.face.ArcHelper;
import com.dradabex.allapp.ui.face.bovo.Brg24Bitmap;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.project.UserInProjectStatus;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IImageApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserFeatureApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserProjectApiNet;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javadz.collections.FastHashMap;

import me.shaohui.advancedluban.Luban;

import org.greenrobot.eventbus.EventBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * The worker and project are read from GlobalParams, not from intent extras. USER_REAL_INFO and
 * PROJECT_INFO must therefore be set before navigating to this route, because getData and the
 * status row dereference them without null checks.
 */
@Route(path = "/activity/atd/feature/detail")
public class AtdFeatureDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tv_mark)
    TextView mMarkTV;
    @BindView(R.id.iv_add_photo)
    ImageView mPhotoIV;
    @BindView(R.id.tsw_status)
    TextSectionWidget mStatusTSW;
    @BindView(R.id.tsw_last_day)
    TextSectionWidget mDayLastTSW;
    @BindView(R.id.tsw_feature)
    TextSectionWidget mFeatureTSW;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * The record on screen. It starts empty, is replaced wholesale when getData succeeds, and is
     * then mutated in place by photo extraction, uploads and status changes, so every path reads
     * and writes this one shared object.
     */
    UserFeatureLocal mUserFeatureLocal = new UserFeatureLocal();
    /**
     * Unique per instance. It is handed to the picker and compared in eventBus, so PhotoMessages
     * that other registered screens receive on RxBus are ignored here.
     */
    int mRequestCode = RxConstant.uniqueNumber();
    /**
     * Holds the picker result; only its first item is ever processed.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Set by the action sheet before the picker opens. True means the source came from the camera,
     * so both the original file and the compressed copy are deleted after extraction; gallery
     * files are left in place.
     */
    boolean takePhoto = false;
    /**
     * Membership record fetched when the status row is tapped; its id and projectId are what afk
     * and afkBack send. Until that fetch succeeds, it is an empty default.
     */
    UserProjectInfo mUserProjectInfo = new UserProjectInfo();

    /**
     * The component inject must come before mPresenter.initInject, because that injection is what
     * supplies mPresenter. The RxBus registration here is what lets eventBus receive photos, and
     * it is paired with the unregister in onDestoryExtra.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        RxBus.get().register(this);

    }

    /**
     * Runs on the main thread for every PhotoMessage on RxBus. It processes only messages carrying
     * this instance's request code and a non-empty list, and it turns the first photo into a
     * stored bitmap plus face feature.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void eventBus(PhotoMessage message) {
        if (mRequestCode == message.code) {
            Log.e("TAG", "eventBus: mRequestCode="+mRequestCode );
            selectList = (List<LocalMedia>) message.object;
            if (!selectList.isEmpty()) {
                showLoadingDialog();
                // The save button is hidden while extraction runs. On success, showData decides
                // its visibility again; on failure it stays hidden.
                mBtn.setVisibility(View.GONE);
                LocalMedia localMedia = selectList.get(0);
                // Luban compresses the chosen file to a JPEG using gear 1 and a max size of 100
                // before face extraction, and emits the compressed File into the map below.
                Luban.compress(mActivity, new File(localMedia.getPath()))
                        .clearCache()
                        .putGear(1)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setMaxSize(100)
                        .asObservable()
                        .map(new Function<File, UserFeatureLocal>() {
                            @Override
                            public UserFeatureLocal apply(@NonNull File file) throws Exception {
                                // Creates a fresh FaceEngine for each photo and initialises it
                                // through ArcHelper. The engine is released with unInit on both
                                // the success and the failure exit.
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                                FaceEngine engine = new FaceEngine();
                                ArcHelper.initExtractImageEngine(mActivity, engine);
                                Brg24Bitmap brg24Bitmap = ArcHelper.extractImageFaceFeatureByBitmap(engine, bitmap);
                                // Both fields are written before success is checked. On failure
                                // only feature is cleared, so picBitmap stays set, and a later
                                // save attempt stops at the feature check in checkData.
                                mUserFeatureLocal.picBitmap = brg24Bitmap.brg24Bitmap;
                                mUserFeatureLocal.feature = brg24Bitmap.faceFeature.getFeatureData();
                                bitmap.recycle();
                                // Deletion runs before the success check, so camera files are
                                // removed even when extraction fails.
                                if (takePhoto) {
                                    FileUtils.delete(localMedia.getPath());
                                    FileUtils.delete(file);
                                }
                                // Throwing here sends the chain to the error consumer below
                                // instead of the success consumer.
                                if (!brg24Bitmap.success) {
                                    mUserFeatureLocal.feature = null;
                                    engine.unInit();
                                    throw new Exception("提取人脸特征错误");
                                }
                                engine.unInit();
                                return mUserFeatureLocal;
                            }
                        })
                        .compose(RxUtils.<UserFeatureLocal>rxSchedulerHelper())
                        .subscribe(new Consumer<UserFeatureLocal>() {
                            @Override
                            public void accept(UserFeatureLocal userFeatureLocal) throws Exception {
                                // The map already filled mUserFeatureLocal, so showData can render
                                // the new photo and the generated feature state, and can show the
                                // save button again.
                                dismissLoadingDialog();
                                showData();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissLoadingDialog();
                                showMsg("提取人脸特征失败，请重试");
                                mBtn.setVisibility(View.GONE);
                            }
                        });
            }
        }
    }

    /**
     * Hands the picker's result to eventBus(PhotoMessage) under the request code it was opened
     * with.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty return posts nothing, so eventBus never runs and the screen state
        // is unchanged.
        if (resultCode == RESULT_OK && data != null) {
            PhotoMessage message = new PhotoMessage();
            message.code = requestCode;
            message.object = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
            RxBus.get().post(message);
        }
    }

    @Override
    protected void onDestoryExtra() {
        // Unregisters from RxBus to match the registration in initInject, so this instance no
        // longer receives photo messages.
        super.onDestoryExtra();
        RxBus.get().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_atd_feature_detail;
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        getData();
        mStatusTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInProjectStatus.getByCode(mUserFeatureLocal.status);
                // Compares codes numerically, so any status code at or above LEAVE_PROJECT counts
                // as having left. For example, a status equal to LEAVE_PROJECT's code shows the
                // message and opens no dialog.
                if (UserInProjectStatus.LEAVE_PROJECT.getCode() <= mUserFeatureLocal.status) {
                    showMsg("人员已离场，不允许操作");
                    return;
                }

                // The membership record is fetched anew on every tap, and the status dialog opens
                // only once that fetch succeeds; an error shows its message and opens nothing.
                UserRealInfo userRealInfo = (UserRealInfo) GlobalParams.getInstance().singleParam.get("USER_REAL_INFO");
                ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
                App.getRepositoryComponent().userInProjectDataRepository()
                        .getDataByIdNumber(userRealInfo.getIdNumber(), projectInfo.getId())
                        .subscribe(new Consumer<UserProjectInfo>() {
                            @Override
                            public void accept(UserProjectInfo userProjectInfo) throws Exception {
                                dismissLoadingDialog();
                                mUserProjectInfo = userProjectInfo;
                                showStatusAction();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissLoadingDialog();
                                showMsg(throwable.getMessage());
                            }
                        });
            }
        });
        mPhotoIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSheeetAction();
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
    }

    /**
     * Validates in order: real-name fields (copied from global info in getData), then the photo,
     * then a non-empty feature. The first failure shows its message and stops before any network
     * call.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mUserFeatureLocal.name) || TextUtils.isEmpty(mUserFeatureLocal.idNumber)) {
            showMsg("人员实名制信息有误，请联系管理员");
            return;
        }

        if (mUserFeatureLocal.picBitmap == null) {
            showMsg("请拍摄人员正面照");
            return;
        }
        if (mUserFeatureLocal.feature == null || mUserFeatureLocal.feature.length == 0) {
            showMsg("提取人员特征有误，请重新拍摄");
            return;
        }

        showLoadingDialog();
        IImageApiNet iImageApiNet = App.getAppComponent().retrofitHepler().getApiService(IImageApiNet.class);
        FastHashMap fastHashMap = new FastHashMap();
        // The bitmap is re-encoded as JPEG at quality 50 and Base64-encoded with DEFAULT flags,
        // which wraps lines, before being sent as picData.
        Bitmap brg24Bitmap = mUserFeatureLocal.picBitmap;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        brg24Bitmap.compress(Bitmap.CompressFormat.JPEG, 50, output);
        // 进行base64编码
        byte[] bytes = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoadingDialog();
        }
        String encode = Base64.encodeToString(bytes, Base64.DEFAULT);
        fastHashMap.put("picData", encode);
        // picFix labels the payload type. The same upload endpoint receives the raw feature bytes
        // below labelled arc2.
        fastHashMap.put("picFix", "jpg");
        Observable<String> observable1 = iImageApiNet.imageUpload(fastHashMap)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper());

        Map<String, String> params2 = new HashMap<>();
        params2.put("picData", Base64.encodeToString(mUserFeatureLocal.feature, Base64.DEFAULT));
        params2.put("picFix", "arc2");

        Observable<String> observable2 = iImageApiNet.imageUpload(params2)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper());

        // zip waits for both uploads and pairs their results: the image reference goes to pic and
        // the feature reference to fdARC2. If either upload fails, the error consumer runs and
        // nothing is submitted. On success the loading dialog stays open, because updateFeature
        // dismisses it.
        Observable.zip(observable1, observable2, new BiFunction<String, String, UserFeatureLocal>() {
            @Override
            public UserFeatureLocal apply(@NonNull String s, @NonNull String s2) throws Exception {
                mUserFeatureLocal.pic = s;
                mUserFeatureLocal.fdARC2 = s2;
                return mUserFeatureLocal;
            }
        }).compose(RxUtils.<UserFeatureLocal>rxSchedulerHelper())
                .subscribe(new Consumer<UserFeatureLocal>() {
                    @Override
                    public void accept(UserFeatureLocal s) throws Exception {
                        updateFeature();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });

    }

    /**
     * Submits name, idNumber and the two upload references from checkData. It must run after both
     * uploads, since pic and fdARC2 are only filled in by the zip.
     */
    private void updateFeature() {
        IUserFeatureApiNet iUserFeatureApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserFeatureApiNet.class);
        FastHashMap fastHashMap = new FastHashMap();
        fastHashMap.put("name", mUserFeatureLocal.name);
        fastHashMap.put("idNumber", mUserFeatureLocal.idNumber);
        fastHashMap.put("pic", mUserFeatureLocal.pic);
        fastHashMap.put("arc2", mUserFeatureLocal.fdARC2);
        iUserFeatureApiNet.apiV2_userFeatData_updateAtdPicAndFD(fastHashMap)
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoadingDialog();
                        showMsg("保存成功");
                        List<UserFeatureLocal> list = (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST");
                        // The global list is only patched when it already has entries; a null or
                        // empty list is left untouched. The contains and indexOf checks rely on
                        // UserFeatureLocal's equals to find the existing entry, and replace it or
                        // append the record.
                        if (list != null && !list.isEmpty()) {
                            if (list.contains(mUserFeatureLocal)) {
                                list.set(list.indexOf(mUserFeatureLocal), mUserFeatureLocal);
                            } else {
                                list.add(mUserFeatureLocal);
                            }
                        }

                        // These refresh posts go on EventBus, which is separate from the RxBus
                        // used for photo results. Unlike the status changes, saving also closes
                        // the screen afterwards.
                        EventBus.getDefault().post(new MemberDetailMessage().code(611));
                        EventBus.getDefault().post(new UserFeatureListMessage().mark("REFRESH_LIST"));
                        delayFinishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Item 0 opens the camera and item 1 the gallery, and both use mRequestCode so the result
     * finds its way back to eventBus. takePhoto is set before either launches, which tells
     * extraction whether to delete the files.
     */
    private void showSheeetAction() {
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity,
                new String[]{"拍照", "从相册选择"}, null);
        actionSheetDialog.isTitleShow(false).setOnOperItemClickL(new OnOperItemClickL() {

            @Override
            public void onOperItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0: //拍照
                        actionSheetDialog.dismiss();
                        takePhoto = true;
                        TakePhotoUtils.takePhoto(mActivity, mRequestCode);
                        break;
                    case 1: //从相册选择
                        actionSheetDialog.dismiss();
                        takePhoto = false;
                        TakePhotoUtils.selectFromPictures(mActivity, false, 4, mRequestCode);

                        break;

                    default:
                        actionSheetDialog.dismiss();
                        break;

                }
            }
        });
        actionSheetDialog.show();
    }

    /**
     * Offers leave and restore as two items. Their marked flags come from ordering: leave is
     * marked when the status code is at or above AFK_PROJECT, and restore when it is at or below
     * CONFIRM_ENTER_PROJECT. Confirming dispatches on the chosen item's code.
     */
    private void showStatusAction() {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> data, AtomItemBean checkedData) {
                dialog.dismiss();
                // The atom was stored from an int code, so it comes back boxed as Integer. A code
                // matching neither item does nothing beyond closing the dialog.
                int code = (Integer) checkedData.getAtom();
                if (code == UserInProjectStatus.CONFIRM_ENTER_PROJECT.getCode()) {
                    afkBack();
                } else if (code == UserInProjectStatus.AFK_PROJECT.getCode()) {
                    afk();
                }
            }
        });

        List<AtomItemBean> list = new ArrayList<>();

        AtomItemBean afkItemBean = new AtomItemBean();
        afkItemBean.setText("暂时离场");
        afkItemBean.setAtom(UserInProjectStatus.AFK_PROJECT.getCode());
        afkItemBean.setMarked(mUserFeatureLocal.status >= UserInProjectStatus.AFK_PROJECT.getCode());

        list.add(afkItemBean);

        AtomItemBean afkBackItemBean = new AtomItemBean();
        afkBackItemBean.setAtom(UserInProjectStatus.CONFIRM_ENTER_PROJECT.getCode());
        afkBackItemBean.setText("恢复进场");
        afkBackItemBean.setMarked(mUserFeatureLocal.status <= UserInProjectStatus.CONFIRM_ENTER_PROJECT.getCode());

        list.add(afkBackItemBean);

        oneDialog.setData(list);

        oneDialog.show();
    }

    /**
     * Sends the membership id and projectId fetched by the status row tap. On success the local
     * status becomes AFK_PROJECT, so showData shows the mark text. The screen stays open.
     */
    private void afk() {
        showLoadingDialog();
        IUserProjectApiNet iUserProjectApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserProjectApiNet.class);
        FastHashMap fastHashMap = new FastHashMap();
        fastHashMap.put("id", mUserProjectInfo.getId());
        fastHashMap.put("projectId", mUserProjectInfo.getProjectId());
        iUserProjectApiNet.apiV2_userProject_afk(fastHashMap)
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoadingDialog();
                        // The status is set locally instead of being reloaded, so the screen and
                        // the global list reflect the change without another request.
                        mUserFeatureLocal.status = UserInProjectStatus.AFK_PROJECT.getCode();
                        showData();

                        List<UserFeatureLocal> list = (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST");
                        if (list != null && !list.isEmpty()) {
                            if (list.contains(mUserFeatureLocal)) {
                                list.set(list.indexOf(mUserFeatureLocal), mUserFeatureLocal);
                            } else {
                                list.add(mUserFeatureLocal);
                            }
                        }

                        EventBus.getDefault().post(new MemberDetailMessage().code(611));
                        EventBus.getDefault().post(new UserFeatureListMessage().mark("REFRESH_LIST"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Mirrors afk. On success the local status becomes CONFIRM_ENTER_PROJECT, so showData hides
     * the mark text, and the same list patch and refresh posts follow.
     */
    private void afkBack() {
        showLoadingDialog();
        IUserProjectApiNet iUserProjectApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserProjectApiNet.class);
        FastHashMap fastHashMap = new FastHashMap();
        fastHashMap.put("id", mUserProjectInfo.getId());
        fastHashMap.put("projectId", mUserProjectInfo.getProjectId());
        iUserProjectApiNet.apiV2_userProject_afkBack(fastHashMap)
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissLoadingDialog();
                        mUserFeatureLocal.status = UserInProjectStatus.CONFIRM_ENTER_PROJECT.getCode();
                        showData();

                        List<UserFeatureLocal> list = (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST");
                        if (list != null && !list.isEmpty()) {
                            if (list.contains(mUserFeatureLocal)) {
                                list.set(list.indexOf(mUserFeatureLocal), mUserFeatureLocal);
                            } else {
                                list.add(mUserFeatureLocal);
                            }
                        }

                        EventBus.getDefault().post(new MemberDetailMessage().code(611));
                        EventBus.getDefault().post(new UserFeatureListMessage().mark("REFRESH_LIST"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Copies name and idNumber from the global real-name info before the request. It then asks the
     * sync endpoint for this worker's record, filtered by the project's idPath with the id number
     * in ext, and takes the first entry.
     */
    private void getData() {
        showLoadingDialog();
        // 全局生成的
        UserRealInfo userRealInfo = (UserRealInfo) GlobalParams.getInstance().singleParam.get("USER_REAL_INFO");
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        mUserFeatureLocal.name = userRealInfo.name;
        mUserFeatureLocal.idNumber = userRealInfo.getIdNumber();

        IUserFeatureApiNet iUserFeatureApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserFeatureApiNet.class);
        FastHashMap fastHashMap = new FastHashMap();
        fastHashMap.put("idPath", projectInfo.getIdPath());
        fastHashMap.put("ext", userRealInfo.getIdNumber());
        fastHashMap.put("version", 0);
        iUserFeatureApiNet.userFeatData_syncUsersByProject(fastHashMap)
                .compose(RxUtils.<JsonElement>handleResult())
                .map(new Function<JsonElement, List<UserFeatureLocal>>() {
                    @Override
                    public List<UserFeatureLocal> apply(@NonNull JsonElement jsonElement) throws Exception {
                        // A TypeToken is needed because the generic List type is erased at
                        // runtime. Without it Gson could not build UserFeatureLocal elements.
                        Type type = new TypeToken<List<UserFeatureLocal>>() {
                        }.getType();
                        return new Gson().fromJson(jsonElement, type);
                    }
                })
                .map(new Function<List<UserFeatureLocal>, UserFeatureLocal>() {
                    @Override
                    public UserFeatureLocal apply(@NonNull List<UserFeatureLocal> userFeatureLocals) throws Exception {
                        // An empty result list throws here and reaches the error consumer, which
                        // closes the dialog and shows the error. The object keeps the name and
                        // idNumber filled in from the global real-name info.
                        return userFeatureLocals.get(0);
                    }
                })
                .compose(RxUtils.<UserFeatureLocal>rxSchedulerHelper())
                .subscribe(new Consumer<UserFeatureLocal>() {
                    @Override
                    public void accept(UserFeatureLocal userFeatureLocals) throws Exception {
                        dismissLoadingDialog();
                        // The server record replaces the local object, so the name and idNumber
                        // shown from now on are those returned by the server.
                        mUserFeatureLocal = userFeatureLocals;
                        showData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Recomputes every widget from mUserFeatureLocal and is safe to call repeatedly. getData,
     * eventBus, afk and afkBack each call it after changing the record.
     */
    private void showData() {
        // 人员状态
        UserInProjectStatus byCode = UserInProjectStatus.getByCode(mUserFeatureLocal.status);
        mStatusTSW.setMeanText(byCode.getName());
        // The mark text is hidden only for ENTER_PROJECT and CONFIRM_ENTER_PROJECT; every other
        // status, such as AFK, shows it.
        switch (byCode) {
            case ENTER_PROJECT:
            case CONFIRM_ENTER_PROJECT:
                mMarkTV.setVisibility(View.GONE);
                break;
            default:
                mMarkTV.setVisibility(View.VISIBLE);
                break;
        }

        // 最后更新
        mDayLastTSW.setMeanText(TimeUtils.get_Time(Long.valueOf(mUserFeatureLocal.version)));

        // 是否生成
        if (!TextUtils.isEmpty(mUserFeatureLocal.fdARC2)) {
            mFeatureTSW.setMeanText("已生成");
        } else if (mUserFeatureLocal.feature != null) {
            mFeatureTSW.setMeanText("已生成");
        } else {
            mFeatureTSW.setMeanText("未生成");
        }

        // 设置图标
        if (mUserFeatureLocal.picBitmap != null) {
            Glide.with(App.getInstance()).load(mUserFeatureLocal.picBitmap).into(mPhotoIV);
        } else {
            Glide.with(App.getInstance()).load(mUserFeatureLocal.pic)
                    .error(Glide.with(App.getInstance()).load(Integer.valueOf(R.drawable.img_take_photo)))
                    .into(mPhotoIV);
        }


        // 保存按钮
        if (mUserFeatureLocal.feature != null && mUserFeatureLocal.feature.length > 0) {
            mBtn.setVisibility(View.VISIBLE);
        } else {
            mBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the title's left area finishes the activity without saving anything.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AtdFeatureDetailActivity.this.finish();
            }
        });
    }
}
