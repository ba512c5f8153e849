/*
 * Parcelable model of one pay-card record that Gson fills from JSON and that exposes part of its
 * fields through IUserPayCard. Amounts, status, bank key and pay time are held as Number so JSON
 * numbers of any kind fit, and they travel through a Parcel as Serializable objects. writeToParcel
 * and the Parcel constructor must write and read fields in exactly the same order, since a Parcel
 * carries no field names.
 */
package com.dradabex.ymlibrary.data.model.userPayCard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dradabex.ymlibrary.data.domain.IUserPayCard;
import com.dradabex.ymlibrary.data.model.common.pay.PayState;

public class UserPayCard implements Parcelable, IUserPayCard {
    public String userPay;
    public String groupPay;
    public String userBankCard;
    /**
     * Gson reads the id from either the "_id" or the "id" key and writes it back under "_id".
     */
    @SerializedName(value = "_id", alternate = "id")
    public String id;
    /**
     * Defaults are boxed by literal type: paid and payable start as Float 0, payedTime as Long 0
     * and bankKey as Integer 999, so a card built through the no-arg constructor whose JSON lacks
     * these keys still holds non-null values.
     */
    public Number paid = 0f;
    public Number payable = 0f;
    public Number status;

    public String name;
    public String cardNo;
    public String bankName;
    public String bankNo;
    public String phone;
    public Number bankKey = 999;
    public String cardIdNumber;
    public String payedBankNo;
    public String payedBankName;
    public Number payedTime = 0L;
    public String payDes;
    public String attachments;

    public UserPayCard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format; a new field must be added at the same
        // position in UserPayCard(Parcel).
        dest.writeString(this.userPay);
        dest.writeString(this.groupPay);
        dest.writeString(this.userBankCard);
        dest.writeString(this.id);
        // Number values go through writeSerializable so the concrete boxed class, such as Float,
        // Long or Integer, is restored on read.
        dest.writeSerializable(this.paid);
        dest.writeSerializable(this.payable);
        dest.writeSerializable(this.status);
        dest.writeString(this.name);
        dest.writeString(this.cardNo);
        dest.writeString(this.bankName);
        dest.writeString(this.bankNo);
        dest.writeString(this.phone);
        dest.writeSerializable(this.bankKey);
        dest.writeString(this.cardIdNumber);
        dest.writeString(this.payedBankNo);
        dest.writeString(this.payedBankName);
        dest.writeSerializable(this.payedTime);
        dest.writeString(this.payDes);
        dest.writeString(this.attachments);
    }

    protected UserPayCard(Parcel in) {
        this.userPay = in.readString();
        this.groupPay = in.readString();
        this.userBankCard = in.readString();
        this.id = in.readString();
        // Each cast back to Number matches a writeSerializable call above; reading out of order
        // would put values into the wrong fields or fail the cast.
        this.paid = (Number) in.readSerializable();
        this.payable = (Number) in.readSerializable();
        this.status = (Number) in.readSerializable();
        this.name = in.readString();
        this.cardNo = in.readString();
        this.bankName = in.readString();
        this.bankNo = in.readString();
        this.phone = in.readString();
        this.bankKey = (Number) in.readSerializable();
        this.cardIdNumber = in.readString();
        this.payedBankNo = in.readString();
        this.payedBankName = in.readString();
        this.payedTime = (Number) in.readSerializable();
        this.payDes = in.readString();
        this.attachments = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild UserPayCard instances
     * and arrays from a Parcel.
     */
    public static final Creator<UserPayCard> CREATOR = new Creator<UserPayCard>() {
        @Override
        public UserPayCard createFromParcel(Parcel source) {
            return new UserPayCard(source);
        }

        @Override
        public UserPayCard[] newArray(int size) {
            return new UserPayCard[size];
        }
    };

    @Override
    public String getUserPayCardId() {
        return id;
    }

    @Override
    public Number getPayable() {
        return payable;
    }

    @Override
    public Number getPaid() {
        return paid;
    }

    @Override
    public PayState getPayState() {
        // A card parsed without a status reads as unpaid, as an unknown code does.
        return status == null ? PayState.UNPAID : PayState.getPayStateByCode(status.intValue());
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * The id number comes from cardIdNumber, not from id.
     */
    @Override
    public String getIdNumber() {
        return cardIdNumber;
    }

    @Override
    public String getCardNo() {
        return cardNo;
    }

    @Override
    public int getBankKey() {
        // intValue truncates a fractional bankKey, e.g. a Double 3.7 parsed from JSON returns 3.
        return bankKey.intValue();
    }
}
