/*
 * Holds one safety rectification document, with its project, station, plan, rectification request,
 * response and acceptance data, and carries it between Android components as a Parcelable. Fields
 * are public and most also have getters and setters, so callers use either form; rectifyEnt, part,
 * creatorName and creatorPhone have no accessors. The Parcel constructor and writeToParcel must
 * list the fields in the same order, each with the matching read and write call. CREATOR connects
 * the Parcel constructor to the framework.
 */
package com.dradabex.allapp.anquanjiandu;

import android.os.Parcel;
import android.os.Parcelable;

public class SafetyRectifyDocSchema implements Parcelable {


    public String title;  // 整改文件名称
    public String seqNo; // 文号
    public String project; // 项目id
    public String projectName; // 项目名称
    public String projectCode;  // 项目编码

    /**
     * Starts at 0 rather than null; a null here only comes from a later assignment or from a
     * parcel that carried null.
     */
    public Integer progress = 0; // 建设进度

    public String ajzIdPath ; // 所属安检站idPath
    public String ajzName; //所属安检站名称
    /**
     * Boxed Long so a missing date can be null; it is parcelled with writeValue/readValue to keep
     * that null.
     */
    public Long date ; // 文件日期


    public String planName;  // 所属计划名称
    public String planSeqNo; // 所属计划编号

    public String rectifyEnt;  // 整改责任单位名称
    public String part; // 整改部位

    public String content; // 整改内容描述
    public String pics ; // 整改内容照片

    public String creatorName;// 回复人姓名
    public String creatorPhone;// 回复人电话号码
    /**
     * Read by the detail screen, which shows a placeholder unless TimeUtils accepts the value as a
     * real time.
     */
    public Long deadline ; // 整改截止时间

    public String ackContent; // 整改回复内容
    public String ackPics ; // 完成整改照片
    public Long ackDate ;// 回复日期时间


    /**
     * Maps to SafetyRectifyDocSchemaStatus through getByCode; null means no status, and the detail
     * screen then hides its response and approval blocks.
     */
    public Integer status; //整改状态 1:待整改 2:已回复 3:整改未通过 10:整改通过
    public String approvedDes;   //验收内容
    public Long approvedTime;



    public String approvedName; //验收人姓名
    public String approvedPhone; //验收人电话号码


    public SafetyRectifyDocSchema() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getAjzIdPath() {
        return ajzIdPath;
    }

    public void setAjzIdPath(String ajzIdPath) {
        this.ajzIdPath = ajzIdPath;
    }

    public String getAjzName() {
        return ajzName;
    }

    public void setAjzName(String ajzName) {
        this.ajzName = ajzName;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanSeqNo() {
        return planSeqNo;
    }

    public void setPlanSeqNo(String planSeqNo) {
        this.planSeqNo = planSeqNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public Long getDeadline() {
        return deadline;
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public String getAckContent() {
        return ackContent;
    }

    public void setAckContent(String ackContent) {
        this.ackContent = ackContent;
    }

    public String getAckPics() {
        return ackPics;
    }

    public void setAckPics(String ackPics) {
        this.ackPics = ackPics;
    }

    public Long getAckDate() {
        return ackDate;
    }

    public void setAckDate(Long ackDate) {
        this.ackDate = ackDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getApprovedDes() {
        return approvedDes;
    }

    public void setApprovedDes(String approvedDes) {
        this.approvedDes = approvedDes;
    }

    public String getApprovedName() {
        return approvedName;
    }

    public void setApprovedName(String approvedName) {
        this.approvedName = approvedName;
    }

    public String getApprovedPhone() {
        return approvedPhone;
    }

    public void setApprovedPhone(String approvedPhone) {
        this.approvedPhone = approvedPhone;
    }

    public Long getApprovedTime() {
        return approvedTime;
    }

    public void setApprovedTime(Long approvedTime) {
        this.approvedTime = approvedTime;
    }
    /**
     * Defaults to 1 and is parcelled as a primitive int, so it can never be null; it is the last
     * value written and read.
     */
    public int type = 1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same static CREATOR instance.
     */
    public static Parcelable.Creator<SafetyRectifyDocSchema> getCREATOR() {
        return CREATOR;
    }


    /**
     * Reads in exactly the order writeToParcel writes. Boxed numbers use readValue with the
     * matching class loader because a primitive read could not restore null.
     */
    protected SafetyRectifyDocSchema(Parcel in) {
        this.title = in.readString();
        this.seqNo = in.readString();
        this.project = in.readString();
        this.projectName = in.readString();
        this.projectCode = in.readString();
        // Example: writeValue(null) followed by readValue gives back null, whereas
        // writeInt/readInt would need a concrete number.
        this.progress = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ajzIdPath = in.readString();
        this.ajzName = in.readString();
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.planName = in.readString();
        this.planSeqNo = in.readString();
        this.content = in.readString();
        this.pics = in.readString();
        this.deadline = (Long) in.readValue(Long.class.getClassLoader());
        this.ackContent = in.readString();
        this.ackPics = in.readString();
        this.ackDate = (Long) in.readValue(Long.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approvedDes = in.readString();
        this.approvedName = in.readString();
        this.approvedPhone = in.readString();
        this.approvedTime = (Long) in.readValue(Long.class.getClassLoader());
        // These four fields sit after approvedTime, not in declaration order; the writer uses the
        // same position, and moving either side alone would shift every later read.
        this.rectifyEnt = in.readString();
        this.part = in.readString();
        this.creatorName = in.readString();
        this.creatorPhone = in.readString();
        this.type = in.readInt();
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null strings, and writeValue keeps null for boxed numbers, so every
     * nullable field round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.seqNo);
        dest.writeString(this.project);
        dest.writeString(this.projectName);
        dest.writeString(this.projectCode);
        dest.writeValue(this.progress);
        dest.writeString(this.ajzIdPath);
        dest.writeString(this.ajzName);
        dest.writeValue(this.date);
        dest.writeString(this.planName);
        dest.writeString(this.planSeqNo);
        dest.writeString(this.content);
        dest.writeString(this.pics);
        dest.writeValue(this.deadline);
        dest.writeString(this.ackContent);
        dest.writeString(this.ackPics);
        dest.writeValue(this.ackDate);
        dest.writeValue(this.status);
        dest.writeString(this.approvedDes);
        dest.writeString(this.approvedName);
        dest.writeString(this.approvedPhone);
        dest.writeValue(this.approvedTime);
        dest.writeString(this.rectifyEnt);
        dest.writeString(this.part);
        dest.writeString(this.creatorName);
        dest.writeString(this.creatorPhone);
        dest.writeInt(this.type);
    }

    /**
     * Android finds this creator by the public static field name CREATOR when unparcelling, so the
     * name and modifiers must stay.
     */
    public static final Parcelable.Creator<SafetyRectifyDocSchema> CREATOR = new Parcelable.Creator<SafetyRectifyDocSchema>() {
        @Override
        public SafetyRectifyDocSchema createFromParcel(Parcel source) {
            return new SafetyRectifyDocSchema(source);
        }

        @Override
        public SafetyRectifyDocSchema[] newArray(int size) {
            return new SafetyRectifyDocSchema[size];
        }
    };
}
