/*
 * Reuses EditCenterTextDialog with two overrides: its own taller layout and a multi-line text
 * input type.
 */
package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.text.InputType;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.base.OnSubmitCancelClickListener;

/**
 * Description dialog with a tall multi-line field and no length limit.
 */
public class NoLimitDescribeDialog extends EditCenterTextDialog {

    public NoLimitDescribeDialog(Context context, OnSubmitCancelClickListener listener) {
        super(context, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_describe;
    }

    @Override
    protected int getInputType() {
        // The multi-line flag lets Enter insert line breaks instead of ending the input.
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }
}
