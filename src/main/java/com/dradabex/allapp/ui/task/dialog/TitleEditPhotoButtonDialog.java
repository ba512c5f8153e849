/*
 * Bottom sheet with an optional title, a text field, photos and a button. Unlike the fixed
 * variant, the title, hint, button text and picker request code are set through chainable methods
 * that return the dialog. The photo picker opens through the hosting Activity with mRequestCode.
 * The Activity passes the result back through setPhotoes, and getPhotoUrls returns it. The title,
 * editHint, buttonText and setPhotoes methods touch views that are only assigned in onCreateView,
 * so they need the dialog created first. requestCode only changes a field and can be called at any
 * time.
 */
package com.dradabex.allapp.ui.task.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.allen.library.CommonTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.widget.limitededittext.LimitedEditText;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class TitleEditPhotoButtonDialog extends BottomBaseDialog<TitleEditPhotoButtonDialog> {

    /**
     * Default picker request code used until requestCode replaces it. It lets the host tell this
     * dialog's results apart from other requests.
     */
    public static final int DIALOG_TITLE_EDIT_PHOTO_BUTTON_PHOTO_REQUEST_CODE = 0x457;

    public CommonTextView mCTV;
    public LimitedEditText mLET;
    public MutilPhotoWidget mMPW;
    public Button mBtn;

    private View.OnClickListener mOnClickListener;

    public int mRequestCode;
    public String mPhotoUrls;


    public TitleEditPhotoButtonDialog(Context context) {
        super(context);
        // Set here so the picker has a code even when requestCode is never called.
        mRequestCode = DIALOG_TITLE_EDIT_PHOTO_BUTTON_PHOTO_REQUEST_CODE;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_title_edit_photo_button, null);
        mCTV = (CommonTextView) view.findViewById(R.id.ctv);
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
                if (mContext instanceof Activity) {
                    // mRequestCode is read when the tap happens, so a code set after showing still
                    // applies to the next pick.
                    TakePhotoUtils.selectFromPictures((Activity) mContext, true, 4, mRequestCode);
                }
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the button tap is ignored.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            }
        });
    }

    public void setBtnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * A null or empty title hides the title row, and the text field moves up. Any other text shows
     * the row again with that text centred.
     */
    public TitleEditPhotoButtonDialog title(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            mCTV.setVisibility(View.GONE);
        } else {
            mCTV.setVisibility(View.VISIBLE);
            mCTV.setCenterTextString(text);
        }

        return this;
    }

    public TitleEditPhotoButtonDialog editHint(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty falls back to a fixed default hint, so the field never keeps a stale
            // hint from an earlier call.
            mLET.setHint("请输入描述文字");
        } else {
            mLET.setHint(text);
        }
        return this;
    }

    public TitleEditPhotoButtonDialog buttonText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty restores the default save label.
            mBtn.setText("保  存");
        } else {
            mBtn.setText(text);
        }
        return this;
    }

    /**
     * Use a distinct code per dialog instance when one Activity hosts several, so each result
     * reaches the right dialog.
     */
    public TitleEditPhotoButtonDialog requestCode(int code){
        mRequestCode = code;
        return this;
    }

    /**
     * The string is stored unchanged for getPhotoUrls and also handed to the widget for display.
     */
    public void setPhotoes(String photoUrls) {
        mPhotoUrls = photoUrls;
        mMPW.setData(photoUrls);
    }

    public String getPhotoUrls() {
        return mPhotoUrls;
    }

    public String getContent() {
        Editable editable = mLET.getText();
        // Returns null both when there is no text and when it is empty. For example, a field left
        // blank gives null, not "".
        if (editable == null) {
            return null;
        }

        if (TextUtils.isEmpty(editable.toString())) {
            return null;
        }

        return editable.toString();
    }


}
