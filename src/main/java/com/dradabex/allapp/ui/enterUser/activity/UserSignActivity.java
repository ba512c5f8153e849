/*
 * Loads the worker's entry in the project to learn its id, then lets the worker draw a signature.
 * The picture is uploaded and its URL is saved on that entry before the completion screen opens.
 * mUserProjectId links the two network steps. It stays empty until showData runs, and the sign
 * button will not open the pad until then. The order is entry lookup, signature pad, image upload,
 * entry update, navigation. The screen finishes when an end EventMsg is posted.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.presenter.UserSignPresenter;
import com.dradabex.allapp.ui.user.dialog.SignActionDialog;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The worker signs the enrolment: the signature pad's picture is uploaded and saved on the
 * worker's entry in the project, then the finish screen with the worker's QR code follows.
 * Extras: "userId", "projectId".
 */
@Route(path = "/user/sign/activity")
public class UserSignActivity extends BaseActionActivity<UserSignPresenter, Object> {

    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    ImageView mSignIV;
    Button mBtn;

    String mUserId;
    String mProjectId;
    /**
     * The id of the worker's entry in the project, set in showData. The signature update in upload
     * targets this id.
     */
    String mUserProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_sign;
    }

    @Override
    protected void init() {
        mUserId = getIntent().getStringExtra("userId");
        mProjectId = getIntent().getStringExtra("projectId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMsg(EventMsg eventMsg) {
        if (eventMsg.code == EventMsg.EVENT_MSG_CODE_END) {
            finish();
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mUIW = (UserInfoWidget) findViewById(R.id.uiw);
        mSignIV = (ImageView) findViewById(R.id.iv_sign);
        mBtn = (Button) findViewById(R.id.btn);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without both ids nothing more is wired up: the button gets no listener and no lookup
        // runs, leaving only the back action.
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // Fills the worker header from the user id.
        mUIW.setData(mUserId);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mUserProjectId)) {
                    showMsg("人员进场信息未加载，请稍候");
                    return;
                }
                new SignActionDialog(mActivity, new SignActionDialog.OnSignListener() {
                    @Override
                    public void onSign(SignActionDialog dialog, Bitmap signature) {
                        dialog.dismiss();
                        // The drawn bitmap shows at once. After a successful upload it is replaced
                        // by the image loaded from the stored URL.
                        mSignIV.setImageBitmap(signature);
                        upload(signature);
                    }
                }).show();
            }
        });
        // Looks up the entry by user and project; the reply arrives in showData, which closes this
        // loading dialog.
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mUserId);
        params.put("projectId", mProjectId);
        mPresenter.getData(params);
    }

    @Override
    public void showData(Object data) {
        dismissLoadingDialog();
        // The generic data is cast to UserProjectInfo, and only its id is kept.
        UserProjectInfo info = (UserProjectInfo) data;
        mUserProjectId = info.getId();
    }

    /**
     * On success the loading dialog stays up through the update call and is dismissed in
     * showUpdateData. On failure it is dismissed here with a retry message.
     */
    private void upload(Bitmap signature) {
        showLoadingDialog();
        new ImageUploadUtil().uploadBitmap(signature, new ImageUploadUtil.ImageUploadCallBack<String>() {
            @Override
            public void success(final String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(mActivity).load(url).into(mSignIV);
                        // The update carries only the entry id, the project id and the signature
                        // URL.
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", mUserProjectId);
                        params.put("projectId", mProjectId);
                        params.put("signature", url);
                        mPresenter.updateData(params);
                    }
                });
            }

            @Override
            public void failure(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        showMsg("签名上传失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * Once the signature is saved, the completion screen opens with the same ids. This screen
     * stays beneath until back is pressed or the end event arrives.
     */
    @Override
    public void showUpdateData(Object data) {
        dismissLoadingDialog();
        showMsg("签名成功");
        ARouter.getInstance().build("/complete/enter/project/activity")
                .withString("userId", mUserId)
                .withString("projectId", mProjectId)
                .navigation();
    }
}
