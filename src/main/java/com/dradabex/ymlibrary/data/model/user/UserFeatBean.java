/*
 * A per-person record holding an idNumber, a name, three numbered pic/guid pairs, a separate
 * uFaceUserGuid and a lastTime value. It can be passed between Android components as a Parcelable
 * or stored through Java serialization. Everything is read and written through plain getters and
 * setters. writeToParcel and the Parcel constructor share one field order, so adding a field means
 * inserting it at the same position in both.
 */
package com.dradabex.ymlibrary.data.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserFeatBean implements Serializable, Parcelable {

    private String idNumber;
    private String name;
    /**
     * The numbered fields form pairs: uFacePic1 goes with uFacePicGuid1, and so on up to 3. The
     * shown code does not check that a pair is filled together.
     */
    private String uFacePic1;
    private String uFacePicGuid1;
    private String uFaceUserGuid;
    private String uFacePic2;
    private String uFacePicGuid2;
    private String uFacePic3;
    private String uFacePicGuid3;
    /**
     * This is a primitive long, so it is 0 when never set or absent from JSON. Unlike a boxed
     * Number, it cannot be null and is parceled with writeLong.
     */
    private long   lastTime;


    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUFacePic1() {
        return uFacePic1;
    }

    public void setUFacePic1(String uFacePic1) {
        this.uFacePic1 = uFacePic1;
    }

    public String getUFacePicGuid1() {
        return uFacePicGuid1;
    }

    public void setUFacePicGuid1(String uFacePicGuid1) {
        this.uFacePicGuid1 = uFacePicGuid1;
    }

    public String getUFaceUserGuid() {
        return uFaceUserGuid;
    }

    public void setUFaceUserGuid(String uFaceUserGuid) {
        this.uFaceUserGuid = uFaceUserGuid;
    }

    public String getUFacePic2() {
        return uFacePic2;
    }

    public void setUFacePic2(String uFacePic2) {
        this.uFacePic2 = uFacePic2;
    }

    public String getUFacePicGuid2() {
        return uFacePicGuid2;
    }

    public void setUFacePicGuid2(String uFacePicGuid2) {
        this.uFacePicGuid2 = uFacePicGuid2;
    }

    public String getUFacePic3() {
        return uFacePic3;
    }

    public void setUFacePic3(String uFacePic3) {
        this.uFacePic3 = uFacePic3;
    }

    public String getUFacePicGuid3() {
        return uFacePicGuid3;
    }

    public void setUFacePicGuid3(String uFacePicGuid3) {
        this.uFacePicGuid3 = uFacePicGuid3;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // uFaceUserGuid is written between the first and second pic/guid pairs, not after all
        // three. The constructor below reads it at the same position.
        dest.writeString(this.idNumber);
        dest.writeString(this.name);
        dest.writeString(this.uFacePic1);
        dest.writeString(this.uFacePicGuid1);
        dest.writeString(this.uFaceUserGuid);
        dest.writeString(this.uFacePic2);
        dest.writeString(this.uFacePicGuid2);
        dest.writeString(this.uFacePic3);
        dest.writeString(this.uFacePicGuid3);
        // writeLong must be matched by readLong. Using a serializable write here would break the
        // layout, because the reader expects raw long bytes.
        dest.writeLong(this.lastTime);
    }

    public UserFeatBean() {
    }

    /**
     * The constructor reads fields in exactly the order writeToParcel wrote them. Reordering only
     * one side would shift every later string into the wrong field.
     */
    protected UserFeatBean(Parcel in) {
        this.idNumber = in.readString();
        this.name = in.readString();
        this.uFacePic1 = in.readString();
        this.uFacePicGuid1 = in.readString();
        this.uFaceUserGuid = in.readString();
        this.uFacePic2 = in.readString();
        this.uFacePicGuid2 = in.readString();
        this.uFacePic3 = in.readString();
        this.uFacePicGuid3 = in.readString();
        this.lastTime = in.readLong();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to create typed arrays of them.
     */
    public static final Creator<UserFeatBean> CREATOR = new Creator<UserFeatBean>() {
        @Override
        public UserFeatBean createFromParcel(Parcel source) {
            return new UserFeatBean(source);
        }

        @Override
        public UserFeatBean[] newArray(int size) {
            return new UserFeatBean[size];
        }
    };
}
