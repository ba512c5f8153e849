/*
 * Collects a worker's real-name details after an ID card has been read. It shows the card person
 * held in GlobalParams under "IdCardPerson", asks the presenter for any existing record with that
 * card number, and lets the user photograph both card sides and fill the extra fields in widgets.
 * On submit, the form is validated and the card's photo bytes are uploaded as Base64. The returned
 * URL, together with the card and widget data, is flattened into a string map and passed to the
 * presenter's createData. Several methods cast and dereference "IdCardPerson" directly, so it must
 * be set before this screen opens.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.enterUser.domain.AdditionalRealInfoBean;
import com.dradabex.allapp.ui.enterUser.domain.ComparePhotoBean;
import com.dradabex.allapp.ui.enterUser.domain.ExtraRealInfoBean;
import com.dradabex.allapp.ui.enterUser.domain.IdCardPhotoBean;
import com.dradabex.allapp.ui.enterUser.domain.RealInfoBean;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.presenter.PerfectUserRealInfoPresenter;
import com.dradabex.allapp.ui.enterUser.widget.AdditionalRealInfoWidget;
import com.dradabex.allapp.ui.enterUser.widget.ComparePhotoWidget;
import com.dradabex.allapp.ui.enterUser.widget.ExtraRealInfoWidget;
import com.dradabex.allapp.ui.enterUser.widget.IdCardInfoWidget;
import com.dradabex.allapp.ui.enterUser.widget.IdCardPhotoWidget;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.GsonUtil;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen through this path. The "projectId" extra reaches mProjectId through
 * ARouter.getInstance().inject in initInject.
 */
@Route(path = "/perfect/user/real/info/activity")
public class PerfectUserRealInfoActivity extends BaseActionActivity<PerfectUserRealInfoPresenter, UserRealmBean> {

    /**
     * Set by ARouter injection and restored in onRestoreInstanceState. It is forwarded to the
     * compare-photo query and to the screens opened afterwards.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    /**
     * These views are looked up by id in initEventAndData, so they are null before that method
     * runs.
     */
    AutoTitle mTitleAT;
    IdCardInfoWidget mICIW;
    IdCardPhotoWidget mICPW;
    ExtraRealInfoWidget mERIW;
    AdditionalRealInfoWidget mARIW;
    Button mBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_user_real_info;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();

