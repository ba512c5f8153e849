package com.dradabex.allapp.model.db.realmbean;

import io.realm.RealmObject;

/**
 * A region id of the logged-in account.
 */
public class GeoRealmBean extends RealmObject {
    private String geo;

    public String getGeo() {
        return geo;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }
}
