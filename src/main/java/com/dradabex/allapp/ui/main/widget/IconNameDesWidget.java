/*
 * Compound view that inflates a layout holding an icon image and two text views, binds them with
 * ButterKnife, and fills them from an IIconNameDes. The constructors chain down to the
 * three-argument one, which stores the context and builds the view. Because of that chain, the
 * bound fields are ready before any setData call.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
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
import com.dradabex.allapp.app.App;

/**
 * Description：图标、名字、描述组件
 */
public class IconNameDesWidget extends FrameLayout {


    @BindView(R.id.iv_icon)
    ImageView mIconIV;

    @BindView(R.id.tv_name)
    TextView mNameTV;

    @BindView(R.id.tv_des)
    TextView mDesTV;

    public Context mContext;

    public IconNameDesWidget(@NonNull Context context) {
        this(context, null);
    }

    public IconNameDesWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
       this(context, attrs, 0);
    }

    public IconNameDesWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    public void initView(AttributeSet attrs) {
        // Inflated with no parent, so the layout's own root params are dropped; addView then gives
        // it FrameLayout's default match-parent size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_icon_name_des, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void setData() {

    }

    public void setData(IIconNameDes iIconNameDes) {
        // The icon loads asynchronously through Glide, while the two texts are set at once.
        Glide.with(App.getAppComponent().app()).load(iIconNameDes.getIcon()).into(mIconIV);
        mNameTV.setText(iIconNameDes.getName());
        mDesTV.setText(iIconNameDes.getDes());
    }
}
