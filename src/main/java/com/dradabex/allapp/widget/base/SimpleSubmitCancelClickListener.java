package com.dradabex.allapp.widget.base;

import android.app.Dialog;

/**
 * OnSubmitCancelClickListener whose cancel just closes the dialog.
 */
public abstract class SimpleSubmitCancelClickListener implements OnSubmitCancelClickListener {

    @Override
    public void cancelClickListener(Dialog dialog, String inputText) {
        dialog.dismiss();
    }
}
