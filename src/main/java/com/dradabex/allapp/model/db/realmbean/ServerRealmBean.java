package com.dradabex.allapp.model.db.realmbean;

import com.dradabex.ymlibrary.constant.server.ServerEnum;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A server the app can work with: its name, IP address and port.
 */
public class ServerRealmBean extends RealmObject {
    @PrimaryKey
    private String codeName;
    private String ip;
    private int port;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(Number port) {
        this.port = port.intValue();
    }

    /**
     * Whether this address is one of the built-in servers (ServerEnum), which the server list
     * already shows.
     */
    public boolean isExistEnum() {
        for (ServerEnum serverEnum : ServerEnum.values()) {
            if (serverEnum.getIp().equals(ip) && String.valueOf(serverEnum.getPort()).equals(String.valueOf(port))) {
                return true;
            }
        }
        return false;
    }
}
