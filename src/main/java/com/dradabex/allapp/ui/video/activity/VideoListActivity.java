/*
 * Lists a project's video devices in a pull-to-refresh list and opens a fitting player for the
 * tapped one. initInject fills the presenter and the routed "projectId" extra, and
 * initEventAndData builds the list, wires refresh to the swipe and to the empty view, and starts
 * the first load. onRefresh asks the presenter for devices using the project id and a fixed type
 * filter. The presenter answers through showRefreshData or showFailure, and both stop the spinner.
 * IVMS and DSS_CHANNEL devices go through a preview or playback choice, and every other type goes
 * to the VLC live screen.
 */
package com.dradabex.allapp.ui.video.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.ui.video.adapter.VideoListAdapter;
import com.dradabex.allapp.ui.video.presenter.VideoListPresenter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.base.OnEmptyClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.refresh.EmptyRecycleWidget;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.device.DeviceType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Other screens open this activity by routing to this path.
 */
@Route(path = "/video/list/activity")
public class VideoListActivity extends BaseActivity<VideoListPresenter> implements
    IRefreshDataContract.View<List<Device>>, SwipeRefreshLayout.OnRefreshListener {

  /**
   * Filled from the intent by ARouter.getInstance().inject. If the extra is absent, it stays null
   * and is sent as null in the request parameters.
   */
  @Autowired(name = "projectId")
  String mProjectId;

  @BindView(R.id.at)
  AutoTitle mTitleAT;
  @BindView(R.id.vsrl_content)
  SwipeRefreshLayout mContentSRL;
  @BindView(R.id.rv_content)
  RecyclerView mContentRV;

  /**
   * Created in initEventAndData. showRefreshData and the item click both use it, so they depend on
   * that setup having run.
   */
  VideoListAdapter mAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_video_list;
  }

  @Override
  protected void initInject() {
    App.getAppComponent();
    getActivityComponent().inject(this);
    // mPresenter is set by the component injection on the line above, so this call must come after
    // it.
    mPresenter.initInject();
    // Fills mProjectId. getParamsMap reads that field, so this must run before the first
    // onRefresh.
    ARouter.getInstance().inject(this);

  }

  @Override
  protected void initEventAndData() {
    setBackPassed();

    WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
    mContentRV.setLayoutManager(manager);
    mAdapter = new VideoListAdapter();
    EmptyRecycleWidget emptyRecycleWidget = new EmptyRecycleWidget(mActivity);
    // The empty view shows whenever the adapter holds no data, and tapping it repeats the load.
    mAdapter.setEmptyView(emptyRecycleWidget);
    emptyRecycleWidget.setOnEmptyClickListener(new OnEmptyClickListener() {
      @Override
      public void onEmptyClicked() {
        VideoListActivity.this.onRefresh();
      }
    });
    mContentRV.setAdapter(mAdapter);
    // The touch listener gets the adapter position, which indexes straight into the adapter's
    // current data list.
    mContentRV.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Device device = (Device) adapter.getData().get(position);
        VideoListActivity.this.openVideo(device);
      }
    });

    mContentSRL.setOnRefreshListener(this);
    // Loads immediately without turning the swipe spinner on. The spinner is still switched off
    // when the result arrives.
    onRefresh();
  }

  /**
   * Chooses a destination by device type. A null device only shows a message.
   */
  private void openVideo(Device device) {
    if (device == null) {
      showMsg("视频设备不存在,无法播放,请联系管理员");
      return;
    }

    DeviceType type = DeviceType.getByCode(device.getType());
    switch (type) {
      case IVMS:
      case DSS_CHANNEL:
        showLiveOrPlayback(device);
        break;
      // Types other than IVMS and DSS_CHANNEL need at least one of the three URLs. The VLC screen
      // then picks url first, then ezvizUrl, then rtspUrl.
      default:
        String url = device.getUrl();
        String ezvizUrl = device.getEzvizUrl();
        String rtspUrl = device.getRtspUrl();
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(ezvizUrl) && TextUtils.isEmpty(rtspUrl)) {
          showMsg("视频链接不存在");
          return;
        }
        ARouter.getInstance().build("/video/vlc/live/detail/activity")
            .withParcelable("device", device)
            .navigation();
        break;
    }
  }

  /**
   * Offers two options: position 0 opens live preview and position 1 opens playback. Each then
   * routes to the IVMS or DSS_CHANNEL screen, matching the device type.
   */
  private void showLiveOrPlayback(Device device) {
    final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, new String[]{"预览",
        "回放"}, null);
    actionSheetDialog.isTitleShow(false).setOnOperItemClickL(new OnOperItemClickL() {
      @Override
      public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The type is read again when the user taps, not captured when the sheet opens. The device
        // is effectively final, so the listener can use it.
        DeviceType type = DeviceType.getByCode(device.getType());
        switch (position) {
          case 0:
            actionSheetDialog.dismiss();
            // Only IVMS and DSS_CHANNEL devices reach this sheet from openVideo. Any other type
            // would close the sheet and navigate nowhere.
            switch (type) {
              case IVMS:
                ARouter.getInstance().build("/video/ivms/live/detail/ios/activity")
                    .withParcelable("device", device)
                    .navigation();
                break;
              case DSS_CHANNEL:
                ARouter.getInstance().build("/video/da/hua/live/detail/activity")
                    .withParcelable("device", device)
                    .navigation();
                break;
            }
            actionSheetDialog.dismiss();
            break;
          case 1:
            actionSheetDialog.dismiss();
            switch (type) {
              case IVMS:
                ARouter.getInstance().build("/video/ivms/play/back/detail/ios/activity")
                    .withParcelable("device", device)
                    .navigation();
                break;
              case DSS_CHANNEL:
                ARouter.getInstance().build("/video/da/hua/play/back/detail/activity")
                    .withParcelable("device", device)
                    .navigation();
                break;
            }
            break;
          // Any other position only closes the sheet.
          default:
            actionSheetDialog.dismiss();
            break;
        }
      }
    });
    actionSheetDialog.show();
  }

  /**
   * The toolbar's left area closes this screen.
   */
  private void setBackPassed() {
    mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  public void showRefreshData(List<Device> data) {
    // Stops the spinner whether the load started from a swipe, the empty view or the first call.
    mContentSRL.setRefreshing(false);
    // Replaces the whole list. An empty or null result leaves the empty view showing.
    mAdapter.setNewData(data);
  }

  @Override
  public void showFailure(String message) {
    mContentSRL.setRefreshing(false);
    showMsg(message);
  }

  @Override
  public void onRefresh() {
    mPresenter.getData(getParamsMap());
  }

  /**
   * Builds a new map on each refresh. The type filter is sent as one comma-separated string, not
   * as a list.
   */
  private Map<String, Object> getParamsMap() {
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("projectId", mProjectId);
    paramsMap.put("types", "1024,1025");
    return paramsMap;
  }

}
