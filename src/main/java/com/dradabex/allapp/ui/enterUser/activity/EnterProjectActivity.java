/*
 * Enters a user into the project stored in GlobalParams under "PROJECT_INFO". It prefills the form
 * with the user's stored project data and collects a face photo and the ExtraAccountWidget fields.
 * It then runs presenter calls in sequence: a validated submit calls enterProject, whose success
 * calls confirmEnter. confirmEnterSuccess either routes to the group screen or calls enterGroup,
 * and that success looks up a contract. mUserId, mFacePhotoUrl and mFaceSimilarity are shared
 * across these steps, and pickers report back through onActivityResult and RxBus.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.enterUser.contract.IEnterProjectContract;
import com.dradabex.allapp.ui.enterUser.domain.CodeNameBean;
import com.dradabex.allapp.ui.enterUser.domain.ExtraAccountBean;
import com.dradabex.allapp.ui.enterUser.domain.PicResultBean;
import com.dradabex.allapp.ui.enterUser.domain.RoleBean;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.presenter.EnterProjectPresenter;
import com.dradabex.allapp.ui.enterUser.widget.ExtraAccountWidget;
import com.dradabex.allapp.ui.face.FaceScoreInfo;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.contract.Contract;
import com.dradabex.ymlibrary.contract.ContractApiNet;
import com.dradabex.ymlibrary.data.model.common.user.WorkType;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserInfo;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Callers reach this screen by this ARouter path and pass the user id as the "userId" extra.
 */
