/*
 * Builds two fixed TextViews, a large first line and a smaller second line in one shared hint
 * colour, and gives each an infinitely repeating alpha animator. The animators exist from
 * construction but run only between window attach and detach, so a view never attached never
 * animates. Both share one duration and start together, so the two lines fade in step.
 */
package com.dradabex.ymlibrary.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradabex.ymlibrary.R;

/**
 * A centered column of two text lines whose alpha pulses while the view is attached.
 */
public class LoadingPageWidget extends LinearLayout {
    /**
     * One cycle goes from STARTALPHA down to ENDALPHA and back. With the default interpolator,
     * alpha reaches 0.2 at 750 ms and returns to 1.0 at 1500 ms.
     */
    private final static int ANIMATORDURATION = 1500;
    private final static float ENDALPHA = 0.2f;
    private final static float STARTALPHA = 1.0f;
    private ObjectAnimator animatorFirst;
    private ObjectAnimator animatorSecond;

    public LoadingPageWidget(Context context) {
        this(context, null, 0);
    }

    public LoadingPageWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingPageWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        String firstText = context.getResources().getString(R.string.str_empty);
        String secondText = context.getResources().getString(R.string.str_real_name_system);
        // Sizes are pixel values and are set with COMPLEX_UNIT_PX so they are not scaled a second
        // time.
        int firstTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_45);
        int secondTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_24);
        int textColor = context.getResources().getColor(R.color.hint_dark_text_on_light_bg);
        //第一个字体
        TextView tvFirstTitle = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvFirstTitle.setText(firstText);
        tvFirstTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, firstTextSize);
        tvFirstTitle.setTextColor(textColor);
        addView(tvFirstTitle, params);
        //第二个字体
        TextView tvSecondTitle = new TextView(context);
        LayoutParams paramsSecond = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvSecondTitle.setText(secondText);
        tvSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondTextSize);
        tvSecondTitle.setTextColor(textColor);
        addView(tvSecondTitle, paramsSecond);
        //动画
        animatorFirst = ObjectAnimator.ofFloat(tvFirstTitle, "alpha", STARTALPHA, ENDALPHA, STARTALPHA);
        animatorSecond = ObjectAnimator.ofFloat(tvSecondTitle, "alpha", STARTALPHA, ENDALPHA, STARTALPHA);
        animatorFirst.setDuration(ANIMATORDURATION);
        // An INFINITE repeat means the animators never end on their own; only the cancel in
        // onDetachedFromWindow stops them.
        animatorFirst.setRepeatCount(ValueAnimator.INFINITE);
        animatorSecond.setDuration(ANIMATORDURATION);
        animatorSecond.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // start() begins from the first keyframe each time, so re-attaching restarts at full
        // opacity.
        animatorFirst.start();
        animatorSecond.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancel ends the endless loop; each line keeps the alpha it had at that moment until the
        // next attach restarts it at 1.0.
        animatorFirst.cancel();
        animatorSecond.cancel();
        super.onDetachedFromWindow();
    }
}
