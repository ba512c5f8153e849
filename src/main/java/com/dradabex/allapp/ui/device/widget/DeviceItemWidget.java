/*
 * Fills a device list row from a Device: an image chosen by device type, the name, the UUID, an IP
 * or creation-time line, and a status name. The views come from widget_device_item and are bound
 * by ButterKnife in initView, so setData can only be used once construction is done. A null device
 * resets every field to the hint placeholder through setEmptyData.
 */
package com.dradabex.allapp.ui.device.widget;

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

import com.bumptech.glide.Glide;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.device.DeviceStatus;
import com.dradabex.ymlibrary.data.model.device.DeviceType;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

public class DeviceItemWidget extends FrameLayout {

    /**
     * Context used for inflation and as the Glide request context.
     */
    Context mContext;

    /**
     * Bound by DeviceItemWidget_ViewBinding, which writes these package-private fields directly.
     */
    @BindView(R.id.iv_device)       ImageView mDeviceIV;
    @BindView(R.id.tv_device_name)  TextView mDeviceNameTV;
    @BindView(R.id.tv_device_uuid)  TextView mDeviceUUIDTV;
    @BindView(R.id.tv_device_ip)    TextView mDeviceIPTV;
    @BindView(R.id.tv_device_status)    TextView mDeviceStatusTV;

    public DeviceItemWidget(@NonNull Context context) {
        this(context, null);
    }

    public DeviceItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    protected void initView(AttributeSet attrs) {

        View itemview = LayoutInflater.from(mContext).inflate(R.layout.widget_device_item, null);

        // Fields are looked up in itemview rather than this, because itemview is not attached yet;
        // binding throws if a required id is missing from the layout.
        ButterKnife.bind(this, itemview);

        addView(itemview);
    }

    public void setData(Device device){

        if(device == null){
            setEmptyData();
            return;
        }

        // The type's checks are used below both for choosing the image and for deciding what the
        // third text line shows.
        DeviceType deviceType = DeviceType.getByCode(device.getType());

        // 设置图片
        if(deviceType.isTower()){

            Glide.with(mContext)
                    .load(R.drawable.img_tower)
                    .into(mDeviceIV);
        }else if(deviceType.isElevator()){
            Glide.with(mContext)
                    .load(R.drawable.img_declared_elevator)
                    .into(mDeviceIV);
        }else if(deviceType.isLed()){

            Glide.with(mContext)
                    .load(R.drawable.img_led)
                    .into(mDeviceIV);
        } else if(deviceType.isFace()){
            Glide.with(mContext)
                    .load(R.drawable.img_device_face)
                    .into(mDeviceIV);
        } else if(deviceType.isEnvironment()){
            Glide.with(mContext)
                    .load(R.drawable.img_environment)
                    .into(mDeviceIV);
        } else if(deviceType.isGate()){
            Glide.with(mContext)
                    .load(R.drawable.img_gate)
                    .into(mDeviceIV);
        }else if(deviceType.isShuiLi()){
            Glide.with(mContext)
                    .load(R.drawable.img_shuili)
                    .into(mDeviceIV);
        }else if(deviceType.isDianLI()){
            Glide.with(mContext)
                    .load(R.drawable.img_dianli)
                    .into(mDeviceIV);
        }else if(deviceType.isXieLiao()){
            Glide.with(mContext)
                    .load(R.drawable.img_xieliao)
                    .into(mDeviceIV);
        } else{

            Glide.with(mContext)
                    .load(R.drawable.img_device)
                    .into(mDeviceIV);
        }

        // 设备名称
        if(TextUtils.isEmpty(device.getName())){

            mDeviceNameTV.setText(StringUtil.setHintColorSpan());
        }else{
            mDeviceNameTV.setText(device.getName());
        }

        // 设备UUID
        if(TextUtils.isEmpty(device.getUuid())){

            mDeviceUUIDTV.setText(StringUtil.setHintColorSpan());
        }else{
            mDeviceUUIDTV.setText(device.getUuid());
        }

        // 设备IP地址，如果是卸料、电力和水利设备，显示创建时间
        if(deviceType.isXieLiao()||deviceType.isDianLI()||deviceType.isShuiLi()){
            mDeviceIPTV.setText(TimeUtils.get_Time(device.getCreateTime()));
        }else {
            if(TextUtils.isEmpty(device.getIp())){

                mDeviceIPTV.setText(StringUtil.setHintColorSpan());
            }else{
                mDeviceIPTV.setText(device.getIp());
            }
        }


        // 设备状态
        DeviceStatus deviceStatus = DeviceStatus.getByCode(device.getStatus());
        mDeviceStatusTV.setText(deviceStatus.getName());

    }

    /**
     * Resets all five views, so a reused row shows no data left over from an earlier device.
     */
    private void setEmptyData() {

        Glide.with(mContext)
                .load(R.drawable.img_device)
                .into(mDeviceIV);

        mDeviceNameTV.setText(StringUtil.setHintColorSpan());
        mDeviceUUIDTV.setText(StringUtil.setHintColorSpan());
        mDeviceIPTV.setText(StringUtil.setHintColorSpan());
        mDeviceStatusTV.setText(StringUtil.setHintColorSpan());
    }
}
