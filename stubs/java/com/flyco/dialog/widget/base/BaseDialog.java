// Stand-in for FlycoDialog (com.flyco.dialog), which no registry serves: the dialog base whose
// subclasses build their view in onCreateView() and wire it in setUiBeforShow(), which runs each
// time the dialog is shown. The view sits on a dimmed full-window backdrop, sized as a share of the
// screen (widthScale, heightScale); a tap on the backdrop cancels when the dialog allows it.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

@SuppressWarnings("unchecked")
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    /** The content's share of the screen width; 0 or less: as wide as its content. */
    protected float mWidthScale = 1f;
    /** The content's share of the screen height; 0 or less: as tall as its content. */
    protected float mHeightScale;
    protected int mGravity = Gravity.CENTER;
    protected FrameLayout mLlTop;
    protected View mContentView;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private boolean mAutoDismiss;
    private long mAutoDismissDelay = 1500;

    public BaseDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mContext = context;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLlTop = new FrameLayout(mContext);
        mLlTop.setBackgroundColor(0x80000000);
        mLlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelable && mCanceledOnTouchOutside) cancel();
            }
        });
        mContentView = onCreateView();
        if (mContentView.getBackground() == null) mContentView.setBackgroundColor(Color.WHITE);
        // Taps on the content stay in it.
        mContentView.setClickable(true);
        mLlTop.addView(mContentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(mLlTop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        lp.width = mWidthScale <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (mDisplayMetrics.widthPixels * mWidthScale);
        lp.height = mHeightScale <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (mDisplayMetrics.heightPixels * mHeightScale);
        lp.gravity = mGravity;
        placeContent(lp);
        mContentView.setLayoutParams(lp);
        if (mAutoDismiss) {
            mContentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isShowing()) dismiss();
                }
            }, mAutoDismissDelay);
        }
    }

    /** When true, the dialog closes by itself a moment (autoDismissDelay) after it shows. */
    public T autoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return (T) this;
    }

    /** Lets a subclass move the content before it is laid out. */
    protected void placeContent(FrameLayout.LayoutParams lp) {
    }

    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    public T heightScale(float heightScale) {
        mHeightScale = heightScale;
        return (T) this;
    }

    @Override
    public void setCancelable(boolean flag) {
        mCancelable = flag;
        super.setCancelable(flag);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    protected int dp2px(float dp) {
        return (int) (dp * mDisplayMetrics.density + 0.5f);
    }
}
