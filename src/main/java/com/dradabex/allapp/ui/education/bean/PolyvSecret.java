/*
 * Holds account credentials and splits secretKey into a 16-character key (characters 0 to 15) and
 * a 16-character IV (characters 16 to 31). A secretKey too short for either part yields an empty
 * string instead of throwing.
 */
package com.dradabex.allapp.ui.education.bean;

import android.text.TextUtils;

public class PolyvSecret {

    public String username;
    public String secretKey;
    public String userid;
    public String encrypted;

    public String getVodKey() {
        return encrypted;
    }

    public String getDecodeKey() {
        if (TextUtils.isEmpty(secretKey)) {
            return "";
        }
        if (secretKey.length() < 16) {
            return "";
        }
        return secretKey.substring(0, 16);
    }

    public String getDecodeIv() {
        if (TextUtils.isEmpty(secretKey)) {
            return "";
        }
        if (secretKey.length() < 32) {
            return "";
        }
        return secretKey.substring(16, 32);
    }

}
