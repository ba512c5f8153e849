// Stand-in for the Dahua DSS SDK's DataAdapteeImpl (com.android.business.adapter), the client of
// the DSS video platform (native): a plain stand-in. Login keeps the user and gives an entity
// handle; logout drops them. The platform's recordings come from the run: the file named by the
// system property dahua.records, one recording a line as
// "cameraId,startSeconds,endSeconds,fileName,ssId,diskId,fileHandle".
package com.android.business.adapter;

import com.android.business.entity.RecordInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class DataAdapteeImpl {
    public static final String RECORDS_PROPERTY = "dahua.records";

    private static final DataAdapteeImpl INSTANCE = new DataAdapteeImpl();

    private UserInfo mUser;
    private int mEntityHandle;
    private int mNextHandle = 1;

    public static DataAdapteeImpl getInstance() {
        return INSTANCE;
    }

    public synchronized UserInfo login(String ip, int port, String userName, String password, String mac)
            throws BusinessException {
        if (ip == null || ip.isEmpty() || userName == null || userName.isEmpty() || password == null) {
            throw new BusinessException("登录参数不完整");
        }
        mUser = new UserInfo(userName);
        mEntityHandle = mNextHandle++;
        return mUser;
    }

    public synchronized int getDPSDKEntityHandle() throws BusinessException {
        if (mUser == null) {
            throw new BusinessException("未登录");
        }
        return mEntityHandle;
    }

    /** The camera's recordings that overlap [startSeconds, endSeconds], in start order. */
    public synchronized List<RecordInfo> queryRecord(String cameraId, long startSeconds, long endSeconds)
            throws BusinessException {
        if (mUser == null) {
            throw new BusinessException("未登录");
        }
        List<RecordInfo> found = new ArrayList<>();
        String path = System.getProperty(RECORDS_PROPERTY);
        if (path == null) {
            return found;
        }
        try {
            for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
                String[] f = line.split(",");
                if (f.length < 7 || !f[0].trim().equals(cameraId)) {
                    continue;
                }
                long start = Long.parseLong(f[1].trim());
                long end = Long.parseLong(f[2].trim());
                if (end >= startSeconds && start <= endSeconds) {
                    found.add(new RecordInfo(f[3].trim(), start, end, f[4].trim(), f[5].trim(), f[6].trim()));
                }
            }
        } catch (IOException | NumberFormatException e) {
            throw new BusinessException("录像查询失败: " + e.getMessage());
        }
        found.sort((a, b) -> Long.compare(a.getStartTime(), b.getStartTime()));
        return found;
    }

    public synchronized void logout() throws BusinessException {
        if (mUser == null) {
            throw new BusinessException("未登录");
        }
        mUser = null;
        mEntityHandle = 0;
    }
}
