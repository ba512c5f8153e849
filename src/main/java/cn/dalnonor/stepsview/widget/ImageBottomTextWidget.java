/*
 * Inflates a layout holding a TextImageView and a TextView into this LinearLayout. All three text
 * setters pass straight through to the TextImageView, so the text is painted over its image.
 */
package cn.dalnonor.stepsview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dalnonor.stepsview.R;

public class ImageBottomTextWidget extends LinearLayout implements ITextImageView {

    private TextImageView mTextImageView;
    private Context mContext;
    private TextView mBottomTV;

    public ImageBottomTextWidget(Context context) {
        this(context, null);
    }

    public ImageBottomTextWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain to this one, so every construction path inflates the
     * layout.
     */
    public ImageBottomTextWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflated into this widget, which holds the layout's root element as its child.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.widget_image_bottom_text, this);
        // Both lookups expect the layout to define these ids. If one is missing, the field stays
        // null and any setter that uses it would throw.
        mTextImageView = rootView.findViewById(R.id.tiv);
        mBottomTV = rootView.findViewById(R.id.tv);
    }

    @Override
    public void setText(String text) {
        // The inner view stores the value and calls invalidate, so no redraw is needed here.
        mTextImageView.setText(text);
    }

    @Override
    public void setTextColor(int color) {
        mTextImageView.setTextColor(color);
    }

    @Override
    public void setTextSize(int textSize) {
        mTextImageView.setTextSize(textSize);
    }
}
