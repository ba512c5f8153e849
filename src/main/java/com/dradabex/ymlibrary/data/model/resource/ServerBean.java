/*
 * Holds a server entry (name, ip and port) that can travel through Java serialization or an
 * Android Parcel. The Parcel path writes and reads the three fields in one fixed order.
 */
package com.dradabex.ymlibrary.data.model.resource;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ServerBean implements Serializable, Parcelable {
    public String name;
    public String ip;
    public Number port;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Number getPort() {
        return port;
    }

    public void setPort(Number port) {
        this.port = port;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(ip);
        // port is declared as Number, which is Serializable, so it travels as a serialized object
        // and keeps its concrete boxed type.
        parcel.writeSerializable(port);
    }// write your object's data to the passed-in Parcel

    public static final Parcelable.Creator<ServerBean> CREATOR
            = new Parcelable.Creator<ServerBean>() {
        public ServerBean createFromParcel(Parcel in) {
            return new ServerBean(in);
        }

        public ServerBean[] newArray(int size) {
            return new ServerBean[size];
        }
    };

    /**
     * Public no-arg constructor for building an instance and filling it through the setters or
     * public fields; the Parcel constructor is protected.
     */
    public ServerBean(){

    }

    /**
     * Reads name, ip, then port, the same order writeToParcel uses; the cast expects the
     * serialized object to be a Number.
     */
    protected ServerBean(Parcel in) { // just read value member
        name = in.readString();
        ip = in.readString();
        port = (Number) in.readSerializable();
    }
}
