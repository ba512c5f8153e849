/*
 * Plays recorded video from a routed Device for one chosen day, under a title bar, with a date row
 * and a capture button. The day starts at today's start and is shown on the date row before the
 * device is checked; picking a new date updates the row and passes the new day to the widget.
 * Tapping the video requests a sensor orientation, and the configuration change that follows
 * switches layouts and also tells the widget which mode it is in. Playback stops in onStop and
 * restarts on each later onStart.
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
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.bigkoo.pickerview.TimePickerView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.video.utils.VideoUtils;
import com.dradabex.allapp.ui.video.widget.IvmsPlayBackSimpleWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Date;

@Route(path = "/video/ivms/play/back/detail/ios/activity")
public class VideoIvmsPlayBackDetailIosActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View,
        View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_ivms_play_back_detail_ios;
    }


    @BindView(R.id.ll_content)
    LinearLayout mContentLL;
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.ipbsw)
    IvmsPlayBackSimpleWidget mIPBSW;
    @BindView(R.id.ctv)
    CommonTextView mCTV;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Filled by ARouter from the "device" extra in initInject and checked for null before use.
     */
    @Autowired(name = "device")
    Device mDevice;

    @Override
    protected void setScreenOrientation() {
        super.setScreenOrientation();
        // Lets the system pick the orientation until switchScreen requests a sensor-locked one.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    /**
     * Skips the first onStart, so startPlayBack runs only after onStop has stopped playback.
     */
    boolean isFirst = true;

    @Override
    protected void onStart() {
        super.onStart();
        if (!isFirst) {
            mIPBSW.startPlayBack();
        }
        isFirst = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIPBSW.stopPlayBack();
    }

    /**
     * Selected day as a long time value; the picker replaces it with Date.getTime of the chosen
     * date.
     */
    long mDayLong;

    @Override
    protected void initEventAndData() {

        setBackPassed();

        //默认当天零点
        mDayLong = TimeUtils.getCurrentDayStartLong();
        // The date label is set even when the device turns out to be missing below.
        mCTV.setRightTextString(TimeUtils.getTime(mDayLong));

        // Without a device the widget gets no data and no click listeners are set; only the back
        // control and the date label are in place.
        if (mDevice == null) {
            showMsg("传入参数错误，请重试");
            return;
        }
        mIPBSW.setData(mDevice);

        // Falls back from camera name to device name to a fixed label when each is null or empty.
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

    /**
     * Auto-rotate counts as on only when the system setting reads 1; a missing setting counts as
     * off.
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
        return isAutoRotate;
    }


    private void addEvent() {
        mIPBSW.setOnClickListener(this);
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

    /**
     * Tracks whether the full-screen layout is applied; onConfigurationChanged sets it and
     * switchScreen reads it.
     */
    boolean mIsLandscape;//是否为全屏

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // With auto-rotate on, only a landscape or portrait report changes the layout; with it
        // off, every change toggles it regardless of newConfig.
        if (isAuto()) {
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ipbsw:
                switchScreen();
                break;
            case R.id.ctv:
                switchDate();
                break;
            case R.id.btn:
                capture();
                break;

        }
    }

    private void capture() {
        VideoUtils.capturePlayBack(mActivity);
    }

    private void switchDate() {
        // The picker offers only year, month and day, opens at the current mDayLong and is bounded
        // by the TimeUtils start and end calendars. A chosen date updates the field, the label and
        // the widget's day.
        TimePickerView timePickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDayLong = date.getTime();
                mCTV.setRightTextString(TimeUtils.getTime(mDayLong));
                mIPBSW.changeDayLong(mDayLong);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setDate(TimeUtils.getCalendar(mDayLong))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .build();
        timePickerView.show();//弹出时间选择器


    }

    /**
     * Asks for sensor portrait when full-screen, otherwise sensor landscape, and both branches
     * match. The layout changes later, in onConfigurationChanged.
     */
    private void switchScreen() {
        if (isAuto()) {
            if (mIsLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else {
            if (mIsLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }
    }


    /**
     * Hides the status bar and title, stretches the video over its parent and switches the widget
     * to its full-screen mode before both the widget and its parent are laid out again.
     */
    private void fullScreen() {

        // 去掉状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mTitleAT.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = mIPBSW.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mIPBSW.setLayoutParams(params);
        mIPBSW.setFullScreen();
        mIPBSW.requestLayout();
        mContentLL.requestLayout();
    }

    private void halfScreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mTitleAT.setVisibility(View.VISIBLE);
        // The cast assumes a LinearLayout parent; height 0 with weight 1 makes the video take the
        // space left by the other children.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIPBSW.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = 0;
        params.weight = 1;
        mIPBSW.setLayoutParams(params);
        mIPBSW.setHalfScreen();
        mIPBSW.requestLayout();
        mContentLL.requestLayout();
    }

}
