/*
 * Employment contract record that Gson fills from JSON and that travels between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor handle the same eleven fields in the
 * same order, so a field added to one must go at the same position in the other. Numeric fields
 * are boxed Numbers written with writeSerializable, which keeps null and the exact numeric
 * subclass.
 */
package com.dradabex.ymlibrary.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Contract implements Parcelable {

    /**
     * Accepts either _id or id as the JSON key.
     */
    @SerializedName(value = "_id", alternate = {"id"})
    public String id;
    public String projectCode;
    public String name;
    public String idNumber;
    public String contractNo;
    /**
     * The default 0 is what ContractPeriodType.getByCode resolves to GDQXHT.
     */
    public Number periodType = 0;//0: 固定期限合同 1：以完成一定工作为期限的合同
    public Number contractHandleTime = 0L;
    public Number contractExpireTime = 0L;
    /**
     * Matches ContractUnit.OTHER, which getByCode also returns for null or unknown codes.
     */
    public Number unit = -1;//-1:其他
    public Number unitPrice = 0;
    public String contractFile;

    public Contract() {
    }

    protected Contract(Parcel in) {
        id = in.readString();
        projectCode = in.readString();
        name = in.readString();
        idNumber = in.readString();
        contractNo = in.readString();
        periodType = (Number) in.readSerializable();
        contractHandleTime = (Number) in.readSerializable();
        contractExpireTime = (Number) in.readSerializable();
        unit = (Number) in.readSerializable();
        unitPrice = (Number) in.readSerializable();
        contractFile = in.readString();
    }

    public static final Creator<Contract> CREATOR = new Creator<Contract>() {
        @Override
        public Contract createFromParcel(Parcel in) {
            return new Contract(in);
        }

        @Override
        public Contract[] newArray(int size) {
            return new Contract[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(projectCode);
        dest.writeString(name);
        dest.writeString(idNumber);
        dest.writeString(contractNo);
        dest.writeSerializable(periodType);
        dest.writeSerializable(contractHandleTime);
        dest.writeSerializable(contractExpireTime);
        dest.writeSerializable(unit);
        dest.writeSerializable(unitPrice);
        dest.writeString(contractFile);
    }
}
