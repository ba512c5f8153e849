/*
 * Loads and submits a member's real-name profile, sending each result or error message to the view
 * held by the base presenter. Reads go one of two ways, chosen by mMemberDataType: by user id over
 * the network, saving the reply locally before showing it, or by ID number through a repository.
 * Submits first upload any chosen images on their own threads, each swapping its local image entry
 * in the shared params map for the returned URL. A CountDownLatch holds back the submitting thread
 * until every started upload has reported. setMemberDataType must be called before getData,
 * because switching on a null enum throws.
 */
package com.dradabex.allapp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class MemberRealInfoPresenter extends RxActionPresenter {

    /**
     * Chooses the lookup path in getData and is set only through setMemberDataType; any value
     * other than the two handled cases falls back to the user id lookup.
     */
    private MemberDataType mMemberDataType;


    @Inject
    public MemberRealInfoPresenter() {
    }

    @Override
    public void initInject() {

    }

    @Override
    public void getData(Map<String, Object> params) {
        // MEMBER_DATA_TYPE_USER_IDNUMBER is the only value that goes to the repository; every
        // other value uses the network lookup by user id.
        switch (mMemberDataType) {
            case MEMBER_DATA_TYPE_USER_ID:
                getDataWithUserId(params);
                break;
            case MEMBER_DATA_TYPE_USER_IDNUMBER:
                getDataWithIdNumber(params);
                break;
            default:
                getDataWithUserId(params);
                break;
        }
    }

    /**
     * Shared by the waiting submit thread and the upload callbacks, and replaced on each
     * createData call; its count equals the number of uploads started, so 2 when both images are
     * chosen and 1 when only the photo is.
     */
    private CountDownLatch mCountDownLatch;

    @Override
    public void createData(Map<String, Object> params) {
        // Both entries are local image references that the upload steps remove and, on success,
        // replace with URL entries under other keys.
        String face = (String) params.get("imageCardFace");
        String photo = (String) params.get("photo");
        /*
        人脸和头像都选择
         */
        if (!TextUtils.isEmpty(face) && !TextUtils.isEmpty(photo)) {
            // With a count of 2, uploadImageFace and uploadHeaderPhoto each count down once,
            // whether they succeed or fail, so await returns only after both callbacks have run.
            mCountDownLatch = new CountDownLatch(2);
            //上传数据
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mCountDownLatch.await();
                    } catch (InterruptedException e) {
                        // After an interrupt the stack trace is printed and the submit still runs,
                        // with whatever the params map holds at that moment.
                        e.printStackTrace();
                    }
                    createDataWithCardFace(params);
                }
            }).start();

            //上传人脸
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadImageFace(params);

                }
            }).start();
            //上传头像
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadHeaderPhoto(params);
                }
            }).start();
        } else if (!TextUtils.isEmpty(photo)) {
            /*
            选择了头像
             */
            mCountDownLatch = new CountDownLatch(1);
            // Reached when only the photo is chosen, so a single countDown from uploadHeaderPhoto
            // releases this thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mCountDownLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    createDataWithCardFace(params);
                }
            }).start();
            //上传头像
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadHeaderPhoto(params);
                }
            }).start();
        } else {
            // Reached whenever no photo is chosen, including when only a face image is set; in
            // that case the map is sent unchanged, with imageCardFace still in it.
            createDataWithCardFace(params);
        }
    }


    /**
     * Uploads through an ImageUploadUtil instance. On success "photo" is swapped for "headPhoto"
     * holding the URL; on failure "photo" is only dropped, so the profile is sent without it. With
     * an empty photo nothing happens and the latch is not counted down, so callers start it only
     * for a non-empty photo.
     */
    private void uploadHeaderPhoto(Map<String, Object> params) {
        String photo = (String) params.get("photo");
        if (!TextUtils.isEmpty(photo)) {
            new ImageUploadUtil().uploadImage(photo, new ImageUploadUtil.ImageUploadCallBack<String>() {
                @Override
                public void success(String url) {
                    params.remove("photo");
                    params.put("headPhoto", url);
                    mCountDownLatch.countDown();
                }

                @Override
                public void failure(String error) {
                    params.remove("photo");
                    mCountDownLatch.countDown();
                }
            });
        }
    }

    /**
     * Uploads the face image through the static base64 upload. On success "imageCardFace" is
     * swapped for "idCardPhotoFacede" holding the URL; on failure the entry is only dropped.
     * Either way the latch drops by one.
     */
    private void uploadImageFace(Map<String, Object> params) {
        String face = (String) params.get("imageCardFace");
        if (!TextUtils.isEmpty(face)) {
            ImageUploadUtil.uploadImageBase64(face, new ImageUploadUtil.ImageUploadCallBack<String>() {
                @Override
                public void success(String url) {
                    params.remove("imageCardFace");
                    params.put("idCardPhotoFacede", url);
                    mCountDownLatch.countDown();
                }

                @Override
                public void failure(String error) {
                    params.remove("imageCardFace");
                    mCountDownLatch.countDown();
                }
            });
        }
    }

    /**
     * 提交上传
     */
    private void createDataWithCardFace(Map<String, Object> params) {
        // Sends the params map as it stands to createUpdateUserRealInfo, passing the reply through
        // RxUtils.rxSchedulerHelper and RxUtils.handleResult first. The subscription is registered
        // with addSubscrebe. A result goes to showCreateData and an error message to
        // showCreateFailure; no loading dialog is shown on this path.
        addSubscrebe(App.getAppComponent()
                .retrofitHepler().getApiService(IUserApiNet.class)
                .createUpdateUserRealInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserRealInfo>() {
                    @Override
                    public void accept(UserRealInfo userRealInfo) throws Exception {
                        mView.showCreateData(userRealInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.showCreateFailure(e.getMessage());
                    }
                }));


    }

    @Override
    public void updateData(Map<String, Object> params) {
        // Create and update share one path, since createUpdateUserRealInfo serves both.
        createData(params);
    }

    @Override
    public void deleteData(Map<String, Object> params) {

    }

    /**
     * 根据 idNumber获取用户信息。
     */
    private void getDataWithIdNumber(@NonNull Map<String, Object> params) {
        // The loading dialog opened here is closed on both the success and the error path.
        mView.showLoadingDialog();
        String idNumber = (String) params.get("idNumber");
        // The ID number is read from the "idNumber" key and handed to the repository, which
        // supplies the UserRealInfo stream.
        addSubscrebe(App.getRepositoryComponent().idNumberRealInfoDataRepository().getData(idNumber)
                .subscribe(new Consumer<UserRealInfo>() {
                    @Override
                    public void accept(UserRealInfo userRealInfo) throws Exception {
                        mView.dismissLoadingDialog();
                        mView.showData(userRealInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.dismissLoadingDialog();
                        mView.showFailure(e.getMessage());
                    }
                }));
    }

    /**
     * 根据userId获取用户信息。
     * 从网络获取，获取到之后进行本地存储
     */
    private void getDataWithUserId(@NonNull Map<String, Object> params) {

        // The id is used only as the key for local storage; the whole params map goes to the
        // request together with the "getRealNameProfileById" operation name.
        String userId = (String) params.get("id");

        mView.showLoadingDialog();


        // Shows the loading dialog first, then fetches over the network; the map step saves the
        // profile before the view receives it.
        addSubscrebe(App.getAppComponent()
                .retrofitHepler().getApiService(IUserApiNet.class)
                .getUserRealInfo("getRealNameProfileById", params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<UserRealInfo, UserRealInfo>() {
                    @Override
                    public UserRealInfo apply(UserRealInfo userRealInfo) throws Exception {
                        // The profile is stored twice: in Realm and, converted to a UserRealmBean,
                        // in the user data repository. If either save throws, the error reaches
                        // throwError, and the view shows a failure instead of the data.
                        RealmHelper.saveUserRealmBean(userId, userRealInfo);
                        App.getRepositoryComponent().userDataRepository().saveData(userId, UserRealmBean.toUserRealmBean(userRealInfo));
                        return userRealInfo;
                    }
                })
                .subscribe(new Consumer<UserRealInfo>() {
                    @Override
                    public void accept(UserRealInfo userRealInfo) throws Exception {
                        mView.dismissLoadingDialog();
                        mView.showData(userRealInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.dismissLoadingDialog();
                        mView.showFailure(e.getMessage());
                    }
                }));


    }

    /**
     * Must be called before getData, because getData switches on this value.
     */
    public void setMemberDataType(MemberDataType memberDataType) {
        mMemberDataType = memberDataType;
    }
}
