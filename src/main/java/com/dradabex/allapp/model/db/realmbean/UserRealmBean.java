package com.dradabex.allapp.model.db.realmbean;

import com.dradabex.allapp.ui.enterUser.domain.ExtraRealInfoBean;
import com.dradabex.ymlibrary.data.model.user.UserInfo;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user as the app keeps it: the real-name profile when there is one (realStatus true), else
 * only the account's name.
 */
public class UserRealmBean extends RealmObject {
    @PrimaryKey
    private String userId;
    private boolean realStatus;
    private String name;
    private String idNumber;
    private String idCardFacePhoto;
    private String idCardBackPhoto;
    private long birthday;
    private int age;
    private int gender;
    private String phone;
    private String headPhoto;
    private float preJobTrainingTime;
    private String email;
    private String birthPlaceName;
    private Integer householdType;
    private Integer maritalStatus;
    private Integer migrantWorkerId;
    private Integer education;
    private Integer trainTime;
    private String trainAddr;

    public static UserRealmBean toUserRealmBean(UserRealInfo realInfo) {
        UserRealmBean bean = new UserRealmBean();
        bean.realStatus = true;
        bean.name = realInfo.getName();
        bean.idNumber = realInfo.getIdNumber();
        bean.idCardFacePhoto = realInfo.getIdCardPhotoFacede();
        bean.idCardBackPhoto = realInfo.getIdCardPhotoback();
        bean.birthday = realInfo.getBirthday();
        bean.age = realInfo.getAge();
        bean.gender = realInfo.getGender();
        bean.phone = realInfo.getPhone();
        bean.headPhoto = realInfo.getHeadPhoto();
        if (realInfo.getPreJobTrainingTime() != null) {
            bean.preJobTrainingTime = realInfo.getPreJobTrainingTime().floatValue();
        }
        bean.email = realInfo.getEmail();
        bean.birthPlaceName = realInfo.getBirthPlaceName();
        bean.householdType = toInteger(realInfo.getHouseholdType());
        bean.maritalStatus = toInteger(realInfo.getMaritalStatus());
        bean.migrantWorkerId = toInteger(realInfo.getMigrantWorkerId());
        bean.education = toInteger(realInfo.getEducation());
        bean.trainTime = toInteger(realInfo.getTrainTime());
        bean.trainAddr = realInfo.getTrainAddr();
        return bean;
    }

    public static UserRealmBean toUserRealmBean(UserInfo userInfo) {
        UserRealmBean bean = new UserRealmBean();
        bean.userId = userInfo.getId();
        bean.name = userInfo.getUserName();
        bean.idNumber = userInfo.getIdNumber();
        return bean;
    }

    private static Integer toInteger(Number number) {
        return number == null ? null : number.intValue();
    }

    /**
     * The worker's extra details (contact, household, education, training) for the real-name
     * screens.
     */
    public ExtraRealInfoBean toExtraRealInfoBean() {
        ExtraRealInfoBean bean = new ExtraRealInfoBean();
        bean.setPhone(phone);
        bean.setEmail(email);
        bean.setBirthPlaceStr(birthPlaceName);
        bean.setHouseholdType(householdType);
        bean.setMaritalStatus(maritalStatus);
        bean.setMigrantWorkerId(migrantWorkerId);
        if (education != null) {
            bean.setEducation(education);
        }
        bean.setPreJobTrainingTime(preJobTrainingTime);
        bean.setTrainTime(trainTime);
        bean.setTrainAddr(trainAddr);
        return bean;
    }

    public String getUserId() {
        return userId;
    }

    public UserRealmBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public boolean isRealStatus() {
        return realStatus;
    }

    public void setRealStatus(boolean realStatus) {
        this.realStatus = realStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdCardFacePhoto() {
        return idCardFacePhoto;
    }

    public void setIdCardFacePhoto(String idCardFacePhoto) {
        this.idCardFacePhoto = idCardFacePhoto;
    }

    public String getIdCardBackPhoto() {
        return idCardBackPhoto;
    }

    public void setIdCardBackPhoto(String idCardBackPhoto) {
        this.idCardBackPhoto = idCardBackPhoto;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public float getPreJobTrainingTime() {
        return preJobTrainingTime;
    }

    public void setPreJobTrainingTime(float preJobTrainingTime) {
        this.preJobTrainingTime = preJobTrainingTime;
    }
}
