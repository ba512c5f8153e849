/*
 * Runs on a worker thread and refreshes the face features of users flagged for update in
 * GlobalParams. For each one it fetches stored feature bytes from fdARC2, or, when that URL is
 * empty, downloads the photo, extracts a feature with the face engine and uploads it. The updated
 * entries are then merged into USER_FEATURE_LOCAL_LIST, and the result is serialized to a file
 * under the current project's id. Progress goes out on EventBus as DownloadMessage codes: 101
 * before the loop, 102 per entry, 103 at the end, and 104 on engine init failure. The engine sits
 * in a ThreadLocal, so extractImageFeature finds it only when called on the thread running run.
 */
package com.dradabex.allapp.ui.thread;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.arcsoft.face.FaceEngine;
import com.google.gson.JsonElement;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.BitmapConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.message.DownloadMessage;
import com.dradabex.allapp.ui.face.ArcHelper;
import com.dradabex.allapp.ui.face.bovo.Brg24Bitmap;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.util.CommonUtls;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.FileUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserFeatureApiNet;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javadz.collections.FastHashMap;

import org.greenrobot.eventbus.EventBus;

public class DownloadFeatureListRunnable implements Runnable {
    /**
     * Set at the start of run; get() returns the engine only on the thread that executes run.
     */
    private ThreadLocal<FaceEngine> mCurrentThread ;
    private Context mContext;
    private IUserFeatureApiNet mFeatureApiNet;
    private static final String TAG="DownloadFeatureRunnable";
    public DownloadFeatureListRunnable(Context context){
        this.mContext = context;
    }

