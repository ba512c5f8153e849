// Stand-in for the Dahua DSS SDK's RecordInfo (com.android.business.entity): one recording file of
// a camera on the platform; times in seconds since the epoch.
package com.android.business.entity;

public class RecordInfo {
    private final String fileName;
    private final long startTime;
    private final long endTime;
    private final String ssId;
    private final String diskId;
    private final String fileHandle;

    public RecordInfo(String fileName, long startTime, long endTime, String ssId, String diskId, String fileHandle) {
        this.fileName = fileName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.ssId = ssId;
        this.diskId = diskId;
        this.fileHandle = fileHandle;
    }

    public String getFileName() {
        return fileName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getSsId() {
        return ssId;
    }

    public String getDiskId() {
        return diskId;
    }

    public String getFileHandle() {
        return fileHandle;
    }
}
