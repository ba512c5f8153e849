package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.base.OnSubmitCancelClickListener;

/**
 * Centred dialog with one text field and cancel/confirm buttons. content(text, hint) fills the
 * field and its title; the buttons hand the trimmed text to the listener, which decides whether
 * to close the dialog. Subclasses only change the kind of input.
 */
public class EditCenterTextDialog extends BaseDialog<EditCenterTextDialog> {

    protected OnSubmitCancelClickListener mListener;
    protected TextView mTitleTV;
    protected EditText mContentET;
    private String mContent;
    private String mTitle;
    private String mHint;

    public EditCenterTextDialog(Context context, OnSubmitCancelClickListener listener) {
        super(context);
        mListener = listener;
    }

    /**
     * Text shown in the field and the line above it (also used as the hint).
     */
    public EditCenterTextDialog content(String content, String title) {
        mContent = content;
        mTitle = title;
        return this;
    }

    /**
     * Text shown in the field.
     */
    public EditCenterTextDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public EditCenterTextDialog hintText(String hint) {
        mHint = hint;
        return this;
    }

    protected int getLayoutId() {
        return R.layout.dialog_edit_center_text;
    }

    /**
     * Input type of the field; plain text here.
     */
    protected int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        mTitleTV = view.findViewById(R.id.tv_title);
        mContentET = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.cancelClickListener(EditCenterTextDialog.this, getInput());
                else dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.submitClickListener(EditCenterTextDialog.this, getInput());
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
        mContentET.setInputType(getInputType());
        if (mTitleTV != null) {
            mTitleTV.setText(mTitle);
            mTitleTV.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        }
        mContentET.setHint(TextUtils.isEmpty(mHint) ? mTitle : mHint);
        if (!TextUtils.isEmpty(mContent)) {
            mContentET.setText(mContent);
            mContentET.setSelection(mContentET.getText().length());
        }
    }

    public String getInput() {
        return mContentET.getText().toString().trim();
    }
}
