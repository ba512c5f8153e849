/*
 * Address input dialog: it keeps the parent's layout and buttons and changes only the field's
 * input type.
 */
package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.text.InputType;

import com.dradabex.allapp.widget.base.OnSubmitCancelClickListener;

/**
 * EditCenterTextDialog for an address, which may run over several lines.
 */
public class EditAddressDialog extends EditCenterTextDialog {

    public EditAddressDialog(Context context, OnSubmitCancelClickListener listener) {
        super(context, listener);
    }

    @Override
    protected int getInputType() {
        // The postal-address variation plus the multi-line flag let the field run over several
        // lines. The parent applies this type in setUiBeforShow.
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }
}
