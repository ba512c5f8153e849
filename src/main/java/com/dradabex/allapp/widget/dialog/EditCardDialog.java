/*
 * Number-only version of the parent text dialog.
 */
package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.text.InputType;

import com.dradabex.allapp.widget.base.OnSubmitCancelClickListener;

/**
 * EditCenterTextDialog for a bank card number (digits only).
 */
public class EditCardDialog extends EditCenterTextDialog {

    public EditCardDialog(Context context, OnSubmitCancelClickListener listener) {
        super(context, listener);
    }

    @Override
    protected int getInputType() {
        // TYPE_CLASS_NUMBER brings up a numeric keypad. The parent still hands the trimmed text on
        // as a string, so leading zeros are kept.
        return InputType.TYPE_CLASS_NUMBER;
    }
}
