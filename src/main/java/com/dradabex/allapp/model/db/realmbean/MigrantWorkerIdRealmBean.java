package com.dradabex.allapp.model.db.realmbean;

import io.realm.RealmObject;

/**
 * One entry of the server's code table (农民工身份): a numeric code and its name.
 */
public class MigrantWorkerIdRealmBean extends RealmObject {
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
