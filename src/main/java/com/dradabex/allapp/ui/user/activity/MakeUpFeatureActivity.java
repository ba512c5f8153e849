/*
 * Runs make-up attendance by face for one worker in one project. Start-up reads the worker id,
 * real-name info and project from the shared GlobalParams single-parameter map, and stops with a
 * status message if any of them is missing or the face engine cannot be activated. loadFeature
 * then fetches the worker's feature record, turns it into a feature byte array and puts it under
 * "IN_FEATURE" in that same map before enabling the button. The button opens
 * SingleCompareFeatureActivity for a result, and only an OK result under COMPARE_REQUEST_CODE
 * sends the make-up attendance request, with the returned "pic" when there is one.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arcsoft.face.FaceEngine;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.face.ArcHelper;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.ui.face.utils.UserFeatureLocalUtils;
import com.dradabex.allapp.ui.user.bean.InFeature;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAtdApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserFeatureApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javadz.collections.FastHashMap;

/**
 * Make-up attendance by face for the worker of the member detail (GlobalParams "USER_ID",
 * "USER_REAL_INFO", "PROJECT_INFO"): loads the worker's stored face feature, has the live face
 * checked against it, and records the attendance with the picture of the match.
 */
@Route(path = "/activity/makeup/feature")
public class MakeUpFeatureActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Request code that ties the compare screen's result back to onActivityResult; results under
     * any other code are ignored there.
     */
    private static final int COMPARE_REQUEST_CODE = 651;

    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    TextView mStatusTV;
    Button mBtn;

    String mUserId;
    UserRealInfo mUserRealInfo;
    ProjectInfo mProjectInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_up_feature;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mUIW = (UserInfoWidget) findViewById(R.id.uiw);
        mStatusTV = (TextView) findViewById(R.id.tv_status);
        mBtn = (Button) findViewById(R.id.btn);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mActivity, SingleCompareFeatureActivity.class), COMPARE_REQUEST_CODE);
            }
        });
        // The button stays disabled until loadFeature has stored a feature under "IN_FEATURE", so
        // the compare screen cannot be opened before then; every early return below also leaves it
        // disabled.
        mBtn.setEnabled(false);
        // All three values come from the process-wide single-parameter map, so they must be put
        // there before this screen starts; an empty id or a null info or project stops here before
        // any request is made.
        mUserId = (String) GlobalParams.getInstance().singleParam.get("USER_ID");
        mUserRealInfo = (UserRealInfo) GlobalParams.getInstance().singleParam.get("USER_REAL_INFO");
        mProjectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        if (TextUtils.isEmpty(mUserId) || mUserRealInfo == null || mProjectInfo == null) {
            mStatusTV.setText("缺少人员或项目信息，请返回重试");
            return;
        }
        mUIW.setData(mUserId);
        // Activation is checked with a throwaway engine before any network work, and the last
        // error code goes into the status text so this failure can be told apart from a missing
        // feature.
        if (!ArcHelper.isActived(mActivity, new FaceEngine())) {
            mStatusTV.setText("人脸识别引擎激活失败(" + ArcHelper.getLastErrorCode() + ")，补考勤暂不可用");
            return;
        }
        loadFeature();
    }

    /**
     * The worker's stored feature, or one extracted from the attendance photo; kept as the feature
     * the live face is compared against.
     */
    private void loadFeature() {
        showLoadingDialog();
        mStatusTV.setText("正在获取人员考勤特征");
        // The project's idPath and the worker's ID number (sent as "ext") pick the feature record;
        // version is sent as 0.
        Map<String, Object> params = new FastHashMap();
        params.put("idPath", mProjectInfo.getIdPath());
        params.put("ext", mUserRealInfo.getIdNumber());
        params.put("version", 0);
        // api is final because the map step below uses it again for updateFeatureArc.
        final IUserFeatureApiNet api = App.getAppComponent().retrofitHepler().getApiService(IUserFeatureApiNet.class);
        mCompositeDisposable.add(api.userFeatData_syncUsersByProject(params)
                .compose(RxUtils.<JsonElement>handleResult())
                .map(new Function<JsonElement, UserFeatureLocal>() {
                    @Override
                    public UserFeatureLocal apply(JsonElement jsonElement) throws Exception {
                        Type type = new TypeToken<List<UserFeatureLocal>>() {
                        }.getType();
                        List<UserFeatureLocal> list = new Gson().fromJson(jsonElement, type);
                        // Only the first record of the returned list is used; a null or empty list
                        // throws, and the message ends up in the status text.
                        if (list == null || list.isEmpty()) throw new Exception("人员考勤特征不存在，请联系管理员");
                        UserFeatureLocal local = list.get(0);
                        // A record with fdARC2 has its feature downloaded directly; otherwise,
                        // when it has a picture, the picture is downloaded and run through a local
                        // image engine, followed by updateFeatureArc with the same api and record.
                        // A record with neither is left without a feature.
                        if (!TextUtils.isEmpty(local.fdARC2)) {
                            UserFeatureLocalUtils.downloadFeature(local);
                        } else if (!TextUtils.isEmpty(local.pic)) {
                            FaceEngine engine = new FaceEngine();
                            if (ArcHelper.initExtractImageEngine(mActivity, engine)) {
                                UserFeatureLocalUtils.downloadPic(engine, local);
                                UserFeatureLocalUtils.updateFeatureArc(api, local);
                            }
                            // The engine is released whether or not its initialisation succeeded.
                            engine.unInit();
                        }
                        // Every path must end with a non-empty feature; a failed download, an
                        // engine that would not start, or a record with neither fdARC2 nor pic all
                        // end in this error.
                        if (local.feature == null || local.feature.length == 0) {
                            throw new Exception("人员考勤照片提取特征失败，请联系管理员");
                        }
                        return local;
                    }
                })
                .compose(RxUtils.<UserFeatureLocal>rxSchedulerHelper())
                .subscribe(new Consumer<UserFeatureLocal>() {
                    @Override
                    public void accept(UserFeatureLocal local) throws Exception {
                        dismissLoadingDialog();
                        InFeature inFeature = new InFeature();
                        inFeature.idNumber = local.idNumber;
                        inFeature.name = local.name;
                        inFeature.feature = local.feature;
                        GlobalParams.getInstance().singleParam.put("IN_FEATURE", inFeature);
                        mStatusTV.setText("请点击下方按钮进行人脸比对");
                        mBtn.setEnabled(true);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        dismissLoadingDialog();
                        // Any failure, including both messages thrown in the map step, is shown as
                        // the status and leaves the button disabled.
                        mStatusTV.setText(throwable.getMessage());
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results return before the loading dialog is shown.
        if (requestCode != COMPARE_REQUEST_CODE || resultCode != RESULT_OK) return;
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("userId", mUserId);
        params.put("projectId", mProjectInfo.getId());
        // time is the current time formatted with the TimeUtils pattern SDF$YYYY$MM$DD$HH$MM; like
        // every value in this map, rType is sent as a string.
        params.put("time", TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.SDF$YYYY$MM$DD$HH$MM));
        params.put("rType", String.valueOf(2));
        // The picture is optional: it is added only when the result carries a non-empty "pic"
        // extra, otherwise the request goes without it.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("pic"))) {
            params.put("pic", data.getStringExtra("pic"));
        }
        mCompositeDisposable.add(App.getAppComponent().retrofitHepler().getApiService(IAtdApiNet.class)
                .makeUpAtd(params)
                .compose(RxUtils.<Object>handleResult())
                .compose(RxUtils.<Object>rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismissLoadingDialog();
                        showMsg("补考勤成功");
                        // Success closes the screen after a delay; on failure it stays open with
                        // the button still enabled, so the comparison can be run again.
                        delayFinishActivity();
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                }));
    }
}
