// Stand-in for the Hikvision talk SDK's SDKTalkCallInfo (com.hik.mcrsdk.talk): the device and
// channel a talk calls.
package com.hik.mcrsdk.talk;

public class SDKTalkCallInfo {
    public String fromUserID;
    public String toUserID;
    public String deviceIndexCode;
    public int deviceType;
    public int channelNum;
}
