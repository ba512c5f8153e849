/*
 * Pairs a user id with its list of GeoPathBean. The list is stored and returned exactly as given,
 * not copied.
 */
package com.dradabex.allapp.model.bean;

import com.dradabex.ymlibrary.data.model.account.GeoPathBean;

import java.util.List;

/**
 * The regions (geo paths) an account supervises, by the account's user id.
 */
public class UserGeoPathBean {
    private String id;
    private List<GeoPathBean> geoPaths;

    /**
     * Leaves both the id and the list null until the setters are called.
     */
    public UserGeoPathBean() {
    }

    public UserGeoPathBean(String id, List<GeoPathBean> geoPaths) {
        this.id = id;
        this.geoPaths = geoPaths;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns null on an instance built with the empty constructor whose list was never set.
     */
    public List<GeoPathBean> getGeoPaths() {
        return geoPaths;
    }

    public void setGeoPaths(List<GeoPathBean> geoPaths) {
        this.geoPaths = geoPaths;
    }
}
