// Stand-in for the SR card reader SDK's IdentityCardZ (com.renletro.icardreader.model): an ID card
// as the reader reads it (dates yyyyMMdd).
package com.renletro.icardreader.model;

public class IdentityCardZ {
    public String name;
    public String sex;
    public String ethnicity;
    public String birth;
    public String address;
    public String cardNo;
    public String authority;
    public String issuanceDate;
    public String expiryDate;
    public String periodStart;
    public String periodEnd;
    public byte[] avatar;
}
