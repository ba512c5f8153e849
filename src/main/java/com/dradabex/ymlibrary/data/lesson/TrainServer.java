/*
 * TrainServer holds a server name, ip and port, can be sent in a Parcel or serialized, and turns
 * its address into an http base URL.
 */
package com.dradabex.ymlibrary.data.lesson;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TrainServer implements Parcelable, Serializable {
    public String name;

    public String ip;

    public int port;

    public String covertBaseUrl() {
        return "http://" + ip + ":" + port;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.ip);
        dest.writeInt(this.port);
    }

    public TrainServer() {
    }

    protected TrainServer(Parcel in) {
        this.name = in.readString();
        this.ip = in.readString();
        this.port = in.readInt();
    }

    public static final Creator<TrainServer> CREATOR = new Creator<TrainServer>() {
        @Override
        public TrainServer createFromParcel(Parcel source) {
            return new TrainServer(source);
        }

        @Override
        public TrainServer[] newArray(int size) {
            return new TrainServer[size];
        }
    };
}
