/*
 * Writes the user feature list held in GlobalParams under USER_FEATURE_LOCAL_LIST to a fixed file
 * in the app directory, using Java object serialization. The list is wrapped in a new HashMap
 * keyed by the current project's id, so each write replaces the whole file with a map for that
 * single project. The list entry is removed from GlobalParams whether the write succeeds or
 * throws.
 */
package com.dradabex.allapp.ui.thread;

import com.orhanobut.logger.Logger;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.LinkedList;

public class SerializeFeatureListRunnable implements Runnable {

    private static final String TAG = "SerializeFeatureListRunnable";


    @Override
    public void run() {
        //先将图片特征内容序列化到本地
        LinkedList<UserFeatureLocal> userFeatureLocals = (LinkedList<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST");
        File serialFile = new File(FileUtil.getAppDirectory(App.getInstance()) + "/USER_FEATURE_LOCAL_LIST_LOCAL_HASH_MAP");
        // A new map is built on each run, so entries for other projects are not carried over from
        // the existing file.
        HashMap<String, LinkedList<UserFeatureLocal>> localHashMap = new HashMap<>();
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        //如果父目录不存在，创建父目录
        if (!serialFile.getParentFile().exists()) {
            serialFile.getParentFile().mkdirs();
        }
        // If createNewFile throws, the error is only printed; the FileOutputStream below still
        // tries to create the file.
        if (!serialFile.exists()) {
            try {
                //在创建文件时如果该文件的上层目录不存在，不会将它们一并创建
                serialFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A null list is stored as a null value. The size() call in the log line would then throw
        // and land in the catch block.
        localHashMap.put(projectInfo.getId(), userFeatureLocals);
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            // The stream is opened without append, so any earlier content is truncated.
            fileOutputStream = new FileOutputStream(serialFile);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(localHashMap);
            objectOutputStream.flush();
            objectOutputStream.close();
            fileOutputStream.close();
            // Nulling both references after a successful close stops the finally block from
            // closing them twice. After an exception they stay non-null and are closed there.
            objectOutputStream = null;
            fileOutputStream = null;
            Logger.d("SerializeFeatureListRunnable", "写入人员特征列表成功" + userFeatureLocals.size());
            GlobalParams.getInstance().singleParam.remove("USER_FEATURE_LOCAL_LIST");
        } catch (Exception e) {
            e.printStackTrace();
            GlobalParams.getInstance().singleParam.remove("USER_FEATURE_LOCAL_LIST");
        } finally {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
