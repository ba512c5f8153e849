// Stand-in for the Hikvision iVMS SDK's MAGServer (com.hikvision.sdk.net.bean): the MAG (media
// access gateway) of a login: address and HTTP, stream and talk ports.
package com.hikvision.sdk.net.bean;

public class MAGServer {
    private String magAddr;
    private int magHttpSerPort;
    private int magStreamSerPort;
    private int magTalkSerPort;

    public String getMAGAddr() {
        return magAddr;
    }

    public int getMAGHttpSerPort() {
        return magHttpSerPort;
    }

    public int getMAGStreamSerPort() {
        return magStreamSerPort;
    }

    public int getMAGTalkSerPort() {
        return magTalkSerPort;
    }
}
