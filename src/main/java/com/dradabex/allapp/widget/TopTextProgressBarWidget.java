/*
 * Inflates a layout holding a two-sided label row above a rounded progress bar that draws its
 * value as text. It binds both views with ButterKnife and styles the bar from XML attributes.
 * Callers then feed it through setData, which sets the label texts and passes the maximum and
 * current value on to setProgressData.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;

/**
 * Description: 上文下条组件
 */
public class TopTextProgressBarWidget extends FrameLayout {

    private Context mContext;
    /**
     * Assigned by the generated binding class during initView; null before binding and after
     * unbind.
     */
    @BindView(R.id.ctv)
    CommonTextView mCTV;
    @BindView(R.id.trcpb)
    TextRoundCornerProgressBar mTRCPB;

    public TopTextProgressBarWidget(@NonNull Context context) {
        this(context, null);
    }

    public TopTextProgressBarWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTextProgressBarWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        int defaultHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_24);
        int defaultBackgroundColor = mContext.getResources().getColor(R.color.grey_hint);
        int defaultTextPhaseColor = mContext.getResources().getColor(R.color.colorPrimary);
        int defaultHasTextPhaseColor = mContext.getResources().getColor(R.color.primary_white_text_on_dark_bg);
        int defaultTextPhaseSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13);

        // Absent attributes use the defaults above.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TopTextProgressBarWidget);
        int barHeight = typedArray.getDimensionPixelSize(R.styleable.TopTextProgressBarWidget_ttpb_bar_height, defaultHeight);
        int backgroundColor = typedArray.getColor(R.styleable.TopTextProgressBarWidget_ttpb_background_color, defaultBackgroundColor);
        int textPhaseColor = typedArray.getColor(R.styleable.TopTextProgressBarWidget_ttpb_text_phase_color, defaultTextPhaseColor);
        int hasTextPhaseColor = typedArray.getColor(R.styleable.TopTextProgressBarWidget_ttpb_has_text_phase_color, defaultHasTextPhaseColor);
        int hasTextPhaseSize = typedArray.getDimensionPixelSize(R.styleable.TopTextProgressBarWidget_ttpb_has_text_phase_size, defaultTextPhaseSize);
        typedArray.recycle();


        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_top_text_progress_bar, null);
        ButterKnife.bind(this, view);
        mTRCPB.setMinimumHeight(barHeight);
        // Half the height rounds the ends fully; integer division drops the odd pixel, so a 25 px
        // bar gets radius 12.
        mTRCPB.setRadius(barHeight / 2);
        mTRCPB.setProgressBackgroundColor(backgroundColor);
        // textPhaseColor fills the progress part, while hasTextPhaseColor and hasTextPhaseSize
        // style the value text drawn on it.
        mTRCPB.setProgressColor(textPhaseColor);
        mTRCPB.setTextProgressColor(hasTextPhaseColor);
        mTRCPB.setTextProgressSize(hasTextPhaseSize);
        addView(view);

    }

    /**
     * Sets only the left label and leaves the right label's current text in place.
     */
    public void setData(CharSequence lText,float max, float progress) {
        mCTV.setLeftTextString(lText);
        setProgressData(max,progress);
    }

    public void setData(CharSequence lText, CharSequence rText, float max, float progress) {
        setText(lText, rText);
        setProgressData(max,progress);
    }

    public void setText(CharSequence lText){
        mCTV.setLeftTextString(lText);
    }

    public void setText(CharSequence lText, CharSequence rText) {
        mCTV.setLeftTextString(lText);
        mCTV.setRightTextString(rText);
    }

    /**
     * Sets the maximum before the progress, then invalidates both the bar and the widget so the
     * new value is redrawn.
     */
    public void setProgressData(float max, float progress) {
        mTRCPB.setMax(max);
        mTRCPB.setProgress(progress);
        mTRCPB.invalidate();
        this.invalidate();
    }
}
