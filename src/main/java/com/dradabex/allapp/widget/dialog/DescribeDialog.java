/*
 * Limits a description to MAX_LENGTH characters by putting a length filter on the text field each
 * time the dialog prepares its UI.
 */
package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.text.InputFilter;

import com.dradabex.allapp.widget.base.OnSubmitCancelClickListener;

/**
 * Description dialog: a multi-line field of at most MAX_LENGTH characters.
 */
public class DescribeDialog extends NoLimitDescribeDialog {

    public static final int MAX_LENGTH = 200;

    public DescribeDialog(Context context, OnSubmitCancelClickListener listener) {
        super(context, listener);
        content(null, "请输入描述");
    }

    @Override
    public void setUiBeforShow() {
        // The filter is set before the parent's setup, so any text that setup puts in the field is
        // cut to the limit too. setFilters replaces any filters already on the field.
        mContentET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        super.setUiBeforShow();
    }
}
