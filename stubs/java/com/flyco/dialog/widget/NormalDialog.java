// Stand-in for FlycoDialog (com.flyco.dialog), which no registry serves: the plain alert dialog
// (title, content, buttons), its title either left-aligned over a line (STYLE_ONE) or centred.
package com.flyco.dialog.widget;

import android.content.Context;
import android.view.Gravity;

import com.flyco.dialog.widget.internal.BaseAlertDialog;

public class NormalDialog extends BaseAlertDialog<NormalDialog> {

    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;

    private int mStyle = STYLE_ONE;
    private Integer mTitleLineColor;

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    public NormalDialog titleLineColor(int titleLineColor) {
        mTitleLineColor = titleLineColor;
        return this;
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();
        mTvTitle.setGravity(mStyle == STYLE_TWO ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);
        if (mTitleLineColor != null) mVLineTitle.setBackgroundColor(mTitleLineColor);
        if (mStyle == STYLE_TWO) {
            mVLineTitle.setVisibility(android.view.View.GONE);
            if (mContentGravity == Gravity.CENTER_VERTICAL) mTvContent.setGravity(Gravity.CENTER);
        }
    }
}
