/*
 * Takes a worker's key from a decoded picture or from the typed field and passes it to
 * handleContent. handleContent picks one of two presenter queries and shows a loading dialog. The
 * presenter answers through the ITwoCodeScanContract.View callbacks, which close the dialog and
 * either show the message or call openMember. openMember fetches the real-name profile and puts it
 * in GlobalParams before starting MemberDetailActivity. mProjectId carries the scanned project
 * from the query to its callback.
 */
package com.dradabex.allapp.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.main.contract.ITwoCodeScanContract;
import com.dradabex.allapp.ui.main.presenter.TwoCodeScanPresenter;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.dradabex.allapp.ui.user.dialog.TwoCodeBean;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a worker's QR code (the JSON of a TwoCodeBean: ID number, or user and project) from a
 * picture taken or picked, or takes an ID number typed in, looks the worker up and opens the
 * worker's detail.
 */
@Route(path = "/two/code/scan/activity")
public class TwoCodeScanActivity extends BaseActivity<TwoCodeScanPresenter> implements ITwoCodeScanContract.View {

    AutoTitle mTitleAT;
    EditText mIdNumberET;

    /**
     * Set before the user-in-project query and read back in showUserInProjectData, so the detail
     * opens with the project from the code. It is cleared for ID-number lookups.
     */
    private String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_two_code_scan;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mIdNumberET = findViewById(R.id.et_id_number);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TakePhotoUtils.selectFromPictures(mActivity, true, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty or null result does nothing, and only the first picture is
                        // read.
                        if (result != null && !result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            // The real path is preferred, with getPath() as the fallback when it
                            // is empty.
                            decode(TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleContent(mIdNumberET.getText().toString().trim());
            }
        });
    }

    /**
     * Decodes the QR code in the picture at path.
     */
    private void decode(String path) {
        // Decoding starts at full size. Each OutOfMemoryError doubles inSampleSize (1, 2, 4, ...),
        // so each retry reads a picture with a quarter of the pixels. The loop ends only on a
        // decoded code or another exception.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        String text = null;
        boolean decoded = false;
        while (!decoded) {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeFile(path, options);
                // decodeFile returns null for a file it cannot read as an image.
                if (bitmap == null) {
                    showMsg("无法读取图片");
                    return;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The array holds one int per pixel; for example, 4000×3000 gives 12,000,000 ints
                // (48 MB). That array can also raise the OutOfMemoryError caught below.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                // The bitmap is freed as soon as its pixels are copied, so only the int array
                // stays alive while ZXing decodes.
                bitmap.recycle();
                bitmap = null;
                // MultiFormatReader throws when no code is found, and the general Exception branch
                // below turns that into a message.
                text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(width, height, pixels)))).getText();
                decoded = true;
            } catch (OutOfMemoryError e) {
                if (bitmap != null) bitmap.recycle();
                options.inSampleSize *= 2;
            } catch (Exception e) {
                showMsg("未识别到二维码");
                return;
            }
        }
        // Reached only after a successful decode, so text is non-null here.
        handleContent(text);
    }

    /**
     * A QR code holds a TwoCodeBean as JSON; anything else is taken as an ID number.
     */
    void handleContent(String content) {
        // Typed text arrives trimmed, so a field holding only spaces also lands here.
        if (TextUtils.isEmpty(content)) {
            showMsg("请输入身份证号或选择二维码图片");
            return;
        }
        TwoCodeBean bean = null;
        // Only content starting with "{" is parsed as JSON; anything else is sent whole as an ID
        // number.
        if (content.startsWith("{")) {
            try {
                bean = new Gson().fromJson(content, TwoCodeBean.class);
            } catch (Exception e) {
                showMsg("二维码内容无法识别");
                return;
            }
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        // The project query needs both userId and projectId. A bean missing either falls back to
        // its ID number. For example, {"idNumber":"X"} queries idNumber "X".
        if (bean != null && !TextUtils.isEmpty(bean.getUserId()) && !TextUtils.isEmpty(bean.getProjectId())) {
            mProjectId = bean.getProjectId();
            params.put("userId", bean.getUserId());
            params.put("projectId", bean.getProjectId());
            mPresenter.getUserInProjectData(params);
        } else {
            // Cleared so a project from an earlier scan cannot reach showUserInProjectData.
            mProjectId = null;
            params.put("idNumber", bean != null ? bean.getIdNumber() : content);
            mPresenter.getUserData(params);
        }
    }

    /**
     * The detail screen opens only after the profile arrives. On failure only the error message is
     * shown. Empty project or group ids are left out of the extras.
     */
    private void openMember(String userId, String projectId, String groupId) {
        Intent intent = new Intent(mActivity, MemberDetailActivity.class);
        intent.putExtra("userId", userId);
        if (!TextUtils.isEmpty(projectId)) intent.putExtra("projectId", projectId);
        if (!TextUtils.isEmpty(groupId)) intent.putExtra("groupId", groupId);
        // the detail's project menu reads the profile from here, as the member lists leave it
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).getUserRealInfo("getRealNameProfileById", params)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<UserRealInfo>() {
                    @Override
                    public void accept(UserRealInfo userRealInfo) throws Exception {
                        // The profile is stored before startActivity, so it is already in place
                        // when the detail screen starts.
                        GlobalParams.getInstance().singleParam.put("USER_REAL_INFO", userRealInfo);
                        startActivity(intent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMsg(throwable.getMessage());
                    }
                });
    }

    @Override
    public void showUserData(UserIdAndOtherId userIdAndOtherId) {
        // Each callback closes the loading dialog that handleContent opened.
        dismissLoadingDialog();
        openMember(userIdAndOtherId.getUserId(), userIdAndOtherId.getProjectId(), userIdAndOtherId.getGroupId());
    }

    @Override
    public void userDataFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void showUserInProjectData(UserProjectInfo userProjectInfo) {
        dismissLoadingDialog();
        // The project comes from mProjectId, which was set when this query was sent.
        openMember(userProjectInfo.getUserId(), mProjectId, null);
    }

    @Override
    public void userInProjectDataFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }
}
