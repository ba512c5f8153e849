// Stand-in for the Hikvision iVMS SDK's RecordSegment (com.hikvision.sdk.net.bean): one recorded
// span; times as "yyyy-MM-ddTHH:mm:ss.000Z".
package com.hikvision.sdk.net.bean;

public class RecordSegment {
    private String beginTime;
    private String endTime;
    private int recordType;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }
}
