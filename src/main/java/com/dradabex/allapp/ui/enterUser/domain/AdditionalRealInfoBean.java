/*
 * Keeps the extra real-name fields as nullable values, with plain getters and setters and no
 * checks. Yes/no fields such as isJoined and hasBadMedicalHistory are Number rather than boolean,
 * so "not set" stays distinct from either answer.
 */
package com.dradabex.allapp.ui.enterUser.domain;

/**
 * Further real-name details of a worker: politics, party joining, medical history, emergency contact, first work date. Dates are epoch milliseconds.
 */
public class AdditionalRealInfoBean {
    /**
     * Boxed Number fields start as null, so an unset value can be told apart from zero. Readers
     * choose the primitive they need through intValue or longValue.
     */
    private Number politicsType;    // 政治面貌
    private Number isJoined;    // 是否加入工会
    private Number joinedTime;    // 加入工会时间
    private Number hasBadMedicalHistory;    // 有无重大病史
    /**
     * The contact name and phone are free strings, with no format check here.
     */
    private String urgentContractName;    // 紧急联系人
    private String urgentContractCellPhone;    // 紧急联系电话
    private Number workDate;    // 开始工作日期

    public Number getPoliticsType() {
        return politicsType;
    }

    public void setPoliticsType(Number politicsType) {
        this.politicsType = politicsType;
    }

    public Number getIsJoined() {
        return isJoined;
    }

    public void setIsJoined(Number isJoined) {
        this.isJoined = isJoined;
    }

    public Number getJoinedTime() {
        return joinedTime;
    }

    public void setJoinedTime(Number joinedTime) {
        this.joinedTime = joinedTime;
    }

    public Number getHasBadMedicalHistory() {
        return hasBadMedicalHistory;
    }

    public void setHasBadMedicalHistory(Number hasBadMedicalHistory) {
        this.hasBadMedicalHistory = hasBadMedicalHistory;
    }

    public String getUrgentContractName() {
        return urgentContractName;
    }

    public void setUrgentContractName(String urgentContractName) {
        this.urgentContractName = urgentContractName;
    }

    public String getUrgentContractCellPhone() {
        return urgentContractCellPhone;
    }

    public void setUrgentContractCellPhone(String urgentContractCellPhone) {
        this.urgentContractCellPhone = urgentContractCellPhone;
    }

    public Number getWorkDate() {
        return workDate;
    }

    public void setWorkDate(Number workDate) {
        this.workDate = workDate;
    }
}
