package com.dradabex.allapp.ui.enterUser.domain;

/**
 * An entry of the geo.json region list: a province has parent id 0, a city its province's id.
 */
public class GeoJsonBean {
    private int id;
    private int parentId;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
