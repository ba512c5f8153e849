/*
 * A self-contained live view: the constructor inflates the surface and progress bar and attaches
 * its own presenter. setData checks the device and asks the presenter to log in. ivmsLoginSuccess
 * marks the login and calls startLive, whose SDK callbacks are posted back to mHandler. mLogined
 * and mStreamType are shared between these calls, so a restart uses the latest type. Detaching
 * from the window stops the stream, drops pending posts and detaches the presenter.
 */
package com.dradabex.allapp.ui.video.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.hikvision.sdk.net.business.LiveBusiness;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.video.contract.IVideoIvmsLiveDetailContract;
import com.dradabex.allapp.ui.video.presenter.VideoIvmsLiveDetailPresenter;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Live view of one iVMS camera on a surface: setData logs in to the device's platform, then the
 * stream of the chosen type (1 高清, 3 标清, 2 流畅) starts. startLive and stopLive restart and end
 * it, e.g. when the screen comes back or the type changes.
 */
public class IvmsLiveSimpleWidget extends FrameLayout implements IVideoIvmsLiveDetailContract.View {

    protected Context mContext;
    protected CustomSurfaceView mCSV;
    protected ProgressBar mPB;
    protected Device mDevice;
    protected VideoIvmsLiveDetailPresenter mPresenter;

    /**
     * Read only by startLive, so setmStreamType takes effect at the next start, e.g. set 3, then
     * stopLive and startLive.
     */
    private int mStreamType = 1;
    /**
     * Only set to true here, never cleared, so once one login succeeded, startLive keeps working
     * for later restarts.
     */
    private boolean mLogined;
    /**
     * The SDK answers on its own threads; the views change on the main one.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    public IvmsLiveSimpleWidget(Context context) {
        this(context, null);
    }

    public IvmsLiveSimpleWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IvmsLiveSimpleWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.widget_ivms_live_simple, this, false);
        mCSV = view.findViewById(R.id.csv);
        mPB = view.findViewById(R.id.pb);
        addView(view);
        // The progress bar starts hidden and shows only while a login or stream start is running.
        dismissLoadingDialog();
        // Each widget owns its presenter, attached here and detached in onDetachedFromWindow.
        mPresenter = new VideoIvmsLiveDetailPresenter();
        mPresenter.attachView(this);
    }

    /**
     * Each missing field shows a toast and stops; a complete device logs in, and the live view
     * starts from ivmsLoginSuccess.
     */
    public void setData(Device device) {
        mDevice = device;
        if (mDevice == null) {
            showMsg("没有监控设备");
            return;
        }
        if (TextUtils.isEmpty(mDevice.getIp()) || mDevice.getPort() == null) {
            showMsg("缺少视频监控ip或port");
            return;
        }
        if (TextUtils.isEmpty(mDevice.getUserName()) || TextUtils.isEmpty(mDevice.getPassword())) {
            showMsg("视频服务用户名或密码不存在，请联系管理员");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("ivmsAddress", mDevice.getIp());
        // The port is sent as a decimal string, e.g. 8080 becomes "8080".
        params.put("ivmsPort", String.valueOf(mDevice.getPort().intValue()));
        params.put("username", mDevice.getUserName());
        params.put("password", mDevice.getPassword());
        mPresenter.loginIVMS(params);
    }

    @Override
    public void ivmsLoginSuccess() {
        mLogined = true;
        startLive();
    }

    @Override
    public void ivmsLoginFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    /**
     * Starts (or restarts) the stream; does nothing before the login succeeded.
     */
    public void startLive() {
        // Calls made before the login succeeded, or without a device, return without showing the
        // loading state.
        if (!mLogined || mDevice == null) {
            return;
        }
        showLoadingDialog();
        // The stream is chosen by the device's keyboard code and camera UUID, and it draws on mCSV
        // with the current type.
        LiveBusiness.getInstance().startLiveNet(mDevice.getKeyBoardCode(), mDevice.getCameraUuid(), mCSV, mStreamType,
                new OnVMSNetSDKBusiness() {
                    @Override
                    public void onFailure() {
                        // The SDK answers off the main thread, so the progress bar and toast are
                        // changed only inside posted runnables.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                showMsg("预览失败");
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object result) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        });
                    }
                });
    }

    public void stopLive() {
        LiveBusiness.getInstance().stopLive();
    }

    public int getmStreamType() {
        return mStreamType;
    }

    public void setmStreamType(int streamType) {
        mStreamType = streamType;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The stream is stopped first, then pending posts are removed so no runnable touches views
        // after detach, and the presenter is detached last.
        stopLive();
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.detachView();
        super.onDetachedFromWindow();
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public ProjectInfo showLoadingDialog() {
        // The loading state is the progress bar over the surface; no ProjectInfo is returned.
        mPB.setVisibility(VISIBLE);
        return null;
    }

    @Override
    public void dismissLoadingDialog() {
        mPB.setVisibility(GONE);
    }
}
