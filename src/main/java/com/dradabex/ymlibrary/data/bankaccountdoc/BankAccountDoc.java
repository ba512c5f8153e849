/*
 * Holds one bank account business document, covering the project, the employing company's account,
 * the paying company's account and a worker's identity, as filled by Gson and passed between
 * Android components. It implements both Serializable and Parcelable. The Parcel path writes and
 * reads 28 fields, and writeToParcel and the Parcel constructor must keep them in exactly the same
 * order. A Parcel is read back by position, so one shifted field misreads every field after it.
 */
package com.dradabex.ymlibrary.data.bankaccountdoc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankAccountDoc implements Serializable, Parcelable {
    /**
     * Gson accepts either _id or id as the JSON key.
     */
    @SerializedName(value = "_id", alternate = {"id"})
    public String id;
    public String seqNo;

    public String project;
    /**
     * Has no default, so it stays null when absent from the JSON; if passed to DOC_TYPE.getByCode,
     * null maps to GzzhxxSq.
     */
    public Number type;
    public Number time;
    public String approver;
    public String projectName;//项目名称
    public String projectCode;//项目编码
    public String corpName;//企业名称
    public String organizationCode;//社会统一代码
    /**
     * Also null when absent; DOC_STATUS_NAME.getByCode maps null or an unknown value to INIT.
     */
    public Number status;
    public String des;

    public Number bankKey;//银行类型
    public String bankName; //银行名称
    public String acctNo; //企业银行卡号
    public String acctName;//企业银行户名
    public String bankWd;//企业银行网点
    public String entCityAreaCode;//企业银行注册城市
    public String payCorpName;// 支付企业的名称
    public String payOrganizationCode;//付企业的社会统一代码
    public String payAcctNo; // 支付企业的银行卡号
    public String payAcctName;//	付账户的名称
    public Number payBalance;//	支付金额
    public String payBank;//	支付行的名称
    public String name;//	劳务人员的姓名
    public String idNumber;// 	劳务人员的身份证号码
    public Number idCardEndTime;//身份证过期时间
    public Number lastTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.seqNo);
        dest.writeString(this.project);
        // Number is not a Parcel primitive, so boxed values go through Java serialization; this
        // tolerates null and restores the same subclass, for example a Double stays a Double.
        dest.writeSerializable(this.type);
        dest.writeSerializable(this.time);
        dest.writeString(this.approver);
        dest.writeString(this.projectName);
        dest.writeString(this.projectCode);
        dest.writeString(this.corpName);
        dest.writeString(this.organizationCode);
        dest.writeSerializable(this.status);
        dest.writeString(this.des);
        dest.writeSerializable(this.bankKey);
        dest.writeString(this.bankName);
        dest.writeString(this.acctNo);
        dest.writeString(this.acctName);
        dest.writeString(this.bankWd);
        dest.writeString(this.entCityAreaCode);
        dest.writeString(this.payCorpName);
        dest.writeString(this.payOrganizationCode);
        dest.writeString(this.payAcctNo);
        dest.writeString(this.payAcctName);
        dest.writeSerializable(this.payBalance);
        dest.writeString(this.payBank);
        dest.writeString(this.name);
        dest.writeString(this.idNumber);
        dest.writeSerializable(this.idCardEndTime);
        dest.writeSerializable(this.lastTime);
    }

    public BankAccountDoc() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; the casts succeed because only Number
     * values were written into those slots.
     */
    protected BankAccountDoc(Parcel in) {
        this.id = in.readString();
        this.seqNo = in.readString();
        this.project = in.readString();
        this.type = (Number) in.readSerializable();
        this.time = (Number) in.readSerializable();
        this.approver = in.readString();

        this.projectName = in.readString();
        this.projectCode = in.readString();
        this.corpName = in.readString();
        this.organizationCode = in.readString();
        this.status = (Number) in.readSerializable();
        this.des = in.readString();
        this.bankKey = (Number) in.readSerializable();
        this.bankName = in.readString();
        this.acctNo = in.readString();
        this.acctName = in.readString();
        this.bankWd = in.readString();
        this.entCityAreaCode = in.readString();
        this.payCorpName = in.readString();
        this.payOrganizationCode = in.readString();
        this.payAcctNo = in.readString();
        this.payAcctName = in.readString();
        this.payBalance = (Number) in.readSerializable();
        this.payBank = in.readString();

        this.name = in.readString();
        this.idNumber = in.readString();
        this.idCardEndTime = (Number) in.readSerializable();
        this.lastTime = (Number) in.readSerializable();
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field by name to rebuild
     * instances.
     */
    public static final Parcelable.Creator<BankAccountDoc> CREATOR = new Parcelable.Creator<BankAccountDoc>() {
        @Override
        public BankAccountDoc createFromParcel(Parcel source) {
            return new BankAccountDoc(source);
        }

        @Override
        public BankAccountDoc[] newArray(int size) {
            return new BankAccountDoc[size];
        }
    };
}
