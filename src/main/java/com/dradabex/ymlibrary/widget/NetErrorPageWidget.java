/*
 * Builds a centered vertical stack of an image, a message and a button for a network-error page,
 * each styled from XML attributes with resource defaults. Defaults are resolved first, then the
 * attributes are read, and the TypedArray is recycled before any child view is built.
 */
package com.dradabex.ymlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradabex.ymlibrary.R;

public class NetErrorPageWidget extends LinearLayout {
    public NetErrorPageWidget(Context context) {
        this(context, null, 0);
    }

    public NetErrorPageWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetErrorPageWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        //默认值
        Drawable defImgSrc = context.getResources().getDrawable(R.drawable.ic_signal_wifi_off_hint_dark_24dp);
        // The default image edge is twice the dimen_72 resource; for example, a value of 72 px
        // gives a 144 px square.
        int defImgSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_72)*2;
        String defText=context.getResources().getString(R.string.str_net_error);
        int defTextSize=context.getResources().getDimensionPixelSize(R.dimen.text_size_17);
        int defTextColor=context.getResources().getColor(R.color.hint_dark_text_on_light_bg);
        Drawable defButtonBg=context.getResources().getDrawable(R.drawable.bg_net_error_button);
        String defButtonText=context.getResources().getString(R.string.str_net_error_retry);
        int defButtonTextSize=context.getResources().getDimensionPixelSize(R.dimen.text_size_16);
        int defButtonTextColor=context.getResources().getColor(R.color.blue_700);
        int defBtnMarginTop=context.getResources().getDimensionPixelSize(R.dimen.dimen_16);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NetErrorPageWidget);
        Drawable errorImgSrc = typedArray.getDrawable(R.styleable.NetErrorPageWidget_errorImgSrc);
        // One size is used for both width and height, so the image is always square.
        int errorImgSrcSize = typedArray.getDimensionPixelSize(R.styleable.NetErrorPageWidget_errorImgSrcSize, defImgSize);
        // getString returns null when the attribute is absent, which the text and button branches
        // below test for. An empty string from XML is not null and is shown as is.
        String text=typedArray.getString(R.styleable.NetErrorPageWidget_text);
        int textSize=typedArray.getDimensionPixelSize(R.styleable.NetErrorPageWidget_textSize,defTextSize);
        int textColor=typedArray.getColor(R.styleable.NetErrorPageWidget_textColor,defTextColor);
        Drawable buttonBg=typedArray.getDrawable(R.styleable.NetErrorPageWidget_buttonBg);
        String buttonText=typedArray.getString(R.styleable.NetErrorPageWidget_buttonText);
        int buttonTextSize=typedArray.getDimensionPixelSize(R.styleable.NetErrorPageWidget_buttonTextSize,defButtonTextSize);
        int buttonTextColor=typedArray.getColor(R.styleable.NetErrorPageWidget_buttonTextColor,defButtonTextColor);
        // Every attribute is copied into locals before recycling, since the TypedArray must not be
        // read afterwards.
        typedArray.recycle();

        //添加信号图片
        ImageView imageView=new ImageView(context);
        if (errorImgSrc==null) {
            // The drawable is set as the background, so it is stretched to the square bounds
            // rather than scaled as image content.
            imageView.setBackgroundDrawable(defImgSrc);
        }else {
            imageView.setBackgroundDrawable(errorImgSrc);
        }
        LayoutParams params=new LayoutParams(errorImgSrcSize,errorImgSrcSize);
        addView(imageView,params);

        //添加文字
        TextView textView=new TextView(context);
        LayoutParams textParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        if (text==null){
            textView.setText(defText);
        }else {
            textView.setText(text);
        }
        // Sizes are pixel values, so they are applied in pixels and not scaled again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        textView.setTextColor(textColor);
        addView(textView,textParams);

        //添加按钮
        Button button=new Button(context);
        LayoutParams buttonParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        // Without a buttonBg attribute the button gets the bg_net_error_button background.
        if (buttonBg==null){
            button.setBackgroundDrawable(defButtonBg);
        }else {
            button.setBackgroundDrawable(buttonBg);
        }
        if (buttonText==null){
            button.setText(defButtonText);
        }else {
            button.setText(buttonText);
        }
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize);
        button.setTextColor(buttonTextColor);
        // The top margin always comes from the dimen_16 resource; no attribute overrides it.
        buttonParams.setMargins(0,defBtnMarginTop,0,0);
        addView(button,buttonParams);
    }
}
