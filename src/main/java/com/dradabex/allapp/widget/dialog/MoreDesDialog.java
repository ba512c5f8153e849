/*
 * Read-only dialog that builds its layout in onCreateView, keeps the description view in a field,
 * and lets setDes fill it once that view exists.
 */
package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;

/**
 * Shows a long description in full, read-only; tapping the button closes it.
 */
public class MoreDesDialog extends BaseDialog<MoreDesDialog> {

    private TextView mDesTV;

    public MoreDesDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // The dialog takes 85% of the screen width.
        widthScale(0.85f);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_more_des, null);
        // Kept so setDes can reach it, and null until onCreateView has run.
        mDesTV = view.findViewById(R.id.tv_des);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }

    /**
     * Call after show(), when the view exists.
     */
    public void setDes(String des) {
        // Before the view exists the text is dropped, not stored, so a call before show() has no
        // effect.
        if (mDesTV != null) mDesTV.setText(des);
    }
}
