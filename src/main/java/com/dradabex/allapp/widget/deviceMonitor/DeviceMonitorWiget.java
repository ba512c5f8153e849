/*
 * A grid of device monitor tiles that fills itself with six placeholder entries when it is
 * created. The constructor reads the column count from attributes, installs a grid layout manager
 * and the adapter, and then loads the defaults. Callers later replace them through setNewData,
 * which hands the whole list to the adapter.
 */
package com.dradabex.allapp.widget.deviceMonitor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceMonitorWiget extends RecyclerView {

  private Context mContext;
  private DeviceMonitorAdapter mDeviceMonitorAdapter;

  /**
   * With this default of three columns, the six default tiles fill exactly two rows.
   */
  private static final int SPAN_COUNT = 3;

  public DeviceMonitorWiget(Context context) {
    this(context, null, 0);
  }

  public DeviceMonitorWiget(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DeviceMonitorWiget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView(attrs);
  }

  private void initView(AttributeSet attrs) {
    // The span count of the FunctionMenuWiget styleable is read as the column count. It falls back
    // to SPAN_COUNT when the attribute is absent.
    TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.FunctionMenuWiget);
    int spanCount = typedArray.getInteger(R.styleable.FunctionMenuWiget_fmw_span_count, SPAN_COUNT);
    typedArray.recycle();

    // Vertical and not reversed, so tiles run left to right and then wrap to the next row.
    setLayoutManager(new WrapContentGridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false));

    mDeviceMonitorAdapter = new DeviceMonitorAdapter();
    setAdapter(mDeviceMonitorAdapter);

    // Usage values start as "0.0" and the time tile as "--" with an empty unit, so every tile
    // shows a placeholder until real data is supplied.
    List<DeviceMonitorBean> deviceMonitorBeans = new ArrayList<>();
    deviceMonitorBeans.add(new DeviceMonitorBean(mContext.getResources().getDrawable(R.drawable.img_used_power), "已使用量", "0.0", "kw"));
    deviceMonitorBeans.add(new DeviceMonitorBean(mContext.getResources().getDrawable(R.drawable.img_left_power), "剩余量", "0.0", "kw"));
    deviceMonitorBeans.add(new DeviceMonitorBean(mContext.getResources().getDrawable(R.drawable.img_date), "统计时间", "--", ""));
    deviceMonitorBeans.add(new DeviceMonitorBean(mContext.getResources().getDrawable(R.drawable.img_day_used), "日使用量", "0.0", "kw"));
    deviceMonitorBeans.add(new DeviceMonitorBean(mContext.getResources().getDrawable(R.drawable.img_month_used), "月使用量", "0.0", "kw"));
    deviceMonitorBeans.add(new DeviceMonitorBean(mContext.getResources().getDrawable(R.drawable.img_year_used), "年使用量", "0.0", "kw"));

    mDeviceMonitorAdapter.setNewData(deviceMonitorBeans);
  }

  /**
   * Replaces all current tiles instead of merging with them, and the order of the list sets the
   * order of the tiles.
   */
  public void setNewData(List<DeviceMonitorBean> deviceMonitorBeans) {
    mDeviceMonitorAdapter.setNewData(deviceMonitorBeans);
  }
}
