// Stand-in for the Hikvision iVMS SDK's DeviceInfo (com.hikvision.sdk.net.bean): the device
// (encoder) behind a camera: login, talk channels, the user's rights on it (comma-separated
// codes).
package com.hikvision.sdk.net.bean;

public class DeviceInfo {
    private String indexCode;
    private String userName;
    private String password;
    private int analogVoiceChannelNum;
    private String userCapability;

    public String getIndexCode() {
        return indexCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public int getAnalogVoiceChannelNum() {
        return analogVoiceChannelNum;
    }

    public String getUserCapability() {
        return userCapability;
    }
}
