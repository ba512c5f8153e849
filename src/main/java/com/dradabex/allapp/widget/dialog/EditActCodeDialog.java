/*
 * Dialog that shows a message from the caller as its title and a serial as its description, and
 * collects one code. Confirm trims the code and passes it to the listener while the dialog stays
 * open. Cancel dismisses it.
 */
package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;

/**
 * Asks for the activation code of an ID-card reader: shows why it is needed and the reader's
 * serial number, and hands the code typed to the listener.
 */
public class EditActCodeDialog extends BaseDialog<EditActCodeDialog> {

    /**
     * This is a separate type from CustomServerDialog's listener of the same name, and its one
     * method gets only the code.
     */
    public interface OnCustomServerClickListener {
        void confirmCustomServer(String actCode);
    }

    /**
     * The message and serial are fixed at construction and read into the views in onCreateView, so
     * they cannot be changed after the dialog is built.
     */
    private final String mMessage;
    private final String mSerial;
    private OnCustomServerClickListener mListener;
    private EditText mCodeET;

    public EditActCodeDialog(Context context, String message, String serial) {
        super(context);
        mMessage = message;
        mSerial = serial;
    }

    public void setOnCustomServerClickListener(OnCustomServerClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_act_code, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(mMessage);
        ((TextView) view.findViewById(R.id.tv_des)).setText(mSerial);
        mCodeET = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() drops leading and trailing spaces, so input of only spaces arrives as an
                // empty string. With no listener the tap does nothing.
                if (mListener != null) mListener.confirmCustomServer(mCodeET.getText().toString().trim());
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }
}
