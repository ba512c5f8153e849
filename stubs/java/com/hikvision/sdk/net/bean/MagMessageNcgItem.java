// Stand-in for the Hikvision iVMS SDK's MagMessageNcgItem (com.hikvision.sdk.net.bean): one
// recording file of a cascaded (NCG) record query.
package com.hikvision.sdk.net.bean;

public class MagMessageNcgItem {
    private String beginTime;
    private String endTime;
    private int recordType;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getRecordType() {
        return recordType;
    }
}
