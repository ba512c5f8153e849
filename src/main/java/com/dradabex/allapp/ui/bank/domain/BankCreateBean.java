/*
 * Plain holder for the bank account creation form: each field is read and written through its
 * getter and setter, with no checks or conversion.
 */
package com.dradabex.allapp.ui.bank.domain;

/**
 * The form of BankAccountCreateActionActivity. type -1 means no bank chosen yet; an id means an
 * existing account is being edited.
 */
public class BankCreateBean {
    private String id;
    private String projectId;
    /**
     * A primitive, so it is never null; it keeps -1 until setType is called with a bank's type
     * code.
     */
    private int type = -1;
    private String entName;
    private String creditCode;
    private String legalName;
    private String legalIdNumber;
    private String operationNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted, including -1 again to clear the choice.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalIdNumber() {
        return legalIdNumber;
    }

    public void setLegalIdNumber(String legalIdNumber) {
        this.legalIdNumber = legalIdNumber;
    }

    public String getOperationNo() {
        return operationNo;
    }

    /**
     * Stored as given; no format or length rule is applied here.
     */
    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }
}
