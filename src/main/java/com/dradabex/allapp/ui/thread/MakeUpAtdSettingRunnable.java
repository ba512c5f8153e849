/*
 * Runs the checks that must pass before a make-up attendance, posting a MakeUpAtdSettingMessage
 * with a status code to the default EventBus at each step. run() initialises a FaceEngine and
 * keeps it in a ThreadLocal so the feature-sync pipeline can reach it. It then calls the
 * real-name, project, area, setting and user-feature APIs in turn, storing each result in
 * GlobalParams.singleParam, where later steps read it back. A failing check (other than the area
 * lookup) clears the shared completed flag, releases the engine and returns. The flag test after
 * each subscribe depends on the callbacks having run before subscribe returns.
 */
package com.dradabex.allapp.ui.thread;

import android.content.Context;
import android.text.TextUtils;

import com.arcsoft.face.FaceEngine;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.message.MakeUpAtdSettingMessage;
import com.dradabex.allapp.ui.face.ArcHelper;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.ui.face.utils.UserFeatureLocalUtils;
import com.dradabex.allapp.util.RoleUtils;
import com.dradabex.ymlibrary.data.model.common.project.UserInProjectStatus;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISettingApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserFeatureApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MakeUpAtdSettingRunnable implements Runnable {

    /**
     * Only used to initialise the engine through ArcHelper.initExtractImageEngine; no later step
     * reads it.
     */
    private Context mContext;

    /**
     * Shared between run() and the anonymous callbacks: error consumers and inline checks set it
     * to false, and run() reads it after each step to decide whether to stop.
     */
    private boolean completed = true;

    /**
     * Created anew in each run(). get() returns the engine only on the thread that called set(),
     * so the pipeline stage that reads it must execute on that thread.
     */
    private ThreadLocal<FaceEngine> mCurrentThread;

    public MakeUpAtdSettingRunnable(Context context) {
        this.mContext = context;
    }

    @Override
    public void run() {
        // Code 498 is posted before any work. If the engine cannot be initialised, 499 is posted
        // and run() returns without calling unInit.
        EventBus.getDefault().post(new MakeUpAtdSettingMessage().code(498));
        mCurrentThread = new ThreadLocal<>();
        FaceEngine faceEngine = new FaceEngine();
        if (!ArcHelper.initExtractImageEngine(mContext, faceEngine)) {
            EventBus.getDefault().post(new MakeUpAtdSettingMessage().code(499));
            return;
        }
        //设置当前线程的算法引擎
        mCurrentThread.set(faceEngine);

        RetrofitHelper retrofitHelper = App.getAppComponent().retrofitHepler();
        // This early value is overwritten by a second read from GlobalParams after the real-name
        // step has stored the server copy.
        UserRealInfo userRealInfo = (UserRealInfo) GlobalParams.getInstance().singleParam.get("USER_REAL_INFO");
        //检查人员实名制
        completed = true;
        IUserApiNet iUserApiNet = retrofitHelper.getApiService(IUserApiNet.class);
        Map<String, Object> queryRealParams = new HashMap<>();
        // The user id must be stored as a String, or this cast throws ClassCastException.
        queryRealParams.put("id", (String) GlobalParams.getInstance().singleParam.get("USER_ID"));
        Observable<UserRealInfo> getUserRealInfo =
                iUserApiNet.getUserRealInfo("getRealNameProfileById", queryRealParams)
                        .compose(RxUtils.handleResult());
        // On success the server copy replaces USER_REAL_INFO in GlobalParams and 511 is posted; on
        // error 501 is posted and completed is cleared.
        getUserRealInfo.subscribe(new Consumer<UserRealInfo>() {
            @Override
            public void accept(UserRealInfo userRealInfo) throws Exception {
                GlobalParams.getInstance().singleParam.put("USER_REAL_INFO", userRealInfo);
                EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(511, "检查人员实名制：通过"));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(501, "检查人员实名制：不通过"));
                completed = false;
            }
        });
        // This test only sees a failure if the error consumer has already run, so it relies on
        // subscribe delivering its result before returning.
        if (!completed) {
            faceEngine.unInit();
            return;
        }

        //检查项目信息
        IProjectApiNet iProjectApiNet = retrofitHelper.getApiService(IProjectApiNet.class);
        Map<String, Object> queryPrjParams = new HashMap<>();
        // The local keeps this pre-refresh object, so the area, setting and feature requests below
        // use its id and idPath rather than the copy the success consumer stores. A missing entry
        // makes the next line throw NullPointerException.
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        queryPrjParams.put("id", projectInfo.getId());
        Observable<ProjectInfo> getProjectInfo = iProjectApiNet.getProjectInfo(queryPrjParams).compose(RxUtils.handleResult());
        getProjectInfo.subscribe(new Consumer<ProjectInfo>() {
            @Override
            public void accept(ProjectInfo projectInfo) throws Exception {
                GlobalParams.getInstance().singleParam.put("PROJECT_INFO", projectInfo);
                EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(512, "检查项目信息：通过"));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(502, "检查项目信息：不通过"));
                completed = false;
            }
        });
        if (!completed) {
            faceEngine.unInit();
            return;
        }

        //获取项目区域信息
        Map<String,Object> queryAreaParam=new HashMap<>();
        queryAreaParam.put("projectId",projectInfo.getId());
        queryAreaParam.put("page",String.valueOf(1));
        queryAreaParam.put("pageSize",String.valueOf(-1));
        // The area list is stored in GlobalParams inside map, before the success consumer posts
        // 506.
        Observable<List<ProjectAreaInfo>> listProjectArea=iProjectApiNet.listProjectArea(queryAreaParam)
                .compose(RxUtils.handleResult())
                .map(new Function<List<ProjectAreaInfo>, List<ProjectAreaInfo>>() {
                    @Override
                    public List<ProjectAreaInfo> apply(@NonNull List<ProjectAreaInfo> projectAreaInfos) throws Exception {
                        GlobalParams.getInstance().singleParam.put("PROJECT_AREA_INFO_LIST",projectAreaInfos);
                        return projectAreaInfos;
                    }
                });
        listProjectArea.subscribe(new Consumer<List<ProjectAreaInfo>>() {
            @Override
            public void accept(List<ProjectAreaInfo> projectAreaInfos) throws Exception {
                EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(506, "获取项目区域信息：通过"));
            }
        }, new Consumer<Throwable>() {
            // A failed area lookup posts 516 but leaves completed unchanged, so this is the one
            // network step whose failure does not end the run.
            @Override
            public void accept(Throwable throwable) throws Exception {
                EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(516, "获取项目区域信息：暂无"));
            }
        });

        //检查项目设置信息
        ISettingApiNet iSettingApiNet = retrofitHelper.getApiService(ISettingApiNet.class);
        Map<String, Object> queryPrjSetParams = new HashMap<>();
        queryPrjSetParams.put("id", projectInfo.getId());
        Observable<ProjectSetting> projectSetting =
                iSettingApiNet.projectSetting(queryPrjSetParams).compose(RxUtils.handleResult());
        // On success the setting is stored under PROJECT_SETTING and 513 is posted; on error 503
        // is posted and completed is cleared.
        projectSetting.subscribe(new Consumer<ProjectSetting>() {
            @Override
            public void accept(ProjectSetting projectSetting) throws Exception {
                GlobalParams.getInstance().singleParam.put("PROJECT_SETTING", projectSetting);
                EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(513, "检查项目设置信息：通过"));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(503, "检查项目设置信息：不通过"));
                completed = false;
            }
        });
        if (!completed) {
            faceEngine.unInit();
            return;
        }

        //先检查项目设置是否支持自助考勤
        ProjectSetting projectSetting1 = (ProjectSetting) GlobalParams.getInstance().singleParam.get("PROJECT_SETTING");
        // Reads back the setting the success consumer just stored. An enableSelfAtd of zero or
        // below posts code 536 with no text and stops the run.
        if (projectSetting1.enableSelfAtd <= 0) {
            EventBus.getDefault().post(new MakeUpAtdSettingMessage().code(536));
            completed = false;
        }
        if (!completed) {
            faceEngine.unInit();
            return;
        }

        // Re-read so that the ID number sent below comes from the refreshed real-name record, not
        // from the value read at the start of run().
        userRealInfo = (UserRealInfo) GlobalParams.getInstance().singleParam.get("USER_REAL_INFO");
        //同步并检查人员考勤特征信息
        IUserFeatureApiNet iUserFeatureApiNet = retrofitHelper.getApiService(IUserFeatureApiNet.class);
        Map<String, Object> querySyncParams = new HashMap<>();
        querySyncParams.put("version", 0);
        querySyncParams.put("idPath", projectInfo.getIdPath());
        querySyncParams.put("ext", userRealInfo.getIdNumber());
        // The stages run in order: parse the JSON, take the first record, obtain its feature, then
        // require a non-empty feature. An exception in any stage skips the rest and reaches the
        // error consumer, which posts 504.
        Observable<UserFeatureLocal> syncUserFeatureInfo = iUserFeatureApiNet.userFeatData_syncUsersByProject(querySyncParams)
                .compose(RxUtils.handleResult())
                .map(new Function<JsonElement, List<UserFeatureLocal>>() {
                    @Override
                    public List<UserFeatureLocal> apply(@NonNull JsonElement jsonElement) throws Exception {
                        // An anonymous TypeToken subclass carries the full List<UserFeatureLocal>
                        // type to Gson, which a plain List.class would lose.
                        Type type = new TypeToken<List<UserFeatureLocal>>() {
                        }.getType();
                        return new Gson().fromJson(jsonElement, type);
                    }
                })
                .map(new Function<List<UserFeatureLocal>, UserFeatureLocal>() {
                    @Override
                    public UserFeatureLocal apply(@NonNull List<UserFeatureLocal> userFeatureLocals) throws Exception {
                        // Only the first record is used. An empty list makes get(0) throw
                        // IndexOutOfBoundsException, which ends as code 504.
                        return userFeatureLocals.get(0);
                    }
                })
                .map(new Function<UserFeatureLocal, UserFeatureLocal>() {
                    @Override
                    public UserFeatureLocal apply(@NonNull UserFeatureLocal userFeatureLocal) throws Exception {
                        // When fdARC2 is non-empty, downloadFeature is used. Otherwise, if a photo
                        // exists, downloadPic is given this thread's engine and updateFeatureArc
                        // is then called. With neither value, the stage throws.
                        if (!TextUtils.isEmpty(userFeatureLocal.fdARC2))
                            UserFeatureLocalUtils.downloadFeature(userFeatureLocal);
                        else {
                            if (!TextUtils.isEmpty(userFeatureLocal.pic)) {
                                // Returns null if this stage runs on a thread other than the one
                                // that called set().
                                FaceEngine faceEngine = mCurrentThread.get();
                                UserFeatureLocalUtils.downloadPic(faceEngine, userFeatureLocal);
                                UserFeatureLocalUtils.updateFeatureArc(iUserFeatureApiNet, userFeatureLocal);
                            } else {
                                throw new Exception("人员特征和考勤照片不存在，请联系管理员");
                            }
                        }
                        return userFeatureLocal;
                    }
                })
                .map(new Function<UserFeatureLocal, UserFeatureLocal>() {
                    @Override
                    public UserFeatureLocal apply(@NonNull UserFeatureLocal userFeatureLocal) throws Exception {
                        // Checks the result of the previous stage: a null or zero-length feature
                        // array throws here even if that stage did not throw.
                        if (userFeatureLocal.feature == null || userFeatureLocal.feature.length <= 0)
                            throw new Exception("人员考勤照片提取特征失败，请联系管理员");
                        return userFeatureLocal;
                    }
                });
        syncUserFeatureInfo.subscribe(new Consumer<UserFeatureLocal>() {
            @Override
            public void accept(UserFeatureLocal userFeatureLocal) throws Exception {
                // Stored for the status and role checks below, which read it back from
                // GlobalParams.
                GlobalParams.getInstance().singleParam.put("USER_FEATURE_LOCAL", userFeatureLocal);
                EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(514, "检查人员考勤特征信息：通过"));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(504, "检查人员考勤特征信息：不通过"));
                completed = false;
            }
        });

        if (!completed) {
            faceEngine.unInit();
            return;
        }

        //检查人员状态
        UserFeatureLocal userFeatureLocal = (UserFeatureLocal) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL");
        // Any status code at or above AFK_PROJECT's code ends the run with 526.
        if (userFeatureLocal.status >= UserInProjectStatus.AFK_PROJECT.getCode()) {
            EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(526, "人员已暂离：不支持补考勤"));
            completed = false;
        }
        if (!completed) {
            faceEngine.unInit();
            return;
        }

        //检查人员是否是工人或者是管理人员
        ArrayList<Integer> roles = userFeatureLocal.roles;
        boolean isWorker = RoleUtils.isWorker(roles);
        boolean isManager = RoleUtils.isManager(roles);
        // Both flags off rejects everyone (546). Otherwise only pure workers or pure managers
        // whose flag is off are rejected (556, 566). For example, worker flag 0, manager flag 1
        // and roles worker plus manager passes all three tests, as do roles with neither.
        if (projectSetting1.enableWorkerSelfAtd <= 0 && projectSetting1.enableManagerSelfAtd <= 0) {
            EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(546, "项目设置不支持工人和管理人员补考勤"));
            completed = false;
        } else if (projectSetting1.enableWorkerSelfAtd <= 0 && isWorker && !isManager) {
            EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(556, "项目设置不支持工人补考勤"));
            completed = false;
        } else if (projectSetting1.enableManagerSelfAtd <= 0 && !isWorker && isManager) {
            EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(566, "项目设置不支持管理人员补考勤"));
            completed = false;
        }
        if (!completed) {
            faceEngine.unInit();
            return;
        }

        // The engine is released here after every check has passed, and before each early return above.
        try {
            //回收算法引擎
            faceEngine = mCurrentThread.get();
            // This is the same engine as the local faceEngine, read from the ThreadLocal on the
            // thread that set it.
            faceEngine.unInit();

            // The sleep and gc run after unInit. An interruption during the sleep is only printed,
            // and 515 is still posted.
            Thread.sleep(10);
            System.gc();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Reached only when every check has left completed true, so this message always carries
        // true.
        EventBus.getDefault().post(new MakeUpAtdSettingMessage().build(515, completed));

    }
}
