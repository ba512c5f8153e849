/*
 * Shows a SignatureView in a full-width dialog with no title bar. Tapping the title row clears the
 * pad. The button first checks that something was drawn, then passes the dialog and the signature
 * bitmap to the OnSignListener. Nothing in this class dismisses the dialog, so the listener has to
 * do it.
 */
package com.dradabex.allapp.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.ToastUtil;

/**
 * Full-width dialog to sign on: the title row clears the pad, the button hands the signature to the
 * listener, which closes the dialog when it is done.
 */
public class SignActionDialog extends Dialog {

    public interface OnSignListener {
        /**
         * Gets the dialog itself so the listener can dismiss it once it has used the signature.
         */
        void onSign(SignActionDialog dialog, Bitmap signature);
    }

    @BindView(R.id.ctv)
    CommonTextView mCTV;
    @BindView(R.id.signature_pad)
    SignatureView mSignatureView;
    @BindView(R.id.btn)
    Button btn;

    private OnSignListener mListener;

    public SignActionDialog(@NonNull Context context, OnSignListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws when a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sign_action);
        // Set after setContentView, so the dialog spans the screen width and is only as tall as
        // its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fills the three annotated views; it must follow setContentView, and the listeners below
        // depend on it.
        ButterKnife.bind(this);
        mCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                mSignatureView.clear();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An untouched pad would give a plain white bitmap, so the user is asked to sign
                // first and the listener is not called.
                if (mSignatureView.isEmpty()) {
                    ToastUtil.showShort("请先签名");
                    return;
                }
                if (mListener != null) {
                    mListener.onSign(SignActionDialog.this, mSignatureView.getSignatureBitmap());
                }
            }
        });
    }
}
