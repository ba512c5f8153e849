/*
 * Acts as the process-wide Application: it registers a lifecycle tracker, starts the video, map,
 * network, cache and dependency-injection SDKs in a fixed order inside onCreate, and configures
 * the update checker. Other code reaches it through the static getInstance and the static
 * component getters, which stay null until onCreate has set them. It also keeps sets of live
 * activities and services that callers fill through addActivity/addService and empty through
 * removeActivity/removeService. It uses those sets to finish chosen screens, stop services or tear
 * the whole process down in extApp.
 */
package com.dradabex.allapp.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.utils.LogUtils;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.hik.mcrsdk.MCRSDK;
import com.hik.mcrsdk.rtsp.RtspClient;
import com.hik.mcrsdk.talk.TalkClientSDK;
import com.hikvision.sdk.VMSNetSDK;
import com.lzy.okgo.OkGo;
import com.mabeijianxi.smallvideorecord2.DeviceUtils;
import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.dradabex.allapp.di.component.AppComponent;
import com.dradabex.allapp.di.component.DaggerAppComponent;
import com.dradabex.allapp.di.component.DaggerRepositoryComponent;
import com.dradabex.allapp.di.component.RepositoryComponent;
import com.dradabex.allapp.di.module.AppModule;
import com.dradabex.allapp.model.db.RealmPool;
import com.dradabex.allapp.ui.main.activity.LoginActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.video.push.DSSPush;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.util.updateLib.OKHttpUpdateHttpService;
import com.dradabex.allapp.util.websocket.WSManager;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.SpUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class App extends Application {

    /**
     * Null until the first addActivity call. killMaiActivity, killAllActivityExceptLogin and
     * getMainActivity loop over it with no null check, so they need at least one activity to have
     * been added first.
     */
    private Set<Activity> allActivities;
    private Set<Service> allServices;

    private Typeface iconTypeFace;

    private Handler mHandler;

    /**
     * Static so getAppComponent works without an App reference; only initInject sets it, so it is
     * null before onCreate or when an earlier step of onCreate's try block throws.
     */
    private static AppComponent mAppComponent;
    private static RepositoryComponent mRepositoryComponent;
    private SimpleActivityLifecycleCallbacks simpleActivityLifecycleCallbacks;

    private static App instance;

    public Typeface getIconTypeFace() {
        return iconTypeFace;
    }

    public static App getInstance() {
        return instance;
    }

    public Set<Service> getAllServices() {
        return allServices;
    }

    private static final String TAG = App.class.getSimpleName();

    @Override
    public void onTerminate() {
        // Android does not call onTerminate on real devices, so persisting the cache and resetting
        // the insert_usb flag here only happen where the platform invokes it.
        CacheManager.getInstance().persist();

        super.onTerminate();
        Log.e("TAG", "onTerminate: ");
        SpUtils.saveBoolean(this, "insert_usb", false);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        RxUtils.initContext(this);
        LogUtils.enableLog(false);
        ARouter.init(this);
        // Registered before the try block, so front-activity tracking and getCurrentActivity keep
        // working even if an SDK below fails to start.
        initAppStatusListener();
        // An Exception from any step in this block skips every later step in it. For example, if
        // MCRSDK.init throws, initInject never runs and getAppComponent stays null.
        // UnsatisfiedLinkError from loadLibrary is an Error, not an Exception, so it is not caught
        // here.
        try {

            // Set first inside the block so getInstance is usable by every later initializer and
            // by the update-failure listener below.
            instance = this;
            MCRSDK.init();
            RtspClient.initLib();
            MCRSDK.setPrint(1, null);
            TalkClientSDK.initLib();
            VMSNetSDK.init(this);
            initSmallVideo(this);

            iconTypeFace = Typeface.createFromAsset(this.getAssets(), "fonts/ymdt.ttf");
            mHandler = new Handler();
            initInject();
            RealmPool.initPool(this);

            SDKInitializer.initialize(this);
            //设置百度地图使用的坐标类型为BD09LL
            SDKInitializer.setCoordType(CoordType.BD09LL);
            loadLibrary();
            initDSSPush();
            OkGo.getInstance().init(this);
            CacheManager.init(this);
            Utils.init(this);
        } catch (Exception e) {
            // After a caught failure, the message is logged and toasted, and onCreate still goes
            // on to configure the update checker.
            Log.e(TAG, "onCreate: " + e.getMessage());
            ToastUtil.showShort(e.getMessage());
        }


        //XUpdate更新框架初始化
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)
                .isGet(true)                                                    //使用get请求检查版本
                .isAutoMode(false)
                .param("version", UpdateUtils.getVersionName(this))
                .param("bundleId", "com.dradabex.huigongyou.government")
                .setOnUpdateFailureListener(new OnUpdateFailureListener() { //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        // Any code other than 2004 is logged and toasted. For 2004, the up-to-date
                        // toast is shown only when some activity is in front and it is not
                        // MainActivity; otherwise nothing is shown.
                        if (error.getCode() != 2004) {          //对不同错误进行处理
                            Log.d(TAG, error.toString());
                            ToastUtil.showShort(error.toString());
                        } else {
                            Activity currentActivity = getInstance().getCurrentActivity();
                            if (currentActivity != null && currentActivity.getClass() != MainActivity.class) {
                                ToastUtil.showShort("已经是最新版本");
                            }
                        }

                    }
                })
                .supportSilentInstall(true)                                     //设置是否支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService())           //实现网络请求功能
                .init(this);
    }

    /**
     * Loads the native libraries one by one in this order; a missing one throws
     * UnsatisfiedLinkError and none of the loads after it run.
     */
    private void loadLibrary() {
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("dsl");
        System.loadLibrary("dslalien");
        System.loadLibrary("DPRTSPSDK");
        System.loadLibrary("PlatformRestSDK");
        System.loadLibrary("PlatformSDK");
        System.loadLibrary("netsdk");
        System.loadLibrary("CommonSDK");
    }

    /**
     * Declared to throw Exception, so a failure here lands in onCreate's catch and skips the OkGo,
     * CacheManager and Utils setup that follows.
     */
    private void initDSSPush() throws Exception {
        DSSPush pusher=new DSSPush();
        pusher.init(getApplicationContext());
    }

    private void initAppStatusListener() {
        // init registers the tracker with the Application only on its first call and returns that
        // same instance on later calls.
        simpleActivityLifecycleCallbacks = SimpleActivityLifecycleCallbacks.init(this);
        simpleActivityLifecycleCallbacks.addListener(appStatusListener);
    }

    /**
     * Field initializers run when App is constructed, before onCreate, so this is non-null when
     * initAppStatusListener adds it. The tracker starts in the background state, so the reconnect
     * also happens on the very first activity resume, not only on returns from the background.
     */
    private SimpleActivityLifecycleCallbacks.Listener appStatusListener = new SimpleActivityLifecycleCallbacks.Listener() {
        @Override
        public void onBecameForeground() {
            Log.d(TAG, "应用回到前台调用重连方法");
            WSManager.getWSManager().reconnect();
        }

        @Override
        public void onBecameBackground() {

        }
    };


    /**
     * Gives the most recently started activity as recorded by the tracker, or null if the tracker
     * is not registered yet or that activity has since been destroyed.
     */
    public Activity getCurrentActivity() {
        if (null == simpleActivityLifecycleCallbacks) {
            return null;
        }
        if (null == simpleActivityLifecycleCallbacks.getmCurrentFrontActivity()){
            return null;
        }
        return simpleActivityLifecycleCallbacks.getmCurrentFrontActivity();
    }

    /**
     * Compares the count of started minus stopped activities with zero; for example, one start
     * followed by one stop gives 0, which counts as background. This reacts at once, unlike the
     * tracker's 600 ms debounced foreground flag.
     */
    public boolean isBack() {
        return SimpleActivityLifecycleCallbacks.getCount() <= 0;
    }


    /**
     * Builds both Dagger graphs; only the app graph is given this Application, through AppModule.
     */
    private void initInject() {
        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        mRepositoryComponent = DaggerRepositoryComponent.builder().build();
    }

    public void addService(Service service) {
        if (null == allServices) {
            allServices = new HashSet<>();
        }
        allServices.add(service);
    }

    public void removeService(Service service) {
        if (null != allServices) {
            allServices.remove(service);
        }
    }


    /**
     * Asks each registered service to stop itself but leaves it in the set; entries leave the set
     * only through removeService.
     */
    public void stopAllService() {
        if (null != allServices) {
            Iterator<Service> iterator = allServices.iterator();
            while (iterator.hasNext()) {
                Service next = iterator.next();
                next.stopSelf();
            }
        }

    }

    public void addActivity(Activity activity) {
        if (null == allActivities) {
            allActivities = new HashSet<>();
        }
        allActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (null != allActivities) {
            allActivities.remove(activity);
        }
    }

    /**
     * Finishes the given activity whether or not it is in allActivities; null is ignored.
     */
    public void killActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Finishes every MainActivity instance in the set, which may be more than one.
     */
    public void killMaiActivity() {
        for (Activity activity : allActivities) {
            if (activity instanceof MainActivity) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every tracked activity that is not a LoginActivity, leaving any login screens open.
     */
    public void killAllActivityExceptLogin() {
        for (Activity activity : allActivities) {
            if (!(activity instanceof LoginActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用时 调用的逻辑
     */
    public void extApp() {
        // Finishes every tracked activity and calls RealmPool.clear while the process is still
        // alive, then kills the process.
        if (null != allActivities) {
            Iterator<Activity> iterator = allActivities.iterator();

            while (iterator.hasNext()) {
                Activity next = iterator.next();
                next.finish();
            }
        }
        RealmPool.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static AppComponent getAppComponent() {
        return mAppComponent;
    }

    public static RepositoryComponent getRepositoryComponent() {
        return mRepositoryComponent;
    }

    public static AppPlatformEnum getAppPlatform() {
        // The switch subject is the constant "gover", so this returns GOVER; the other cases map
        // the remaining platform keys to their enum values.
        switch ("gover") {
            case "projecter":
                return AppPlatformEnum.PROJECTER;
            case "gover":
            case "sxGover":
                return AppPlatformEnum.GOVER;
            case "grouper":
                return AppPlatformEnum.GROUPER;
            case "worker":
                return AppPlatformEnum.WORKER;
            case "gzzGover":
                return AppPlatformEnum.GZZ_GOV;
            case "gzzEnter":
                return AppPlatformEnum.GZZ_ENT;
            case "gzzProer":
                return AppPlatformEnum.GZZ_PRO;
            default:
                return AppPlatformEnum.ALLER;

        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, makes classes in secondary dex files loadable
        // when onCreate starts the SDKs.
        MultiDex.install(this);

    }


    public Set<Activity> getAllActivities() {
        return allActivities;
    }

    /**
     * Returns the first MainActivity found in the set, in HashSet order, so the choice is
     * arbitrary when there are several. If none is tracked, it falls back to the current front
     * activity, which may be null.
     */
    public Activity getMainActivity() {
        for (Activity activity : allActivities) {
            if (activity instanceof MainActivity) {
                return activity;
            }
        }

        return getCurrentActivity();
    }


    public static void initSmallVideo(Context context) {
        //在zte中使用sd卡 (/sdcard/)不能读写,需要把路径转为/sdcard-ext/
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // On ZTE devices, when the DCIM directory does not exist, "/sdcard/" in its path is
        // swapped for "/sdcard-ext/". For example, "/sdcard/DCIM" becomes "/sdcard-ext/DCIM/". A
        // path without "/sdcard/", such as "/storage/emulated/0/DCIM", stays unchanged apart from
        // the trailing slash.
        if (DeviceUtils.isZte()) {
            if (file.exists()) {
                JianXiCamera.setVideoCachePath(file + "/");
            } else {
                JianXiCamera.setVideoCachePath(file.getPath().replace("/sdcard/", "/sdcard-ext/") + "/");
            }
        } else {
            JianXiCamera.setVideoCachePath(file + "/");
        }
        JianXiCamera.initialize(false, null);
    }


}
