/*
 * Deprecated table of backend servers, each constant pairing a numeric code, an HTTP base address,
 * a display name and a matching WebSocket address. Callers resolve a server from its stored
 * address string or from its code, and can get every constant as a list or every display name as
 * an array, both in declaration order. Because each code equals the constant's position (0 through
 * 13), the index from getServerEnumItem, the position in getServerNames and the code all refer to
 * the same server.
 */
package com.dradabex.ymlibrary.constant.server;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器地址常量
 */
@Deprecated
public enum ServerIpEnum {

    /**
     * Declaration order matters: list and name-array positions follow it, and the codes are kept
     * equal to it.
     */
    HAIMENSERVERIP(0, "http://203.0.113.1:3001", "海门项目", "ws://203.0.113.1:3001"),
    SHANDONGLINYISERVERIP(1, "http://203.0.113.1:3002", "山东临沂", "ws://203.0.113.1:3002"),
    SHAOXINGSERVERIP(2, "http://203.0.113.1:3004", "绍兴项目", "ws://203.0.113.1:3004"),
    HEBEIXINGTAISERVERIP(3, "http://203.0.113.1:3005", "河北邢台", "ws://203.0.113.1:3005"),
    CHANGXINGSERVERIP(4, "http://203.0.113.2:3001", "长兴政府", "ws://203.0.113.2:3001"),
    ZHONGJIANQIJUSERVERIP(5, "http://203.0.113.2:3002", "中建七局", "ws://203.0.113.2:3002"),
    GUANGXINANNINGSERVERIP(6, "http://203.0.113.3:3001", "广西南宁", "ws://203.0.113.3:3001"),
    NETTESTSERVERIP(7, "http://203.0.113.2:3004", "测试服务", "ws://203.0.113.2:3004"),
    HAIMENYANSHISERVERIP(8, "http://203.0.113.2:3005", "海门演示", "ws://203.0.113.2:3005"),
    ZHONGJIANSANJUSERVERIP(9, "http://203.0.113.4:3001", "中建三局", "ws://203.0.113.4:3001"),
    JIANGSUSHENGJIANSERVERIP(10, "http://203.0.113.5:3001", "江苏省建", "ws://203.0.113.5:3001"),
    XIAOFANG(11, "http://192.168.2.54:3003", "内部3003", "ws://192.168.2.54:3003"),
    INNERTESTSERVERIP(12, "http://192.168.2.54:3004", "内部3004", "ws://192.168.2.54:3004"),
    FOSHANXIANGMU(13, "http://203.0.113.6:3001", "佛山项目", "ws://203.0.113.6:3001"),
    ;

    private int serverCode;
    private String serverIpStr;
    private String serverName;
    private String serverWS;


    /**
     * Exact, case-sensitive match on the HTTP address; an unknown address or null yields null.
     */
    public static ServerIpEnum getServerIpEnum(String serverIpStr) {
        for (ServerIpEnum serverIpEnum : values()) {
            if (serverIpEnum.getServerIpStr().equals(serverIpStr)) {
                return serverIpEnum;
            }
        }

        return null;
    }

    /**
     * Builds a fresh mutable list on every call, so a caller can change its copy without touching
     * anyone else's.
     */
    public static List<ServerIpEnum> getServerIpEnumList() {
        ServerIpEnum[] values = values();
        List<ServerIpEnum> list = new ArrayList<>();
        for (ServerIpEnum serverIpEnum : values) {
            list.add(serverIpEnum);
        }

        return list;
    }

    public int getServerCode() {
        return serverCode;
    }

    public String getServerIpStr() {
        return serverIpStr;
    }

    public String getServerName() {
        return serverName;
    }

    public static String[] getServerNames() {
        ServerIpEnum[] values = values();
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            strings[i] = values[i].getServerName();
        }
        return strings;
    }

    /**
     * Returns -1 for null, otherwise the declaration index; for example FOSHANXIANGMU gives 13.
     */
    public static int getServerEnumItem(ServerIpEnum serverIpEnum) {
        if (serverIpEnum == null) {
            return -1;
        }
        return getServerIpEnumList().indexOf(serverIpEnum);
    }

    /**
     * Unlike the string lookup this never returns null: an unmatched code such as 99 falls back to
     * INNERTESTSERVERIP (code 12).
     */
    public static ServerIpEnum getServerIpEnum(int item) {
        for (ServerIpEnum serverIpEnum : values()) {
            if (serverIpEnum.getServerCode() == item) {
                return serverIpEnum;
            }
        }

        return INNERTESTSERVERIP;
    }

    public String getServerWS() {
        return serverWS;
    }

    ServerIpEnum(int serverCode, String serverIpStr, String serverName, String serverWS) {
        this.serverCode = serverCode;
        this.serverIpStr = serverIpStr;
        this.serverName = serverName;
        this.serverWS = serverWS;
    }
}
