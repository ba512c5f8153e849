/*
 * A dialog built on the flyco BaseDialog. onCreateView inflates it at three quarters of the screen
 * width and keeps its image and text views. setState and setText change those views afterwards.
 * The cancel button only dismisses the dialog.
 */
package com.dradabex.allapp.ui.userBankCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;

/**
 * Shown while a fingerprint is checked: the fingerprint mark in the colour of the state (1 failed,
 * 2 passed, 3 reading) and a line of text.
 */
public class FingerPrinterDialog extends BaseDialog<FingerPrinterDialog> {

    private ImageView mStateIV;
    private TextView mTextTV;

    public FingerPrinterDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_finger_printer, null);
        mStateIV = view.findViewById(R.id.iv_state);
        mTextTV = view.findViewById(R.id.tv_text);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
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

    public void setState(int state) {
        // Before onCreateView has run there is no image view, so the call is ignored and not
        // remembered.
        if (mStateIV == null) return;
        switch (state) {
            case 1:
                mStateIV.setImageResource(R.drawable.ic_fingerprint_failed);
                break;
            case 2:
                mStateIV.setImageResource(R.drawable.ic_fingerprint_passed);
                break;
            // Any value other than 1 or 2, including 3, shows the plain fingerprint mark.
            default:
                mStateIV.setImageResource(R.drawable.ic_fingerprint);
                break;
        }
    }

    public void setText(String text) {
        // Like setState, this does nothing until the view exists.
        if (mTextTV != null) mTextTV.setText(text);
    }
}
