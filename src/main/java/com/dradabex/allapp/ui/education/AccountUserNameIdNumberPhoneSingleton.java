/*
 * Holds one process-wide account record in public fields: user id, name, id number, phone and a
 * session string. The record is created lazily on the first getInstance call. It can also be
 * written to and read from a Parcel, and reading builds a separate object through CREATOR rather
 * than returning the shared instance.
 */
package com.dradabex.allapp.ui.education;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AccountUserNameIdNumberPhoneSingleton implements Parcelable, Serializable {
    private static AccountUserNameIdNumberPhoneSingleton instance;

    /**
     * The instance is created on the first call and reused afterwards. Its fields stay null until
     * callers assign them.
     */
    public static AccountUserNameIdNumberPhoneSingleton getInstance() {
        if (instance == null) {
            instance = new AccountUserNameIdNumberPhoneSingleton();
        }
        return instance;
    }

    private AccountUserNameIdNumberPhoneSingleton() {

    }

    public String userId;
    public String name;
    public String idNumber;
    public String phone;
    public String session;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor, because Parcel
        // values are read back by position.
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.idNumber);
        dest.writeString(this.phone);
    }

    protected AccountUserNameIdNumberPhoneSingleton(Parcel in) {
        this.userId = in.readString();
        this.name = in.readString();
        this.idNumber = in.readString();
        this.phone = in.readString();
    }

    public static final Creator<AccountUserNameIdNumberPhoneSingleton> CREATOR = new Creator<AccountUserNameIdNumberPhoneSingleton>() {
        @Override
        public AccountUserNameIdNumberPhoneSingleton createFromParcel(Parcel source) {
            return new AccountUserNameIdNumberPhoneSingleton(source);
        }

        @Override
        public AccountUserNameIdNumberPhoneSingleton[] newArray(int size) {
            return new AccountUserNameIdNumberPhoneSingleton[size];
        }
    };
}
