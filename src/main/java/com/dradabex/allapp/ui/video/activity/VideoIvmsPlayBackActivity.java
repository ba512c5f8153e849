/*
 * Plays recorded video from a routed Device in a single full-screen widget and closes the activity
 * when that widget reports a back action. Playback stops in onPause and restarts on each later
 * onResume.
 */
package com.dradabex.allapp.ui.video.activity;

import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.video.event.OnBackPassedListener;
import com.dradabex.allapp.ui.video.widget.IvmsPlayBackWidget;
import com.dradabex.ymlibrary.data.model.device.Device;

@Route(path = "/video/ivms/play/back/activity")
public class VideoIvmsPlayBackActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_ivms_play_back;
    }

    /**
     * Filled by ARouter from the extra named "device"; null when the caller sent none.
     */
    @Autowired(name = "device")
    Device mDevice;

    @BindView(R.id.ipbw)
    IvmsPlayBackWidget mIPBW;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void setScreenOrientation() {
        //全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sets the fullscreen flag in both mask and value, hiding the status bar.
        // requestWindowFeature above takes effect only when called before content is added, and
        // this override does not call super.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private boolean isFirstStart = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the first resume. Later resumes restart what onPause stopped.
        if (!isFirstStart) {
            mIPBW.startPlayBack();
        }
        isFirstStart = false;
    }

    @Override
    protected void onPause() {
        // Playback stops on pause, not on stop. The next onResume starts it again.
        super.onPause();
        mIPBW.stopPlayBack();
    }

    @Override
    protected void initEventAndData() {
        // Without a device the widget is given neither data nor the back listener.
        if (mDevice == null) {
            showMsg("没有监控设备，请重试");
            return;
        }
        mIPBW.setData(mDevice);
        // The widget's back action finishes this activity.
        mIPBW.setmOnBackPassedListener(new OnBackPassedListener() {
            @Override
            public void backPassed() {
                finish();
            }
        });
    }


}
