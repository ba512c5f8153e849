// Stand-in for the Quanetia ID card module's IDCardInfo
// (com.quanetia.android.biometric.module.idcard.meta): a read ID card (birth "yyyy年MM月dd日",
// validity "yyyy.MM.dd-yyyy.MM.dd", the photo as the card's compressed image, see WLTService).
package com.quanetia.android.biometric.module.idcard.meta;

public class IDCardInfo {
    private String name;
    private String sex;
    private String nation;
    private String birth;
    private String address;
    private String id;
    private String depart;
    private String validityTime;
    private byte[] photo = new byte[0];

    public IDCardInfo() {
    }

    public IDCardInfo(String name, String sex, String nation, String birth, String address, String id, String depart,
                      String validityTime, byte[] photo) {
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.depart = depart;
        this.validityTime = validityTime;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getBirth() {
        return birth;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getDepart() {
        return depart;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public byte[] getPhoto() {
        return photo;
    }

    public int getPhotolength() {
        return photo == null ? 0 : photo.length;
    }
}
