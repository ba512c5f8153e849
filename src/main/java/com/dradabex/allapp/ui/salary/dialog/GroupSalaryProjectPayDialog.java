package com.dradabex.allapp.ui.salary.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.limitededittext.LimitedEditText;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;

import io.reactivex.Observable;

/**
 * Bottom sheet that collects a comment and photos for a project payment. The confirm button
 * forwards its click to the listener from setBtnClickListener and does not dismiss the dialog. The
 * caller then reads getContent, isNoPicture and updateImageUrl. These methods use views that
 * ButterKnife binds in onCreateView, so they need the view to exist.
 */
public class GroupSalaryProjectPayDialog extends BottomBaseDialog<GroupSalaryProjectPayDialog> {
    @BindView(R.id.btn_confirm_pay)
    Button mConfirmPayBtn;     //提交按钮
    @BindView(R.id.et_evaluate)
    LimitedEditText mLET;      //评语
    @BindView(R.id.apw)
    AddPhotoWidget mAPW;
    private View.OnClickListener mOnClickListener;

    public GroupSalaryProjectPayDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_group_salary_project_pay, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // The listener is read when the click happens, so setBtnClickListener can be called before
        // or after the dialog is shown.
        mConfirmPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            }
        });
    }

    public void setBtnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Returns null both when there is no Editable and when the text is empty. Whitespace such as "
     * " is returned unchanged, because TextUtils.isEmpty only checks the length.
     */
    public String getContent() {
        Editable editable = mLET.getText();
        if (editable == null) return null;
        if (TextUtils.isEmpty(editable.toString())) return null;
        return editable.toString();
    }

    /**
     * Tells whether the photo widget holds no picture, so the caller can skip updateImageUrl.
     */
    public boolean isNoPicture(){
        return  mAPW.isEmpty();
    }

    public Observable<String> updateImageUrl(){
        return  mAPW.combineUrl();
    }
}
