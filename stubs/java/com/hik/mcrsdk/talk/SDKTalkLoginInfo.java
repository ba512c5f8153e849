// Stand-in for the Hikvision talk SDK's SDKTalkLoginInfo (com.hik.mcrsdk.talk): the login to the
// talk server of the MAG.
package com.hik.mcrsdk.talk;

public class SDKTalkLoginInfo {
    public String puid;
    public String servIP;
    public int servPort;
    public String userID;
    public String password;
    public int type;
    public int codecType;
}
