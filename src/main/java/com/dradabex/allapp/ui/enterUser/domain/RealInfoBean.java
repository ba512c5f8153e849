package com.dradabex.allapp.ui.enterUser.domain;

/**
 * The real-name record sent to the server (createUpdateUserRealInfo); Gson turns the fields set
 * into the request's parameters and leaves the null ones out.
 */
public class RealInfoBean {
    public String headPhoto;
    public String idCardPhotoFacede;
    public String idCardPhotoback;
    public String name;
    public Number gender;
    public String birthday;
    public String idCardNum;
    public String nation;
    public String addr;
    public String issueAgency;
    public String validityBeginTime;
    public String validityEndTime;
    public String phoneNum;
    public String email;
    public String birthPlace;
    public String birthPlaceName;
    public Number householdType;
    public Number maritalStatus;
    public Number migrantWorkerId;
    public Number education;
    public Number preJobTrainingTime;
    public String trainTime;
    public String trainAddr;
    public Number eduDegree;
    public String specialty;
}
