/*
 * A fixed home tile, "更多精彩" / "敬请期待", with its own icon and no data loading.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

//更多精彩
public class HomeGengDuoWidget extends IconNameDesWidget {
    public HomeGengDuoWidget(@NonNull Context context) {
        super(context);
    }

    public HomeGengDuoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeGengDuoWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The object is filled and reused on every setData call.
     */
    IconNameDes mIconNameDes = new IconNameDes();

    @Override
    public void setData() {
        mIconNameDes.name = "更多精彩";
        mIconNameDes.des = "敬请期待";
        mIconNameDes.icon = R.drawable.img_gengduo_icon;
        // Passes the filled object to the IconNameDesWidget overload, which renders it.
        setData(mIconNameDes);
    }
}
