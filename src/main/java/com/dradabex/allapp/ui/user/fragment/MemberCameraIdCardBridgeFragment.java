/*
 * Photographs an ID card and hands it to OCR. The capture button asks the camera for a picture,
 * and the answer arrives in onPictureTaken. There the bytes become a bitmap, which is saved as an
 * image, and the saved location goes to the presenter under "photo". A recognised card arrives in
 * showData, which opens the completing screen with the card and the project id and closes this
 * one; a failure only shows its message. The camera runs only between onResume and onPause, and
 * the last captured bitmap is released when the view is destroyed.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;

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
import com.dradabex.ymlibrary.data.model.ocr.IDCardBean;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.BitmapAndStringUtils;
import com.dradabex.ymlibrary.utils.common.FileUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * Photographs a member's ID card and reads it by OCR to complete the member's real-name record;
 * the title's right button switches to typing the data in.
 */
public class MemberCameraIdCardBridgeFragment extends BaseFragment<IdCardPresenter> implements IdCardContract.View {

    AutoTitle mTitleAT;
    CameraView mCV;
    Button mPicButton;

    /**
     * The latest captured picture. Each capture replaces the reference, so only the most recent
     * bitmap is recycled in onDestroyView.
     */
    private Bitmap mFaceBitmap;
    private String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera_id_card_bridge;
    }

    @Override
    protected void initArguments() {
        // The fragment must be given arguments: without them getArguments() returns null and this
        // line throws. The project id is passed on to every screen opened from here.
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
        mTitleAT = mView.findViewById(R.id.at);
        mCV = mView.findViewById(R.id.cv);
        mPicButton = mView.findViewById(R.id.startPic);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // Switches to typing the data in. It opens the member info input bridge with the same
        // project id and finishes this screen, so Back does not return to the camera.
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, SimpleBridgeActivity.class);
                intent.putExtra("fragmentBridgeType", FragmentBridgeType.FRAGMENT_BRIDGE_TYPE_INPUT_MEMBER_INFO);
                intent.putExtra("projectId", mProjectId);
                startActivity(intent);
                mActivity.finish();
            }
        });
        mCV.setCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] picture) {
                // The captured bytes are decoded into a bitmap and kept in mFaceBitmap so that it
                // can be recycled later.
                mFaceBitmap = BitmapAndStringUtils.covertByteToBitmap(picture);
                // The presenter gets the location string of the saved image rather than the
                // bitmap. The OCR request is therefore sent only after the save has succeeded.
                FileUtil.saveImage(mActivity, mFaceBitmap)
                        .compose(RxUtils.<String>rxSchedulerHelper())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String uri) throws Exception {
                                Map<String, Object> paramsMap = new HashMap<>();
                                paramsMap.put("photo", uri);
                                mPresenter.getData(paramsMap);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed save shows the throwable's message and sends no
                                // recognition request.
                                showMsg(throwable.getMessage());
                            }
                        });
            }
        });
        mPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The capture is asynchronous: its result arrives in the CameraListener's
                // onPictureTaken set above.
                mCV.captureImage();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is started each time the fragment becomes visible and is stopped again in
        // onPause, so it is held only while the screen is in front.
        mCV.start();
    }

    @Override
    public void onPause() {
        // The camera is stopped before super.onPause, which releases it while the fragment is
        // still in its resumed state.
        mCV.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The bitmap is recycled only if a picture was taken and it is not already recycled, since
        // recycling twice or recycling null would fail.
        if (mFaceBitmap != null && !mFaceBitmap.isRecycled()) {
            mFaceBitmap.recycle();
        }
        super.onDestroyView();
    }

    @Override
    public void showData(IDCardBean data) {
        dismissLoadingDialog();
        showMsg("身份证识别成功");
        Intent intent = new Intent(mActivity, SimpleCreateActivity.class);
        intent.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_MEMBER_PERFECT_INFO);
        // The recognised card travels as an extra, so the completing screen starts from the OCR
        // result instead of empty fields.
        intent.putExtra("idCardBean", data);
        intent.putExtra("projectId", mProjectId);
        startActivity(intent);
        // This screen is finished so that Back from the completing screen skips the camera.
        mActivity.finish();
    }

    @Override
    public void showFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    /**
     * Left empty because this fragment only calls getData on the presenter and never sends a
     * create request.
     */
    @Override
    public void showCreateData(UserRealInfo data) {
    }

    @Override
    public void showCreateFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }
}
