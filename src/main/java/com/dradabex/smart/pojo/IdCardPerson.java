package com.dradabex.smart.pojo;

/**
 * What an ID card reader read from a card. gender is 1 for male, 2 for female; nation is the
 * app's nation code (see IdCardUtils); dates are epoch milliseconds.
 */
public class IdCardPerson {
    public String name;
    public int gender;
    public String nation;
    public long birthday;
    public String address;
    public String cardNo;
    public byte[] photoBytes;
    public String signedDepartment;
    public long validityPeriodBegin;
    public long validityPeriodEnd;

    @Override
    public String toString() {
        return "IdCardPerson{name=" + name + ", gender=" + gender + ", nation=" + nation
                + ", birthday=" + birthday + ", address=" + address + ", cardNo=" + cardNo
                + ", photo=" + (photoBytes == null ? 0 : photoBytes.length) + " bytes"
                + ", signedDepartment=" + signedDepartment + ", validityPeriod=" + validityPeriodBegin
                + "-" + validityPeriodEnd + "}";
    }
}
