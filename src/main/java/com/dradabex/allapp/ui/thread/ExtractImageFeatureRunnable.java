/*
 * Runs on a worker thread and fills in missing face features for the global
 * USER_FEATURE_LOCAL_LIST using a face engine created for this run. Afterwards it pads the total
 * run time to at least two seconds and writes the list into the shared file map under the current
 * project's id, keeping other projects' entries already stored in the file. Progress goes out as
 * ExtractImageFeatureMessage codes: 201 on init failure, 202 before the loop, 203 per entry and
 * 204 at the end.
 */
package com.dradabex.allapp.ui.thread;

import android.content.Context;

import com.arcsoft.face.FaceEngine;
import com.orhanobut.logger.Logger;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.message.ExtractImageFeatureMessage;
import com.dradabex.allapp.ui.face.ArcHelper;
import com.dradabex.allapp.ui.face.bovo.Brg24Bitmap;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExtractImageFeatureRunnable implements Runnable {
    private Context mContext;
    private static final String TAG = "ExtractImageFeatureRunnable";
    public ExtractImageFeatureRunnable(Context context){
        this.mContext = context;
    }


    @Override
    public void run() {

        long startTime = System.currentTimeMillis();

        FaceEngine mFaceEngine = new FaceEngine();//人脸识别引擎
        //初始化引擎
        boolean isInit = ArcHelper.initExtractImageEngine(mContext, mFaceEngine);
        if(!isInit){
            // 初始化人脸识别引擎失败
            EventBus.getDefault().post(new ExtractImageFeatureMessage().code(201));
            return;
        }
        ArrayList<UserFeatureLocal> listUserFeatureLocal = (ArrayList<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST");
        EventBus.getDefault().post(new ExtractImageFeatureMessage().code(202));
        long time0 = System.currentTimeMillis();
        try {
        for(UserFeatureLocal userFeatureLocal : listUserFeatureLocal){
            EventBus.getDefault().post(new ExtractImageFeatureMessage().build(203, userFeatureLocal));
            // Only entries with a bitmap but no feature are processed. The feature is set from a
            // copy of the BGR array, and the bitmap reference is cleared without being recycled.
            if(userFeatureLocal.feature==null&&userFeatureLocal.picBitmap!=null){
                Brg24Bitmap brg24Bitmap = ArcHelper.extractImageFaceFeatureByBitmap(mFaceEngine,userFeatureLocal.picBitmap);
                userFeatureLocal.feature = brg24Bitmap.brg24Array.clone();
                userFeatureLocal.picBitmap=null;
            }
            // Asks for a garbage collection at most once every five seconds of looping, resetting
            // the timer each time.
            if(System.currentTimeMillis()-time0>=5*1000){
                try {
                    System.gc();
                    time0 = System.currentTimeMillis();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        } finally {
            // Runs even if extraction throws; that exception then leaves run, so neither the save
            // nor code 204 happens.
            mFaceEngine.unInit();
        }
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        // Worked example: a run that took 700 ms sleeps 1300 ms. At 2000 ms or more no sleep
        // happens, which keeps freeTime positive whenever it is used.
        long freeTime = 1000*2-usedTime;
        if(usedTime<1000*2){
            try {
                System.gc();
                Thread.sleep(freeTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        try {
            File file = new File(FileUtil.getAppDirectory(mContext) + "/USER_FEATURE_LOCAL_LIST_LOCAL_HASH_MAP");
            Map<String,List<UserFeatureLocal>> userFeatures = new HashMap<>();
            ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
            if (!file.exists()) {
                file.createNewFile();
            }else{
                // The whole stored map is read and copied, and the current project's entry is then
                // replaced. A read failure, such as an empty file, jumps to the catch below and
                // skips the write.
                FileInputStream fileInputStream=new FileInputStream(file);
                Map<String,List<UserFeatureLocal>> savedFeatures;
                try {
                    ObjectInputStream oin=new ObjectInputStream(fileInputStream);
                    savedFeatures=(HashMap<String,List<UserFeatureLocal>>)oin.readObject();
                    oin.close();
                } finally {
                    fileInputStream.close();
                }
                userFeatures.putAll(savedFeatures);
            }
            userFeatures.put(projectInfo.getId(),listUserFeatureLocal);
            // Opening the stream truncates the file, so the merged map fully replaces the old
            // contents.
            FileOutputStream fileOutputStream=new FileOutputStream(file);
            try {
                ObjectOutputStream objectOutputStream=new ObjectOutputStream(fileOutputStream);
                objectOutputStream.writeObject(userFeatures);
                objectOutputStream.flush();
                objectOutputStream.close();
            } finally {
                fileOutputStream.close();
            }
            Logger.i(TAG,"保存USER_FEATURE_LOCAL_LIST");
        }catch(Exception e){
            e.printStackTrace();
        }
        // Posted even when saving failed, because that exception is caught above.
        EventBus.getDefault().post(new ExtractImageFeatureMessage().code(204));

    }
}
