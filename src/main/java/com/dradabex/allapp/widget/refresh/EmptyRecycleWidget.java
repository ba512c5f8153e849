/*
 * Builds a single centred text line in code and makes the whole widget the tap target that asks
 * its owner to reload.
 */
package com.dradabex.allapp.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseWidget;
import com.dradabex.allapp.widget.base.OnEmptyClickListener;

/**
 * Empty view of a list: a "no data, tap to reload" line that calls the listener when tapped.
 */
public class EmptyRecycleWidget extends BaseWidget {

    /**
     * May stay null, in which case taps do nothing.
     */
    private OnEmptyClickListener mOnEmptyClickListener;

    public EmptyRecycleWidget(Context context) {
        super(context);
    }

    public EmptyRecycleWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        TextView tv = new TextView(mContext);
        tv.setText(R.string.str_empty_click_refresh);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(getResources().getColor(R.color.secondary_text));
        // The same padding on all four sides gives the text room inside an empty list.
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_40);
        tv.setPadding(padding, padding, padding, padding);
        // Full width, so taps anywhere across the row reach the click listener set on the widget
        // below.
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmptyClickListener != null) mOnEmptyClickListener.onEmptyClicked();
            }
        });
    }

    public void setOnEmptyClickListener(OnEmptyClickListener onEmptyClickListener) {
        mOnEmptyClickListener = onEmptyClickListener;
    }
}
