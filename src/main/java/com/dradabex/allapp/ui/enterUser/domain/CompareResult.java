/*
 * Holds an image URL and a float score and carries them through Android Parcels. writeToParcel
 * writes url then score, and the Parcel constructor reads them back in that same order. The two
 * orders must stay matched if fields are added.
 */
package com.dradabex.allapp.ui.enterUser.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class CompareResult implements Parcelable {
    private String url;
    private float score;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }


    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeFloat(this.score);
    }

    public CompareResult() {
    }

    protected CompareResult(Parcel in) {
        this.url = in.readString();
        this.score = in.readFloat();
    }

    /**
     * CREATOR is the static field Android uses to rebuild instances from a Parcel and to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<CompareResult> CREATOR = new Parcelable.Creator<CompareResult>() {
        @Override
        public CompareResult createFromParcel(Parcel source) {
            return new CompareResult(source);
        }

        @Override
        public CompareResult[] newArray(int size) {
            return new CompareResult[size];
        }
    };
}
