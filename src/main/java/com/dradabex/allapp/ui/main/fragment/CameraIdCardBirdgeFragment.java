/*
 * Reads a worker's ID card from a photo, either taken live with a CameraView or picked from the
 * gallery, and then opens the form for the person's real-name data. Both sources end in
 * getCardData, which sends the image path under the photo key to IdCardPresenter. The presenter
 * answers through showData or showFailure. On success the recognized IDCardBean and the projectId
 * go to SimpleCreateActivity, and this screen finishes. The camera runs only between onResume and
 * onPause, and the title bar's right button skips recognition and opens manual entry.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.wonderkiln.camerakit.CameraListener;
import com.wonderkiln.camerakit.CameraView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IdCardContract;
import com.dradabex.allapp.presenter.IdCardPresenter;
import com.dradabex.allapp.ui.main.FragmentBridgeType;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleBridgeActivity;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.ocr.IDCardBean;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.BitmapAndStringUtils;
import com.dradabex.ymlibrary.utils.common.FileUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class CameraIdCardBirdgeFragment extends BaseFragment<IdCardPresenter> implements IdCardContract.View {


    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.cv)
    CameraView mCV;
    @BindView(R.id.warningText)
    TextView mWarningText;
    @BindView(R.id.startPic)
    Button mPicButton;
    @BindView(R.id.tv_selector)
    TextView mSelectorTV;

    /**
     * Holds the bitmap from the latest capture so that onDestroyView can recycle it.
     */
    private Bitmap mFaceBitmap;

    /**
     * Path of the image to recognize. The capture callback or the gallery result sets it before
     * each getCardData call.
     */
    private String mPhotoUri;
    private String mProjectId;

    @Override
    protected void initArguments() {
        // projectId is passed on unchanged to whichever screen this fragment opens next.
        mProjectId = getArguments().getString("projectId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {

        setBackPassed();
        mCV.setCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] picture) {
                // The capture bytes are decoded to a bitmap that FileUtil.saveImage writes out.
                // The saved path then starts recognition, while a save error is only shown as a
                // message.
                mFaceBitmap = BitmapAndStringUtils.covertByteToBitmap(picture);
                FileUtil.saveImage(mActivity, mFaceBitmap)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String uri) throws Exception {
                                mPhotoUri = uri;
                                Log.e("TAG", "accept: 图片地址" + mPhotoUri);
                                getCardData();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showMsg(throwable.getMessage());
                            }
                        });
            }
        });
        mPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // captureImage does not return the picture; it arrives later in onPictureTaken
                // above.
                mCV.captureImage();
            }
        });
        mSelectorTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoAction();
            }
        });
    }

    private void getCardData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("photo", mPhotoUri);
        mPresenter.getData(paramsMap);
    }

    private void showPhotoAction() {
        // Opens the gallery for a single image (maxSelectNum 1), with the camera option,
        // compression and no cropping. The pick comes back to onActivityResult under
        // UPLOAD_PIC_REQUEST_CODE.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .isGif(true)
                .compress(true)
                .glideOverride(160, 160)
                .openClickSound(false)
                .previewEggs(false)
                .minimumCompressSize(100)
                .forResult(BaseConfig.UPLOAD_PIC_REQUEST_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == BaseConfig.UPLOAD_PIC_REQUEST_CODE && data != null) {
            // Only the first path in SELECTED_PHOTOS is used, which matches the picker's one-image
            // limit.
            mPhotoUri = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
            getCardData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera_id_card_bridge;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The camera starts on every resume and is stopped in onPause before super, so the preview
        // runs only while the fragment is in the foreground.
        mCV.start();
    }


    @Override
    public void onPause() {
        mCV.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The bitmap is recycled when the view goes away, unless it is already recycled, and must
        // not be drawn after this point.
        if (mFaceBitmap != null && !mFaceBitmap.isRecycled()) {
            mFaceBitmap.recycle();
        }
        super.onDestroyView();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startInputActivity();
            }
        });
    }

    /**
     * Manual entry opens SimpleBridgeActivity with the member info input type and the same
     * projectId. This screen finishes, so going back does not return to the camera.
     */
    private void startInputActivity() {
        Intent intent = new Intent(mActivity, SimpleBridgeActivity.class);
        intent.putExtra("fragmentBridgeType", FragmentBridgeType.FRAGMENT_BRIDGE_TYPE_INPUT_MEMBER_INFO);
        intent.putExtra("projectId", mProjectId);
        startActivity(intent);
        mActivity.finish();
    }

    private void startNextActivity(IDCardBean idCardBean) {
        Intent intent = new Intent(mActivity, SimpleCreateActivity.class);
        intent.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_USER_REAL_INFO);
        intent.putExtra("idCardBean", idCardBean);
        intent.putExtra("projectId", mProjectId);
        startActivity(intent);
        mActivity.finish();
    }

    @Override
    public void showData(IDCardBean data) {
        dismissLoadingDialog();
        showMsg("身份证识别成功");
        startNextActivity(data);
    }

    @Override
    public void showCreateData(UserRealInfo data) {

    }

    @Override
    public void showFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void showCreateFailure(String msg) {

    }
}
