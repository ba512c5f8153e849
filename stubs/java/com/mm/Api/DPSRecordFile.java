// Stand-in for the Dahua play SDK's DPSRecordFile (com.mm.Api): a recording to play back; times in
// seconds since the epoch.
package com.mm.Api;

public class DPSRecordFile {
    String ssId;
    String fileHandler;
    String diskId;
    String fileName;
    int recordSource;
    int beginTime;
    int endTime;

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public void setFileHandler(String fileHandler) {
        this.fileHandler = fileHandler;
    }

    public void setDiskId(String diskId) {
        this.diskId = diskId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRecordSource(int recordSource) {
        this.recordSource = recordSource;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
