/*
 * Realm-stored record of four contact strings. As a RealmObject it relies on the no-argument
 * constructor Java supplies here. On managed objects, Realm's proxy overrides these accessors, so
 * reads and writes must go through them rather than the fields.
 */
package com.dradabex.allapp.model.db.realmbean;

import io.realm.RealmObject;

/**
 * The operator's contact details (关于公司), from the system resources.
 */
public class AboutRealmBean extends RealmObject {
    /**
     * Every field may be null until set. None is marked as a primary key, so Realm does not merge
     * records that share any of these values.
     */
    private String address;
    private String homeSite;
    private String hotLine;
    private String tel;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHomeSite() {
        return homeSite;
    }

    public void setHomeSite(String homeSite) {
        this.homeSite = homeSite;
    }

    public String getHotLine() {
        return hotLine;
    }

    public void setHotLine(String hotLine) {
        this.hotLine = hotLine;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
