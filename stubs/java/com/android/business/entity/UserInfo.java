// Stand-in for the Dahua DSS SDK's UserInfo (com.android.business.entity): the logged-in user.
package com.android.business.entity;

public class UserInfo {
    private final String userName;

    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
