/*
 * Bottom sheet that collects a written description and photos and passes its button click to a
 * listener set by the caller. Adding a photo starts a picker through the hosting Activity with
 * request code 410, so the result returns to that Activity. The Activity must hand the resulting
 * string back through setPhotoes, which stores it for getPhotoUrls and shows it in the photo
 * widget. The view fields are only assigned in onCreateView, so setPhotoes needs the dialog to
 * have been created.
 */
package com.dradabex.allapp.ui.task.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.widget.limitededittext.LimitedEditText;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class TaskOrderProjectFailDialog extends BottomBaseDialog<TaskOrderProjectFailDialog> {

    /**
     * The host Activity matches this code in its result handling to route picked photos back to
     * this dialog.
     */
    public static final int DIALOG_PHOTO_REQUEST_CODE = 410;

    public LimitedEditText mLET;
    public MutilPhotoWidget mMPW;
    public Button mBtn;

    private View.OnClickListener mOnClickListener;

    /**
     * Holds the last string passed to setPhotoes and stays null until then.
     */
    public String mPhotoUrls;


    public TaskOrderProjectFailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_order_project_fail, null);
        mLET = (LimitedEditText) view.findViewById(R.id.et_evaluate);
        mMPW = (MutilPhotoWidget) view.findViewById(R.id.mpw);
        mBtn = (Button) view.findViewById(R.id.btn);

        return view;
    }

    @Override
    public void setUiBeforShow() {
        mMPW.setOnAddPhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter adapter, View view, int position) {
                // When the dialog was built with a non-Activity context, tapping add does nothing.
                if (mContext instanceof Activity) {
                    TakePhotoUtils.selectFromPictures((Activity) mContext, true, 4, DIALOG_PHOTO_REQUEST_CODE);
                }
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set after the dialog is shown;
                // with none set the tap is ignored.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            }
        });
    }

    public void setBtnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setPhotoes(String photoUrls) {
        mPhotoUrls = photoUrls;
        mMPW.setData(photoUrls);
    }

    public String getPhotoUrls() {
        return mPhotoUrls;
    }

    public String getContent() {
        Editable editable = mLET.getText();
        // Both a missing text and an empty one give null, so callers only need a single null
        // check.
        if (editable == null) {
            return null;
        }

        if (TextUtils.isEmpty(editable.toString())) {
            return null;
        }

        return editable.toString();
    }


}
