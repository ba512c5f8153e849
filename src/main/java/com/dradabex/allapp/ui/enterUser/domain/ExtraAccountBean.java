/*
 * Holds the project-side answers of a worker's enrolment as a mutable bean that callers fill field
 * by field. Every field has an object type, so null marks a question not yet answered, which is
 * distinct from zero. The accessors store and return values unchanged. Nothing checks ranges, the
 * order of dates or the contents of lists.
 */
package com.dradabex.allapp.ui.enterUser.domain;

import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;

import java.util.List;

/**
 * The project side of an enrolment: roles, job, work type, group, areas, contract, wages and photos.
 */
public class ExtraAccountBean {
    /**
     * Whether work-injury insurance was bought: null until answered, 0 no, 1 yes.
     */
    public Number hasBuyInsurance;
    /**
     * Roles compare by code alone (RoleBean.equals), so contains or remove on this list matches a
     * role by its code whatever its name. The setter keeps the caller's list by reference.
     */
    private List<RoleBean> roleBeen;
    /**
     * The job is kept as a code plus a display name; it stays null until a job is set.
     */
    private CodeNameBean jobBean;
    /**
     * Boxed so that null can mean no work type has been chosen. The codes it takes are not defined
     * here.
     */
    private Integer workType;
    private GroupInfo groupInfo;
    private List<ProjectAreaInfo> projectAreaInfos;
    private String workLicensePic;    // 特种作业证
    private String contractNumber;
    /**
     * Contract start and end are separate boxed longs, with no check that the end comes after the
     * start. Null means that date is unset.
     */
    private Long contractStartDayLong;
    private Long contractEndDayLong;
    private String contractPic;
    private String cardNumber;
    /**
     * Wages are boxed Floats: null means not entered, which is not the same as a wage of 0.
     */
    private Float normalPriceFloat;    // 日工资
    private Float extraPriceFloat;    // 加班工资
    private String confirmPic;    // 进场确认照片

    public List<RoleBean> getRoleBeen() {
        return roleBeen;
    }

    public void setRoleBeen(List<RoleBean> roleBeen) {
        this.roleBeen = roleBeen;
    }

    public CodeNameBean getJobBean() {
        return jobBean;
    }

    public void setJobBean(CodeNameBean jobBean) {
        this.jobBean = jobBean;
    }

    public Integer getWorkType() {
        return workType;
    }

    public void setWorkType(Integer workType) {
        this.workType = workType;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public List<ProjectAreaInfo> getProjectAreaInfos() {
        return projectAreaInfos;
    }

    public void setProjectAreaInfos(List<ProjectAreaInfo> projectAreaInfos) {
        this.projectAreaInfos = projectAreaInfos;
    }

    public String getWorkLicensePic() {
        return workLicensePic;
    }

    public void setWorkLicensePic(String workLicensePic) {
        this.workLicensePic = workLicensePic;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public Long getContractStartDayLong() {
        return contractStartDayLong;
    }

    public void setContractStartDayLong(Long contractStartDayLong) {
        this.contractStartDayLong = contractStartDayLong;
    }

    public Long getContractEndDayLong() {
        return contractEndDayLong;
    }

    public void setContractEndDayLong(Long contractEndDayLong) {
        this.contractEndDayLong = contractEndDayLong;
    }

    public String getContractPic() {
        return contractPic;
    }

    public void setContractPic(String contractPic) {
        this.contractPic = contractPic;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Float getNormalPriceFloat() {
        return normalPriceFloat;
    }

    public void setNormalPriceFloat(Float normalPriceFloat) {
        this.normalPriceFloat = normalPriceFloat;
    }

    public Float getExtraPriceFloat() {
        return extraPriceFloat;
    }

    public void setExtraPriceFloat(Float extraPriceFloat) {
        this.extraPriceFloat = extraPriceFloat;
    }

    public String getConfirmPic() {
        return confirmPic;
    }

    public void setConfirmPic(String confirmPic) {
        this.confirmPic = confirmPic;
    }
}
