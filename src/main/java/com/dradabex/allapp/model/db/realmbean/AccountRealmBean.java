/*
 * Persists the device's single account record in Realm: which server the app talks to (address,
 * port, display name), whether a login is active and its session string, two app-state flags, and
 * the logged-in user's profile with a list of region rows. Every member is a plain accessor pair,
 * and changes to a managed instance belong in a write transaction.
 */
package com.dradabex.allapp.model.db.realmbean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The account of this device (one row): the chosen server, the login session and the logged-in user's profile.
 */
public class AccountRealmBean extends RealmObject {
    /**
     * Primary key: saving a second instance with the same key through copyToRealm fails, while
     * copyToRealmOrUpdate overwrites the stored row.
     */
    @PrimaryKey
    private int key;
    private boolean service;
    /**
     * Together with port this is the server address; a fresh instance has ip null and port 0 until
     * they are set.
     */
    private String ip;
    private int port;
    private String serverName;
    /**
     * False and null on a new instance, so a record that was never logged in reads as logged out
     * with no session.
     */
    private boolean logined;
    private String session;
    private boolean guided;
    private boolean systemResource;
    private String userId;
    private String userName;
    /**
     * The int codes from here on default to 0 when never set, so a stored 0 cannot be told apart
     * from an unset code.
     */
    private int roleCode;
    private int realNameStatusCode;
    private String name;
    private int genderCode;
    private String idNumber;
    private String phone;
    private int jobCode;
    private String portrait;
    /**
     * Null on an unmanaged instance until setGeos is called; on a managed one Realm supplies a
     * live list of linked GeoRealmBean rows.
     */
    private RealmList<GeoRealmBean> geos;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public boolean isService() {
        return service;
    }

    public void setService(boolean service) {
        this.service = service;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public boolean isLogined() {
        return logined;
    }

    public void setLogined(boolean logined) {
        this.logined = logined;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public boolean isGuided() {
        return guided;
    }

    public void setGuided(boolean guided) {
        this.guided = guided;
    }

    public boolean isSystemResource() {
        return systemResource;
    }

    public void setSystemResource(boolean systemResource) {
        this.systemResource = systemResource;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(int roleCode) {
        this.roleCode = roleCode;
    }

    public int getRealNameStatusCode() {
        return realNameStatusCode;
    }

    public void setRealNameStatusCode(int realNameStatusCode) {
        this.realNameStatusCode = realNameStatusCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(int genderCode) {
        this.genderCode = genderCode;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getJobCode() {
        return jobCode;
    }

    public void setJobCode(int jobCode) {
        this.jobCode = jobCode;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * On a managed record this is the live list, so adding or removing elements must happen inside
     * a write transaction.
     */
    public RealmList<GeoRealmBean> getGeos() {
        return geos;
    }

    public void setGeos(RealmList<GeoRealmBean> geos) {
        this.geos = geos;
    }
}
