/*
 * Shows one icon with a name text and a value text, inflated from widget_device_site_report and
 * bound through ButterKnife. Both setData overloads overwrite all three views at once and differ
 * only in whether the image is a Drawable or a resource id.
 */
package com.dradabex.allapp.ui.device.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;

public class DeviceSiteReportWidget extends FrameLayout {

    protected Context mContext;

    @BindView(R.id.iv)
    ImageView mIV;
    @BindView(R.id.tv_name)
    TextView mNameTV;
    @BindView(R.id.tv_value)
    TextView mValueTV;

    public DeviceSiteReportWidget(@NonNull Context context) {
        this(context, null);
    }

    public DeviceSiteReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceSiteReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        View itemview = LayoutInflater.from(mContext).inflate(R.layout.widget_device_site_report, null);

        // Binding targets itemview because it is not attached yet; a missing id throws during
        // construction.
        ButterKnife.bind(this, itemview);

        addView(itemview);
    }

    public void setData(Drawable iv, CharSequence name, CharSequence value){

        mIV.setImageDrawable(iv);
        mNameTV.setText(name);
        mValueTV.setText(value);
    }
    /**
     * id is unboxed for setImageResource, so a null Integer throws NullPointerException.
     */
    public void setData(@DrawableRes Integer id, CharSequence name, CharSequence value){

        mIV.setImageResource(id);
        mNameTV.setText(name);
        mValueTV.setText(value);
    }
}
