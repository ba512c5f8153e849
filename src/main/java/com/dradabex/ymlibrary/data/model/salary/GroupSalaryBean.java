/*
 * Carries a salary sheet read from JSON and moves it between screens. The Parcel constructor reads
 * fields in the exact order writeToParcel writes them, so a field added to one must be added at
 * the same place in the other.
 */
package com.dradabex.ymlibrary.data.model.salary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A group's salary sheet for a period: its kind (mainType and type), money, number of worker
 * pays, status and the bank it is paid through (payment, a bank key; null or 0 when none).
 * Screens hand it on both as a Parcelable and as a Serializable.
 */
public class GroupSalaryBean implements Parcelable, Serializable {
    /**
     * Gson fills the id from "_id" or "id".
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String seqNo;
    /**
     * These fields are public and mutable, so other code may change status or payment directly.
     * getStatus reads the same field, and payment has no getter.
     */
    public int status;
    private int mainType;
    private int type;
    /**
     * The money figures are declared as Number, so any numeric JSON value fits. They and the
     * nullable payment are parcelled with writeSerializable, which also carries null.
     */
    private Number money;
    private Number payableMoney;
    private Number userPayCount;
    private long timeFrom;
    private long timeTo;
    public Integer payment;
    private boolean isMent;
    private GroupManagerBean groupManager;

    public String getId() {
        return id;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public int getStatus() {
        return status;
    }

    public int getMainType() {
        return mainType;
    }

    public int getType() {
        return type;
    }

    public Number getMoney() {
        return money;
    }

    public Number getPayableMoney() {
        return payableMoney;
    }

    public Number getUserPayCount() {
        return userPayCount;
    }

    public long getTimeFrom() {
        return timeFrom;
    }

    public long getTimeTo() {
        return timeTo;
    }

    public boolean isMent() {
        return isMent;
    }

    public GroupManagerBean getGroupManager() {
        return groupManager;
    }

    /**
     * The manager of the group the sheet belongs to.
     */
    public static class GroupManagerBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    public GroupSalaryBean() {
    }

    protected GroupSalaryBean(Parcel in) {
        this.id = in.readString();
        this.seqNo = in.readString();
        this.status = in.readInt();
        this.mainType = in.readInt();
        this.type = in.readInt();
        // Reads the Serializable numbers back and casts them; they must stay in the order money,
        // payableMoney, userPayCount.
        this.money = (Number) in.readSerializable();
        this.payableMoney = (Number) in.readSerializable();
        this.userPayCount = (Number) in.readSerializable();
        this.timeFrom = in.readLong();
        this.timeTo = in.readLong();
        this.payment = (Integer) in.readSerializable();
        // The boolean travels as an int: true is written as 1, and any non-zero value reads back
        // as true.
        this.isMent = in.readInt() != 0;
        // GroupManagerBean implements Serializable, so the whole manager with its name goes into
        // the parcel in one call.
        this.groupManager = (GroupManagerBean) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.seqNo);
        dest.writeInt(this.status);
        dest.writeInt(this.mainType);
        dest.writeInt(this.type);
        dest.writeSerializable(this.money);
        dest.writeSerializable(this.payableMoney);
        dest.writeSerializable(this.userPayCount);
        dest.writeLong(this.timeFrom);
        dest.writeLong(this.timeTo);
        dest.writeSerializable(this.payment);
        dest.writeInt(this.isMent ? 1 : 0);
        dest.writeSerializable(this.groupManager);
    }

    /**
     * Android looks up this field to rebuild sheets from a parcel.
     */
    public static final Parcelable.Creator<GroupSalaryBean> CREATOR = new Parcelable.Creator<GroupSalaryBean>() {
        @Override
        public GroupSalaryBean createFromParcel(Parcel source) {
            return new GroupSalaryBean(source);
        }

        @Override
        public GroupSalaryBean[] newArray(int size) {
            return new GroupSalaryBean[size];
        }
    };
}
