package com.dradabex.allapp.ui.enterUser.domain;

/**
 * The account form of the enrolment flow: the login account to create for a worker.
 */
public class AccountBean {
    private String idNumber;
    private String userName;    // 姓名
    private String accountName;    // 登录账号
    private String phone;

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
