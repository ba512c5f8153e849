/*
 * Holds a worker's real-name profile: identity (name, ID number, gender, birthday, age,
 * birthplace), contact details, head photo and both ID-card photos. It also keeps household,
 * marital, migrant-worker and education codes, plus training data. Fields are exposed through
 * getters, and name is also public. Code fields use Number so that "not filled in" stays null
 * rather than 0.
 */
package com.dradabex.ymlibrary.data.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * A worker's real-name profile, read from the ID card and completed by hand.
 */
public class UserRealInfo {
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String userId;
    /**
     * Public as well as having a getter, so callers may read or write it directly.
     */
    public String name;
    private String idNumber;
    private int gender;
    private String phone;
    private String headPhoto;
    /**
     * The two ID-card photos are separate fields for the two sides of the card. Each is null when
     * that side is absent.
     */
    private String idCardPhotoFacede;
    private String idCardPhotoback;
    /**
     * birthday and age are both read from the input, and neither is computed from the other here.
     * If only one is sent, the other is 0.
     */
    private long birthday;
    private int age;
    private String email;
    private String birthPlaceName;
    /**
     * These codes and training values are Numbers, so an unset value is null, not 0. Null-check
     * before calling intValue() or longValue().
     */
    private Number householdType;
    private Number maritalStatus;
    private Number migrantWorkerId;
    private Number education;
    private Number preJobTrainingTime;
    private Number trainTime;
    private String trainAddr;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getIdCardPhotoFacede() {
        return idCardPhotoFacede;
    }

    public String getIdCardPhotoback() {
        return idCardPhotoback;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getAge() {
        return age;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthPlaceName() {
        return birthPlaceName;
    }

    public Number getHouseholdType() {
        return householdType;
    }

    public Number getMaritalStatus() {
        return maritalStatus;
    }

    public Number getMigrantWorkerId() {
        return migrantWorkerId;
    }

    public Number getEducation() {
        return education;
    }

    public Number getPreJobTrainingTime() {
        return preJobTrainingTime;
    }

    public Number getTrainTime() {
        return trainTime;
    }

    public String getTrainAddr() {
        return trainAddr;
    }
}