@Route(path = "/enter/project/activity")
public class EnterProjectActivity extends BaseActivity<EnterProjectPresenter> implements IEnterProjectContract.View {
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.iv_add_photo)
    ImageView mAddPhotoIV;
    @BindView(R.id.eaw)
    ExtraAccountWidget mEAW;
    @BindView(R.id.btn)
    Button mBtn;

    @Autowired(name = "userId")
    String mUserId;

    /**
     * Holds either a remote URL from showUTPData or the face event, or a local path from the
     * picker; checkData refuses to submit while it is empty.
     */
    String mFacePhotoUrl;

    /**
     * Sent as faceSimilarity only when at least 0.4: the default 0.6 is sent as "0.6", while a
     * face score of 0.3 is left out.
     */
    float mFaceSimilarity = 0.6F;

    /**
     * The activity component injects mPresenter before mPresenter.initInject runs, and
     * ARouter.inject copies the "userId" extra into mUserId, which the remote lookup and every
     * request map read.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);

        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Posting an EventMsg with EVENT_MSG_CODE_END closes this screen; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMsg(EventMsg msg) {
        if (EventMsg.EVENT_MSG_CODE_END == msg.code){
            finish();
        }
    }



    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        EventBus.getDefault().unregister(this);
        RxBus.get().unregister(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        RxBus.get().register(this);
        Glide.with(mActivity).load(R.drawable.img_take_photo).into(mAddPhotoIV);
        // Expects a ProjectInfo under "PROJECT_INFO" before the screen opens; its id scopes the
        // widget, the remote lookup and every request map.
        ProjectInfo info = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        mEAW.setProjectId(info.getId());

        mAddPhotoIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TakePhotoUtils.takePhoto(mActivity, BaseConfig.UPLOAD_PIC_REQUEST_CODE);
            }
        });

        mEAW.setOnAddWorkLicensePhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter mAdapter, View v, int position) {
                // Allows up to 3 pictures. WORK_LICENSE_CODE sends them back to the widget as work
                // license photos.
                TakePhotoUtils.selectFromPictures(mActivity, true, 3 , ExtraAccountWidget.WORK_LICENSE_CODE);
            }
        });

        mEAW.setOnAddContractPhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter mAdapter, View v, int position) {
                // The request code passed here decides which onActivityResult case, if any, hands
                // the picked images back to the widget.
                TakePhotoUtils.selectFromPictures(mActivity, true, 3, 330);
            }
        });

        mEAW.setOnAddConfirmPhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter mAdapter, View v, int position) {
                TakePhotoUtils.selectFromPictures(mActivity, true, 3, ExtraAccountWidget.CONFIRM_CODE);
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only validates here; the network chain starts in submitData.
                checkData();
            }
        });

        // Prefills the form with the user's existing data for this project; on failure the form
        // stays empty and only the loading dialog is closed.
        App.getRepositoryComponent().userInProjectDataRepository().getDataRemote(mUserId, info.getId()).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<UserProjectInfo>() {
            @Override
            public void accept(@NonNull UserProjectInfo userProjectInfo) throws Exception {
                dismissLoadingDialog();
                mUserProjectInfo = userProjectInfo;
                showUTPData(mUserProjectInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                dismissLoadingDialog();
            }
        });
    }

    UserProjectInfo mUserProjectInfo;

    /**
     * Face capture results arrive over RxBus rather than onActivityResult; they replace both the
     * photo and the score, overriding any earlier picker value.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(thread = com.hwangjr.rxbus.thread.EventThread.MAIN_THREAD)
    public void onMessageEvent(FaceScoreInfo faceScoreInfo) {
        mFacePhotoUrl = faceScoreInfo.getBitmapUrl();
        mFaceSimilarity = faceScoreInfo.getFloat();

        Glide.with(mActivity).load(mFacePhotoUrl).into(mAddPhotoIV);
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a message: face photo, widget
     * data, at least one role, a job, then an insurance answer. Passing them is what lets
     * getEnterProjectParams read the widget data and its role list without null checks.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mFacePhotoUrl)){
            showMsg("请拍摄进场照片");
            return;
        }

        ExtraAccountBean extraAccountBean = mEAW.getData();
        if (null == extraAccountBean) {
            showMsg("请填入进场信息");
            return;
        }
        List<RoleBean> ownRoleBeen = extraAccountBean.getRoleBeen();
        if (null == ownRoleBeen || ownRoleBeen.isEmpty()){
            showMsg("请选择至少一个角色");
            return;
        }

        if (null == extraAccountBean.getJobBean()){
            showMsg("请选择工种");
            return;
        }

        // Null means unanswered; any non-null Number, zero included, passes.
        if (null == extraAccountBean.hasBuyInsurance ){
            showMsg("请选择是否购买工伤或意外伤害保险");
            return;
        }


        submitData();
    }

    //获取用户填写的扩展信息及项目id等信息
    private void submitData() {
        // The dialog stays open across enterProject, confirmEnter and enterGroup; each failure
        // callback, the group routing or enterGroupSuccess closes it.
        showLoadingDialog();
        mPresenter.enterProject(getEnterProjectParams());
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both ends of the title bar close the screen.
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 功能描述:打开图片选择的结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing.
        if (RESULT_OK != resultCode || null == data) {
            return;
        }
        List<LocalMedia> paths = PictureSelector.obtainMultipleResult(data);
        // These converted paths feed the widget cases, while the face case below uses the first
        // LocalMedia path as returned.
        List<String> totalPaths = StringUtil.coverRealPathToString(paths, mActivity.getContentResolver());
        PicResultBean prb = new PicResultBean();
        switch (requestCode) {
            case ExtraAccountWidget.CONTRACT_CODE://获取到扩展信息的图片
                prb.setPics(totalPaths);
                prb.setCode(ExtraAccountWidget.CONTRACT_CODE);
                mEAW.setPicResult(prb);
                break;
            case BaseConfig.UPLOAD_PIC_REQUEST_CODE:
                // Only the first selected image becomes the face photo.
                Glide.with(mActivity).load(paths.get(0).getPath()).into(mAddPhotoIV);
                mFacePhotoUrl = paths.get(0).getPath();
                // A picked or captured image gets a fixed score of 0.75, which passes the 0.4
                // threshold in getEnterProjectParams.
                mFaceSimilarity = 0.75F;
                break;
            case ExtraAccountWidget.WORK_LICENSE_CODE:
                prb.setPics(totalPaths);
                prb.setCode(ExtraAccountWidget.WORK_LICENSE_CODE);
                mEAW.setPicResult(prb);
                break;
            case ExtraAccountWidget.CONFIRM_CODE:
                prb.setPics(totalPaths);
                prb.setCode(ExtraAccountWidget.CONFIRM_CODE);
                mEAW.setPicResult(prb);
                break;
        }
    }

    @Override
    public void showEmptyUserData() {

    }

    @Override
    public void showExistUserData(UserIdAndOtherId userIdAndOtherId) {
        // Asks the presenter for the user's stored data in the current project, keyed by userId
        // and projectId.
        ProjectInfo info = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        Map<String, Object> utpParam = new HashMap<>();
        utpParam.put("userId", mUserId);
        utpParam.put("projectId", info.getId());
        mPresenter.getUTPData(utpParam);
    }

    @Override
    public void createUserSuccess(UserInfo userInfo) {
        //此时服务器已有用户信息

        mUserId = userInfo.getId();

        // mUserId now holds the server-assigned id, so the entry request is built with it.
        mPresenter.enterProject(getEnterProjectParams());
    }

    /**
     * projectId, userId and enterTime are always present; every other key is added only when the
     * widget has a value. Values are strings: roles with codes 1 and 3 are joined from "1" and
     * "3", and a day pay of 200 becomes "200.0". Expects mEAW.getData() and its role list to be
     * non-null, as checkData ensures.
     */
    private Map<String, Object> getEnterProjectParams() {
        ProjectInfo info = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", info.getId());
        map.put("userId", mUserId);

        ExtraAccountBean extraAccountBean = mEAW.getData();
        List<RoleBean> ownRoleBeen = extraAccountBean.getRoleBeen();
        List<String> roleIds = new LinkedList<>();
        for (RoleBean role : ownRoleBeen) {
            roleIds.add(String.valueOf(role.getCode()));
        }
        if (!roleIds.isEmpty()) {
            map.put("roles", StringUtil.join(roleIds));
        }

        Number hasBuyInsurance = extraAccountBean.hasBuyInsurance;
        if (null != hasBuyInsurance){
            map.put("hasBuyInsurance", String.valueOf(hasBuyInsurance));
        }

        CodeNameBean jobBean = extraAccountBean.getJobBean();
        if (null != jobBean) {
            map.put("job", String.valueOf(jobBean.getCode()));
        }

        Integer workType = extraAccountBean.getWorkType();
        if (null != workType) {
            map.put("workType", String.valueOf(workType));
        }

        String workLicensePic = extraAccountBean.getWorkLicensePic();
        if (!TextUtils.isEmpty(workLicensePic)) {
            // The raw string is sent unchanged, but only if splitting it finds at least one URL.
            List<String> workLicenseUrls = StringUtil.splitUrls(workLicensePic);
            if (!workLicenseUrls.isEmpty()) {
                map.put("workLicense", workLicensePic);
            }
        }

        List<ProjectAreaInfo> projectAreaInfos = extraAccountBean.getProjectAreaInfos();
        List<String> areaIds = new LinkedList<>();
        if (null != projectAreaInfos && !projectAreaInfos.isEmpty()) {
            for (ProjectAreaInfo projectAreaInfo : projectAreaInfos) {
                areaIds.add(projectAreaInfo.getId());
            }
        }
        if (!areaIds.isEmpty()) {
            map.put("areaIds", StringUtil.join(areaIds));
        }

        Float normalPriceFloat = extraAccountBean.getNormalPriceFloat();
        if (null != normalPriceFloat) {
            map.put("workingDayPay", String.valueOf(normalPriceFloat));
        }

        Float extraPriceFloat = extraAccountBean.getExtraPriceFloat();
        if (null != extraPriceFloat) {
            map.put("extWorkingDayPay", String.valueOf(extraPriceFloat));

        }

        // Stamped at build time, so the confirm request built later carries its own time.
        map.put("enterTime", TimeUtils.getTime(System.currentTimeMillis()));

        if (!TextUtils.isEmpty(mFacePhotoUrl)) {
            map.put("facePhoto", mFacePhotoUrl);
        }

        if (0.4F <= mFaceSimilarity) {
            map.put("faceSimilarity", String.valueOf(mFaceSimilarity));
        }

        String confirmPic = extraAccountBean.getConfirmPic();
        if (!TextUtils.isEmpty(confirmPic)) {
            map.put("enterCertificates", confirmPic);
        }

        return map;
    }

    @Override
    public void createUserFailure(String errorMsg) {
        dismissLoadingDialog();
        showMsg(errorMsg);
    }

    @Override
    public void enterProjectSuccess(UserIdAndOtherId userIdAndOtherId) {
        // confirmEnter receives a freshly built map with the same keys, read again from the
        // current widget state.
        mPresenter.confirmEnter(getConfirmEnterParam());
    }

    private Map<String, Object> getConfirmEnterParam() {
        return getEnterProjectParams();
    }

    @Override
    public void enterProjectFailure(String errorMsg) {
        dismissLoadingDialog();
        showMsg(errorMsg);
    }

    @Override
    public void confirmEnterSuccess(UserIdAndOtherId userIdAndOtherId) {
        // With no group chosen, the flow ends by routing to the group screen with the user id from
        // the response; otherwise it continues with enterGroup and keeps the loading dialog open.
        ProjectInfo info = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");

        ExtraAccountBean extraAccountBean = mEAW.getData();
        GroupInfo groupInfo = extraAccountBean.getGroupInfo();
        if (null == groupInfo) {
            dismissLoadingDialog();
            ARouter.getInstance().build("/enter/group/activity")
                    .withString("projectId", info.getId()).withString("userId", userIdAndOtherId.getUserId()).navigation();
            return;
        }
        mPresenter.enterGroup(getEnterGroupParams());

    }

    /**
     * Only reached when a group is set, so groupInfo is non-null here.
     */
    private Map<String, Object> getEnterGroupParams() {
        ExtraAccountBean extraAccountBean = mEAW.getData();
        GroupInfo groupInfo = extraAccountBean.getGroupInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupInfo.getId());
        map.put("userId", mUserId);
        return map;
    }

    @Override
    public void confirmEnterFailure(String errorMsg) {
        dismissLoadingDialog();
        showMsg(errorMsg);
    }



    @Override
    public void showUTPData(UserProjectInfo userProjectInfo) {
        dismissLoadingDialog();
        mFacePhotoUrl = userProjectInfo.getFacePhoto();
        Glide.with(mActivity).load(mFacePhotoUrl).error(Glide.with(mActivity).load(R.drawable.img_take_photo)).into(mAddPhotoIV);
        ExtraAccountBean extraAccountBean = new ExtraAccountBean();
        List<Integer> roles = userProjectInfo.getRoles();
        if (null != roles && !roles.isEmpty()) {
            List<RoleBean> roleBeen = new LinkedList<>();
            for (Integer integer : roles) {
                RoleBean rb = new RoleBean();
                rb.setCode(integer);
                roleBeen.add(rb);
            }
            extraAccountBean.setRoleBeen(roleBeen);
        }

        // The job is always set, since getJob returns a primitive int.
        int job = userProjectInfo.getJob();
        CodeNameBean codeNameBean = new CodeNameBean();
        codeNameBean.setCode(job);
        extraAccountBean.setJobBean(codeNameBean);

        // A missing work type falls back to WorkType.NORMAL.
        Number workType = userProjectInfo.getWorkType();
        if (null == workType) {
            extraAccountBean.setWorkType(WorkType.NORMAL.getCode());
        } else {
            extraAccountBean.setWorkType(workType.intValue());
        }

        String workLicense = userProjectInfo.getWorkLicense();
        // Same rule as on submit: the license string is kept only if splitting yields a URL.
        if (!TextUtils.isEmpty(workLicense)) {
            ArrayList<String> workLicenseUrls = StringUtil.splitUrls(workLicense);
            if (null != workLicenseUrls && !workLicenseUrls.isEmpty()) {
                extraAccountBean.setWorkLicensePic(workLicense);
            }
        }

        List<String> areaIds = userProjectInfo.getAreaIds();

        if (null != areaIds && !areaIds.isEmpty()) {
            List<ProjectAreaInfo> projectAreaInfos = new LinkedList<>();
            for (String areaId : areaIds) {
                ProjectAreaInfo pai = new ProjectAreaInfo();
                pai.setId(areaId);
                projectAreaInfos.add(pai);
            }
            extraAccountBean.setProjectAreaInfos(projectAreaInfos);
        }

        Number workingDayPay = userProjectInfo.getWorkingDayPay();
        if (null != workingDayPay) {
            extraAccountBean.setNormalPriceFloat(workingDayPay.floatValue());
        }

        Number extWorkingDayPay = userProjectInfo.getExtWorkingDayPay();
        if (null != extWorkingDayPay) {
            extraAccountBean.setExtraPriceFloat(extWorkingDayPay.floatValue());
        }

        String enterCertificates = userProjectInfo.getEnterCertificates();
        if (!TextUtils.isEmpty(enterCertificates)) {
            extraAccountBean.setConfirmPic(enterCertificates);
        }

        // Copied even when null, so an unanswered insurance question still blocks checkData.
        extraAccountBean.hasBuyInsurance = userProjectInfo.hasBuyInsurance;

        mEAW.setData(extraAccountBean);
    }



    @Override
    public void showUTPFailure(String errorMsg) {
        dismissLoadingDialog();
    }

    @Override
    public void updataSuccess(UserIdAndOtherId userIdAndOtherId) {
        // An update continues exactly as a confirmed entry does, including the group step.
        confirmEnterSuccess(userIdAndOtherId);
    }

    @Override
    public void updateFailure(String errorMsg) {
        dismissLoadingDialog();
        showMsg(errorMsg);
    }

    @Override
    public void enterGroupSuccess(UserIdAndOtherId userIdAndOtherId) {
        dismissLoadingDialog();
        openContractActivity();
    }

    @Override
    public void enterGroupFailure(String errorMsg) {
        dismissLoadingDialog();
        showMsg(errorMsg);
    }

    /**
     * Fetches the project again to get its code, then looks up a contract by that code and the id
     * card number stored under "IdCardPerson". A found contract opens the contract action screen;
     * any error, including a failed lookup, opens the contract create screen.
     */
    private void openContractActivity() {
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        IdCardPerson idCardPerson = (IdCardPerson) GlobalParams.getInstance().singleParam.get("IdCardPerson");

        // enterGroupSuccess just closed the dialog, so it is reopened for these lookups.
        showLoadingDialog();
        App.getRepositoryComponent().projectDataRepository().getData(projectInfo.getId()).map(new Function<ProjectInfo, String>() {
            @Override
            public String apply(@NonNull ProjectInfo projectInfo) throws Exception {
                return projectInfo.getCode();
            }
        }).flatMap(new Function<String, ObservableSource<Contract>>() {
            @Override
            public ObservableSource<Contract> apply(@NonNull String projectCode) throws Exception {
                ContractApiNet contractApiNet = App.getAppComponent().retrofitHepler().getApiService(ContractApiNet.class);
                Map<String, Object> params = new HashMap<>();
                params.put("projectCode", projectCode);
                params.put("idNumber", idCardPerson.cardNo);
                return contractApiNet.getByIdNumberAndProjectCode(params).compose(RxUtils.handleResult()).compose(RxUtils.rxSchedulerHelper());
            }
        }).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<Contract>() {
            @Override
            public void accept(@NonNull Contract contract) throws Exception {
                dismissLoadingDialog();
                ARouter.getInstance().build("/user/project/contract/action/activity")
                        .withParcelable("contract", contract)
                        .withString("userId", mUserId)
                        .withString("projectId", projectInfo.getId())
                        .navigation();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                dismissLoadingDialog();
                ARouter.getInstance().build("/user/project/contract/create/activity")
                        .withString("projectId", projectInfo.getId())
                        .withString("userId", mUserId)
                        .navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_project;
    }
}
