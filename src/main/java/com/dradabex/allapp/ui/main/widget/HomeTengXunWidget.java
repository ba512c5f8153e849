/*
 * Draws a fixed tile with a static name, a plain uncolored description and an icon, all at once,
 * with no network request and no later update.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

public class HomeTengXunWidget extends IconNameDesWidget {
    /**
     * Set and drawn only in setData, with no spans or callbacks touching it.
     */
    IconNameDes mIconNameDes = new IconNameDes();

    public HomeTengXunWidget(@NonNull Context context) {
        super(context);
    }

    public HomeTengXunWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTengXunWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData() {
        mIconNameDes.name = "腾讯视频";
        mIconNameDes.des = "订购会员";
        mIconNameDes.icon = R.drawable.img_tengxun_icon;
        setData(mIconNameDes);
    }
}
