/*
 * Holds one operator's branding strings as a Realm row: ten text fields with matching getters and
 * setters and no logic. Having no primary key, saving another instance adds a further row rather
 * than replacing the existing one.
 */
package com.dradabex.allapp.model.db.realmbean;

import io.realm.RealmObject;

/**
 * Branding of the server's operator (第三方OEM资源): logos, pictures, titles and slogan.
 */
public class OemRealmBean extends RealmObject {
    /**
     * Every field starts null on a new instance and nothing here fills in defaults, so readers
     * must handle null for any of them.
     */
    private String govLoginLogo;
    private String logo;
    private String oem70Pic;
    private String oemCompany;
    private String oemLogoName;
    private String oemLogoSubName;
    private String oemPic;
    private String oemTitle;
    private String oemSubTitle;
    private String slogan;

    /**
     * On a managed instance read through these getters, since Realm serves the stored values
     * through its generated accessors.
     */
    public String getGovLoginLogo() {
        return govLoginLogo;
    }

    public void setGovLoginLogo(String govLoginLogo) {
        this.govLoginLogo = govLoginLogo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOem70Pic() {
        return oem70Pic;
    }

    public void setOem70Pic(String oem70Pic) {
        this.oem70Pic = oem70Pic;
    }

    public String getOemCompany() {
        return oemCompany;
    }

    public void setOemCompany(String oemCompany) {
        this.oemCompany = oemCompany;
    }

    public String getOemLogoName() {
        return oemLogoName;
    }

    public void setOemLogoName(String oemLogoName) {
        this.oemLogoName = oemLogoName;
    }

    public String getOemLogoSubName() {
        return oemLogoSubName;
    }

    public void setOemLogoSubName(String oemLogoSubName) {
        this.oemLogoSubName = oemLogoSubName;
    }

    public String getOemPic() {
        return oemPic;
    }

    public void setOemPic(String oemPic) {
        this.oemPic = oemPic;
    }

    public String getOemTitle() {
        return oemTitle;
    }

    public void setOemTitle(String oemTitle) {
        this.oemTitle = oemTitle;
    }

    public String getOemSubTitle() {
        return oemSubTitle;
    }

    public void setOemSubTitle(String oemSubTitle) {
        this.oemSubTitle = oemSubTitle;
    }

    public String getSlogan() {
        return slogan;
    }

    /**
     * As with the other setters, calling this on a managed instance outside a write transaction
     * throws.
     */
    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
