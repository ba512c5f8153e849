/*
 * Plays one device's live stream full-screen through a CommenPlayer. A top bar with a back button
 * and title hides itself three seconds after it is shown. initEventAndData takes the title and
 * stream URL from the routed device, starts playback and attaches listeners. The player's
 * callbacks then drive the loading dialog and the control state. A HINT_ACTION message on mHandle
 * hides the bar, and each showAction call removes pending messages before re-arming, so only the
 * latest timer fires. The player follows the activity's resume, pause and destroy calls.
 */
package com.dradabex.allapp.ui.video.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.d.commenplayer.CommenPlayer;
import com.d.commenplayer.listener.IPlayerListener;
import com.d.commenplayer.listener.OnNetListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.player.NetConstans;
import com.dradabex.ymlibrary.data.model.device.Device;

import org.videolan.libvlc.MediaPlayer;

@Route(path = "/video/vlc/live/detail/activity")
public class VideoVlcLiveDetailActivity extends BaseActivity<EmptyPresenter> implements
    IEmptyContract.View, IPlayerListener, OnNetListener {

  /**
   * Routed in as a parcelable by the list screen. If it is null, initEventAndData shows a message
   * and stops.
   */
  @Autowired(name = "device")
  Device mDevice;

  /**
   * Set only by onIgnoreMobileNet. Once true it stays true, so later onPrepared calls no longer
   * pause on a mobile connection.
   */
  private boolean ignoreNet;

  @BindView(R.id.rl_top)
  RelativeLayout mTopRL;
  @BindView(R.id.iv_back)
  ImageView mBackIV;
  @BindView(R.id.tv_title)
  TextView mTitleTV;
  @BindView(R.id.cp)
  CommenPlayer mCP;

  // Message that hides the top bar after a delay
  private static final int HINT_ACTION = 400;

  /**
   * Holds the top bar's last requested visibility. A tap on the bar inverts it.
   */
  boolean isShowing;

  /**
   * Handles the delayed HINT_ACTION by hiding the bar. Pending messages are removed in showAction,
   * onPrepared and onDestoryExtra.
   */
  private Handler mHandle = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == HINT_ACTION) {
        showAction(false);
      }
    }

  };

  @Override
  protected int getLayoutId() {
    return R.layout.activity_video_vlc_live_detail;
  }

  @Override
  protected void initInject() {
    App.getAppComponent();
    getActivityComponent().inject(this);
    mPresenter.initInject();
    ARouter.getInstance().inject(this);

  }

  @Override
  protected void setScreenOrientation() {
    // requestWindowFeature only takes effect if it is called before the content view is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow()
        .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  protected void initEventAndData() {
    // Returning here also skips addEvents, so without a device the back button and player
    // listeners are never wired.
    if (mDevice == null) {
      showMsg("没有监控设备，请重试");
      return;
    }

    // Title fallback: camera name, then device name, then a grey placeholder.
    if (!TextUtils.isEmpty(mDevice.getCameraName())) {
      mTitleTV.setText(mDevice.getCameraName());
    } else if (!TextUtils.isEmpty(mDevice.getName())) {
      mTitleTV.setText(mDevice.getName());
    } else {
      mTitleTV.setText(StringUtil.setColorSpanRes("未设置设备名称", R.color.hint_dark_text_on_light_bg));
    }

    // Hides the player's control bar and switches the player to live mode.
    mCP.getControl().setVisibility(View.GONE);
    mCP.setLive(true);

    String url = getUrl();

    // No usable URL stops setup before the loading dialog opens or any listener is attached.
    if (TextUtils.isEmpty(url)) {
      showMsg("视频监控地址链接不存在，请联系管理员");
      return;
    }

    showLoadingDialog();

    mCP.setUrl(url);
    mCP.play(url);

    addEvents();
  }

  /**
   * Returns the first non-empty URL in the order url, ezvizUrl, rtspUrl, or null. For example,
   * with url empty, ezvizUrl empty and rtspUrl set, rtspUrl is returned.
   */
  private String getUrl() {
    String url = mDevice.getUrl();
    String rtspUrl = mDevice.getRtspUrl();
    String ezvizUrl = mDevice.getEzvizUrl();
    if (!TextUtils.isEmpty(url)) {
      return url;
    } else if (!TextUtils.isEmpty(ezvizUrl)) {
      return ezvizUrl;
    } else if (!TextUtils.isEmpty(rtspUrl)) {
      return rtspUrl;
    } else {
      return null;
    }
  }

  private void addEvents() {
    mCP.setOnPlayerListener(this);
    mCP.setOnNetListener(this);

    mBackIV.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    mTopRL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showAction(!isShowing);
      }
    });
  }

  @Override
  public void onLoading() {
    showLoadingDialog();
    mCP.getControl().setState(0);
  }

  @Override
  public void onCompletion(MediaPlayer p) {
    // After a stream ends, the same URL is set on the player again but not replayed here.
    dismissLoadingDialog();
    String url = getUrl();
    mCP.setUrl(url);
  }

  @Override
  public void onPrepared(MediaPlayer mp) {

    // Pauses on a mobile connection, unless onIgnoreMobileNet has already set ignoreNet.
    if (NetConstans.NET_STATUS == NetConstans.CONNECTED_MOBILE && !ignoreNet) {
      mCP.pause();
      mCP.getControl().setState(2);
    } else {
      mCP.getControl().setState(1);
    }

    dismissLoadingDialog();
    showAction(true);
    // showAction(true) has already armed the hide timer. Removing and re-sending still leaves
    // exactly one pending HINT_ACTION three seconds out.
    mHandle.removeCallbacksAndMessages(null);
    mHandle.sendEmptyMessageDelayed(HINT_ACTION, 3000);
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    mCP.getControl().setState(4);
    showMsg("视频播放错误");
    dismissLoadingDialog();
    return false;
  }

  @Override
  public boolean onInfo(MediaPlayer mp, int what, int extra) {
    return false;
  }

  @Override
  public void onVideoSizeChanged(MediaPlayer mp, int width, int height, int sar_num, int sar_den) {

  }

  @Override
  public void onIgnoreMobileNet() {
    ignoreNet = true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    mCP.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mCP.onPause();
  }

  @Override
  protected void onDestroy() {
    // The player is released before the base class tears down the activity.
    mCP.onDestroy();
    super.onDestroy();

  }

  /**
   * Shows or hides the back button and title together. Showing also re-arms the three-second hide
   * timer, and hiding leaves no timer pending.
   */
  private void showAction(boolean isShow) {
    isShowing = isShow;
    mHandle.removeCallbacksAndMessages(null);
    mBackIV.setVisibility(isShow ? View.VISIBLE : View.GONE);
    mTitleTV.setVisibility(isShow ? View.VISIBLE : View.GONE);

    if (isShow) {
      mHandle.sendEmptyMessageDelayed(HINT_ACTION, 3000);
    }
  }

  @Override
  protected void onDestoryExtra() {
    super.onDestoryExtra();
    // Drops any pending hide message, so the handler does not touch views after the activity is
    // gone.
    mHandle.removeCallbacksAndMessages(null);
  }
}
