package com.dradabex.allapp.ui.main.pojo;

/**
 * The chosen server, saved as JSON under SP "SERVER": the base URL is http://ip:port.
 */
public class ServerInfo {
    public String name;
    public String ip;
    public int port;
}
