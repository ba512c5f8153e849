// Stand-in for FlycoDialog (com.flyco.dialog), which no registry serves: a BaseDialog whose content
// spans the screen's width at its bottom and slides up when shown.
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;

public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {

    public BottomBaseDialog(Context context) {
        this(context, null);
    }

    /** animateView: a view of the screen below; it stays as it is here. */
    public BottomBaseDialog(Context context, View animateView) {
        super(context);
        mGravity = Gravity.BOTTOM;
        mWidthScale = 1f;
    }

    @Override
    protected void onStart() {
        super.onStart();
        TranslateAnimation slide = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        slide.setDuration(250);
        mContentView.startAnimation(slide);
    }
}
