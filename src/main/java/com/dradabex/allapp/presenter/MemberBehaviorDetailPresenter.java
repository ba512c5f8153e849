/*
 * Loads and creates misbehavior or blacklist records for a member through the behavior API. The
 * data type set by setDataType picks the endpoint name. For creation it also decides whether the
 * record is keyed by ID number and sent as is, or keyed by user id and enriched first. Enrichment
 * runs a user lookup, a project lookup and an optional photo upload on separate threads; each
 * rewrites entries in one shared params map and counts down mCountDownLatch. A waiting thread
 * submits the map once the latch reaches zero, and results and failures go to the view.
 */
package com.dradabex.allapp.presenter;

import android.text.TextUtils;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.contract.IActionContract;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.user.BehaviorDataType;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBehaviorApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class MemberBehaviorDetailPresenter extends RxActionPresenter {

    /**
     * Must be set through setDataType before getData or createData is called, because switching on
     * a null enum throws NullPointerException.
     */
    private BehaviorDataType mDataType;
    /**
     * Created anew on each user-id creation. It counts the enrichment steps still pending (2
     * without photos, 3 with them) so that submission waits for all of them.
     */
    private CountDownLatch mCountDownLatch;

    @Inject
    public MemberBehaviorDetailPresenter() {
    }

    @Override
    public void initInject() {

    }

    public void setDataType(BehaviorDataType dataType) {
        mDataType = dataType;
    }

    /**
     * Fetches one record of the kind chosen by mDataType, passing params unchanged to the behavior
     * API.
     */
    @Override
    public void getData(Map<String, Object> params) {
        IBehaviorApiNet behaviorApiNet = App.getAppComponent()
                .retrofitHepler()
                .getApiService(IBehaviorApiNet.class);
        String type = null;
        // The user-id and ID-number variants share one endpoint name per record kind; only
        // creation treats them differently.
        switch (mDataType) {
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_ID:
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER:
                type = "projectMisbehavior";
                break;
            case BEHAVIOR_DATA_TYPE_BLACK_USER_ID:
            case BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER:
                type = "projectBlacklist";
                break;
        }

        addSubscrebe(behaviorApiNet.getBehaviorInfo(type, params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<BehaviorInfo>() {
                    @Override
                    public void accept(BehaviorInfo behaviorInfo) throws Exception {
                        mView.showData(behaviorInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showFailure(throwable.getMessage());
                    }
                })
        );
    }

    @Override
    public void updateData(Map<String, Object> params) {

    }

    @Override
    public void deleteData(Map<String, Object> params) {

    }

    @Override
    public void createData(Map<String, Object> params) {
        switch (mDataType) {
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_ID:
            case BEHAVIOR_DATA_TYPE_BLACK_USER_ID:
                createDataWithUserId(params);
                break;
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER:
            case BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER:
                createDataWithIdNumber(params);
                break;
        }
    }

    /**
     * The ID-number variants need no lookups, so the params go straight to the submit endpoint
     * without waiting on the latch.
     */
    private void createDataWithIdNumber(Map<String, Object> params) {
        String type = null;
        switch (mDataType) {
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER:
                type = "projectMisbehavior";
                break;
            case BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER:
                type = "projectBlacklist";
                break;
        }
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IBehaviorApiNet.class)
                .submitBehavior(type, params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<BehaviorInfo>() {
                    @Override
                    public void accept(BehaviorInfo behaviorInfo) throws Exception {
                        mView.showCreateData(behaviorInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showCreateFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Photos present and non-empty after splitting means three steps (user, project, upload); no
     * photos means two. The waiting thread starts first and blocks in await until every step has
     * counted down. Each step also counts down on failure, so a failed lookup still lets the
     * record be submitted, with that step's original keys left in place.
     */
    private void createDataWithUserId(Map<String, Object> params) {
        String photos = (String) params.get("photoes");
        boolean photoFlag = false;
        if (!TextUtils.isEmpty(photos)) {
            ArrayList<String> sysPicList = StringUtil.splitUrls(photos);
            if (sysPicList != null && sysPicList.size() > 0) {
                mCountDownLatch = new CountDownLatch(3);
                photoFlag = true;
            }
        } else {
            mCountDownLatch = new CountDownLatch(2);
        }

        // Every thread shares this one map. The countDown and await ordering makes each step's
        // writes visible to submitData once the latch opens.
        final Map<String, Object> finalParams = params;
        boolean finalPhotoFlag = photoFlag;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interruption is only printed, and the submit still runs afterwards.
                    mCountDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                submitData(finalParams);
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                getUserDataWithUserId(finalParams);
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                getProjectDataWithProjectId(finalParams);
            }
        }).start();
        // The upload thread starts only when the latch was sized for three counts.
        if (finalPhotoFlag) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadImages(finalParams);
                }
            }).start();
        }
    }

    /**
     * On success, the local photo list under photoes is replaced by the uploaded results joined
     * into one pics string. On failure, photoes stays and the latch is still released.
     */
    private void uploadImages(Map<String, Object> finalParams) {
        ArrayList<String> picUrls = StringUtil.splitUrls((String) finalParams.get("photoes"));
        ImageUploadUtil uploadUtil = new ImageUploadUtil();
        uploadUtil.uploadImage(picUrls, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
            @Override
            public void success(List<String> list) {
                finalParams.remove("photoes");
                String picStr = StringUtil.convertListString(list);
                finalParams.put("pics", picStr);
                if (mCountDownLatch != null) {
                    mCountDownLatch.countDown();
                }
            }

            @Override
            public void failure(String errorInfo) {
                if (mCountDownLatch != null) {
                    mCountDownLatch.countDown();
                }
            }
        });
    }

    /**
     * Swaps projectId for the enterprise and project fields read from the loaded project, then
     * releases one latch count. A failed lookup releases the count without changing the map.
     */
    private void getProjectDataWithProjectId(Map<String, Object> finalParams) {
        String projectId = (String) finalParams.get("projectId");
        addSubscrebe(App.getRepositoryComponent().projectDataRepository().getData(projectId)
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(@NonNull ProjectInfo projectInfo) throws Exception {
                        finalParams.remove("projectId");
                        finalParams.put("enterprise", projectInfo.getEnterpriseId());
                        finalParams.put("enterpriseName", projectInfo.getEntName());
                        finalParams.put("enterpriseCode", projectInfo.getEntCode());
                        finalParams.put("project", projectInfo.getId());
                        finalParams.put("projectName", projectInfo.getName());
                        finalParams.put("projectCode", projectInfo.getCode());
                        if (mCountDownLatch != null) {
                            mCountDownLatch.countDown();
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        if (mCountDownLatch != null) {
                            mCountDownLatch.countDown();
                        }
                    }
                }));
    }

    /**
     * Swaps userId for the ID number from the user record, then releases one latch count. A failed
     * lookup releases the count and leaves userId in place.
     */
    private void getUserDataWithUserId(Map<String, Object> finalParams) {
        String userId = (String) finalParams.get("userId");
        addSubscrebe(App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(@NonNull UserRealmBean userRealmBean) throws Exception {
                        finalParams.remove("userId");
                        finalParams.put("idNumber", userRealmBean.getIdNumber());
                        if (mCountDownLatch != null) {
                            mCountDownLatch.countDown();
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        if (mCountDownLatch != null) {
                            mCountDownLatch.countDown();
                        }
                    }
                }));
    }

    /**
     * Runs on the waiting thread after enrichment. The endpoint name again follows mDataType, and
     * the view gets the created record or the error message.
     */
    private void submitData(Map<String, Object> params) {
        String type = null;
        switch (mDataType) {
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_ID:
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER:
                type = "projectMisbehavior";
                break;
            case BEHAVIOR_DATA_TYPE_BLACK_USER_ID:
            case BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER:
                type = "projectBlacklist";
                break;
        }
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IBehaviorApiNet.class)
                .submitBehavior(type, params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<BehaviorInfo>() {
                    @Override
                    public void accept(BehaviorInfo behaviorInfo) throws Exception {
                        mView.showCreateData(behaviorInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showCreateFailure(throwable.getMessage());
                    }
                }));
    }
}
