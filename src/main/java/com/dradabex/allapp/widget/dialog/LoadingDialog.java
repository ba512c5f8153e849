package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;

/**
 * Small centred "loading" box shown while a request runs; it stays until dismissed in code.
 */
public class LoadingDialog extends BaseDialog<LoadingDialog> {

    public LoadingDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView() {
        widthScale(0.4f);
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
    }

    @Override
    public void setUiBeforShow() {
    }
}
