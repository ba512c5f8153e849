/*
 * Gson maps the login reply onto these fields by name: a token, plus a nested user whose profile
 * holds the personal details. Values are only read through getters, and nothing here changes them
 * after parsing.
 */
package com.dradabex.ymlibrary.data.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * The login and keep-alive reply: the session token and the logged-in user.
 */
public class AccountInfo {
    /**
     * The JSON key token fills mtoken, so getMtoken returns the session token whatever the field
     * is called.
     */
    @SerializedName("token")
    private String mtoken;
    private UserBean user;

    public String getMtoken() {
        return mtoken;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        /**
         * The id is accepted under either _id or id.
         */
        @SerializedName(value = "_id", alternate = "id")
        private String id;
        private String username;
        /**
         * role and realNameStatus are ints, so a key missing from the JSON reads as 0 rather than
         * null.
         */
        private int role;
        private int realNameStatus;
        /**
         * The profile is null when the reply has no profile object, so callers must check before
         * reading name or idNumber.
         */
        private ProfileBean profile;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public int getRole() {
            return role;
        }

        public int getRealNameStatus() {
            return realNameStatus;
        }

        public ProfileBean getProfile() {
            return profile;
        }
    }

    public static class ProfileBean {
        private String name;
        /**
         * gender and job also default to 0 when absent.
         */
        private int gender;
        private String idNumber;
        private String phone;
        private int job;
        private String avatar;

        public String getName() {
            return name;
        }

        public int getGender() {
            return gender;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getPhone() {
            return phone;
        }

        public int getJob() {
            return job;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
