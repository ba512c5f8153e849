/*
 * Bottom dialog that collects a verification code and paces resend requests with a one-second
 * countdown. setUiBeforShow wires the resend button and the code boxes, then calls requestCode at
 * once. Subclasses override requestCode to call beforeRequestCode and send the request, call
 * requestCodeFaild on failure, and receive the full code through completeDone. The countdown runs
 * on mHandler, whose ticks rewrite resendTV until the count drops below zero.
 */
package com.dradabex.allapp.ui.education.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.tuo.customview.VerificationCodeView;
import com.dradabex.allapp.R;

public abstract class SubmitAuthorizationDialog extends BottomBaseDialog<SubmitAuthorizationDialog> {

    private final static int WHAT_CUT_OFF = 330;
    private final static int DELAY_LONG = 60;

    /**
     * Static, so the remaining seconds are shared by every instance of this dialog class and its
     * subclasses.
     */
    private static int mDuration = DELAY_LONG;

    public TextView contentTV;
    public TextView moneyTV;
    public TextView phoneTV;
    public VerificationCodeView icv;
    public TextView resendTV;

    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the dialog.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_CUT_OFF) {
                mDuration--;
                // Starting from 60, the ticks show 59 down to 0. The 61st tick resets the count,
                // stops further ticks and re-enables resending.
                if (mDuration < 0) {
                    mDuration = DELAY_LONG;
                    removeCallbacksAndMessages(null);
                    resendTV.setText("重新发送");
                    resendTV.setEnabled(true);
                } else {
                    resendTV.setText(String.format("重发(%d秒)", mDuration));
                    sendEmptyMessageDelayed(WHAT_CUT_OFF, 1000);
                }
            }
        }
    };

    public SubmitAuthorizationDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_submit_authorization, null);
        contentTV = (TextView) inflate.findViewById(R.id.tv_content);
        moneyTV = (TextView) inflate.findViewById(R.id.tv_money);
        phoneTV = (TextView) inflate.findViewById(R.id.tv_phone);
        icv = (VerificationCodeView) inflate.findViewById(R.id.icv);
        resendTV = (TextView) inflate.findViewById(R.id.tv_resend);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        resendTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode();
            }
        });

        icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String mInputCode = icv.getInputContent();
                // completeDone fires only when every box holds a character, that is when the text
                // length equals icv.getEtNumber().
                if (!TextUtils.isEmpty(mInputCode)&&mInputCode.length() == icv.getEtNumber()) {
                    completeDone(mInputCode);
                }
            }

            @Override
            public void deleteContent() {

            }
        });
        requestCode();
    }

    public void deleteCode() {
        icv.clearInputContent();
    }


    public void requestCode() {

    }


    /**
     * Starts ticking from the current mDuration without resetting it.
     */
    public void beforeRequestCode() {
        resendTV.setEnabled(false);
        mHandler.sendEmptyMessageDelayed(WHAT_CUT_OFF, 1000);
    }

    public void requestCodeFaild() {
        mHandler.removeCallbacksAndMessages(null);
        mDuration = DELAY_LONG;
        resendTV.setEnabled(true);
        resendTV.setText("重新发送");
    }

    public void setData() {
        showData();
        mDuration = DELAY_LONG;
        resendTV.setEnabled(false);
        mHandler.sendEmptyMessageDelayed(WHAT_CUT_OFF, 1000);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            // Removing pending messages stops the ticks from updating a dialog that is no longer
            // shown; mDuration keeps its value.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public abstract void showData();

    public abstract void completeDone(String inputCode);
}
