/*
 * Reuses EditCenterTextDialog and changes only the input type it asks for, so the field opens an
 * e-mail keyboard.
 */
package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.text.InputType;

import com.dradabex.allapp.widget.base.OnSubmitCancelClickListener;

/**
 * EditCenterTextDialog for an e-mail address.
 */
public class EditEmailDialog extends EditCenterTextDialog {

    public EditEmailDialog(Context context, OnSubmitCancelClickListener listener) {
        super(context, listener);
    }

    @Override
    protected int getInputType() {
        // Class and variation flags are combined, since the e-mail variation only means something
        // inside the text class.
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }
}
