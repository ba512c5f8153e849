/*
 * Shows live video from a routed Device in a widget, under a title bar, with a row that picks
 * stream quality and a capture button. initEventAndData reads mDevice, which ARouter fills in
 * initInject, then feeds it to the widget, sets the title and sends clicks to onClick. Tapping the
 * video requests a sensor orientation, and the configuration change that follows switches between
 * full-screen and a weighted half-screen layout, with mIsLandscape recording which one is shown.
 * Live video stops in onStop and restarts on every later onStart.
 */
package com.dradabex.allapp.ui.video.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.video.utils.VideoUtils;
import com.dradabex.allapp.ui.video.widget.IvmsLiveSimpleWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.Device;

@Route(path = "/video/ivms/live/detail/ios/activity")
public class VideoIvmsLiveDetailIosActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View, View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_ivms_live_detail_ios;
    }

    @BindView(R.id.ll_content)
    LinearLayout mContentLL;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.ilsw)
    IvmsLiveSimpleWidget mILSW;
    @BindView(R.id.ctv)
    CommonTextView mCTV;

    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Filled by ARouter from the extra named "device"; stays null if the caller sent none, which
     * initEventAndData checks.
     */
    @Autowired(name = "device")
    Device mDevice;
    /**
     * True while the full-screen layout is shown; only onConfigurationChanged sets it, and it and
     * switchFullScreen read it to pick the next state.
     */
    boolean mIsLandscape;

    @Override
    protected void setScreenOrientation() {
        super.setScreenOrientation();
        // UNSPECIFIED lets the system pick the orientation until the first tap on the video
        // replaces it with a sensor-locked portrait or landscape request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Skips the first onStart, so startLive runs again only after onStop has stopped the live
     * view.
     */
    boolean isFirst = true;

    @Override
    protected void onStart() {
        super.onStart();
        if(!isFirst){
            mILSW.startLive();
        }
        isFirst = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mILSW.stopLive();
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    /**
     * Stream type last read from the widget or chosen in the sheet; it is handed back to the
     * widget before live view restarts.
     */
    private int mStreamType;

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // Returns before data, title or click listeners are set, so only the back control wired
        // just above keeps working.
        if (mDevice == null) {
            showMsg("传入参数错误，请重试");
            return;
        }
        mILSW.setData(mDevice);

        // The title falls back from camera name to device name to a fixed label; TextUtils.isEmpty
        // treats null and empty alike.
        if (!TextUtils.isEmpty(mDevice.getCameraName())) {
            mTitleAT.setCenterTitle(mDevice.getCameraName());
        } else {
            if(!TextUtils.isEmpty(mDevice.getName())){
                mTitleAT.setCenterTitle(mDevice.getName());
            } else {
                mTitleAT.setCenterTitle("预览");
            }
        }

        addEvent();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
       // With auto-rotate on, the reported orientation decides the layout, and any other value
       // such as undefined leaves both layout and flag unchanged. With it off, each change flips
       // the mode without reading newConfig.
       if(isAuto()){
           if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
               fullScreen();
               mIsLandscape = true;
           } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
               halfScreen();
               mIsLandscape = false;
           }
       } else {
           if (!mIsLandscape) {
               fullScreen();
               mIsLandscape = true;
           } else {
               halfScreen();
               mIsLandscape = false;
           }
       }
    }

    /**
     * Reads the system auto-rotate setting: 1 gives true, and any other value or an absent setting
     * gives false.
     */
    private boolean isAuto() {
        boolean isAutoRotate = false;
        try {
            int i = Settings.System.getInt(mActivity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            if (i == 1) {
                isAutoRotate = true;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        Log.e("TAG", "isAuto: " + isAutoRotate);
        return isAutoRotate ;
    }

    private void addEvent() {
        mILSW.setOnClickListener(this);
        mCTV.setOnClickListener(this);
        mBtn.setOnClickListener(this);
    }


    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ilsw:
                switchFullScreen();
                break;
            case R.id.ctv:
                showStreamType();
                break;
            case R.id.btn:
                capture();
                break;
        }
    }

    private void capture() {
        VideoUtils.captureLive(mActivity);
    }

    private void showStreamType() {
        mStreamType = mILSW.getmStreamType();
        final String[] stringItems = {"高清", "标清", "流畅"};
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity, stringItems, null);
        actionSheetDialog.isTitleShow(false).setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row order is not numeric order: row 0 sets type 1, row 1 sets 3 and row 2 sets
                // 2, and the row's label is copied to the text view.
                switch (position) {
                    case 0:
                        mStreamType = 1;
                        mCTV.setRightTextString("高清");
                        break;
                    case 1:
                        mStreamType = 3;
                        mCTV.setRightTextString("标清");
                        break;
                    case 2:
                        mStreamType = 2;
                        mCTV.setRightTextString("流畅");
                        break;
                }
                // Hands the chosen type to the widget and restarts live view with it, then closes
                // the sheet.
                mILSW.setmStreamType(mStreamType);
                mILSW.startLive();
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.show();
    }


    /**
     * Both branches are the same: from full-screen it asks for sensor portrait, otherwise sensor
     * landscape. The layout switch itself happens in onConfigurationChanged.
     */
    private void switchFullScreen(){
       if(isAuto()){
           if(mIsLandscape){
               setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
           } else{
               setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
           }
       } else{
           if (mIsLandscape) {
               setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
           } else {
               setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
           }
       }
    }

    /**
     * Adds the fullscreen window flag, hides the title and sizes the video to match its parent,
     * reusing the existing LayoutParams, so a weight set by halfScreen stays on it.
     */
    private void fullScreen() {
        // 去掉状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mTitleAT.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = mILSW.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mILSW.setLayoutParams(params);
        mContentLL.requestLayout();
    }

    private void halfScreen(){
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mTitleAT.setVisibility(View.VISIBLE);
        // The cast needs the widget's parent to be a LinearLayout; height 0 with weight 1 lets it
        // fill whatever space the other children leave.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mILSW.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = 0;
        params.weight = 1;
        mILSW.setLayoutParams(params);
        mContentLL.requestLayout();
    }

}
