/*
 * Holds one wage deposit of a project, filled from JSON and passed between Android screens as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read the same fields in the
 * same order. A new field must be added at the same place in both, or every later field is read
 * from the wrong bytes.
 */
package com.dradabex.ymlibrary.data.model.safeguard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A project's wage deposit.
 */
public class SafeguardOfProjectBean implements Parcelable {
    private String id;
    /**
     * These numbers are boxed, so a field absent from the reply stays null. They go through
     * writeValue and readValue, which keep the null across a parcel.
     */
    private Integer type;
    private Double money;
    private String enterpriseName;
    private Integer enterpriseType;
    private String bankName;
    private String bankNum;
    private String submitName;
    private String submitPhone;
    private Long submitDay;
    private String des;
    private String pics;

    /**
     * Gson uses a no-arg constructor when one exists.
     */
    public SafeguardOfProjectBean() {
    }

    protected SafeguardOfProjectBean(Parcel in) {
        this.id = in.readString();
        // Passing Integer's class loader lets readValue rebuild the boxed value; a null written by
        // writeValue comes back as null.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.money = (Double) in.readValue(Double.class.getClassLoader());
        this.enterpriseName = in.readString();
        this.enterpriseType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bankName = in.readString();
        this.bankNum = in.readString();
        this.submitName = in.readString();
        this.submitPhone = in.readString();
        this.submitDay = (Long) in.readValue(Long.class.getClassLoader());
        this.des = in.readString();
        this.pics = in.readString();
    }

    /**
     * No file descriptors are held, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeValue(this.type);
        dest.writeValue(this.money);
        dest.writeString(this.enterpriseName);
        dest.writeValue(this.enterpriseType);
        dest.writeString(this.bankName);
        dest.writeString(this.bankNum);
        dest.writeString(this.submitName);
        dest.writeString(this.submitPhone);
        dest.writeValue(this.submitDay);
        dest.writeString(this.des);
        dest.writeString(this.pics);
    }

    public String getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public Double getMoney() {
        return money;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public Integer getEnterpriseType() {
        return enterpriseType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getSubmitName() {
        return submitName;
    }

    public String getSubmitPhone() {
        return submitPhone;
    }

    public Long getSubmitDay() {
        return submitDay;
    }

    public String getDes() {
        return des;
    }

    public String getPics() {
        return pics;
    }

    /**
     * Android finds this field by name to rebuild beans from a parcel; newArray gives typed arrays
     * for parcelled lists.
     */
    public static final Parcelable.Creator<SafeguardOfProjectBean> CREATOR = new Parcelable.Creator<SafeguardOfProjectBean>() {
        @Override
        public SafeguardOfProjectBean createFromParcel(Parcel source) {
            return new SafeguardOfProjectBean(source);
        }

        @Override
        public SafeguardOfProjectBean[] newArray(int size) {
            return new SafeguardOfProjectBean[size];
        }
    };
}
