/*
 * Carries one project device as Gson builds it from JSON, and moves it between Android components
 * through a Parcel. The constructor that takes a Parcel and writeToParcel must handle every field
 * in the same order, because a Parcel is read back by position, not by name. Boxed Number fields
 * keep null when a value is absent, while the primitive fields fall back to 0.
 */
package com.dradabex.ymlibrary.data.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A device of a project: camera, tower crane, elevator or meter, with the address its video or data comes from.
 */
public class Device implements Parcelable {
    /**
     * The id is accepted under either _id or id.
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String name;
    private Number type;
    private String uuid;
    private String projectName;
    /**
     * createTime is a primitive long, so a missing key reads as 0, not null.
     */
    private long createTime;
    private String ip;
    /**
     * port is a Number that may be null when the server leaves it out, so callers must check it
     * before building an address from ip.
     */
    private Number port;
    private int status;
    /**
     * status and onLineStatus default to 0 when absent; if a caller maps onLineStatus through
     * DeviceStatus.getByCode, that 0 reads as OFF_LINE.
     */
    private int onLineStatus;
    private String cameraName;
    private String cameraUuid;
    private String userName;
    private String password;
    private String deviceNo;
    private String channelNo;
    private String keyBoardCode;
    private String url;
    private String ezvizUrl;
    private String rtspUrl;
    /**
     * pm25, pm10 and noise are boxed so a device that does not report a measure leaves it null.
     */
    private Number pm25;
    private Number pm10;
    private Number noise;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Number getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getProjectName() {
        return projectName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getIp() {
        return ip;
    }

    public Number getPort() {
        return port;
    }

    public int getStatus() {
        return status;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getCameraUuid() {
        return cameraUuid;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getKeyBoardCode() {
        return keyBoardCode;
    }

    public String getUrl() {
        return url;
    }

    public String getEzvizUrl() {
        return ezvizUrl;
    }

    public String getRtspUrl() {
        return rtspUrl;
    }

    public Number getPm25() {
        return pm25;
    }

    public Number getPm10() {
        return pm10;
    }

    public Number getNoise() {
        return noise;
    }

    /**
     * Gson can use this no-argument constructor when it builds a Device from JSON, and then fills
     * the fields directly.
     */
    public Device() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving, adding or removing
     * one field on only one side shifts every later read, so strings, longs and Numbers land in
     * the wrong fields or reading fails.
     */
    protected Device(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Number fields go through readSerializable, which keeps null and the value's concrete
        // Number class; readInt could hold neither.
        this.type = (Number) in.readSerializable();
        this.uuid = in.readString();
        this.projectName = in.readString();
        // createTime is a primitive, so it travels with readLong and never carries null.
        this.createTime = in.readLong();
        this.ip = in.readString();
        this.port = (Number) in.readSerializable();
        this.status = in.readInt();
        this.onLineStatus = in.readInt();
        this.cameraName = in.readString();
        this.cameraUuid = in.readString();
        this.userName = in.readString();
        this.password = in.readString();
        this.deviceNo = in.readString();
        this.channelNo = in.readString();
        this.keyBoardCode = in.readString();
        this.url = in.readString();
        this.ezvizUrl = in.readString();
        this.rtspUrl = in.readString();
        this.pm25 = (Number) in.readSerializable();
        this.pm10 = (Number) in.readSerializable();
        this.noise = (Number) in.readSerializable();
    }

    /**
     * Writes in the same order the Parcel constructor reads. Any new field must be added at the
     * same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeSerializable(this.type);
        dest.writeString(this.uuid);
        dest.writeString(this.projectName);
        dest.writeLong(this.createTime);
        dest.writeString(this.ip);
        dest.writeSerializable(this.port);
        dest.writeInt(this.status);
        dest.writeInt(this.onLineStatus);
        dest.writeString(this.cameraName);
        dest.writeString(this.cameraUuid);
        dest.writeString(this.userName);
        dest.writeString(this.password);
        dest.writeString(this.deviceNo);
        dest.writeString(this.channelNo);
        dest.writeString(this.keyBoardCode);
        dest.writeString(this.url);
        dest.writeString(this.ezvizUrl);
        dest.writeString(this.rtspUrl);
        dest.writeSerializable(this.pm25);
        dest.writeSerializable(this.pm10);
        dest.writeSerializable(this.noise);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android calls this CREATOR to rebuild a Device from a Parcel and to allocate arrays of
     * devices.
     */
    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel source) {
            return new Device(source);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
