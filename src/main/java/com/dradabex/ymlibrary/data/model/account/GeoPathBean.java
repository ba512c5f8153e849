/*
 * GeoPathBean carries a place description that Gson fills in: province and city names, an id path
 * and a geo path with their display names, and optional map data in BMapBean. Several
 * SerializedName keys differ from the field names, so the JSON key "name" fills idPathName and
 * "namePath" fills geoPathName. getIdPath is the only accessor with logic, and it falls back to
 * the geo path when no id path is present.
 */
package com.dradabex.ymlibrary.data.model.account;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dradabex.ymlibrary.data.model.base.IdBean;

public class GeoPathBean extends IdBean {
    @SerializedName("pName")
    private String provinceName;
    @SerializedName("mName")
    private String cityName;
    @SerializedName("idPath")
    private String idPath;
    @SerializedName("name")
    private String idPathName;
    @SerializedName("geoPath")
    private String geoPath;
    @SerializedName("namePath")
    private String geoPathName;
    /**
     * This field has no annotation, so Gson matches it to the JSON key "bMap".
     */
    private BMapBean bMap;

    public GeoPathBean() {
    }

    /**
     * The parameter order differs from the field order: the two path pairs come first, and the
     * province and city names come last.
     */
    public GeoPathBean(String idPath, String idPathName, String geoPath, String geoPathName, String provinceName, String cityName) {
        this.idPath = idPath;
        this.idPathName = idPathName;
        this.geoPath = geoPath;
        this.geoPathName = geoPathName;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getIdPath() {
        // TextUtils.isEmpty counts both null and "" as missing, so an empty idPath returns
        // geoPath, which may itself be null.
        if (TextUtils.isEmpty(idPath)) {
            return geoPath;
        }
        return idPath;
    }

    public void setIdPath(String idPath) {
        this.idPath = idPath;
    }

    public String getIdPathName() {
        return idPathName;
    }

    public void setIdPathName(String idPathName) {
        this.idPathName = idPathName;
    }

    public String getGeoPath() {
        return geoPath;
    }

    public void setGeoPath(String geoPath) {
        this.geoPath = geoPath;
    }

    public String getGeoPathName() {
        return geoPathName;
    }

    public void setGeoPathName(String geoPathName) {
        this.geoPathName = geoPathName;
    }

    public BMapBean getbMap() {
        return bMap;
    }

    public void setbMap(BMapBean bMap) {
        this.bMap = bMap;
    }

    @Override
    public String toString() {
        // Only geoPath and geoPathName appear in the text; ids, names and map data are left out.
        return "GeoPathBean{" +
                "geoPath='" + geoPath + '\'' +
                ", geoPathName='" + geoPathName + '\'' +
                '}';
    }

    /**
     * Holds a map level and a latitude and longitude pair; any value that is never set stays 0.
     */
    public static class BMapBean {
        private int level;
        private double lat;
        private double lng;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
