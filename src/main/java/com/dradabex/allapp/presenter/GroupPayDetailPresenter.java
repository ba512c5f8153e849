/*
 * Fetches, creates and deletes a group payment record for a detail screen. createData splits the
 * "photoes" entry into image paths. If there are any, it starts one thread per path that
 * compresses the file, encodes it as a string and uploads it. A watcher thread meanwhile waits on
 * a CountDownLatch sized to the path count, joins the returned urls into "submitProof" and calls
 * createDataWithPhoto. With no paths the record is created at once. mStringBuffer is replaced on
 * every createData call, and mCountDownLatch on every call with images, and the upload threads and
 * watcher all share them.
 */
package com.dradabex.allapp.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.contract.IActionContract;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;
import com.dradabex.ymlibrary.utils.common.BitmapAndStringUtils;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IImageApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class GroupPayDetailPresenter extends RxActionPresenter {

    /**
     * Counts uploads still pending. Each path has to count down once, on success or failure, or
     * the watcher thread never proceeds.
     */
    private CountDownLatch mCountDownLatch;
    /**
     * Collects the uploaded urls, each followed by a comma. StringBuffer's methods are
     * synchronized, which matters because upload callbacks and the watcher thread both touch it.
     */
    private StringBuffer mStringBuffer;

    @Inject
    public GroupPayDetailPresenter(){
    }

    @Override
    public void getData(Map<String, Object> params) {
        // getGroupPayInfo is called with the caller's params, and handleResult unwraps the reply
        // to a GroupPayBean for showData.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .getGroupPayInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GroupPayBean>() {
                    @Override
                    public void accept(GroupPayBean groupPayBean) throws Exception {
                        mView.showData(groupPayBean);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.showFailure(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void updateData(Map<String, Object> params) {

    }

    @Override
    public void createData(final Map<String, Object> params) {
        // A fresh buffer per call keeps urls from an earlier submission out of this one.
        mStringBuffer = new StringBuffer();
        ArrayList<String> urls = StringUtil.splitUrls((String) params.get("photoes"));
        // splitUrls may return null. Null and empty both take the no-image branch.
        if(urls != null && urls.size() > 0){
            // Sized to the path count. For three paths the count is 3, and the watcher is released
            // after the third countDown from any mix of successes and failures.
            mCountDownLatch = new CountDownLatch(urls.size());
            imageUpload(params);

            // wait for every upload to finish, then submit with the joined image urls
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mCountDownLatch.await();
                        // Drops the trailing comma. For "a,b," the last comma is at index 3 and
                        // the result is "a,b". If every upload failed, the buffer holds no comma
                        // and stays empty.
                        int lastComma = mStringBuffer.lastIndexOf(",");
                        if (lastComma >= 0) {
                            mStringBuffer.deleteCharAt(lastComma);
                        }
                        // Adds the joined urls alongside the existing entries. "photoes" is still
                        // in the map and is sent too.
                        params.put("submitProof", mStringBuffer.toString());
                        // Runs on the watcher thread rather than the caller's, after every path
                        // has counted down.
                        createDataWithPhoto(params);

                    } catch (InterruptedException e) {
                        // An interrupted wait ends the thread without creating the record or
                        // telling the view.
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            createDataWithPhoto(params);
        }
    }

    /**
     * Sends the create request with whatever params it was given and reports to showCreateData or
     * showCreateFailure.
     */
    private void createDataWithPhoto(Map<String, Object> params){
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .createGroupPay(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GroupPayBean>() {
                    @Override
                    public void accept(GroupPayBean groupPayBean) throws Exception {
                        mView.showCreateData(groupPayBean);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.showCreateFailure(e.getMessage());
                    }
                })
        );
    }

    private void imageUpload(Map<String, Object> params){
        // Splits the paths again from params rather than receiving them. The list matches
        // createData's because params has not changed in between.
        ArrayList<String> urls = StringUtil.splitUrls((String) params.get("photoes"));
        for(final String url : urls) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    compressImage(url);
                }
            }).start();
        }
    }

    private void compressImage(@NonNull String url){
        if(!TextUtils.isEmpty(url)){
            addSubscrebe(ImageUploadUtil.compress(url)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) throws Exception {
                            // Decodes the compressed file and encodes it as a string for the
                            // upload body. On this path only uploadImage's callbacks count the
                            // latch down.
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            uploadImage(BitmapAndStringUtils.convertIconToString(bitmap));
                        }
                    }, new NetErrorConsumer<Throwable>() {
                        @Override
                        public void throwError(Throwable e) {
                            // A compression failure still counts down, so the watcher is not left
                            // waiting for this path.
                            mCountDownLatch.countDown();
                            mView.showMsg(e.getMessage());
                        }
                    })
            );
        }
    }

    private void uploadImage(@NonNull String data){
        Map<String, String> params = new HashMap<>();
        params.put("picData", data);
        // Every image is sent with the "jpg" suffix, whatever the source file type.
        params.put("picFix", "jpg");
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IImageApiNet.class).imageUpload(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The url is appended before the countDown, so once the watcher is
                        // released it sees this url in the buffer.
                        mStringBuffer.append(s).append(",");
                        mCountDownLatch.countDown();
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // A failed upload counts down without appending, so its image is simply
                        // missing from submitProof.
                        mCountDownLatch.countDown();
                        mView.showMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void deleteData(Map<String, Object> params) {
        // Deletes the record named by params and passes the server's string result to
        // showDeleteData.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .deleteGroupPay(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mView.showDeleteData(s);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.showDeleteFailure(e.getMessage());
                    }
                }));
    }

    @Override
    public void initInject() {

    }
}
