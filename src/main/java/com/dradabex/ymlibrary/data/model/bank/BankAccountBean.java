/*
 * BankAccountBean describes a bank account record for a project: ids, an account type code, a
 * nested BankParamBean with holder and branch details, and a list of region paths. Gson fills it
 * from JSON, and it can also move between Android components as a Parcel or go through Java
 * serialization, which the nested bean supports as well. writeToParcel and the Parcel constructor
 * must stay in step. The nested bean is written through its own writeToParcel and read back
 * through its CREATOR.
 */
package com.dradabex.ymlibrary.data.model.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BankAccountBean implements Parcelable, Serializable {
    /**
     * An account type value that callers can compare with the type field. A new bean starts with
     * 999 instead, so it matches this constant only after type is set.
     */
    public static final int ZHONGXINYINHANG_XIN_E = 10;
    /*主键*/
    @SerializedName(value = "_id", alternate = "id")
    public String id;
    /*流水号*/
    public String seqNo;
    /*项目*/
    public String project;
    /*银行账户类型*/
    public int type = 999;
    /*银行账户信息*/
    public BankParamBean bankParam = new BankParamBean();
    /*地域路径*/
    public List<String> idPaths;
    /**
     * projectName and projectCode also have accessors, while inOutFlag, like seqNo, is read and
     * written only as a public field.
     */
    public String projectName;
    public String projectCode;
    /**
     * Defaults to 0 and travels through the Parcel as the last int.
     */
    public int inOutFlag;

    public BankAccountBean() {
    }

    /**
     * Gson fills this from the JSON key "_id" or "id"; when both are present, the one read last
     * wins.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the nested bean itself, so callers change it in place. A new BankAccountBean starts
     * with an empty BankParamBean, but setBankParam can replace it, including with null.
     */
    public BankParamBean getBankParam() {
        return bankParam;
    }

    public void setBankParam(BankParamBean bankParam) {
        this.bankParam = bankParam;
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

    public List<String> getIdPaths() {
        return idPaths;
    }

    public void setIdPaths(List<String> idPaths) {
        this.idPaths = idPaths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: id, project, type, bankParam,
        // projectName, projectCode, idPaths, seqNo, inOutFlag.
        dest.writeString(this.id);
        dest.writeString(this.project);
        dest.writeInt(this.type);
        // writeParcelable records the nested object's class name ahead of its fields, and a null
        // bankParam is written as null and read back as null.
        dest.writeParcelable(this.bankParam, flags);
        dest.writeString(this.projectName);
        dest.writeString(this.projectCode);
        // Pairs with createStringArrayList on the read side, so a list comes back as a new
        // ArrayList and a null list comes back as null.
        dest.writeStringList(this.idPaths);
        dest.writeString(this.seqNo);
        dest.writeInt(this.inOutFlag);
    }

    protected BankAccountBean(Parcel in) {
        this.id = in.readString();
        this.project = in.readString();
        this.type = in.readInt();
        // The class loader of BankParamBean is used to resolve the class name that writeParcelable
        // stored.
        this.bankParam = in.readParcelable(BankParamBean.class.getClassLoader());
        this.projectName = in.readString();
        this.projectCode = in.readString();
        this.idPaths = in.createStringArrayList();
        this.seqNo = in.readString();
        this.inOutFlag = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels, so the field
     * must keep that name.
     */
    public static final Creator<BankAccountBean> CREATOR = new Creator<BankAccountBean>() {
        @Override
        public BankAccountBean createFromParcel(Parcel source) {
            return new BankAccountBean(source);
        }

        @Override
        public BankAccountBean[] newArray(int size) {
            return new BankAccountBean[size];
        }
    };

    /*中信银行参数*/
    public static class BankParamBean implements Parcelable, Serializable {
        /*单位名称*/
        public String corpName;
        /*组织机构代码*/
        public String organizationCode;
        /*法人代表姓名*/
        public String lpName;
        /*法人代表证件号码*/
        public String lpIdNo;
        /*经办人员名称*/
        public String operNo;
        /*开户账号*/
        public String acctNo;
        /*账户名称*/
        public String acctName;
        /*联系人电话*/
        public String phone;
        /*开户日期*/
        public String openDate;
        /*开户行号*/
        public String instNo;
        /*开户行名称/地区*/
        public String instName;

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        public String getOrganizationCode() {
            return organizationCode;
        }

        public void setOrganizationCode(String organizationCode) {
            this.organizationCode = organizationCode;
        }

        public String getLpName() {
            return lpName;
        }

        public void setLpName(String lpName) {
            this.lpName = lpName;
        }

        public String getLpIdNo() {
            return lpIdNo;
        }

        public void setLpIdNo(String lpIdNo) {
            this.lpIdNo = lpIdNo;
        }

        public String getOperNo() {
            return operNo;
        }

        public void setOperNo(String operNo) {
            this.operNo = operNo;
        }

        public String getAcctNo() {
            return acctNo;
        }

        public void setAcctNo(String acctNo) {
            this.acctNo = acctNo;
        }

        public String getAcctName() {
            return acctName;
        }

        public void setAcctName(String acctName) {
            this.acctName = acctName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOpenDate() {
            return openDate;
        }

        public void setOpenDate(String openDate) {
            this.openDate = openDate;
        }

        public String getInstNo() {
            return instNo;
        }

        public void setInstNo(String instNo) {
            this.instNo = instNo;
        }

        public String getInstName() {
            return instName;
        }

        public void setInstName(String instName) {
            this.instName = instName;
        }

        /**
         * A static accessor for the same CREATOR instance declared below.
         */
        public static Creator<BankParamBean> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.corpName);
            dest.writeString(this.organizationCode);
            dest.writeString(this.lpName);
            dest.writeString(this.lpIdNo);
            dest.writeString(this.operNo);
            dest.writeString(this.acctNo);
            dest.writeString(this.acctName);
            dest.writeString(this.phone);
            dest.writeString(this.openDate);
            dest.writeString(this.instNo);
            dest.writeString(this.instName);
        }

        public BankParamBean() {
        }

        protected BankParamBean(Parcel in) {
            this.corpName = in.readString();
            this.organizationCode = in.readString();
            this.lpName = in.readString();
            this.lpIdNo = in.readString();
            this.operNo = in.readString();
            this.acctNo = in.readString();
            this.acctName = in.readString();
            this.phone = in.readString();
            this.openDate = in.readString();
            this.instNo = in.readString();
            this.instName = in.readString();
        }

        /**
         * BankAccountBean's Parcel constructor reaches this CREATOR through readParcelable to
         * rebuild the nested bean.
         */
        public static final Creator<BankParamBean> CREATOR = new Creator<BankParamBean>() {
            @Override
            public BankParamBean createFromParcel(Parcel source) {
                return new BankParamBean(source);
            }

            @Override
            public BankParamBean[] newArray(int size) {
                return new BankParamBean[size];
            }
        };
    }
}
