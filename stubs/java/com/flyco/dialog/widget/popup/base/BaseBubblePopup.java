// Stand-in for FlycoDialog (com.flyco.dialog), which no registry serves: a small popup whose bubble
// view (from onCreateBubbleView()) shows just below its anchor view, or in the screen's centre
// without one; a tap outside closes it.
package com.flyco.dialog.widget.popup.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public abstract class BaseBubblePopup<T extends BaseBubblePopup<T>> extends BaseDialog<T> {

    private final View mAnchorView;

    public BaseBubblePopup(Context context) {
        this(context, null);
    }

    public BaseBubblePopup(Context context, View anchorView) {
        super(context);
        mAnchorView = anchorView;
        mWidthScale = 0;
    }

    public abstract View onCreateBubbleView();

    @Override
    public View onCreateView() {
        View bubble = onCreateBubbleView();
        if (bubble.getBackground() == null) bubble.setBackground(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));
        return bubble;
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        if (mAnchorView == null) return;
        int[] anchor = new int[2];
        mAnchorView.getLocationOnScreen(anchor);
        int[] top = new int[2];
        mLlTop.getLocationOnScreen(top);
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = Math.max(0, anchor[0] - top[0]);
        lp.topMargin = Math.max(0, anchor[1] - top[1] + mAnchorView.getHeight());
    }
}
