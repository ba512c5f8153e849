/*
 * Dialog asking the user to connect the USB ID-card reader. Its one button dismisses the dialog
 * and then forwards the click to the listener the owner passed in.
 */
package com.dradabex.allapp.idcard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;

/**
 * Asks to plug in the USB ID-card reader; the button tells the owner to try connecting again.
 */
public class ConnectUSBDeviceDialog extends Dialog {

    @BindView(R.id.btn)
    Button mBtn;

    private View.OnClickListener mListener;

    public ConnectUSBDeviceDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_connect_usb_device);
        // Binding must follow setContentView, because ButterKnife looks mBtn up in the dialog's
        // content view; before that, mBtn would still be null.
        ButterKnife.bind(this);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the owner's listener runs, so a listener that retries
                // sees it already dismissed. With a null listener, the click only closes the
                // dialog.
                dismiss();
                if (mListener != null) mListener.onClick(v);
            }
        });
    }
}
