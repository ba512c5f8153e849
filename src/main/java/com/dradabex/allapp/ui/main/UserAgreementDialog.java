/*
 * A modal dialog for the user agreement that only its two buttons can answer. Back key and outside
 * touches are switched off in the constructor. Each button passes this dialog to the listener, and
 * the listener decides what happens next. The dialog never dismisses itself, and without a
 * listener the buttons do nothing.
 */
package com.dradabex.allapp.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.base.OnSubmitCancelClickListener;

/**
 * The user agreement and privacy notice shown on first start: agree goes on, disagree leaves. It
 * cannot be closed any other way.
 */
public class UserAgreementDialog extends BaseDialog<UserAgreementDialog> {

    private OnSubmitCancelClickListener mListener;

    public UserAgreementDialog(Context context) {
        super(context);
        // Turning off cancelable blocks the back key, and the next call blocks taps outside the
        // dialog, so only the buttons remain.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setListener(OnSubmitCancelClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView() {
        // The dialog is 85% of the screen width.
        widthScale(0.85f);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_agreement, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is always null here; the listener gets this dialog so it can
                // dismiss it or leave.
                if (mListener != null) mListener.cancelClickListener(UserAgreementDialog.this, null);
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.submitClickListener(UserAgreementDialog.this, null);
            }
        });
        return view;
    }

    /**
     * Nothing needs to be set up before the dialog is shown.
     */
    @Override
    public void setUiBeforShow() {
    }
}
