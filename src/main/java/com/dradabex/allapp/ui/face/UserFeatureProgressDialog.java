/*
 * Keeps the latest progress and name in fields, so setData can be called before the dialog is
 * shown. setUiBeforShow copies those fields into the views once the views exist, and later setData
 * calls write to the views directly. The cancel button goes to the registered listener, or
 * dismisses the dialog when no listener is set.
 */
package com.dradabex.allapp.ui.face;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.base.OnViewClickListener;

/**
 * Progress of a face-feature run over the workers of a project (download or extraction): "n / total"
 * and the worker at hand, with a button to stop.
 */
public class UserFeatureProgressDialog extends BaseDialog<UserFeatureProgressDialog> {

    private TextView mProgressTV;
    private TextView mNameTV;
    private OnViewClickListener mListener;
    /**
     * Empty defaults give setUiBeforShow something to show if setData was never called.
     */
    private CharSequence mProgress = "";
    private CharSequence mName = "";

    public UserFeatureProgressDialog(Context context) {
        super(context);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView() {
        // Makes the dialog 80% of the screen width.
        widthScale(0.8f);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_feature_progress, null);
        mProgressTV = view.findViewById(R.id.tv_progress);
        mNameTV = view.findViewById(R.id.tv_name);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, the dialog does not dismiss itself; closing it is left to
                // the listener.
                if (mListener != null) {
                    mListener.click(v);
                } else {
                    dismiss();
                }
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
        mProgressTV.setText(mProgress);
        mNameTV.setText(mName);
    }

    public void setData(CharSequence progress, CharSequence name) {
        mProgress = progress;
        mName = name;
        // The views are null until onCreateView runs; until then only the fields change, and they
        // are shown later by setUiBeforShow.
        if (mProgressTV != null) {
            mProgressTV.setText(progress);
            mNameTV.setText(name);
        }
    }
}
