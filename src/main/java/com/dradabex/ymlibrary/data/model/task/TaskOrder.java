/*
 * A task record that Gson fills from JSON and that can travel between Android components as a
 * Parcelable or through Java serialization. The nested DisposeBean holds one entry of the task's
 * dispose list, with its own pass/fail reading of a numeric score. writeToParcel and the Parcel
 * constructor must list fields in exactly the same order; TaskOrder's order also covers the
 * dispose list, which hands each element to DisposeBean's own pair. isOverTime combines the status
 * code, the deadline and the current time from TimeUtils.
 */
package com.dradabex.ymlibrary.data.model.task;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dradabex.ymlibrary.data.model.common.task.TaskOrderStatus;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class TaskOrder implements Serializable, Parcelable {

    protected String des;
    /**
     * Gson fills this from the JSON key "_id", and it is the first value written to the parcel.
     */
    @SerializedName("_id")
    protected String id;
    protected String title;
    protected String code;
    /**
     * Numeric fields are boxed Numbers, so a value missing from the JSON stays null. They go
     * through writeSerializable, which keeps both null and the concrete Number subclass across a
     * parcel round trip.
     */
    protected Number type;
    protected String parent;
    protected String jgzName;
    protected String jgzIdPath;
    protected String project;
    protected String projectName;
    protected String projectCode;
    protected List<String> projectIdPaths;
    protected String pics;
    protected Number startTime;
    protected Number deadline;
    protected Number createTime;
    protected String createUser;
    protected String createUserName;
    protected String createUserPhone;
    /**
     * Each element is parceled by DisposeBean.writeToParcel and rebuilt by DisposeBean.CREATOR, so
     * changing DisposeBean's field order changes this class's parcel layout too.
     */
    protected List<DisposeBean> dispose;
    protected Number updateTime;
    protected Number status;
    protected Number enabled;
    protected String completedDes;
    protected String completedPics;
    protected String failReason;
    protected String failPics;
    protected Number completedTime;

    /**
     * True when either jgzIdPath or jgzName holds text. TextUtils.isEmpty treats null and ""
     * alike, so a task with both unset or both blank is not counted.
     */
    public boolean isJgzTask() {
        return !TextUtils.isEmpty(jgzIdPath) || !TextUtils.isEmpty(jgzName);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Number getType() {
        return type;
    }

    public void setType(Number type) {
        this.type = type;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getJgzName() {
        return jgzName;
    }

    public void setJgzName(String jgzName) {
        this.jgzName = jgzName;
    }

    public String getJgzIdPath() {
        return jgzIdPath;
    }

    public void setJgzIdPath(String jgzIdPath) {
        this.jgzIdPath = jgzIdPath;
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

    public List<String> getProjectIdPaths() {
        return projectIdPaths;
    }

    public void setProjectIdPaths(List<String> projectIdPaths) {
        this.projectIdPaths = projectIdPaths;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public Number getStartTime() {
        return startTime;
    }

    public void setStartTime(Number startTime) {
        this.startTime = startTime;
    }

    public Number getDeadline() {
        return deadline;
    }

    public void setDeadline(Number deadline) {
        this.deadline = deadline;
    }

    public Number getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Number createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserPhone() {
        return createUserPhone;
    }

    public void setCreateUserPhone(String createUserPhone) {
        this.createUserPhone = createUserPhone;
    }

    public List<DisposeBean> getDispose() {
        return dispose;
    }

    public void setDispose(List<DisposeBean> dispose) {
        this.dispose = dispose;
    }

    public Number getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Number updateTime) {
        this.updateTime = updateTime;
    }

    public Number getStatus() {
        return status;
    }

    public void setStatus(Number status) {
        this.status = status;
    }

    public Number getEnabled() {
        return enabled;
    }

    public void setEnabled(Number enabled) {
        this.enabled = enabled;
    }

    public String getCompletedDes() {
        return completedDes;
    }

    public void setCompletedDes(String completedDes) {
        this.completedDes = completedDes;
    }

    public String getCompletedPics() {
        return completedPics;
    }

    public void setCompletedPics(String completedPics) {
        this.completedPics = completedPics;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFailPics() {
        return failPics;
    }

    public void setFailPics(String failPics) {
        this.failPics = failPics;
    }

    public Number getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(Number completedTime) {
        this.completedTime = completedTime;
    }

    /**
     * Overdue means three things hold together: a deadline exists, the status code maps to
     * TaskOrderStatus.SUBMIT, and the current time is past the deadline. The deadline must use the
     * same unit as TimeUtils.getCurrentTimeInLong.
     */
    public boolean isOverTime() {
        // The status is looked up before the deadline check, but its result is only used after
        // that check passes.
        TaskOrderStatus statusEnum = TaskOrderStatus.getByCode(status);
        if (deadline == null) {
            return false;
        }


        // Tasks in any other status, or with a code that has no matching enum value, are never
        // reported as overdue.
        if (statusEnum == null || statusEnum != TaskOrderStatus.SUBMIT) {
            return false;
        }

        // The comparison is strict. With deadline 1000, a current time of 1001 is overdue, but a
        // current time of exactly 1000 is not.
        if (TimeUtils.getCurrentTimeInLong() > deadline.longValue()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * One entry in the task's dispose list. It keeps the same Serializable plus Parcelable pair as
     * TaskOrder, so the list survives either path.
     */
    public static class DisposeBean implements Serializable, Parcelable {
        protected String des;
        protected String pics;
        protected Number time;
        protected String userName;
        protected String userPhone;
        protected String failReason;
        protected String failPics;

        /**
         * Read by isFail and isSuccess through intValue(), so any fractional part is dropped
         * before the thresholds are applied.
         */
        protected Number fail;
        /**
         * This is a primitive, so it reads false when the JSON omits it.
         */
        protected boolean isCompleted;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public Number getTime() {
            return time;
        }

        public void setTime(Number time) {
            this.time = time;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public String getFailPics() {
            return failPics;
        }

        public void setFailPics(String failPics) {
            this.failPics = failPics;
        }

        /**
         * Counts as failed only for 1 through 99 after truncation. For example, 99.9 gives 99 and
         * is a failure, while 0, negative values and null are neither failure nor success.
         */
        public boolean isFail() {
            if (fail == null) {
                return false;
            }

            // 0 < fail < 100
            return fail.intValue() > 0 && fail.intValue() < 100;
        }

        /**
         * Counts as success from 100 upward, so 100.0 succeeds. Together with isFail, every
         * non-null value falls into at most one of the two outcomes.
         */
        public boolean isSuccess() {
            if (fail == null) {
                return false;
            }

            // fail >= 100
            return fail.intValue() >= 100;
        }

        public Number getFail() {
            return fail;
        }

        public void setFail(Number fail) {
            this.fail = fail;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.des);
            dest.writeString(this.pics);
            dest.writeSerializable(this.time);
            dest.writeString(this.userName);
            dest.writeString(this.userPhone);
            dest.writeString(this.failReason);
            dest.writeString(this.failPics);
            dest.writeSerializable(this.fail);
            // The primitive is autoboxed to Boolean here, so the Parcel constructor must read it
            // back with readSerializable and a Boolean cast.
            dest.writeSerializable(this.isCompleted);
        }

        public DisposeBean() {
        }

        /**
         * The constructor reads fields in exactly the order writeToParcel wrote them. A mismatch
         * would silently shift values into the wrong fields.
         */
        protected DisposeBean(Parcel in) {
            this.des = in.readString();
            this.pics = in.readString();
            this.time = (Number) in.readSerializable();
            this.userName = in.readString();
            this.userPhone = in.readString();
            this.failReason = in.readString();
            this.failPics = in.readString();
            this.fail = (Number) in.readSerializable();
            // The cast unboxes into the primitive field. The write side always stores a non-null
            // Boolean, so the unboxing has a value to work with.
            this.isCompleted = (Boolean) in.readSerializable();
        }

        /**
         * TaskOrder's Parcel constructor passes this to createTypedArrayList to rebuild the
         * dispose list.
         */
        public static final Creator<DisposeBean> CREATOR = new Creator<DisposeBean>() {
            @Override
            public DisposeBean createFromParcel(Parcel source) {
                return new DisposeBean(source);
            }

            @Override
            public DisposeBean[] newArray(int size) {
                return new DisposeBean[size];
            }
        };
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the order the fields are declared in; for example, des comes
     * after projectCode. Only the match with the Parcel constructor matters.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.code);
        dest.writeSerializable(this.type);
        dest.writeString(this.parent);
        dest.writeString(this.jgzName);
        dest.writeString(this.jgzIdPath);
        dest.writeString(this.project);
        dest.writeString(this.projectName);
        dest.writeString(this.projectCode);
        // A null list is written as a length marker, and createStringArrayList reads it back as
        // null, not as an empty list.
        dest.writeStringList(this.projectIdPaths);
        dest.writeString(this.des);
        dest.writeString(this.pics);
        dest.writeSerializable(this.startTime);
        dest.writeSerializable(this.deadline);
        dest.writeSerializable(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.createUserName);
        dest.writeString(this.createUserPhone);
        // The typed list form writes each DisposeBean without a class name, so the reading side
        // must supply DisposeBean.CREATOR.
        dest.writeTypedList(this.dispose);
        dest.writeSerializable(this.updateTime);
        dest.writeSerializable(this.status);
        dest.writeSerializable(this.enabled);
        dest.writeString(this.completedDes);
        dest.writeString(this.completedPics);
        dest.writeString(this.failReason);
        dest.writeString(this.failPics);
        dest.writeSerializable(this.completedTime);
    }

    /**
     * Gson and callers build instances through this no-arg constructor.
     */
    public TaskOrder() {
    }

    protected TaskOrder(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.code = in.readString();
        this.type = (Number) in.readSerializable();
        this.parent = in.readString();
        this.jgzName = in.readString();
        this.jgzIdPath = in.readString();
        this.project = in.readString();
        this.projectName = in.readString();
        this.projectCode = in.readString();
        this.projectIdPaths = in.createStringArrayList();
        this.des = in.readString();
        this.pics = in.readString();
        this.startTime = (Number) in.readSerializable();
        this.deadline = (Number) in.readSerializable();
        this.createTime = (Number) in.readSerializable();
        this.createUser = in.readString();
        this.createUserName = in.readString();
        this.createUserPhone = in.readString();
        // Uses DisposeBean.CREATOR to match the writeTypedList call on the write side.
        this.dispose = in.createTypedArrayList(DisposeBean.CREATOR);
        this.updateTime = (Number) in.readSerializable();
        this.status = (Number) in.readSerializable();
        this.enabled = (Number) in.readSerializable();
        this.completedDes = in.readString();
        this.completedPics = in.readString();
        this.failReason = in.readString();
        this.failPics = in.readString();
        this.completedTime = (Number) in.readSerializable();
    }

    /**
     * Android uses this to rebuild TaskOrder instances from a Parcel and to create typed arrays of
     * them.
     */
    public static final Creator<TaskOrder> CREATOR = new Creator<TaskOrder>() {
        @Override
        public TaskOrder createFromParcel(Parcel source) {
            return new TaskOrder(source);
        }

        @Override
        public TaskOrder[] newArray(int size) {
            return new TaskOrder[size];
        }
    };
}
