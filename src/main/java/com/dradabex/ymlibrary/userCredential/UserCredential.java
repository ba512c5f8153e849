/*
 * Parcelable record of a person's name and id number, type and level codes, certificate text
 * fields, three Number dates and a status, carried between Android components through a Parcel.
 * Int fields default to 0 and the dates are written as Serializable, so whatever boxed type they
 * hold comes back unchanged. writeToParcel and the Parcel constructor form one wire format and
 * must keep the same field order.
 */
package com.dradabex.ymlibrary.userCredential;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCredential implements Parcelable {
    public String name; // 冗余用户姓名
    public String idNumber; // 冗余用户身份证
    public int mainType; // 大类型
    public int subType; // 子类型（工种）
    public int levelType; // 等级
    public String certificationName; // 证书名称
    public String code; // 证书code
    public String confirmOrg; // 认证机构
    public int job; // 选择哪个职务
    public Number firstBeginDate; // 首次取证日期
    public Number validBeginDate; // 有效期开始日期
    public Number validEndDate; // 有效期结束日期
    public String grantOrg; // 发证机关
    public String workCorpName; // 公司名称
    public int status;

    public UserCredential() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.idNumber);
        // Ints are written as raw values, so a field left unset arrives as 0 on the other side.
        dest.writeInt(this.mainType);
        dest.writeInt(this.subType);
        dest.writeInt(this.levelType);
        dest.writeString(this.certificationName);
        dest.writeString(this.code);
        dest.writeString(this.confirmOrg);
        dest.writeInt(this.job);
        // writeSerializable keeps the concrete class of each date, e.g. a Long timestamp reads
        // back as a Long.
        dest.writeSerializable(this.firstBeginDate);
        dest.writeSerializable(this.validBeginDate);
        dest.writeSerializable(this.validEndDate);
        dest.writeString(this.grantOrg);
        dest.writeString(this.workCorpName);
        dest.writeInt(this.status);
    }

    /**
     * Reads must follow writeToParcel field for field; a mismatch shifts every later value.
     */
    protected UserCredential(Parcel in) {
        this.name = in.readString();
        this.idNumber = in.readString();
        this.mainType = in.readInt();
        this.subType = in.readInt();
        this.levelType = in.readInt();
        this.certificationName = in.readString();
        this.code = in.readString();
        this.confirmOrg = in.readString();
        this.job = in.readInt();
        this.firstBeginDate = (Number) in.readSerializable();
        this.validBeginDate = (Number) in.readSerializable();
        this.validEndDate = (Number) in.readSerializable();
        this.grantOrg = in.readString();
        this.workCorpName = in.readString();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds UserCredential instances and arrays from a Parcel through this static
     * CREATOR.
     */
    public static final Creator<UserCredential> CREATOR = new Creator<UserCredential>() {
        @Override
        public UserCredential createFromParcel(Parcel source) {
            return new UserCredential(source);
        }

        @Override
        public UserCredential[] newArray(int size) {
            return new UserCredential[size];
        }
    };
}
