// Stand-in for the Hikvision iVMS SDK's RecordBody (com.hikvision.sdk.net.bean): the answer of a
// record query on a local (VRM) camera: whether it completed and the record info.
package com.hikvision.sdk.net.bean;

public class RecordBody {
    private int bComplete;
    private RecordInfo queryResult;

    public int getBComplete() {
        return bComplete;
    }

    public RecordInfo getQueryResult() {
        return queryResult;
    }
}
