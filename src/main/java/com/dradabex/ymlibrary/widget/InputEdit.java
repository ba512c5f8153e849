/*
 * Builds a horizontal row with an icon on the left and an EditText filling the remaining width.
 * XML attributes set the icon, text and hint colours, text size, hint text and input type.
 * Everything is built once in the constructor, and getEditTxt reads the typed text back.
 */
package com.dradabex.ymlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dradabex.ymlibrary.R;

public class InputEdit extends LinearLayout {
    private Drawable mDrawable;
    private String mHintTxt;
    private Color mHintColor;
    private Color mEditColor;
    private InputType mInputType;
    private ImageView mImageView;
    private EditText mEditText;

    public InputEdit(Context context) {
        this(context, null);
    }

    public InputEdit(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputEdit(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // These defaults apply whenever the matching attribute is absent from the layout XML.
        int defEditCorlor = getResources().getColor(R.color.primary_white_text_on_dark_bg);
        int defHintColor=getResources().getColor(R.color.hint_white_text_on_dark_bg);
        // Only an editInputType of 1 selects password input; the default 0 and any other value
        // give plain text.
        int defInputType = 0;
        int textSiozeInt = context.getResources().getDimensionPixelSize(R.dimen.text_size_13);
        String defHint="";
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputEdit);
        Drawable drawable = typedArray.getDrawable(R.styleable.InputEdit_imgSrc);
        if (drawable != null) {
            mDrawable = drawable;
        }else {
            // Without an imgSrc attribute the view falls back to the account icon.
            mDrawable=getResources().getDrawable(R.drawable.ic_account_name_white_24dp);
        }
        int editCorlor = typedArray.getColor(R.styleable.InputEdit_editColor, defEditCorlor);
        int hintColor = typedArray.getColor(R.styleable.InputEdit_editHintColor, defHintColor);
        int inputType = typedArray.getInt(R.styleable.InputEdit_editInputType, defInputType);
        int textSizeFromXml = typedArray.getDimensionPixelSize(R.styleable.InputEdit_editTextSize, textSiozeInt);
        String hintFromXml=typedArray.getString(R.styleable.InputEdit_editHintText);
        // A missing or empty editHintText leaves the hint empty.
        if (TextUtils.isEmpty(hintFromXml)){
            mHintTxt=defHint;
        }else {
            mHintTxt=hintFromXml;
        }
        // All attribute values are read into locals before recycling, since the TypedArray must
        // not be used afterwards.
        typedArray.recycle();

        //a 添加 ImageView
        mImageView = new ImageView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mImageView.setImageDrawable(mDrawable);
        // addViewInLayout adds the child without requesting a new layout pass, which is enough
        // while still inside the constructor.
        addViewInLayout(mImageView, 0, params);
        // The margin still takes effect after adding because the child holds this same params
        // object.
        params.setMargins(getResources().getDimensionPixelSize(R.dimen.dimen_8), 0, 0, 0);
        //b 添加 EditTest
        mEditText = new EditText(context);
        // Zero width with weight 1 lets the EditText take all the width left after the icon and
        // its margin.
        LayoutParams editTextParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        mEditText.setBackgroundColor(0);//设置EditText透明背景
        mEditText.setHintTextColor(hintColor);
        mEditText.setTextColor(editCorlor);
        // The size is a pixel value, so it is applied as pixels and not scaled again as sp.
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeFromXml);
        if (inputType != 1) {
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        mEditText.setHint(mHintTxt);
        editTextParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dimen_8), 0, 0, 0);
        addViewInLayout(mEditText, 1, editTextParams);
    }

    public String getEditTxt() {
        // Returns an empty string when nothing has been typed.
        return this.mEditText.getText().toString();
    }
}
