package com.dradabex.ymlibrary.constant.server;

/**
 * The servers the server picker offers when the server list cannot be fetched (the same
 * deployments as ServerIpEnum, as name, host and port).
 */
public enum ServerEnum {
    HAIMEN("海门项目", "203.0.113.1", 3001),
    SHANDONGLINYI("山东临沂", "203.0.113.1", 3002),
    SHAOXING("绍兴项目", "203.0.113.1", 3004),
    HEBEIXINGTAI("河北邢台", "203.0.113.1", 3005),
    CHANGXING("长兴政府", "203.0.113.2", 3001),
    ZHONGJIANQIJU("中建七局", "203.0.113.2", 3002),
    GUANGXINANNING("广西南宁", "203.0.113.3", 3001),
    NETTEST("测试服务", "203.0.113.2", 3004),
    HAIMENYANSHI("海门演示", "203.0.113.2", 3005),
    ZHONGJIANSANJU("中建三局", "203.0.113.4", 3001),
    JIANGSUSHENGJIAN("江苏省建", "203.0.113.5", 3001),
    FOSHAN("佛山项目", "203.0.113.6", 3001);

    private final String name;
    private final String ip;
    private final Number port;

    ServerEnum(String name, String ip, Number port) {
        this.name = name;
        this.ip = ip;
        this.port = port;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public Number getPort() {
        return port;
    }
}
