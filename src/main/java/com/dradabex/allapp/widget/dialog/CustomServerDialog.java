/*
 * Dialog with three text fields for a server's name, IP and port. Confirm reads all three as raw
 * strings, untrimmed and unchecked, and passes them to the listener. The dialog stays open, so the
 * listener must dismiss it once it accepts the input. Cancel only dismisses.
 */
package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;

/**
 * Form for a server of one's own: name, IPv4 address and port. Confirm hands the three texts to
 * the listener, which checks them and saves the server.
 */
public class CustomServerDialog extends BaseDialog<CustomServerDialog> {

    public interface OnCustomServerClickListener {
        void confirmCustomServer(String name, String ip, String port);
    }

    /**
     * This may stay null. Confirm then does nothing, and does not even close the dialog.
     */
    private OnCustomServerClickListener mListener;
    private EditText mNameET;
    private EditText mIpET;
    private EditText mPortET;

    public CustomServerDialog(Context context) {
        super(context);
    }

    public void setOnCustomServerClickListener(OnCustomServerClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_custom_server, null);
        mNameET = view.findViewById(R.id.et_name);
        mIpET = view.findViewById(R.id.et_ip);
        mPortET = view.findViewById(R.id.et_port);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The texts are read at tap time, so every edit up to the tap is included. An
                    // empty field arrives as an empty string, not as null.
                    mListener.confirmCustomServer(mNameET.getText().toString(), mIpET.getText().toString(),
                            mPortET.getText().toString());
                }
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }
}