        // The component injection must run before mPresenter is dereferenced on the next line.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Pairs with the registration in initInject, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. An EventMsg carrying EVENT_MSG_CODE_END closes this screen; any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMsg(EventMsg eventMsg) {
        if (eventMsg.code == EventMsg.EVENT_MSG_CODE_END) {
            finish();
        }
    }

    /**
     * Views must be found before the listeners and widgets below use them.
     */
    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mICIW = (IdCardInfoWidget) findViewById(R.id.iciw);
        mICPW = (IdCardPhotoWidget) findViewById(R.id.icpw);
        mERIW = (ExtraRealInfoWidget) findViewById(R.id.eriw);
        mARIW = (AdditionalRealInfoWidget) findViewById(R.id.ariw);
        mBtn = (Button) findViewById(R.id.btn);
        setBackPassed();
        showIdCardInfo();
        // The dialog is shown before the request, so showData or showFailure can dismiss it when
        // the result arrives.
        showLoadingDialog();
        mPresenter.getData(getDataParams());

        initEvent();
    }

    private void initEvent() {

        // Request code 800 marks the face-side photo; onActivityResult stores the returned URL as
        // the face URL.
        mICPW.setOnFaceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/id/card/camera/activity")
                        .withString("text", "请将身份证人像面置于框中心")
                        .navigation(mActivity, 800);
            }
        });

        // Request code 810 marks the emblem-side photo and is matched in onActivityResult.
        mICPW.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/id/card/camera/activity")
                        .withString("text", "请将身份证国徽面置于框中心")
                        .navigation(mActivity, 810);
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                createOrUpdateRealInfo();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


        // Saved so the project id survives recreation; onRestoreInstanceState reads it back under
        // the same key.
        outState.putString("projectId", mProjectId);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            // This overwrites the value ARouter injected. If the key is missing from the bundle,
            // the field becomes null.
            mProjectId = savedInstanceState.getString("projectId");

        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a prompt: photo bean, face
     * URL, back URL, extra-info bean, phone present, phone valid, training time, additional-info
     * bean. Only when every check passes does the upload start.
     */
    private void createOrUpdateRealInfo() {

        //身份证照
        IdCardPhotoBean idCardPhotoBean = mICPW.getData();
        if (idCardPhotoBean == null) {
            showMsg("请拍摄身份证照片");
            return;
        }

        String faceUrl = idCardPhotoBean.getFaceUrl();
        if (TextUtils.isEmpty(faceUrl)) {
            showMsg("请拍摄身份证人像面");
            return;
        }

        String backUrl = idCardPhotoBean.getBackUrl();
        if (TextUtils.isEmpty(backUrl)) {
            showMsg("请拍摄身份证国徽面");
            return;
        }

        //额外实名信息
        ExtraRealInfoBean extraRealInfoBean = mERIW.getExtraRealInfoBean();
        if (extraRealInfoBean == null) {
            showMsg("请完善实名信息");
            return;
        }

        String phone = extraRealInfoBean.getPhone();
        if (TextUtils.isEmpty(phone)) {
            showMsg("需要填写手机号");
            return;
        }

        if (!StringUtil.isMobileNumber(phone)) {
            showMsg("请输入正确的手机号");
            return;
        }

        Number trainLong = extraRealInfoBean.getPreJobTrainingTime();
        if (trainLong == null) {
            showMsg("需要填写培训时长");
            return;
        }

        AdditionalRealInfoBean additionalRealInfoBean = mARIW.getData();
        if (additionalRealInfoBean == null) {
            showMsg("请选择是否购买工伤保险");
            return;
        }


        // The dialog stays up until the upload fails or the presenter's create callbacks dismiss
        // it.
        showLoadingDialog();
        // The raw photo bytes on the held IdCardPerson are encoded with Base64.DEFAULT, which
        // wraps the output with line breaks.
        String imageBase64 = Base64.encodeToString(((IdCardPerson) GlobalParams.getInstance().
                singleParam.get("IdCardPerson")).photoBytes, Base64.DEFAULT);
        // On success, the uploaded photo's URL becomes the head photo and the record is built. On
        // failure, the dialog is closed and nothing is sent.
        ImageUploadUtil.uploadImageBase64(imageBase64, new ImageUploadUtil.ImageUploadCallBack<String>() {
            @Override
            public void success(String url) {
                createOrUpdateRealInfoWithHeaderPhoto(url);
            }

            @Override
            public void failure(String msg) {
                dismissLoadingDialog();
                showMsg("头像上传失败");
            }
        });


    }

    /**
     * Reads the widget data again instead of reusing the beans validated in
     * createOrUpdateRealInfo. It depends on the widgets still returning the same non-null values
     * when the upload callback fires.
     */
    private void createOrUpdateRealInfoWithHeaderPhoto(String headerPhotoUrl) {
        ExtraRealInfoBean extraRealInfoBean = mERIW.getExtraRealInfoBean();

        RealInfoBean realInfoBean = new RealInfoBean();
        realInfoBean.headPhoto = headerPhotoUrl;

        IdCardPhotoBean idCardPhotoBean = mICPW.getData();
        String faceUrl = idCardPhotoBean.getFaceUrl();
        String backUrl = idCardPhotoBean.getBackUrl();
        realInfoBean.idCardPhotoFacede = faceUrl;
        realInfoBean.idCardPhotoback = backUrl;


        IdCardPerson idCardPerson = (IdCardPerson) GlobalParams.getInstance().
                singleParam.get("IdCardPerson");
        realInfoBean.name = idCardPerson.name;
        realInfoBean.gender = idCardPerson.gender;
        // Card dates are converted to Long and formatted with TimeUtils.getTime before they are
        // sent.
        realInfoBean.birthday = TimeUtils.getTime(Long.valueOf(idCardPerson.birthday));
        realInfoBean.idCardNum = idCardPerson.cardNo;
        realInfoBean.nation = idCardPerson.nation;
        realInfoBean.addr = idCardPerson.address;
        realInfoBean.issueAgency = idCardPerson.signedDepartment;
        realInfoBean.validityBeginTime = TimeUtils.getTime(Long.valueOf(idCardPerson.validityPeriodBegin));
        realInfoBean.validityEndTime = TimeUtils.getTime(Long.valueOf(idCardPerson.validityPeriodEnd));

        realInfoBean.phoneNum = extraRealInfoBean.getPhone();
        realInfoBean.email = extraRealInfoBean.getEmail();
        // Birthplace is sent as integer text; for example, a Number of 110.0 becomes "110". When
        // it is null the field stays unset.
        if (extraRealInfoBean.getBirthPlace() != null) {
            realInfoBean.birthPlace = String.valueOf(extraRealInfoBean.getBirthPlace().intValue());
        }
        realInfoBean.birthPlaceName = extraRealInfoBean.getBirthPlaceStr();
        realInfoBean.householdType = extraRealInfoBean.getHouseholdType();
        realInfoBean.maritalStatus = extraRealInfoBean.getMaritalStatus();
        realInfoBean.migrantWorkerId = extraRealInfoBean.getMigrantWorkerId();
        realInfoBean.education = extraRealInfoBean.getEducation();
        realInfoBean.preJobTrainingTime = extraRealInfoBean.getPreJobTrainingTime();
        // Training time is optional and is formatted only when present.
        if (extraRealInfoBean.getTrainTime() != null) {
            realInfoBean.trainTime = TimeUtils.getTime(Long.valueOf(extraRealInfoBean.getTrainTime().longValue()));
        }
        realInfoBean.trainAddr = extraRealInfoBean.getTrainAddr();
        realInfoBean.eduDegree = extraRealInfoBean.getDegree().intValue();
        // An empty specialty leaves the field at its default instead of sending an empty string.
        if (!TextUtils.isEmpty(extraRealInfoBean.getSpeciality())) {
            realInfoBean.specialty = extraRealInfoBean.getSpeciality();
        }

        Gson gson = new Gson();
        // Gson by default leaves out null fields, so unset RealInfoBean fields never appear in the
        // resulting map.
        JsonElement jsonElement = gson.toJsonTree(realInfoBean);
        Map<String, String> paramValuesMap = GsonUtil.parseJsonEleToStringStringMap(jsonElement);

        // The null check repeats the one done before the upload because the bean is read again
        // from the widget here.
        AdditionalRealInfoBean additionalRealInfoBean = mARIW.getData();
        if (additionalRealInfoBean != null) {
            Number politicsType = additionalRealInfoBean.getPoliticsType();
            if (politicsType != null) {
                // Numbers are sent as integer text; for example, a politicsType of 2.0 becomes
                // "2".
                paramValuesMap.put("politicsType", String.valueOf(politicsType.intValue()));
            }

            Number isJoined = additionalRealInfoBean.getIsJoined();
            if (isJoined != null) {
                paramValuesMap.put("isJoined", String.valueOf(isJoined.intValue()));
            }

            Number joinedTime = additionalRealInfoBean.getJoinedTime();
            // The joined time is added only when TimeUtils.isGreaterThanStartTime accepts it;
            // workDate below follows the same rule.
            if (TimeUtils.isGreaterThanStartTime(joinedTime)) {
                paramValuesMap.put("joinedTime", TimeUtils.getTime(Long.valueOf(joinedTime.longValue())));
            }

            Number hasBadMedicalHistory = additionalRealInfoBean.getHasBadMedicalHistory();
            if (hasBadMedicalHistory != null) {
                paramValuesMap.put("hasBadMedicalHistory", String.valueOf(hasBadMedicalHistory.intValue()));
            }

            String urgentContractName = additionalRealInfoBean.getUrgentContractName();
            if (!TextUtils.isEmpty(urgentContractName)) {
                paramValuesMap.put("urgentContractName", urgentContractName);
            }


            String urgentContractCellPhone = additionalRealInfoBean.getUrgentContractCellPhone();
            if (!TextUtils.isEmpty(urgentContractCellPhone)) {
                // The map key spells "Cellphone" with a lowercase p, unlike the getter; changing
                // it changes the request parameter name.
                paramValuesMap.put("urgentContractCellphone", urgentContractCellPhone);
            }

            Number workDate = additionalRealInfoBean.getWorkDate();
            if (TimeUtils.isGreaterThanStartTime(workDate)) {
                paramValuesMap.put("workDate", TimeUtils.getTime(Long.valueOf(workDate.longValue())));
            }

        }

        HashMap<String, Object> params = new HashMap<>();
        // The string map is copied into an Object-valued map, which is the type passed to
        // createData.
        params.putAll(paramValuesMap);
        mPresenter.createData(params);
    }

    private void showIdCardInfo() {
        IdCardPerson idCardPerson = (IdCardPerson) GlobalParams.getInstance().singleParam.get
                ("IdCardPerson");
        mICIW.setData(idCardPerson);
    }

    /**
     * The existing record is looked up only by the held card's number.
     */
    private Map<String, Object> getDataParams() {
        Map<String, Object> params = new HashMap<>();
        IdCardPerson idCardPerson = (IdCardPerson) GlobalParams.getInstance().singleParam.get("IdCardPerson");
        params.put("idNumber", idCardPerson.cardNo);
        return params;
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A null record means nothing exists yet, so both widgets are cleared for fresh entry.
     * Otherwise, stored photo URLs are set only when non-empty, a compare-photo query is sent with
     * the card number and project id, and the extra-info widget is filled from the record.
     */
    @Override
    public void showData(UserRealmBean userRealmBean) {
        dismissLoadingDialog();

        //添加实名
        if (userRealmBean == null) {
            mERIW.setData(null);
            mICPW.setData(null);
        } else {
            //身份证
            String idCardFacePhoto = userRealmBean.getIdCardFacePhoto();
            String idCardBackPhoto = userRealmBean.getIdCardBackPhoto();

            IdCardPhotoBean idCardPhotoBean = new IdCardPhotoBean();
            if (!TextUtils.isEmpty(idCardFacePhoto)) {
                idCardPhotoBean.setFaceUrl(idCardFacePhoto);
            }
            if (!TextUtils.isEmpty(idCardBackPhoto)) {
                idCardPhotoBean.setBackUrl(idCardBackPhoto);
            }
            showIdCardPhotoData(idCardPhotoBean);

            Map<String, Object> params = new HashMap<>();
            params.put("idNumber", userRealmBean.getIdNumber());
            params.put("projectId", mProjectId);
            mPresenter.getCompareData(params);


            //工人
            ExtraRealInfoBean extraRealInfoBean = userRealmBean.toExtraRealInfoBean();
            mERIW.setData(extraRealInfoBean);
        }

    }

    public void showIdCardPhotoData(IdCardPhotoBean idCardPhotoBean) {
        mICPW.setData(idCardPhotoBean);
    }

    public void showComparePhotoData(ComparePhotoBean comparePhotoBean) {

    }


    /**
     * A load failure resets the widgets as if no record existed; unlike showCreateFailure, it
     * shows no message.
     */
    @Override
    public void showFailure(String message) {
        dismissLoadingDialog();


        mERIW.setData(null);
        mICPW.setData(null);
    }

    /**
     * After a successful create, the user is looked up by the created record's id number, which
     * continues the flow through the presenter.
     */
    @Override
    public void showCreateData(UserRealmBean data) {
        super.showCreateData(data);
        dismissLoadingDialog();


        Map<String, Object> params = new HashMap<>();
        params.put("idNumber", data.getIdNumber());
        mPresenter.getUserInfoByIdNumber(params);
    }

    /**
     * Opens the create-or-select-user screen for the held card number and the current project.
     */
    public void startCreateUserActivity() {
        IdCardPerson idCardPerson = (IdCardPerson) GlobalParams.getInstance().singleParam.get
                ("IdCardPerson");

        ARouter.getInstance().build("/create/or/select/user/activity")
                .withString("idNumber", idCardPerson.cardNo)
                .withString("projectId", mProjectId)
                .navigation();
    }

    /**
     * Opens the enter-project screen and passes along the user id from the lookup result.
     */
    public void startEnterProjectActivity(UserIdAndOtherId userIdAndOtherId) {
        IdCardPerson idCardPerson = (IdCardPerson) GlobalParams.getInstance().singleParam.get
                ("IdCardPerson");

        ARouter.getInstance().build("/enter/project/activity")
                .withString("idNumber", idCardPerson.cardNo)
                .withString("projectId", mProjectId)
                .withString("userId", userIdAndOtherId.getUserId())
                .navigation();
    }

    @Override
    public void showCreateFailure(String message) {
        super.showCreateFailure(message);
        dismissLoadingDialog();

        showMsg(message);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the photo widget keeps what it had.
        if (Activity.RESULT_OK != resultCode) return;

        // An empty returned URL leaves the current photo unchanged.
        if (800 == requestCode) {
            String stringExtra = data.getStringExtra("photoUrl");
            if (!TextUtils.isEmpty(stringExtra)) {
                mICPW.setFaceUrl(stringExtra);
            }
        } else if (810 == requestCode) {
            String stringExtra = data.getStringExtra("photoUrl");
            if (!TextUtils.isEmpty(stringExtra)) {
                mICPW.setBackUrl(stringExtra);
            }
        } else if (ComparePhotoWidget.COMPARE_PHOTO_REQUEST_CODE == requestCode) {
            String photoUrl = data.getStringExtra("photoUrl");
            float faceScore = data.getFloatExtra("faceScore", 0.0f);
        }
    }
}
