/*
 * Holds extra personal details for a user: contact fields, current address, place of origin,
 * education, degree, marital and household status, worker id, speciality and training figures.
 * Codes are stored as Number, so they stay null when unset. The exceptions are education and
 * degree, which start at the OTHER code of Academic and Degree. getFrom copies part of these
 * fields from a UserRealInfo and returns null for a null input.
 */
package com.dradabex.allapp.ui.enterUser.domain;

import com.dradabex.ymlibrary.data.model.common.user.Academic;
import com.dradabex.ymlibrary.data.model.common.user.Degree;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;

public class ExtraRealInfoBean {
    private String phone;
    private String email;
    private String nowAddress;      // 现居住地
    /**
     * birthPlace holds a numeric code and birthPlaceStr a display name. getFrom fills only the
     * name, so birthPlace stays null on beans it builds.
     */
    private Number birthPlace;      // 籍贯
    private String birthPlaceStr;
    /**
     * This default holds only for beans built directly. getFrom overwrites it with whatever the
     * source returns, which may be null.
     */
    private Number education = Academic.OTHER.getCode();// 学历
    private Number maritalStatus;   // 婚姻
    private Number householdType;   // 户籍
    /**
     * getFrom does not copy degree, unlike education, so a bean from getFrom keeps this OTHER
     * default.
     */
    private Number degree = Degree.OTHER.getCode();// 学位
    private Number migrantWorkerId; // 农民工Id
    private String speciality;      // 专业
    private Number trainTime;
    private Number preJobTrainingTime; //岗前培训天数
    private String trainAddr; //岗前培训地址


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Number getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(Number householdType) {
        this.householdType = householdType;
    }

    public Number getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(Number maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public Number getMigrantWorkerId() {
        return migrantWorkerId;
    }

    public void setMigrantWorkerId(Number migrantWorkerId) {
        this.migrantWorkerId = migrantWorkerId;
    }

    public String getNowAddress() {
        return nowAddress;
    }

    public void setNowAddress(String nowAddress) {
        this.nowAddress = nowAddress;
    }

    public Number getEducation() {
        return education;
    }

    public void setEducation(Number education) {
        this.education = education;
    }

    public Number getPreJobTrainingTime() {
        return preJobTrainingTime;
    }

    public void setPreJobTrainingTime(Number preJobTrainingTime) {
        this.preJobTrainingTime = preJobTrainingTime;
    }

    public Number getTrainTime() {
        return trainTime;
    }

    public void setTrainTime(Number trainTime) {
        this.trainTime = trainTime;
    }

    public String getTrainAddr() {
        return trainAddr;
    }

    public void setTrainAddr(String trainAddr) {
        this.trainAddr = trainAddr;
    }

    public Number getDegree() {
        return degree;
    }

    public void setDegree(Number degree) {
        this.degree = degree;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public Number getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(Number birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getBirthPlaceStr() {
        return birthPlaceStr;
    }

    public void setBirthPlaceStr(String birthPlaceStr) {
        this.birthPlaceStr = birthPlaceStr;
    }

    /**
     * Builds a new bean field by field and assigns each source value as returned. nowAddress,
     * birthPlace, degree and speciality are not copied: the first three keep their defaults and
     * speciality stays null.
     */
    public static ExtraRealInfoBean getFrom(UserRealInfo realInfo) {
        if (realInfo == null) {
            return null;
        }

        ExtraRealInfoBean extraRealInfoBean = new ExtraRealInfoBean();

        extraRealInfoBean.setPhone( realInfo.getPhone() );
        extraRealInfoBean.setEmail( realInfo.getEmail() );
        extraRealInfoBean.setBirthPlaceStr( realInfo.getBirthPlaceName() );
        extraRealInfoBean.setHouseholdType( realInfo.getHouseholdType() );
        extraRealInfoBean.setMaritalStatus( realInfo.getMaritalStatus() );
        extraRealInfoBean.setMigrantWorkerId( realInfo.getMigrantWorkerId() );
        extraRealInfoBean.setEducation( realInfo.getEducation() );
        extraRealInfoBean.setPreJobTrainingTime( realInfo.getPreJobTrainingTime() );
        extraRealInfoBean.setTrainTime( realInfo.getTrainTime() );
        extraRealInfoBean.setTrainAddr( realInfo.getTrainAddr() );

        return extraRealInfoBean;
    }
}
