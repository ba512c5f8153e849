// Stand-in for FlycoDialog (com.flyco.dialog), which no registry serves: an alert dialog with a
// title, a content text and one to three buttons. Each button calls its OnBtnClickL (given in
// button order) or, without one, closes the dialog. Subclasses may show a view of their own instead
// by overriding onCreateView().
package com.flyco.dialog.widget.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

@SuppressWarnings("unchecked")
public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> extends BaseDialog<T> {

    private static final String[][] DEFAULT_BTN_TEXTS = {{"确定"}, {"取消", "确定"}, {"取消", "确定", "继续"}};

    protected LinearLayout mLlContainer;
    protected TextView mTvTitle;
    protected View mVLineTitle;
    protected TextView mTvContent;
    protected LinearLayout mLlBtns;

    protected String mTitle = "温馨提示";
    protected boolean mIsTitleShow = true;
    protected float mTitleTextSize = 18f;
    protected int mTitleTextColor = Color.parseColor("#333333");
    protected String mContent;
    protected int mContentGravity = Gravity.CENTER_VERTICAL;
    protected float mContentTextSize = 16f;
    protected int mContentTextColor = Color.parseColor("#444444");
    protected int mBtnNum = 2;
    protected String[] mBtnTexts;
    protected OnBtnClickL[] mOnBtnClickLs = new OnBtnClickL[0];

    public BaseAlertDialog(Context context) {
        super(context);
        mWidthScale = 0.88f;
        mLlContainer = new LinearLayout(context);
        mLlContainer.setOrientation(LinearLayout.VERTICAL);
        mTvTitle = new TextView(context);
        mVLineTitle = new View(context);
        mVLineTitle.setBackgroundColor(Color.parseColor("#61AEDC"));
        mTvContent = new TextView(context);
        mLlBtns = new LinearLayout(context);
        mLlBtns.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp2px(15);
        mTvTitle.setPadding(pad, pad, pad, dp2px(10));
        mTvContent.setPadding(pad, dp2px(10), pad, pad);
        mLlContainer.addView(mTvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLlContainer.addView(mVLineTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(1)));
        mLlContainer.addView(mTvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLlContainer.addView(mLlBtns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(45)));
    }

    @Override
    public View onCreateView() {
        mLlContainer.setBackground(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));
        return mLlContainer;
    }

    @Override
    public void setUiBeforShow() {
        mTvTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mVLineTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mTvTitle.setText(mTitle);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvContent.setText(mContent);
        mTvContent.setGravity(mContentGravity);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentTextSize);
        mTvContent.setTextColor(mContentTextColor);
        mLlBtns.removeAllViews();
        // A count out of range is clamped here (0 gives one button, 5 gives three), whereas
        // FlycoDialog throws an IllegalStateException for a count outside 1 to 3.
        int count = Math.max(1, Math.min(3, mBtnNum));
        for (int i = 0; i < count; i++) {
            TextView button = new TextView(mContext);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            button.setTextColor(i == count - 1 ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
            // Texts map to buttons left to right, and a missing one falls back to that place's
            // default (btnNum 2 with btnText("OK") shows "OK" and "确定"); in FlycoDialog a single
            // text goes to the middle button, and so does the third of three.
            String[] texts = mBtnTexts != null && mBtnTexts.length > i ? mBtnTexts : DEFAULT_BTN_TEXTS[count - 1];
            button.setText(texts[i]);
            final OnBtnClickL listener = i < mOnBtnClickLs.length ? mOnBtnClickLs[i] : null;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onBtnClick();
                    else dismiss();
                }
            });
            mLlBtns.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public T title(String title) {
        mTitle = title;
        return (T) this;
    }

    public T isTitleShow(boolean isTitleShow) {
        mIsTitleShow = isTitleShow;
        return (T) this;
    }

    public T titleTextSize(float titleTextSizeSp) {
        mTitleTextSize = titleTextSizeSp;
        return (T) this;
    }

    public T titleTextColor(int titleTextColor) {
        mTitleTextColor = titleTextColor;
        return (T) this;
    }

    public T content(String content) {
        mContent = content;
        return (T) this;
    }

    public T contentGravity(int contentGravity) {
        mContentGravity = contentGravity;
        return (T) this;
    }

    public T contentTextSize(float contentTextSizeSp) {
        mContentTextSize = contentTextSizeSp;
        return (T) this;
    }

    public T contentTextColor(int contentTextColor) {
        mContentTextColor = contentTextColor;
        return (T) this;
    }

    /** One to three buttons. */
    public T btnNum(int btnNum) {
        mBtnNum = btnNum;
        return (T) this;
    }

    /** The buttons' texts, in their order. */
    public T btnText(String... btnTexts) {
        mBtnTexts = btnTexts;
        return (T) this;
    }

    /** The buttons' listeners, in their order. */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        mOnBtnClickLs = onBtnClickLs;
    }
}
