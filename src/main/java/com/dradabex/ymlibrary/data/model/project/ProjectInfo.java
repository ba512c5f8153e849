/*
 * Holds one project as read from JSON by Gson, with read-only getters, and passes it between
 * Android components as a Parcelable whose whole content is a single JSON string. writeToParcel
 * serializes the object with Gson and CREATOR parses that string back, so any field Gson can map
 * travels without extra parcel code.
 */
package com.dradabex.ymlibrary.data.model.project;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A construction project: names and codes, its enterprise, region path, manager, dates, address and map areas.
 */
public class ProjectInfo implements Parcelable {
    /**
     * Gson reads this from either "_id" or "id" but writes it as "_id", which the parcel round
     * trip then reads back.
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String name;
    private String code;
    private String idPath;
    private String projectIdPath;
    /**
     * Same rule as the id: read from "enterprise" or "enterpriseId", written as "enterprise".
     */
    @SerializedName(value = "enterprise", alternate = "enterpriseId")
    private String enterpriseId;
    private String entName;
    private String entCode;
    private List<String> ents;
    /**
     * Kept as the server's text; nothing here parses these dates.
     */
    private String startTime;
    private String endTime;
    private String address;
    private ManagerBean manager;
    private BMapBean bMap;
    private List<GisAreaBean> gisAreas;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getIdPath() {
        return idPath;
    }

    public String getProjectIdPath() {
        return projectIdPath;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEntName() {
        return entName;
    }

    public String getEntCode() {
        return entCode;
    }

    public List<String> getEnts() {
        return ents;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress() {
        return address;
    }

    public ManagerBean getManager() {
        return manager;
    }

    public List<GisAreaBean> getGisAreas() {
        return gisAreas;
    }

    public BMapBean getBMap() {
        return bMap;
    }

    public static class ManagerBean {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class BMapBean {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    /**
     * Boxed coordinates: a point with no lat or lng gives null here, where BMapBean would give
     * 0.0, so callers must check before unboxing.
     */
    public static class GisAreaBean {
        private Double lat;
        private Double lng;

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Travels between screens (the "projectInfo" route extra) as its own JSON, so the nested manager,
     * map and area beans come along without parcel code of their own.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh Gson per call; null fields are left out of the JSON and so come back null after
        // the round trip.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ProjectInfo> CREATOR = new Creator<ProjectInfo>() {
        @Override
        public ProjectInfo createFromParcel(Parcel source) {
            // Reads exactly the one string writeToParcel wrote, so both must change together if
            // more is ever written.
            return new Gson().fromJson(source.readString(), ProjectInfo.class);
        }

        @Override
        public ProjectInfo[] newArray(int size) {
            return new ProjectInfo[size];
        }
    };
}
