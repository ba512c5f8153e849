// Stand-in for the Hikvision iVMS SDK's RecordInfo (com.hikvision.sdk.net.bean): the recorded spans
// a record query found and the URL that plays them back.
package com.hikvision.sdk.net.bean;

import java.util.LinkedList;

public class RecordInfo {
    private LinkedList<RecordSegment> segmentList;
    private String segmentListPlayUrl;

    public LinkedList<RecordSegment> getSegmentList() {
        return segmentList;
    }

    public void setSegmentList(LinkedList<RecordSegment> segmentList) {
        this.segmentList = segmentList;
    }

    public String getSegmentListPlayUrl() {
        return segmentListPlayUrl;
    }
}
