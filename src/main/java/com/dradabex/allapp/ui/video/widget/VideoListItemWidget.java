/*
 * Shows one device as a list row built around a CommonTextView. Its left side carries the monitor
 * drawable and device name, its right side the type name, and two status icons sit beside it. The
 * constructor inflates widget_video_list_item, binds the fields to that tree and adds it as the
 * only child. setData fills placeholders for a null device. Otherwise it picks a name and lets a
 * per-type method set the drawable, type label and icons.
 */
package com.dradabex.allapp.ui.video.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.device.DeviceStatus;
import com.dradabex.ymlibrary.data.model.device.DeviceType;

public class VideoListItemWidget extends FrameLayout {
  @BindView(R.id.ctv)
  CommonTextView mCTV;
  @BindView(R.id.iv_one)
  ImageView mOneIV;
  @BindView(R.id.tv_one)
  TextView  mOneTV;
  @BindView(R.id.iv_two)
  ImageView mTwoIV;
  @BindView(R.id.tv_two)
  TextView  mTwoTV;

  private Context mContext;

  public VideoListItemWidget(@NonNull Context context) {
    this(context,null);
  }

  public VideoListItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs,0);
  }

  public VideoListItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView(attrs);

  }

  private void initView(AttributeSet attrs) {
    View inflate = LayoutInflater.from(mContext).inflate(R.layout.widget_video_list_item, null);
    ButterKnife.bind(this, inflate);
    addView(inflate);
  }

  public void setData(Device data) {
    if(data==null) {
      mCTV.setLeftDrawableLeft(mContext.getResources().getDrawable(R.drawable.ic_monitor_outline));
      mCTV.setLeftTextString(StringUtil.setColorSpanRes("无设备", R.color.hint_dark_text_on_light_bg));
      // For a null device the right side also gets a tinted placeholder, since no type can be
      // read.
      mCTV.setRightTextString(StringUtil.setColorSpanRes("无类型", R.color.hint_dark_text_on_light_bg));
      mOneIV.setImageResource(R.drawable.ic_error);
      mTwoIV.setImageResource(R.drawable.ic_error);
    } else {
      // 设备名称
      if(!TextUtils.isEmpty(data.getCameraName())) {
        mCTV.setLeftTextString(data.getCameraName());
      } else {
        if(!TextUtils.isEmpty(data.getName())) {
          mCTV.setLeftTextString(data.getName());
        } else {
          // Used only when camera name and name are both null or empty.
          mCTV.setLeftTextString(StringUtil.setColorSpanRes("未设置设备名称", R.color.hint_dark_text_on_light_bg));
        }
      }
      // 在线,离线
      switch (DeviceType.getByCode(data.getType())) {
        case IVMS:
          setIVMS(data);
          break;
        case EZVIZ:
          setEZVIZ(data);
          break;
        default:
          setOther(data);
          break;
      }
    }
  }

  /**
   * Every type other than IVMS and EZVIZ is shown online with the OTHER label, a correct first
   * icon and an error second icon, whatever its status.
   */
  private void setOther(Device data) {
    mCTV.setLeftDrawableLeft(mContext.getResources().getDrawable(R.drawable.ic_monitor_online));
    mCTV.setRightTextString(DeviceType.OTHER.getName());
    mOneIV.setImageResource(R.drawable.ic_correct);
    mTwoIV.setImageResource(R.drawable.ic_error);
  }

  private void setEZVIZ(Device data) {
    // Only the monitor drawable depends on status here; both branches set the first icon correct
    // and the second error.
    if (DeviceStatus.ON_LINE.getCode() == data.getStatus()) {
      mCTV.setLeftDrawableLeft(mContext.getResources().getDrawable(R.drawable.ic_monitor_online));
      mOneIV.setImageResource(R.drawable.ic_correct);
      mTwoIV.setImageResource(R.drawable.ic_error);
    } else {
      mCTV.setLeftDrawableLeft(mContext.getResources().getDrawable(R.drawable.ic_monitor_outline));
      mOneIV.setImageResource(R.drawable.ic_correct);
      mTwoIV.setImageResource(R.drawable.ic_error);
    }
    // Set after either branch, so the EZVIZ label shows for online and offline devices alike.
    mCTV.setRightTextString(DeviceType.EZVIZ.getName());
  }

  private void setIVMS(Device data) {
    // An online status of 1 or more shows the online monitor. Both icons are correct in either
    // case.
    if (data.getOnLineStatus() >= 1) {
      mCTV.setLeftDrawableLeft(mContext.getResources().getDrawable(R.drawable.ic_monitor_online));
    } else {
      mCTV.setLeftDrawableLeft(mContext.getResources().getDrawable(R.drawable.ic_monitor_outline));
    }
    mCTV.setRightTextString(DeviceType.IVMS.getName());
    mOneIV.setImageResource(R.drawable.ic_correct);
    mTwoIV.setImageResource(R.drawable.ic_correct);
  }
}
