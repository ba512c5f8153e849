/*
 * Lists a project's camera devices in a pull-to-refresh list and plays the tapped camera's stream
 * in an embedded player. onRefresh sends projectId and a fixed types filter to the presenter,
 * which answers through showRefreshData or showFailure; both stop the refresh spinner. Player
 * callbacks set the player control's state and show or hide the loading dialog. After a stream is
 * prepared, playback is paused on a mobile network unless the user chose to ignore mobile data.
 * Full screen hides the title bar, orientation changes resize the player, and lifecycle calls are
 * passed on to the player.
 */
package com.dradabex.allapp.ui.project.activity;

import android.content.res.Configuration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.d.commenplayer.CommenPlayer;
import com.d.commenplayer.listener.IPlayerListener;
import com.d.commenplayer.listener.OnFullScreenListener;
import com.d.commenplayer.listener.OnNetListener;
import com.d.commenplayer.util.MUtil;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.ProjectCameraPresenter;
import com.dradabex.allapp.ui.project.adapter.ProjectCameraAdapter;
import com.dradabex.allapp.util.device.UrlUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.player.NetConstans;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.data.model.device.ProjectCameraDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.videolan.libvlc.MediaPlayer;

/**
 * Description: 项目摄像头
 */
public class ProjectCameraActivity extends BaseActivity<ProjectCameraPresenter> implements IRefreshDataContract.View<List<ProjectCameraDevice>>, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.player)
    CommenPlayer mPlayerVVW;
    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    private ProjectCameraAdapter mAdapter;
    /**
     * Read from the intent in init; if the extra is absent, the request still carries a projectId
     * key, with a null value.
     */
    private String mProjectId;

    @Override
    protected void init() {
        mProjectId = getIntent().getStringExtra("projectId");
    }
    /**
     * Set once the user chooses to ignore mobile data and never reset, so later prepares on a
     * mobile network keep playing.
     */
    private boolean ignoreNet = false;
    @Override
    protected void initEventAndData() {
        setBackPassed();
        // The player starts in live mode; an item tap switches this off before it sets a new URL.
        mPlayerVVW.setLive(true);
        mPlayerVVW.setOnNetListener(new OnNetListener() {
            @Override
            public void onIgnoreMobileNet() {//忽略网络
                ignoreNet = true;
            }
        });
        mPlayerVVW.setOnPlayerListener(new IPlayerListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // 未忽略移动网络且当前为移动网络时暂停
                if (!ignoreNet && NetConstans.NET_STATUS == NetConstans.CONNECTED_MOBILE) {
                    mPlayerVVW.pause();
                    mPlayerVVW.getControl().setState(2);
                } else {
                    mPlayerVVW.getControl().setState(1);
                }
                // Closes the dialog that onLoading opened; onError does the same, so a failed
                // stream does not leave the dialog showing.
                dismissLoadingDialog();
            }

            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height, int sarNum, int sarDen) {

            }

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mPlayerVVW.getControl().setState(4);
                dismissLoadingDialog();
                return false;
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                // 播放完成
                mPlayerVVW.getControl().setState(3);
            }

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public void onLoading() {
                showLoadingDialog();
                mPlayerVVW.getControl().setState(0);
            }
        });
        mPlayerVVW.setmFullSreenListener(new OnFullScreenListener() {
            @Override
            public void fullScreen(boolean isFullScreen) {//监听全屏
                // The title bar is hidden while the player is in full screen and shown again when
                // it leaves full screen.
                mTitleAT.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
            }
        });
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        // The adapter is built before it is attached, so its empty view is already in place for
        // the first load.
        initAdapter();
        mContentRV.setAdapter(mAdapter);
        mContentSRL.setOnRefreshListener(this);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, and the cast expects every item to be
                // a ProjectCameraDevice.
                ProjectCameraDevice device=(ProjectCameraDevice)adapter.getData().get(position);
                // The player leaves live mode before each new stream URL from UrlUtil is set.
                mPlayerVVW.setLive(false);
                mPlayerVVW.setUrl(UrlUtil.convertCameraUrl(device));
                Log.e("TAG", "onSimpleItemClick: "+ UrlUtil.convertCameraUrl(device));
            }
        });
        // Loads the list once at start; later loads come from a pull or a tap on the empty view.
        onRefresh();
    }

    private void initAdapter() {
        mAdapter = new ProjectCameraAdapter();

        // Inflated with no parent, so the root's layout params are ignored; tapping this view
        // retries the load.
        View view= LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty,null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mAdapter.setEmptyView(view);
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
    protected void onResume() {
        super.onResume();
        // The player's resume and pause follow the activity's lifecycle.
        mPlayerVVW.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayerVVW.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed before the base onDestroy runs.
        mPlayerVVW.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_camera;
    }

    @Override
    public void showRefreshData(List<ProjectCameraDevice> data) {
        // Both result paths stop the spinner, so a pull never leaves it running.
        mContentSRL.setRefreshing(false);
        // setNewData replaces the whole list; an empty list shows the empty view from initAdapter.
        mAdapter.setNewData(data);
    }

    @Override
    public void showFailure(String failMsg) {
        mContentSRL.setRefreshing(false);
        showMsg(failMsg);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams lp = mPlayerVVW.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // In landscape the height is set to -1, which is MATCH_PARENT, so the player fills the
        // screen. In portrait it goes back to 200 dp in pixels, for example 600 px at a density of
        // 3.0.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏全屏
            lp.height = -1;
            mPlayerVVW.setLayoutParams(lp);
        } else {
            lp.height = MUtil.dip2px(getApplicationContext(), 200);
            mPlayerVVW.setLayoutParams(lp);
        }
        // 通知播放器屏幕方向变化
        if (mPlayerVVW != null) {
            mPlayerVVW.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getData(getParamMap());
    }

    private Map<String, Object> getParamMap() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("projectId", mProjectId);
        // types is sent as one literal comma-separated string, not as a list.
        paramsMap.put("types", "1024,1025");
        return paramsMap;
    }
}
