/*
 * Shows one live camera feed for a device handed in through routing. After the device is checked,
 * the play window is sized, the code logs in to the platform SDK with the device's address and
 * credentials, and on success starts playback in window 0 with a camera description built from the
 * current stream type. Tapping the play window switches between a portrait 4:3 layout and
 * landscape full screen. The stream-type row restarts playback on the main or assist stream, and
 * the capture button saves a JPEG snapshot. mPlayManager stays null until initEventAndData gets
 * past the device check, so each lifecycle callback guards against null.
 */
package com.dradabex.allapp.ui.video.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.business.adapter.DataAdapteeImpl;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.android.dahua.playmanager.IOperationListener;
import com.android.dahua.playmanager.PlayManager;
import com.mm.Api.DPSRTCamera;
import com.mm.Api.DPSRTCameraParam;
import com.mm.uc.PlayWindow;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.ui.video.utils.DaHuaUtils;
import com.dradabex.allapp.ui.video.utils.VideoUtils;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.utils.common.FileUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/video/da/hua/live/detail/activity")
public class VideoDaHuaLiveDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Filled by ARouter.inject in initInject from the route's "device" extra. When it is null,
     * initEventAndData returns before any player is created.
     */
    @Autowired(name = "device")
    Device mDevice;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.play_window)
    PlayWindow mPlayWin;
    @BindView(R.id.tsw_stream_type)
    TextSectionWidget mStreamTypeTSW;
    @BindView(R.id.btn_capture)
    Button mCaptureBtn;

    /**
     * Used only to post the logout from onDestoryExtra, so the logout runs on a later turn of this
     * thread's message queue.
     */
    private Handler mHandler = new Handler();
    protected PlayManager mPlayManager;
    /**
     * True while in landscape full screen. initCommonWindow reads it to pick the window size, and
     * onWindowSelected, setFullScreen and quitFullScreen write it.
     */
    private boolean mIsFull = false;
    /**
     * getCamera reads this each time playback starts, so a change only takes effect on the next
     * playSingle.
     */
    private int mStreamType = STREAM_MAIN_TYPE;
    public static final int STREAM_MAIN_TYPE = 1; // 主码流
    public static final int STREAM_ASSIST_TYPE = 2; // 辅码流

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_da_hua_live_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Route injection comes last and fills mDevice from the launching extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // Returning here leaves mPlayManager null, which the null checks in the lifecycle
        // callbacks rely on.
        if (mDevice == null) {
            showMsg("传入参数错误，请重试");
            return;
        }

        // The title falls back from the camera name to the device name, then to a grey placeholder
        // text.
        if (!TextUtils.isEmpty(mDevice.getCameraName())) {
            mTitleAT.setCenterTitle(mDevice.getCameraName());
        } else if (!TextUtils.isEmpty(mDevice.getName())){
            mTitleAT.setCenterTitle(mDevice.getName());
        } else {
            mTitleAT.setCenterTitle(StringUtil.setColorSpanRes("未设置设备名称", R.color.hint_dark_text_on_light_bg));
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Every later stop, play, pause, zoom and PTZ call in this class addresses window index 0.
        mPlayManager = new PlayManager();
        mPlayManager.init(this, 1, 1, mPlayWin);
        mPlayManager.setVideoTimeOut(10);

        // The window is sized before login. loginDaHua only subscribes, and playback starts later
        // from its success callback.
        initCommonWindow();
        loginDaHua();
        initPlayEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mPlayManager) {
            mPlayManager.replay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mPlayManager) {
            mPlayManager.pause(0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != mPlayManager) {
            mPlayManager.stopAll(true);
        }
    }

    /**
     * Checks IP, port, user name, password and MAC in that order. It shows a message for the first
     * one that is missing and returns without logging in. Otherwise it shows the loading dialog
     * and runs the login through the scheduler helper, bound to the activity lifecycle. Both the
     * success path and the error path dismiss the dialog, and only success starts playback.
     */
    private void loginDaHua() {
        String ip = mDevice.getIp();
        Number port = mDevice.getPort();
        String username = mDevice.getUserName();
        String psw = mDevice.getPassword();
        String mac = VideoUtils.getMac(mActivity);

        if (TextUtils.isEmpty(ip)) {
            showMsg("IP地址不存在");
            return;
        }

        if (port == null) {
            showMsg("端口不存在");
            return;
        }

        if (TextUtils.isEmpty(username)) {
            showMsg("登录用户名不存在");
            return;
        }

        if (TextUtils.isEmpty(psw)) {
            showMsg("登录密码不存在");
            return;
        }

        if (TextUtils.isEmpty(mac)) {
            showMsg("获取设备mac地址错误,请返回重试");
            return;
        }

        showLoadingDialog();
        DaHuaUtils.login(mActivity, mac, ip, port.intValue(), username, psw)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(@NonNull UserInfo item) throws Exception {
                        dismissLoadingDialog();
                        loginSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Builds the camera ID by joining the device number and the channel number with the fixed
     * "$1$0$" infix, so device "1000001" on channel 3 gives "1000001$1$0$3". If reading the SDK
     * entity handle throws, the stack trace is printed and the parameter goes out with no handle
     * set. Only the stream type varies between calls; the other settings are fixed.
     */
    private DPSRTCamera getCamera() {
        DPSRTCameraParam cameraParam = new DPSRTCameraParam();
        cameraParam.setCameraID(mDevice.getDeviceNo() + "$1$0$" + mDevice.getChannelNo());
        try {
            cameraParam.setDpHandle(String.valueOf(DataAdapteeImpl.getInstance().getDPSDKEntityHandle()));
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        cameraParam.setStreamType(mStreamType);
        cameraParam.setMediaType(3);
        cameraParam.setCheckPermission(true);
        cameraParam.setStartChannleIndex(-1);
        cameraParam.setSeparateNum(0);
        cameraParam.setTrackID("601");
        return new DPSRTCamera(cameraParam);
    }

    /**
     * In full screen, the longer display side becomes the width and the shorter side the height,
     * so a reported 1080x2340 gives 2340x1080 whichever way the display reports. Otherwise the
     * width is the shorter side and the height is three quarters of it by integer division, so
     * 1080 gives 1080x810.
     */
    private void initCommonWindow() {
        int width;
        int height;
        if (mIsFull) {
            int screenWidth = DisplayUtil.getDisplayWidth();
            int screenHeigth = DisplayUtil.getDisplayHeight();
            if (screenWidth > screenHeigth) {
                width = screenWidth;
                height = screenHeigth;
            } else {
                width = screenHeigth;
                height = screenWidth;
            }
        } else {
            int screenWidth = DisplayUtil.getDisplayWidth();
            int screenHeigth = DisplayUtil.getDisplayHeight();
            if (screenWidth < screenHeigth) {
                width = screenWidth;
                height = screenWidth * 3 / 4;
            } else {
                width = screenHeigth;
                height = screenHeigth * 3 / 4;
            }
        }
        // This cast requires the play window's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mPlayWin.getLayoutParams();
        params.width = width;
        params.height = height;
        mPlayWin.setLayoutParams(params);
        mPlayWin.forceLayout(width, height);
    }

    private void initPlayEvent() {
        // Electronic zoom and PTZ are turned off for window 0, so the window-selected callback
        // below is the only touch action handled.
        mPlayManager.setEnableElectronZoom(0, false);
        mPlayManager.setEnablePtz(0, false);

        mStreamTypeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStreamTypeAction();
            }
        });
        mCaptureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCapture();
            }
        });
        // Each selection of the window toggles full screen. mIsFull is flipped before
        // initCommonWindow so that the sizing reads the new mode, and the title bar is hidden only
        // while in full screen.
        mPlayManager.setOnOperationListener(new IOperationListener() {

            @Override
            public void onWindowSelected(int windowIndex) {
                if (mIsFull) {
                    mIsFull = false;
                    mTitleAT.setVisibility(View.VISIBLE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    initCommonWindow();
                    quitFullScreen();
                } else {
                    mIsFull = true;
                    mTitleAT.setVisibility(View.GONE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    initCommonWindow();
                    setFullScreen();
                }
            }

        });
    }

    /**
     * 截图
     */
    private void onClickCapture() {
        // Capturing is skipped silently unless the selected window is playing.
        if (!mPlayManager.isPlayed(mPlayManager.getSelectedWindowIndex())) {
            return;
        }
        int selWin = mPlayManager.getSelectedWindowIndex();
        // Despite its name, this holds the full file path: the app directory plus the current time
        // in milliseconds with a .jpg suffix, so each capture gets a new name.
        String fileDir = FileUtil.getAppDirectory(mActivity).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        int ret = mPlayManager.snapShot(selWin, fileDir,false);
        // A return value of 0 is treated as success. The saved file is then passed to the media
        // scanner so that gallery apps list it.
        if (ret == 0) {
            showMsg(getText(R.string.play_capture_success) + fileDir);
            //文件扫描,更新图库
            MediaScannerConnection.scanFile(this, new String[]{fileDir}, null, null);
        } else {
            showMsg("抓图失败");
        }
    }

    /**
     * The dialog offers the main and assist streams and marks the current one. On confirm, window
     * 0 is stopped and the chosen constant is stored as the stream type. The label is updated and
     * playback restarts with a camera built from the new type. The cast succeeds because both
     * atoms are set from int constants.
     */
    private void showStreamTypeAction() {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> selectedAtomItemBeans, AtomItemBean itemBean) {
                mPlayManager.stop(0);
                mStreamType = (Integer) itemBean.getAtom();
                mStreamTypeTSW.setMeanText(itemBean.getText());
                mPlayManager.playSingle(0, getCamera());
                dialog.dismiss();
            }
        });
        List<AtomItemBean> atomItemBeans = new LinkedList<>();
        AtomItemBean mainItem = new AtomItemBean();
        mainItem.setText("主码流");
        mainItem.setAtom(STREAM_MAIN_TYPE);
        mainItem.setMarked(mStreamType == STREAM_MAIN_TYPE);

        AtomItemBean assistItem = new AtomItemBean();
        assistItem.setText("子码流");
        assistItem.setAtom(STREAM_ASSIST_TYPE);
        assistItem.setMarked(mStreamType == STREAM_ASSIST_TYPE);
        atomItemBeans.add(mainItem);
        atomItemBeans.add(assistItem);
        oneDialog.setData(atomItemBeans);
        oneDialog.show();
    }

    /**
     * This is the only place where playback starts after login; stream changes restart it from the
     * dialog instead.
     */
    private void loginSuccess() {
        mPlayManager.playSingle(0, getCamera());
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
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // The player is released and nulled so that any later lifecycle callback skips it. The
        // logout is posted, so it runs after this method returns.
        if (null != mPlayManager) {
            mPlayManager.uninit();
            mPlayManager = null;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 退出登录
                try {
                    DataAdapteeImpl.getInstance().logout();
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Only the superclass handling runs here; sizing on rotation is done in onWindowSelected.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * setFullScreen and quitFullScreen each add one of the two window flags and clear the other,
     * so these methods never leave both set.
     */
    public void setFullScreen() {
        mIsFull = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    public void quitFullScreen() {
        mIsFull = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
