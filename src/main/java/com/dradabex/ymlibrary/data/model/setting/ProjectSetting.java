/*
 * Holds one project's settings as public fields mapped for Gson under their own names, except id,
 * which comes from the _id key. Several int flags are read back as booleans through a
 * greater-than-zero test. Number fields may be null, so their readers must check, as isEFS does.
 * The nested CompareCertBean turns its text level into a float on demand.
 */
package com.dradabex.ymlibrary.data.model.setting;

import com.google.gson.annotations.SerializedName;

public class ProjectSetting {

    public int startWorkTime;
    public int endWorkTime;
    public int enableWorkerSelfAtd;
    public int enableManagerSelfAtd;
    public int enableSelfAtd;
    public String name;
    /**
     * Gson fills id from the JSON key _id.
     */
    @SerializedName("_id")
    public String id;
    public String entityId;
    public int entityType;
    public Number selfAtdRange;    //自助考勤距离
    public Number selfAtdCertRate; //自助考勤设置比对通过率
    public int fullWorkHours;//满工时

    public int atdCalcRule;//考勤规则
    public Number enableBKQByArea;//大于0时 isEFS() 为 true
    public int customAfkTime;
    public int livingExpenses;
    public int customLeaveProjectTime;
    /**
     * Raw code that PayMentType.getByCode can map, with unknown codes giving NORMAL.
     */
    public int paymentType;
    public int extraWorkType;
    /**
     * This CompareCertBean is the nested class below, separate from the one in
     * DetecterFaceSettingBean; its level is kept as text.
     */
    public CompareCertBean compareCert;//比对认证设置
    public int projectUserRecordExportType;

    public CompareCertBean getCompareCert() {
        return compareCert;
    }

    public void setCompareCert(CompareCertBean compareCert) {
        this.compareCert = compareCert;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProjectUserRecordExportType() {
        return projectUserRecordExportType;
    }

    public void setProjectUserRecordExportType(int projectUserRecordExportType) {
        this.projectUserRecordExportType = projectUserRecordExportType;
    }

    public int getLivingExpenses() {
        return livingExpenses;
    }

    public void setLivingExpenses(int livingExpenses) {
        this.livingExpenses = livingExpenses;
    }

    public int getCustomLeaveProjectTime() {
        return customLeaveProjectTime;
    }

    public void setCustomLeaveProjectTime(int customLeaveProjectTime) {
        this.customLeaveProjectTime = customLeaveProjectTime;
    }

    /**
     * True for any positive value: 1 gives true, and 0 or a negative value gives false.
     */
    public boolean getEnableWorkerSelfAtd() {
        return enableWorkerSelfAtd>0;
    }

    public void setEnableWorkerSelfAtd(int enableWorkerSelfAtd) {
        this.enableWorkerSelfAtd = enableWorkerSelfAtd;
    }

    public boolean getEnableManagerSelfAtd() {
        return enableManagerSelfAtd>0;
    }

    public void setEnableManagerSelfAtd(int enableManagerSelfAtd) {
        this.enableManagerSelfAtd = enableManagerSelfAtd;
    }

    public Number getSelfAtdRange() {
        return selfAtdRange;
    }

    /**
     * The int is autoboxed to Integer, so the stored Number is non-null after this call.
     */
    public void setSelfAtdRange(int selfAtdRange) {
        this.selfAtdRange = selfAtdRange;
    }

    public Number getSelfAtdCertRate() {
        return selfAtdCertRate;
    }

    /**
     * Boxed to Double, and getSelfAtdCertRate returns it as a Number. Callers choose intValue or
     * doubleValue, and intValue of 0.85 gives 0.
     */
    public void setSelfAtdCertRate(double selfAtdCertRate) {
        this.selfAtdCertRate = selfAtdCertRate;
    }

    /**
     * Returns the raw int, unlike the worker and manager variants, which return a
     * greater-than-zero boolean.
     */
    public int getEnableSelfAtd() {
        return enableSelfAtd;
    }

    public void setEnableSelfAtd(int enableSelfAtd) {
        this.enableSelfAtd = enableSelfAtd;
    }

    public int getStartWorkTime() {
        return startWorkTime;
    }

    public void setStartWorkTime(int startWorkTime) {
        this.startWorkTime = startWorkTime;
    }

    public int getEndWorkTime() {
        return endWorkTime;
    }

    public void setEndWorkTime(int endWorkTime) {
        this.endWorkTime = endWorkTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public int getCustomAfkTime() {
        return customAfkTime;
    }

    public void setCustomAfkTime(int customAfkTime) {
        this.customAfkTime = customAfkTime;
    }

    public int getFullWorkHours() {
        return fullWorkHours;
    }

    public void setFullWorkHours(int fullWorkHours) {
        this.fullWorkHours = fullWorkHours;
    }

    public int getEntityType() {
        return entityType;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public int getAtdCalcRule() {
        return atdCalcRule;
    }

    public void setAtdCalcRule(int atdCalcRule) {
        this.atdCalcRule = atdCalcRule;
    }

    public int getExtraWorkType() {
        return extraWorkType;
    }

    public void setExtraWorkType(int extraWorkType) {
        this.extraWorkType = extraWorkType;
    }


    public Number getEnableBKQByArea() {
        return enableBKQByArea;
    }

    public void setEnableBKQByArea(Number enableBKQByArea) {
        this.enableBKQByArea = enableBKQByArea;
    }

    /**
     * Null gives false. The value is truncated by intValue, so 0.5 gives false and 1 gives true.
     */
    public boolean isEFS(){
        return enableBKQByArea != null && enableBKQByArea.intValue() > 0;
    }

    public static class CompareCertBean {
        private int enabled;

        private String level;

        /**
         * Any positive enabled counts as on.
         */
        public boolean getEnabled() {
            return enabled > 0;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        /**
         * Parses the text on every call with no fallback. A null level throws NullPointerException
         * and non-numeric text throws NumberFormatException, so callers must ensure level holds a
         * number.
         */
        public float getLevel() {
            return Float.parseFloat(level);
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
