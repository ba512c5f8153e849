// Stand-in for SuperTextView's CommonTextView (com.allen.library), which no registry serves: a row
// with texts in up to nine places (left, centre, right; each with a top, main and bottom line), an
// icon before the left text and after the right one. Texts come from the layout's attributes
// (attrs_ui_libs.xml) or the setters; a place with no text takes no room.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradabex.allapp.R;

public class CommonTextView extends LinearLayout {

    public interface OnCommonTextViewClickListener {
        void onCommonTextViewClick();
    }

    private static final int TOP = 0, MAIN = 1, BOTTOM = 2;

    private final TextView[] mLeft = new TextView[3];
    private final TextView[] mCenter = new TextView[3];
    private final TextView[] mRight = new TextView[3];

    public CommonTextView(Context context) {
        this(context, null);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding((int) (15 * density), getPaddingTop(), (int) (15 * density), getPaddingBottom());
        }
        addView(column(mLeft, Gravity.START), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams centerLp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        centerLp.leftMargin = centerLp.rightMargin = (int) (10 * density);
        addView(column(mCenter, Gravity.START), centerLp);
        addView(column(mRight, Gravity.END), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLeft[MAIN].setTextColor(Color.parseColor("#373737"));
        mCenter[MAIN].setTextColor(Color.parseColor("#373737"));
        mRight[MAIN].setTextColor(Color.parseColor("#808080"));

        // Only the nine texts, the main-line colours and sizes and the two outer icons are read
        // from the layout in this stub. The library's CommonTextView reads more attributes, such
        // as its divider lines, which are ignored here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTextView);
        set(mLeft[TOP], a.getString(R.styleable.CommonTextView_cLeftTopTextString));
        set(mLeft[MAIN], a.getString(R.styleable.CommonTextView_cLeftTextString));
        set(mLeft[BOTTOM], a.getString(R.styleable.CommonTextView_cLeftBottomTextString));
        set(mCenter[TOP], a.getString(R.styleable.CommonTextView_cCenterTopTextString));
        set(mCenter[MAIN], a.getString(R.styleable.CommonTextView_cCenterTextString));
        set(mCenter[BOTTOM], a.getString(R.styleable.CommonTextView_cCenterBottomTextString));
        set(mRight[TOP], a.getString(R.styleable.CommonTextView_cRightTopTextString));
        set(mRight[MAIN], a.getString(R.styleable.CommonTextView_cRightTextString));
        set(mRight[BOTTOM], a.getString(R.styleable.CommonTextView_cRightBottomTextString));
        style(mLeft[MAIN], a, R.styleable.CommonTextView_cLeftTextColor, R.styleable.CommonTextView_cLeftTextSize);
        style(mCenter[MAIN], a, R.styleable.CommonTextView_cCenterTextColor, R.styleable.CommonTextView_cCenterTextSize);
        style(mRight[MAIN], a, R.styleable.CommonTextView_cRightTextColor, R.styleable.CommonTextView_cRightTextSize);
        Drawable left = a.getDrawable(R.styleable.CommonTextView_cLeftIconResForDrawableLeft);
        if (left != null) setLeftDrawableLeft(left);
        Drawable right = a.getDrawable(R.styleable.CommonTextView_cRightIconResForDrawableRight);
        if (right != null) {
            mRight[MAIN].setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
            mRight[MAIN].setCompoundDrawablePadding((int) (5 * density));
            mRight[MAIN].setVisibility(VISIBLE);
        }
        a.recycle();
    }

    private LinearLayout column(TextView[] views, int gravity) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        column.setGravity(gravity | Gravity.CENTER_VERTICAL);
        for (int i = 0; i < 3; i++) {
            TextView view = new TextView(getContext());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == MAIN ? 14f : 12f);
            view.setTextColor(Color.parseColor("#808080"));
            view.setGravity(gravity | Gravity.CENTER_VERTICAL);
            view.setVisibility(GONE);
            column.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            views[i] = view;
        }
        return column;
    }

    private static void style(TextView view, TypedArray a, int colorIndex, int sizeIndex) {
        if (a.hasValue(colorIndex)) view.setTextColor(a.getColor(colorIndex, Color.BLACK));
        if (a.hasValue(sizeIndex)) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(sizeIndex, 0));
    }

    private CommonTextView set(TextView view, CharSequence text) {
        view.setText(text);
        boolean hasDrawable = false;
        for (Drawable d : view.getCompoundDrawables()) hasDrawable |= d != null;
        view.setVisibility(TextUtils.isEmpty(text) && !hasDrawable ? GONE : VISIBLE);
        return this;
    }

    public CommonTextView setLeftTextString(CharSequence string) {
        return set(mLeft[MAIN], string);
    }

    public CommonTextView setLeftTopTextString(CharSequence string) {
        return set(mLeft[TOP], string);
    }

    public CommonTextView setLeftBottomTextString(CharSequence string) {
        return set(mLeft[BOTTOM], string);
    }

    public CommonTextView setCenterTextString(CharSequence string) {
        return set(mCenter[MAIN], string);
    }

    public CommonTextView setCenterTopTextString(CharSequence string) {
        return set(mCenter[TOP], string);
    }

    public CommonTextView setCenterBottomTextString(CharSequence string) {
        return set(mCenter[BOTTOM], string);
    }

    public CommonTextView setRightTextString(CharSequence string) {
        return set(mRight[MAIN], string);
    }

    public CommonTextView setRightBottomTextString(CharSequence string) {
        return set(mRight[BOTTOM], string);
    }

    /** The icon before the left text. */
    public CommonTextView setLeftDrawableLeft(Drawable drawable) {
        TextView view = mLeft[MAIN];
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(drawable, null, null, null);
        view.setCompoundDrawablePadding((int) (8 * getResources().getDisplayMetrics().density));
        return set(view, view.getText());
    }

    /** Called when the row is tapped. */
    public CommonTextView setOnCommonTextViewClickListener(final OnCommonTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCommonTextViewClick();
            }
        });
        return this;
    }
}
