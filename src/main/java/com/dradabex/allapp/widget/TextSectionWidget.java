/*
 * Builds a horizontal, vertically centered row in code from five children in a fixed order: an
 * optional start icon, a single-line section title that takes the remaining width, a single-line
 * meaning text, a "more" label and an optional end icon. initView reads the styling from XML
 * attributes, creates and configures the children, and then adds them. The setters afterwards only
 * change the texts and the visibility of the more label, which is tracked in mIsMore.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

/**
 * Description: 文本分区组件
 */

public class TextSectionWidget extends LinearLayout {

    private Context mContext;
    private ImageView mStartIV;
    private TextView mSectionTV;
    private TextView mMeanTV;
    private TextView mMoreTV;
    private ImageView mEndIV;

    /**
     * Mirrors the visibility of mMoreTV: true means VISIBLE, false means GONE.
     */
    private boolean mIsMore;


    /**
     * Returns the meaning TextView itself, so any change made through it acts on the displayed
     * view.
     */
    public TextView getmMeanTV() {
        return mMeanTV;
    }

    public TextSectionWidget(Context context) {
        this(context, null);
    }

    public TextSectionWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSectionWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        // Defaults are resolved to pixels here; getDimensionPixelSize rounds, so every size below
        // is a whole number of pixels.
        int defaultSectionSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_16);
        int defaultMeanSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13);
        int defaultSectionColor = mContext.getResources().getColor(R.color.secondary_dark_text_on_light_bg);
        int defaultMeanColor = mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg);
        int defaultMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        int defaultEndSize = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_24);
        int colorPrimary = mContext.getResources().getColor(R.color.colorPrimary);

        // Absent attributes use the defaults read above.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TextSectionWidget);
        int sectionSize = typedArray.getDimensionPixelSize(R.styleable.TextSectionWidget_tsw_section_size, defaultSectionSize);
        int sectionColor = typedArray.getColor(R.styleable.TextSectionWidget_tsw_section_color, defaultSectionColor);
        int meanSize = typedArray.getDimensionPixelSize(R.styleable.TextSectionWidget_tsw_mean_size, defaultMeanSize);
        int meanColor = typedArray.getColor(R.styleable.TextSectionWidget_tsw_mean_color, defaultMeanColor);
        int meanMargin = typedArray.getDimensionPixelSize(R.styleable.TextSectionWidget_tsw_mean_margin, defaultMargin);

        // Strings and drawables have no default: an absent attribute gives null, which leaves the
        // text empty or hides the icon.
        final String sectionText = typedArray.getString(R.styleable.TextSectionWidget_tsw_section_text);
        final String meanText = typedArray.getString(R.styleable.TextSectionWidget_tsw_mean_text);
        final Drawable endImage = typedArray.getDrawable(R.styleable.TextSectionWidget_tsw_end_image);
        final Drawable startImage = typedArray.getDrawable(R.styleable.TextSectionWidget_tsw_start_image);

        int endMargin = typedArray.getDimensionPixelSize(R.styleable.TextSectionWidget_tsw_end_margin, defaultMargin);
        int moreSize = typedArray.getDimensionPixelSize(R.styleable.TextSectionWidget_tsw_more_size, defaultMeanSize);
        int moreColor = typedArray.getColor(R.styleable.TextSectionWidget_tsw_more_color, colorPrimary);
        String moreText = typedArray.getString(R.styleable.TextSectionWidget_tsw_more_text);
        mIsMore = typedArray.getBoolean(R.styleable.TextSectionWidget_tsw_is_more, false);
        typedArray.recycle();

        mStartIV = new ImageView(mContext);
        mSectionTV = new TextView(mContext);
        mMeanTV = new TextView(mContext);
        mMoreTV = new TextView(mContext);
        mEndIV = new ImageView(mContext);

        if (startImage != null) {
            mStartIV.setImageDrawable(startImage);
            mStartIV.setVisibility(VISIBLE);
        } else {
            mStartIV.setVisibility(GONE);
        }

        mSectionTV.setText(sectionText);
        mSectionTV.setTextColor(sectionColor);
        // One line with an end ellipsis, so a long title is cut to the width its weight gives it
        // instead of wrapping.
        mSectionTV.setMaxLines(1);
        mSectionTV.setEllipsize(TextUtils.TruncateAt.END);
        mSectionTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, sectionSize);

        mMeanTV.setText(meanText);
        mMeanTV.setTextColor(meanColor);
        mMeanTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, meanSize);
        mMeanTV.setMaxLines(1);

        mMeanTV.setEllipsize(TextUtils.TruncateAt.END);

        mMoreTV.setText(moreText);
        mMoreTV.setTextColor(moreColor);
        mMoreTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, moreSize);
        // The label text is set even when hidden, so setMore(true) later shows it without another
        // setText call.
        mMoreTV.setVisibility(mIsMore?VISIBLE:GONE);

        if (endImage != null) {
            mEndIV.setImageDrawable(endImage);
            mEndIV.setVisibility(VISIBLE);
        } else {
            mEndIV.setVisibility(GONE);
        }


        // Children are added in display order; the start icon's right margin comes from the
        // end-margin attribute, the only place that attribute is used.
        LayoutParams startIVLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        startIVLP.setMargins(0, 0, endMargin, 0);
        addView(mStartIV, startIVLP);

        // Zero width with weight 1 gives the title all the space left after the wrap-content
        // siblings, so it is the one that shrinks when the row is narrow.
        LayoutParams sectionTVLP = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(mSectionTV, sectionTVLP);

        LayoutParams meanTVLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        meanTVLP.setMargins(meanMargin, 0, 0, 0);
        addView(mMeanTV, meanTVLP);

        LayoutParams moreTVLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        moreTVLP.setMargins(meanMargin, 0, 0, 0);
        addView(mMoreTV, moreTVLP);

        // The end icon is a fixed square of the 24 dimension whatever the drawable's size;
        // meanMargin separates it, and the two texts before it, from their left neighbours.
        LayoutParams endIVLP = new LayoutParams(defaultEndSize, defaultEndSize);
        endIVLP.setMargins(meanMargin, 0, 0, 0);
        addView(mEndIV, endIVLP);
    }

    public void setSectionText(CharSequence sectionText) {
        mSectionTV.setText(sectionText);
    }

    public void setMeanText(CharSequence meanText) {
        mMeanTV.setText(meanText);
    }

    /**
     * Falls back to defaultText when meanText is null or empty; for example, "" with "--" shows
     * "--".
     */
    public void setMeanText(CharSequence meanText, CharSequence defaultText) {
        if (TextUtils.isEmpty(meanText)) {
            mMeanTV.setText(defaultText);
        } else {
            mMeanTV.setText(meanText);
        }
    }

    public void setText(CharSequence sectionText, CharSequence meanText) {
        mSectionTV.setText(sectionText);
        mMeanTV.setText(meanText);
    }

    public boolean isMore() {
        return mIsMore;
    }

    /**
     * Sets the flag and the label visibility together, so isMore reports what is on screen.
     */
    public void setMore(boolean more) {
        this.mIsMore = more;
        mMoreTV.setVisibility(mIsMore?VISIBLE:GONE);
    }
}
