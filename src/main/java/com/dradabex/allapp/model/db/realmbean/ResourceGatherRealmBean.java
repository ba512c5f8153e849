/*
 * Stores one named resource table in Realm as a list of code and name rows, one record per table
 * name.
 */
package com.dradabex.allapp.model.db.realmbean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A resource table fetched from the server: its type name and its entries.
 */
public class ResourceGatherRealmBean extends RealmObject {
    /**
     * Primary key, so saving a table under an existing name with copyToRealmOrUpdate replaces it.
     */
    @PrimaryKey
    private String gatherName;
    /**
     * Linked ResourceTypeRealmBean rows; null on an unmanaged instance until set.
     */
    private RealmList<ResourceTypeRealmBean> typeRealmBeen;

    public String getGatherName() {
        return gatherName;
    }

    public void setGatherName(String gatherName) {
        this.gatherName = gatherName;
    }

    public RealmList<ResourceTypeRealmBean> getTypeRealmBeen() {
        return typeRealmBeen;
    }

    public void setTypeRealmBeen(RealmList<ResourceTypeRealmBean> typeRealmBeen) {
        this.typeRealmBeen = typeRealmBeen;
    }
}
