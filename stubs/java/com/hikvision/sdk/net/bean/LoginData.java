// Stand-in for the Hikvision iVMS SDK's LoginData (com.hikvision.sdk.net.bean): what a platform
// login gives (session, version, user rights, MAG server).
package com.hikvision.sdk.net.bean;

public class LoginData {
    private String sessionID;
    private String version;
    private String userID;
    private String userAuthority;
    private int appNetID;
    private MAGServer magServer;

    public String getSessionID() {
        return sessionID;
    }

    public String getVersion() {
        return version;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserAuthority() {
        return userAuthority;
    }

    public int getAppNetID() {
        return appNetID;
    }

    public MAGServer getMAGServer() {
        return magServer;
    }
}
