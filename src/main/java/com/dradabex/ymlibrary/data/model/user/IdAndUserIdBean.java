/*
 * Adds a userId to IdBean and keeps the result Parcelable. The parcel constructor and
 * writeToParcel both let IdBean handle its own fields first and then handle userId. CREATOR is
 * what Android uses to rebuild the object from a parcel.
 */
package com.dradabex.ymlibrary.data.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradabex.ymlibrary.data.model.base.IdBean;

/**
 * A record that belongs to a user: its own id and the user's id.
 */
public class IdAndUserIdBean extends IdBean {
    protected String userId;

    public IdAndUserIdBean() {
    }

    protected IdAndUserIdBean(Parcel in) {
        // Reads IdBean's data before userId, in the same order that writeToParcel writes it.
        // Reordering either side would assign strings to the wrong fields.
        super(in);
        this.userId = in.readString();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
    }

    /**
     * The Parcelable contract requires a public static CREATOR. createFromParcel delegates to the
     * protected parcel constructor.
     */
    public static final Parcelable.Creator<IdAndUserIdBean> CREATOR = new Parcelable.Creator<IdAndUserIdBean>() {
        @Override
        public IdAndUserIdBean createFromParcel(Parcel source) {
            return new IdAndUserIdBean(source);
        }

        @Override
        public IdAndUserIdBean[] newArray(int size) {
            return new IdAndUserIdBean[size];
        }
    };
}
