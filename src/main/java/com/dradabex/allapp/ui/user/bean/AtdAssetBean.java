/*
 * Holds the inputs for one attendance check (id number, project, project settings, roles and two
 * local photo paths) and decides whether self or make-up attendance is allowed.
 * getSupportMakeUpAtd adds an id-number check and then delegates to getSupportSelfAtd, which runs
 * an ordered series of checks and returns the first failure as a CanAtdBean with a message.
 * getLatLngList and getFaceScore turn the project fence and match threshold into ready values, and
 * deteleBitmap removes both photo files from disk. Fields are public and set directly or through
 * setters, and nothing is validated until a getter runs.
 */
package com.dradabex.allapp.ui.user.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.util.RoleUtils;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//本次考勤的资产信息
public class AtdAssetBean {
    public String mIdNumber;
    public String mOriginalBitmapPath;
    public String mSimilarBitmapPath;

    //本次考勤的人员角色
    public List<Integer> mRoles;

    public ProjectInfo mProjectInfo;
    public ProjectSetting mProjectSetting;

    //本次考勤的人员头像
    public String mImgUrl;

    public String getIdNumber() {
        return mIdNumber;
    }

    public void setIdNumber(String idNumber) {
        mIdNumber = idNumber;
    }

    public String getOriginalBitmapPath() {
        return mOriginalBitmapPath;
    }

    public void setOriginalBitmapPath(String originalBitmapPath) {
        mOriginalBitmapPath = originalBitmapPath;
    }

    public List<Integer> getRoles() {
        return mRoles;
    }

    public void setRoles(List<Integer> roles) {
        mRoles = roles;
    }

    public ProjectInfo getProjectInfo() {
        return mProjectInfo;
    }

    public void setProjectInfo(ProjectInfo projectInfo) {
        mProjectInfo = projectInfo;
    }

    public ProjectSetting getProjectSetting() {
        return mProjectSetting;
    }

    public void setProjectSetting(ProjectSetting projectSetting) {
        mProjectSetting = projectSetting;
    }

    public String getSimilarBitmapPath() {
        return mSimilarBitmapPath;
    }

    public void setSimilarBitmapPath(String similarBitmapPath) {
        mSimilarBitmapPath = similarBitmapPath;
    }

    /**
     * With no project settings loaded the fence counts as required; otherwise the settings' own
     * flag decides.
     */
    public boolean isNeedEFS() {
        if (mProjectSetting==null) return true;
        return mProjectSetting.isEFS();
    }

    /**
     * Builds a new list on every call, empty when there is no project or no fence points,
     * otherwise one LatLng per fence point in the project's order.
     */
    public List<LatLng> getLatLngList() {
        List<LatLng> latLngs = new ArrayList<>();

        if (mProjectInfo == null) return latLngs;
        if (mProjectInfo.getGisAreas() == null || mProjectInfo.getGisAreas().isEmpty()) {
            return latLngs;
        }

        for (ProjectInfo.GisAreaBean gisAreaBean : mProjectInfo.getGisAreas()) {
            LatLng latLng = new LatLng(gisAreaBean.getLat().doubleValue(), gisAreaBean.getLng().doubleValue());
            latLngs.add(latLng);
        }

        return latLngs;
    }

    /**
     * Falls back to 0.6 when the settings or their self-attendance rate are missing; otherwise the
     * configured rate is narrowed to float.
     */
    public float getFaceScore() {
        if (mProjectSetting == null) return 0.6f;
        if (mProjectSetting.getSelfAtdCertRate() == null) return 0.6f;
        return mProjectSetting.getSelfAtdCertRate().floatValue();
    }

    public CanAtdBean getSupportMakeUpAtd() {
        if (TextUtils.isEmpty(mIdNumber)) {
            return  new CanAtdBean(false, "人员未实名或身份证号不存在，请联系管理员");
        }

        return getSupportSelfAtd();
    }

    public CanAtdBean getSupportSelfAtd() {
        //进场照片
        Bitmap bitmap = (Bitmap) GlobalParams.getInstance().singleParam.get("DOWNLOAD_FACE_BITMAP");
        if (bitmap == null) {
            return new CanAtdBean(false, "进场照片不存在，请上传进场图片或联系管理员");
        }

        if (mProjectInfo == null) return new CanAtdBean(false, "请先选择项目或返回重试");

        //项目ID或Code
        if (TextUtils.isEmpty(mProjectInfo.getId()) && TextUtils.isEmpty(mProjectInfo.getCode())) {
            return new CanAtdBean(false, "项目参数错误，请返回重试");
        }

        //项目设置
        if (mProjectSetting == null) {
            return new CanAtdBean(false, "未获取项目设置信息，请重试");
        }

        if (mProjectSetting.getEnableSelfAtd() <= 0) {
            return new CanAtdBean(false, "项目设置不支持考勤，请修改项目设置或联系管理员");
        }

        // Settings are already known to be non-null here, so isNeedEFS reflects the configured
        // flag rather than its fallback.
        if (isNeedEFS() && (mProjectInfo.getGisAreas() == null || mProjectInfo.getGisAreas().isEmpty())) {
            return new CanAtdBean(false, "需要项目考勤电子围栏，请设置项目电子围栏后重试或联系管理人员");
        }

        if (mRoles == null || mRoles.isEmpty()) {
            return new CanAtdBean(false, "未设置项目人员角色，请联系管理员");
        }

        // A person with both worker and manager roles passes if either role's setting allows self
        // attendance; roles that match neither leave both flags false and fail.
        boolean canWorker = false, canManager = false;
        if (RoleUtils.isWorker(mRoles)) {
            canWorker = mProjectSetting.getEnableWorkerSelfAtd();
        }

        if (RoleUtils.isManager(mRoles)) {
            canManager = mProjectSetting.getEnableManagerSelfAtd();
        }

        if ((canWorker || canManager)) {
            return new CanAtdBean(true, "");
        } else {
            return new CanAtdBean(false, "项目设置不支持该角色考勤，请修改项目考勤设置后重试");
        }
    }

    /**
     * Each path is deleted only when it names an existing regular file; the result of delete is
     * ignored and both path fields keep their values.
     */
    public void deteleBitmap(){
        if (!TextUtils.isEmpty(mOriginalBitmapPath)) {
            File file = new File(mOriginalBitmapPath);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }

        if (!TextUtils.isEmpty(mSimilarBitmapPath)) {
            File file = new File(mSimilarBitmapPath);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }
    }
}
