package com.dradabex.allapp.widget.base;

import android.app.Dialog;

/**
 * Buttons of the input dialogs; both get the text typed so far.
 */
public interface OnSubmitCancelClickListener {
    void submitClickListener(Dialog dialog, String inputText);

    void cancelClickListener(Dialog dialog, String inputText);
}
