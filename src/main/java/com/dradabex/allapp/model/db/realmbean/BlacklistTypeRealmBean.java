package com.dradabex.allapp.model.db.realmbean;

import io.realm.RealmObject;

/**
 * One entry of the server's code table (黑名单类型): a numeric code and its name.
 */
public class BlacklistTypeRealmBean extends RealmObject {
    private int code;
    private String codeName;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
}
