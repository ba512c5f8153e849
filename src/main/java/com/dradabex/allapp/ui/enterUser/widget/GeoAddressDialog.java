/*
 * Bottom-anchored dialog that hosts the AddressSelector view for picking a region. Its listener
 * and data setters only forward to the selector, which exists from construction, so both can be
 * called straight after new.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.example.geoaddress.AddressProvider;
import com.example.geoaddress.AddressSelector;
import com.example.geoaddress.OnAddressSelectedListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.DisplayUtil;

public class GeoAddressDialog extends Dialog {
    Context mContext;
    private AddressSelector mAddressSelector;

    public GeoAddressDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        mContext = context;
        initAttr();
    }

    private void initAttr() {
        mAddressSelector = new AddressSelector(mContext);
        Window window = getWindow();
        // The selector's view is set on the window directly as the dialog content.
        window.setContentView(mAddressSelector.getView());
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();  // 获取对话框当前的参数值
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 60% of the display height, truncated; for example a 1920 px display gives
        // a 1152 px dialog.
        lp.height = (int) (DisplayUtil.getDisplayHeight() * 0.6f);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottom_dialog_animation);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mAddressSelector.setOnAddressSelectedListener(listener);
    }

    public void setData(AddressProvider provider) {
        mAddressSelector.setAddressProvider(provider);
    }
}
