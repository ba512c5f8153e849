/*
 * Runs a capture-and-upload camera screen. The button asks the CameraView for a picture, the
 * listener turns the bytes into a bitmap, and upload sends it through ImageUploadUtil under a
 * loading dialog. On success the url goes back to the caller under "photoUrl" with RESULT_OK and
 * the screen closes; on failure the dialog is dismissed and the user may shoot again. The camera
 * is started in onResume and stopped in onPause, so it runs only while the screen is in front.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wonderkiln.camerakit.CameraListener;
import com.wonderkiln.camerakit.CameraView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.utils.common.BitmapAndStringUtils;

/**
 * Photographs one side of an ID card ("text" tells which side to put in the frame), uploads the
 * picture and returns its url under "photoUrl" with RESULT_OK.
 */
@Route(path = "/id/card/camera/activity")
public class IdCardCameraActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    AutoTitle mTitleAT;
    CameraView mCV;
    TextView mTextTV;
    Button mBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_card_camera;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    /**
     * Hint shown when the caller passes no "text"; subclasses override it, as the head-photo
     * camera does.
     */
    protected String defaultText() {
        return "请将身份证置于框中心";
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mCV = (CameraView) findViewById(R.id.cv);
        mTextTV = (TextView) findViewById(R.id.tv_text);
        mBtn = (Button) findViewById(R.id.btn);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // TextUtils.isEmpty covers both a missing extra (null) and an empty one, and either falls
        // back to defaultText.
        String text = getIntent().getStringExtra("text");
        mTextTV.setText(TextUtils.isEmpty(text) ? defaultText() : text);
        mCV.setCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] picture) {
                // A picture arrives here only after captureImage is called from the button below.
                // upload treats a null bitmap as a failed shot.
                upload(BitmapAndStringUtils.covertByteToBitmap(picture));
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCV.captureImage();
            }
        });
    }

    private void upload(Bitmap bitmap) {
        // A null bitmap means the shot could not be used, so the user is asked to retry and no
        // upload starts.
        if (bitmap == null) {
            showMsg("拍照失败，请重试");
            return;
        }
        showLoadingDialog();
        new ImageUploadUtil().uploadBitmap(bitmap, new ImageUploadUtil.ImageUploadCallBack<String>() {
            @Override
            public void success(final String url) {
                // Both callbacks move onto the main thread before touching the dialog, the result
                // or finish, whichever thread ImageUploadUtil calls them on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        Intent data = new Intent();
                        data.putExtra("photoUrl", url);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            }

            @Override
            public void failure(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        showMsg("图片上传失败，请重试");
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mCV is set only in initEventAndData, so the check skips the camera if that has not run.
        if (mCV != null) mCV.start();
    }

    @Override
    protected void onPause() {
        // The camera is stopped first and the base class paused second, the reverse of onResume.
        if (mCV != null) mCV.stop();
        super.onPause();
    }
}
