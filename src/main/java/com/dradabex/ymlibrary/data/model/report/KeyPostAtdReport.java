/*
 * Holds one report record of counts, rates, identifiers and three maps, and makes it passable
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel form a
 * matched pair. Each field is written and read in the same fixed order: primitives and strings
 * first, then the id path list, then the SGDW, JSDW and JLDW maps. The remaining methods derive
 * totals from that data: getAllPostCount sums map sizes, and getRealInCount sums three user
 * counts.
 */
package com.dradabex.ymlibrary.data.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradabex.ymlibrary.data.model.base.BaseItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyPostAtdReport extends BaseItem implements Parcelable {
    /**
     * Fields are declared in the same order they are parceled, which makes it easier to keep the
     * constructor and writeToParcel aligned when a field is added.
     */
    private String _id;
    private long day;
    private int JLDWInProjectCount;
    private int JLDWZJLGCSInProjectCount;
    private int SGDWInProjectCount;
    private int SGDWXMJLInProjectCount;
    private int allAtdCount;
    private int allJLDWAtdCount;
    private double allJLDWAtdRate;
    private double allJLDWEnterRate;
    private int allJLDWUserCount;
    private int allJSDWAtdCount;
    private double allJSDWAtdRate;
    private double allJSDWEnterRate;
    private int allJSDWUserCount;
    private double allRate;
    private int allSGDWAtdCount;
    private double allSGDWAtdRate;
    private double allSGDWEnterRate;
    private int allSGDWUserCount;
    private int allTotal;
    private int atdDevCount;
    private String code;
    private long createTime;
    private String entName;
    private String enterpriseId;
    private String jgzIdPath;
    private String jgzName;
    private String licenceCode;
    private int managerInProjectCount;
    private String name;
    private int progress;
    private String projectId;
    private int projectType;
    private double rate;
    private int selfJLDWZJLGCSEnterCount;
    private double selfJSDWAtdRate;
    private int selfManagerEnterCount;
    private int selfSGDWXMJLEnterCount;
    private int total;
    private int totalUserCount;
    private int userCount;
    private int hasAtdDev;
    private int trainCount;

    private List<String> idPaths;
    /**
     * getAllPostCount counts each map's entries rather than summing them; the values are boxed
     * Numbers.
     */
    private Map<String, Number> SGDW;
    private Map<String, Number> JSDW;
    private Map<String, Number> JLDW;

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Parcel stores no field
     * names, so a swapped or missing read shifts every later value and corrupts the object.
     */
    protected KeyPostAtdReport(Parcel in) {
        _id = in.readString();
        day = in.readLong();
        JLDWInProjectCount = in.readInt();
        JLDWZJLGCSInProjectCount = in.readInt();
        SGDWInProjectCount = in.readInt();
        SGDWXMJLInProjectCount = in.readInt();
        allAtdCount = in.readInt();
        allJLDWAtdCount = in.readInt();
        allJLDWAtdRate = in.readDouble();
        allJLDWEnterRate = in.readDouble();
        allJLDWUserCount = in.readInt();
        allJSDWAtdCount = in.readInt();
        allJSDWAtdRate = in.readDouble();
        allJSDWEnterRate = in.readDouble();
        allJSDWUserCount = in.readInt();
        allRate = in.readDouble();
        allSGDWAtdCount = in.readInt();
        allSGDWAtdRate = in.readDouble();
        allSGDWEnterRate = in.readDouble();
        allSGDWUserCount = in.readInt();
        allTotal = in.readInt();
        atdDevCount = in.readInt();
        code = in.readString();
        createTime = in.readLong();
        entName = in.readString();
        enterpriseId = in.readString();
        jgzIdPath = in.readString();
        jgzName = in.readString();
        licenceCode = in.readString();
        managerInProjectCount = in.readInt();
        name = in.readString();
        progress = in.readInt();
        projectId = in.readString();
        projectType = in.readInt();
        rate = in.readDouble();
        selfJLDWZJLGCSEnterCount = in.readInt();
        selfJSDWAtdRate = in.readDouble();
        selfManagerEnterCount = in.readInt();
        selfSGDWXMJLEnterCount = in.readInt();
        total = in.readInt();
        totalUserCount = in.readInt();
        userCount = in.readInt();
        hasAtdDev = in.readInt();
        trainCount = in.readInt();

        // Rebuilds the id path list as an ArrayList from the string list written by
        // writeStringList.
        idPaths = in.createStringArrayList();

        // readMap fills a map the caller supplies, so a new HashMap is created first, and the
        // class loader resolves the boxed Number values. After this constructor, all three maps
        // are therefore non-null.
        SGDW = new HashMap<>();
        in.readMap(SGDW, getClass().getClassLoader());
        JSDW = new HashMap<>();
        in.readMap(JSDW, getClass().getClassLoader());
        JLDW = new HashMap<>();
        in.readMap(JLDW, getClass().getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<KeyPostAtdReport> CREATOR = new Creator<KeyPostAtdReport>() {
        @Override
        public KeyPostAtdReport createFromParcel(Parcel in) {
            return new KeyPostAtdReport(in);
        }

        @Override
        public KeyPostAtdReport[] newArray(int size) {
            return new KeyPostAtdReport[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor reads against, and any change
     * must be mirrored there. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(_id);
        parcel.writeLong(day);
        parcel.writeInt(JLDWInProjectCount);
        parcel.writeInt(JLDWZJLGCSInProjectCount);
        parcel.writeInt(SGDWInProjectCount);
        parcel.writeInt(SGDWXMJLInProjectCount);
        parcel.writeInt(allAtdCount);
        parcel.writeInt(allJLDWAtdCount);
        parcel.writeDouble(allJLDWAtdRate);
        parcel.writeDouble(allJLDWEnterRate);
        parcel.writeInt(allJLDWUserCount);
        parcel.writeInt(allJSDWAtdCount);
        parcel.writeDouble(allJSDWAtdRate);
        parcel.writeDouble(allJSDWEnterRate);
        parcel.writeInt(allJSDWUserCount);
        parcel.writeDouble(allRate);
        parcel.writeInt(allSGDWAtdCount);
        parcel.writeDouble(allSGDWAtdRate);
        parcel.writeDouble(allSGDWEnterRate);
        parcel.writeInt(allSGDWUserCount);
        parcel.writeInt(allTotal);
        parcel.writeInt(atdDevCount);
        parcel.writeString(code);
        parcel.writeLong(createTime);
        parcel.writeString(entName);
        parcel.writeString(enterpriseId);
        parcel.writeString(jgzIdPath);
        parcel.writeString(jgzName);
        parcel.writeString(licenceCode);
        parcel.writeInt(managerInProjectCount);
        parcel.writeString(name);
        parcel.writeInt(progress);
        parcel.writeString(projectId);
        parcel.writeInt(projectType);
        parcel.writeDouble(rate);
        parcel.writeInt(selfJLDWZJLGCSEnterCount);
        parcel.writeDouble(selfJSDWAtdRate);
        parcel.writeInt(selfManagerEnterCount);
        parcel.writeInt(selfSGDWXMJLEnterCount);
        parcel.writeInt(total);
        parcel.writeInt(totalUserCount);
        parcel.writeInt(userCount);
        parcel.writeInt(hasAtdDev);
        parcel.writeInt(trainCount);

        // The list and maps go last, after all primitives and strings, matching the tail of the
        // constructor.
        parcel.writeStringList(idPaths);
        parcel.writeMap(SGDW);
        parcel.writeMap(JSDW);
        parcel.writeMap(JLDW);
    }

    public String getName(){
        return name;
    }

    public String getEntName(){
        return entName;
    }

    /**
     * Counts entries across the three maps and skips any that are null, which cannot happen after
     * the Parcel constructor. For example, JLDW with 2 keys, SGDW with 3 and JSDW null gives 5.
     */
    public int getAllPostCount(){
        int count = 0;
        if(JLDW != null)
            count += JLDW.size();
        if(SGDW != null)
            count += SGDW.size();
        if(JSDW != null)
            count += JSDW.size();
        return count;
    }

    /**
     * Adds the three user counts; for example 10 + 4 + 6 gives 20.
     */
    public int getRealInCount(){
        return allSGDWUserCount + allJSDWUserCount + allJLDWUserCount;
    }

    public String getProjectId(){
        return projectId;
    }

    /**
     * These getters return the live maps. Changes made by a caller also change this report and
     * what a later writeToParcel writes.
     */
    public Map<String, Number> getJSDW() {
        return JSDW;
    }

    public Map<String, Number> getJLDW() {
        return JLDW;
    }

    public Map<String, Number> getSGDW() {
        return SGDW;
    }
}
