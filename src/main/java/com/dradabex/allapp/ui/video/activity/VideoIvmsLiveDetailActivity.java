/*
 * Shows live video for the routed device in a full-screen window without a title. initEventAndData
 * passes the device to IvmsLiveWidget and makes the widget's back action finish the activity. Live
 * video is stopped on every pause and, using isFirstStart, restarted only on resumes after the
 * first.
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
import com.dradabex.allapp.ui.video.widget.IvmsLiveWidget;
import com.dradabex.ymlibrary.data.model.device.Device;

@Route(path = "/video/ivms/live/detail/activity")
public class VideoIvmsLiveDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Injected by ARouter.getInstance().inject in initInject from the route extra named "device".
     */
    @Autowired(name = "device")
    Device mDevice;
    @BindView(R.id.ilw)
    IvmsLiveWidget mILW;
    /**
     * Marks the first onResume, which must not call startLive. Later resumes restart the live view
     * that onPause stopped.
     */
    private boolean isFirstStart = true;

    @Override
    protected void initInject() {

        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);

    }

    @Override
    protected void setScreenOrientation() {
        // requestWindowFeature takes effect only when called before the content view is set. Full
        // screen is applied here rather than toggled later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_ivms_live_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirstStart) {
            mILW.startLive();
        }
        isFirstStart = false;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Live video stops whenever the page loses focus. It is restarted only through onResume.
        mILW.stopLive();
    }

    @Override
    protected void initEventAndData() {
        // A missing device returns before setData, so the widget never receives a device. onPause
        // still calls stopLive regardless.
        if (mDevice == null) {
            showMsg("没有监控设备，请重试");
            return;
        }
        mILW.setmOnBackPassedListener(new OnBackPassedListener() {
            @Override
            public void backPassed() {
                finish();
            }
        });
        // The widget receives the device only after the back listener is registered.
        mILW.setData(mDevice);
    }
}
