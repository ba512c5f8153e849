package com.dradabex.ymlibrary.data.model.ocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.dradabex.ymlibrary.data.model.common.user.Gender;
import com.dradabex.ymlibrary.data.model.common.user.Nation;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * The OCR service's reading of an ID card's front: errorcode 0 with errormsg "OK" on success, the
 * text fields as printed (sex and nation as words, birth as yyyy/M/d) and the card image in
 * Base64.
 */
public class IDCardBean implements Parcelable {
    private int errorcode;
    private String errormsg;
    private String name;
    private String sex;
    private String nation;
    private String birth;
    private String address;
    private String id;
    private String frontimage;

    public int getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getIdNumber() {
        return id;
    }

    public String getFrontimage() {
        return frontimage;
    }

    public int getGender() {
        return Gender.getByName(sex).getCode();
    }

    /**
     * The card prints the nation without 族 (汉, 回), while the table names carry it.
     */
    public int getNationCode() {
        String name = nation;
        if (name != null && !name.endsWith("族")) {
            name = name + "族";
        }
        return Nation.getByName(name).getCode();
    }

    /**
     * The birth date at local midnight, or 0 when it is missing or unreadable.
     */
    public long getBirthDayLong() {
        return TimeUtils.stringTimeToLong(birth, TimeUtils.SDFORC$YYYY$M$D);
    }

    /**
     * The card image decoded from frontimage, or null when there is none.
     */
    public Bitmap getmPhotoBitmap() {
        if (frontimage == null || frontimage.isEmpty()) {
            return null;
        }
        byte[] bytes = Base64.decode(frontimage, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public String toString() {
        return "IDCardBean{errorcode=" + errorcode + ", errormsg='" + errormsg + "', name='" + name + "'}";
    }

    public IDCardBean() {
    }

    protected IDCardBean(Parcel in) {
        this.errorcode = in.readInt();
        this.errormsg = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.nation = in.readString();
        this.birth = in.readString();
        this.address = in.readString();
        this.id = in.readString();
        this.frontimage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.errorcode);
        dest.writeString(this.errormsg);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.nation);
        dest.writeString(this.birth);
        dest.writeString(this.address);
        dest.writeString(this.id);
        dest.writeString(this.frontimage);
    }

    public static final Parcelable.Creator<IDCardBean> CREATOR = new Parcelable.Creator<IDCardBean>() {
        @Override
        public IDCardBean createFromParcel(Parcel source) {
            return new IDCardBean(source);
        }

        @Override
        public IDCardBean[] newArray(int size) {
            return new IDCardBean[size];
        }
    };
}