    @Override
    public void run() {
        mCurrentThread=new ThreadLocal<>();
        FaceEngine mFaceEngine = new FaceEngine();//人脸识别引擎
        //初始化引擎
        boolean isInit = ArcHelper.initExtractImageEngine(mContext, mFaceEngine);
        if(!isInit){
            // 初始化人脸识别引擎失败
            EventBus.getDefault().post(new DownloadMessage().code(104));
            return;
        }else{
            // Only reached after a successful init, so helpers reading mCurrentThread on this
            // thread never get an uninitialized engine.
            mCurrentThread.set(mFaceEngine);
        }
        // Must be assigned before the loop, because updateFeatureArc skips the upload while this
        // is null.
        mFeatureApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserFeatureApiNet.class);
        EventBus.getDefault().post(DownloadMessage.code(101));
        List<UserFeatureLocal> needUpdateFeatures = (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("NEED_UPDATE_USER_FEATURE_LOCAL_LIST");
        // Entries are changed in place, so the later merge picks up the new feature bytes without
        // copying them.
        for(UserFeatureLocal userFeatureLocal:needUpdateFeatures){
            EventBus.getDefault().post(DownloadMessage.build(102,userFeatureLocal));

            // fdARC2 takes priority: a photo is downloaded and processed only when no feature URL
            // is present, and entries with neither are left untouched.
            if(!TextUtils.isEmpty(userFeatureLocal.fdARC2)){
                downloadFeature(userFeatureLocal);
            }else if(!TextUtils.isEmpty(userFeatureLocal.pic)){
                Log.d(TAG, "下载人脸特征照片"+userFeatureLocal.pic);
                downloadPic(userFeatureLocal);
            }
        }
        // Released once every entry has been processed; no engine call follows this line.
        mFaceEngine.unInit();
        // HashSet.addAll keeps the element already present when an equal one is added, so adding
        // needUpdateFeatures first makes an updated entry win over an equal one from the source
        // list. Equality comes from UserFeatureLocal's equals and hashCode, and the original order
        // is lost.
        Set<UserFeatureLocal> userfeatures = new HashSet<>();
        List<UserFeatureLocal> sourceList = (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST");
        //将更新了的也加进去
        userfeatures.addAll(needUpdateFeatures);
        userfeatures.addAll(sourceList);
        List<UserFeatureLocal> localFeatures = new LinkedList<>();
        localFeatures.addAll(userfeatures);
        GlobalParams.getInstance().singleParam.put("USER_FEATURE_LOCAL_LIST",localFeatures);
        //将当前项目的人脸信息序列化写入本地
        File file = new File(FileUtil.getAppDirectory(mContext) + "/USER_FEATURE_LOCAL_LIST_LOCAL_HASH_MAP");
        // The map holds only the current project's id, and the write below replaces whatever the
        // file held before.
        Map<String, List<UserFeatureLocal>> userFeatures = new HashMap<>();
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        // Creates the app directory if needed, so the FileOutputStream below can open the path.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        userFeatures.put(projectInfo.getId(), localFeatures);
        FileOutputStream fileOutputStream=null;
        ObjectOutputStream objectOutputStream=null;
        try {
            fileOutputStream=new FileOutputStream(file);
            objectOutputStream=new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(userFeatures);
            objectOutputStream.flush();
            objectOutputStream.close();
            fileOutputStream.close();
            Logger.d("DownloadFeatureRunnable", "写入人员特征列表成功" + localFeatures.size());
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        Logger.i(TAG,"保存USER_FEATURE_LOCAL_LIST");
        // Asks the VM to reclaim the bitmaps and buffers released during the loop before
        // completion is announced.
        System.gc();
        EventBus.getDefault().post(DownloadMessage.code(103));

    }

    /**
     * The request executes synchronously and blocks this thread. Any exception leaves userFeatureLocal.feature as
     * it was.
     */
    private void downloadPic(UserFeatureLocal userFeatureLocal){
        if(!TextUtils.isEmpty(userFeatureLocal.pic)) {
            try {
                // NO_CACHE forces a fresh fetch of the photo on every run.
                GetRequest<Bitmap> request = OkGo.<Bitmap>get(userFeatureLocal.pic).cacheMode(CacheMode.NO_CACHE);
                request.converter(new BitmapConvert());
                Response<Bitmap> response = request.adapt().execute();
                userFeatureLocal.picBitmap = response.body();
                // Extraction and upload both happen while the bitmap is still alive; it is
                // recycled and cleared only after they return.
                extractImageFeature(userFeatureLocal);
                userFeatureLocal.picBitmap.recycle();
                userFeatureLocal.picBitmap=null;
            } catch (Exception ignored) {
            }
        }
    }

    private void extractImageFeature(UserFeatureLocal userFeatureLocal){
        // Uses this thread's engine from mCurrentThread. Only the feature data is kept, and the
        // intermediate BGR array and bitmap are dropped right after.
        Brg24Bitmap brg24Bitmap=ArcHelper.extractImageFaceFeatureByBitmap(mCurrentThread.get(),userFeatureLocal.picBitmap);
        userFeatureLocal.feature=brg24Bitmap.faceFeature.getFeatureData();
        brg24Bitmap.brg24Array=null;
        brg24Bitmap.brg24Bitmap.recycle();
        brg24Bitmap.brg24Bitmap=null;
        // Only features from freshly downloaded photos reach this upload; the fdARC2 path does not
        // call it.
        updateFeatureArc(userFeatureLocal);
    }

    private void updateFeatureArc(UserFeatureLocal userFeatureLocal){
        // Sends only when the API exists, the feature is not null and it is exactly 1032 bytes
        // long; in any other case nothing is sent.
        if(mFeatureApiNet!=null&&userFeatureLocal.feature!=null&&userFeatureLocal.feature.length==1032){
            Map<String,Object> params=new FastHashMap();
            params.put("idNumber",userFeatureLocal.idNumber);
            // Base64.DEFAULT output includes line breaks, and the server receives that text as
            // arc2 together with the idNumber.
            params.put("arc2", Base64.encodeToString(userFeatureLocal.feature,Base64.DEFAULT));
            // The upload is subscribed and left to run on its own, and the response body is
            // ignored in onNext.
            mFeatureApiNet.apiV2_userFeatData_uploadArc(params).compose(RxUtils.<JsonElement>handleResult())
                    .subscribe(new NothingDefaultObserver<JsonElement>() {
                        @Override
                        public void onNext(@NonNull JsonElement jsonElement) {
                        }
                    });
        }
    }

    /**
     * Fetches the stored feature bytes as they are. A failure leaves userFeatureLocal.feature unchanged, and
     * nothing is uploaded from here.
     */
    private void downloadFeature(UserFeatureLocal userFeatureLocal){
        if(!TextUtils.isEmpty(userFeatureLocal.fdARC2)){
            try {
                // The returned bytes replace feature as they are, with no length check here.
                userFeatureLocal.feature= CommonUtls.getByteArrayByUrl(userFeatureLocal.fdARC2);
            } catch (Exception ignored) {
            }
        }
    }
}
