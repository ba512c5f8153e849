/*
 * Holds one special-device declaration read by Gson, with read-only getters: the project it
 * belongs to, the device and its certificate, the people operating and approving it, and
 * installation details. Every date here is kept as the server's string, so this class applies no
 * format or time zone.
 */
package com.dradabex.ymlibrary.data.model.device;

import com.google.gson.annotations.SerializedName;

/**
 * A declaration of a special device (tower crane) of a project.
 */
public class TZDeviceDeclare {
    /**
     * Read from "_id" or "id" by Gson.
     */
    @SerializedName(value = "_id", alternate = "id")
    private String id;
    private String projectCode;
    private String projectName;
    private String uuid;
    private String deviceName;
    private String declareCode;
    private String certificate;
    /**
     * Dates and the usage life stay plain strings; callers format or parse them themselves.
     */
    private String produceTime;
    private String usageLife;
    private String scrapTime;
    private String driver;
    private String signalman;
    private String approver;
    private String approveTime;
    private String installEnterprise;
    private String installName;
    private String installPhone;
    private String installTime;
    private String installCheckTime;
    /**
     * A Number, so Gson may hand back its own lazily parsed number type rather than an Integer;
     * compare codes through intValue(), and expect null when the key is absent.
     */
    private Number status;

    public String getId() {
        return id;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeclareCode() {
        return declareCode;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getProduceTime() {
        return produceTime;
    }

    public String getUsageLife() {
        return usageLife;
    }

    public String getScrapTime() {
        return scrapTime;
    }

    public String getDriver() {
        return driver;
    }

    public String getSignalman() {
        return signalman;
    }

    public String getApprover() {
        return approver;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public String getInstallEnterprise() {
        return installEnterprise;
    }

    public String getInstallName() {
        return installName;
    }

    public String getInstallPhone() {
        return installPhone;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getInstallCheckTime() {
        return installCheckTime;
    }

    public Number getStatus() {
        return status;
    }
}
