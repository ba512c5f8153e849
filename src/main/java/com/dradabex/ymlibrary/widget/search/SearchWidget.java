/*
 * Builds a horizontal search bar in code from four children added in a fixed order: a back arrow
 * that can finish the hosting Activity, a hidden mode toggle, a weighted EditText and a right-hand
 * button label. Styling comes from SearchWidget XML attributes, with library resources as
 * fallbacks. Typing runs through a TextWatcher that switches the button label between CANCELSTR
 * and SEARCHSTR, forwards each raw change to OnSearchTextChangedListener, and passes the trimmed
 * text to mOptionSearch, whose keyword callback reaches OnSearchClickListener. The keyboard search
 * action and a tap on the button also report the current text to that same listener.
 */
package com.dradabex.ymlibrary.widget.search;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradabex.ymlibrary.R;

/**
 * 组合控件
 **/
public class SearchWidget extends LinearLayout {

    /**
     * Button label while the field is empty, and the label used when no searchButtonText attribute
     * is given.
     */
    private static final String CANCELSTR = "取消";
    /**
     * Button label once the field holds any text; the first edit replaces any configured label
     * with it.
     */
    private static final String SEARCHSTR = "搜索";
    private Context mContext;
    private EditText mEditText;
    private TextView mTextView;
    private TextView mSearchInfoTextView;
    /**
     * Created in the constructor before initView runs, because initView registers its listener and
     * the TextWatcher calls into it.
     */
    private OptionSearch mOptionSearch;

    private OnSearchClickListener mOnSearchClickListener;
    private OnSearchTextChangedListener mOnSearchTextChangedListener;

    /**
     * Search mode flag. True selects the first toggle label and the attribute hint, false selects
     * the second label and a fixed hint. Only a tap on mSearchInfoTextView flips it.
     */
    private Boolean searchInfoUser = true;



    public SearchWidget(Context context) {
        this(context, null);
    }

    public SearchWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here with defStyleAttr 0. Orientation and vertical centering are set
     * before initView adds the children, so the children lay out in one row.
     */
    public SearchWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mOptionSearch = new OptionSearch(mContext.getMainLooper());
        initView(context, attrs);
    }

    /**
     * Reads resource defaults first so each styled attribute below can fall back to them. Children
     * are then added in left-to-right order, and listeners are wired last, once every view exists.
     */
    private void initView(Context context, AttributeSet attrs) {

        //编辑框的背景
        Drawable editTextDefaultBg = context.getResources().getDrawable(R.drawable.bg_search_edit);
        //编辑框前面的图片
        Drawable searchImg = context.getResources().getDrawable(R.drawable.ic_search_grey_hint_24dp);
        int editTextPaddingDefault = context.getResources().getDimensionPixelSize(R.dimen.dimen_4);
        int editTextsize = context.getResources().getDimensionPixelSize(R.dimen.text_size_13);
        int editTextColor = context.getResources().getColor(R.color.secondary_dark_text_on_light_bg);
        int editTextHintColor = context.getResources().getColor(R.color.hint_dark_text_on_light_bg);
        int seachInfoTextColor = context.getResources().getColor(R.color.secondary_dark_text_on_light_bg);
        int buttonTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_13);


        // Every attribute is copied into a local before recycle, since the TypedArray must not be
        // read after it is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchWidget);
        Boolean haveLeftImg = typedArray.getBoolean(R.styleable.SearchWidget_showLeftBackIcon,false);
        // When true the right-hand button is hidden; the default of false keeps it visible.
        boolean hideCancleTxt = typedArray.getBoolean(R.styleable.SearchWidget_hintText, false);
        Drawable backgroundDrawable = typedArray.getDrawable(R.styleable.SearchWidget_searchTextBackground);
        Drawable startDrawable = typedArray.getDrawable(R.styleable.SearchWidget_searchStartIcon);
        String hintString = typedArray.getString(R.styleable.SearchWidget_searchHintText);
        int hintColor = typedArray.getColor(R.styleable.SearchWidget_searchHintTextColor, editTextHintColor);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.SearchWidget_searchTextSize, editTextsize);
        int textColor = typedArray.getColor(R.styleable.SearchWidget_searchTextColor, editTextColor);
        String text = typedArray.getString(R.styleable.SearchWidget_searchButtonText);
        ColorStateList textTintColor = typedArray.getColorStateList(R.styleable.SearchWidget_searchButtonTextColor);
        // Pixel text size shared by the mode toggle and the button, read from searchButtonTextSize
        // with text_size_13 as the default.
        int textColorRight = typedArray.getDimensionPixelSize(R.styleable.SearchWidget_searchButtonTextSize, buttonTextSize);
        typedArray.recycle();

        //左侧图标
        ImageView backImg = new ImageView(mContext);
        backImg.setImageResource(R.drawable.ic_chevron_left_white_24dp);
        LinearLayout.LayoutParams imgBackParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgBackParams.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        addView(backImg,imgBackParams);
        // The back arrow is always added so the child order stays the same. Only its visibility
        // follows showLeftBackIcon.
        int showLeftImgValue = haveLeftImg? View.VISIBLE : View.GONE;
        backImg.setVisibility(showLeftImgValue);

        // 搜索方式
        mSearchInfoTextView =  new TextView(context);
        mSearchInfoTextView.setText(searchInfoUser?"按人员信息":"按项目信息");
        mSearchInfoTextView.setTextColor(context.getResources().getColorStateList(R.color.color_search_text_selector));
        // The unit is raw pixels because the value came from getDimensionPixelSize; passing it as
        // sp would scale it a second time.
        mSearchInfoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,Float.valueOf(textColorRight));
        LinearLayout.LayoutParams textViewSwitchSearchParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        textViewSwitchSearchParams.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        addView(mSearchInfoTextView,textViewSwitchSearchParams);
        // Starts hidden; showProjectSwitch reveals it.
        mSearchInfoTextView.setVisibility(GONE);


        // 设置输入框
        mEditText = new EditText(context);
        // A missing attribute drawable falls back to the bg_search_edit default. The start icon on
        // the next line follows the same pattern.
        mEditText.setBackgroundDrawable(null == backgroundDrawable ? editTextDefaultBg : backgroundDrawable);
        mEditText.setCompoundDrawablesWithIntrinsicBounds(null == startDrawable ? searchImg : startDrawable, null, null, null);
        mEditText.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.dimen_8));
        mEditText.setPadding(editTextPaddingDefault, editTextPaddingDefault, editTextPaddingDefault, editTextPaddingDefault);
        mEditText.setHint(hintString);
        mEditText.setHintTextColor(hintColor);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mEditText.setTextColor(textColor);
        mEditText.setMaxLines(1);
        // Together with the single-line text input type, this makes the keyboard show a search
        // key, which the editor action listener below handles.
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        // Zero width with weight 1 lets the field take all space left after its wrap-content
        // neighbours.
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        editParams.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.dimen_8), 0);
        addView(mEditText, editParams);



        // 取消文本框
        mTextView = new TextView(context);
        // An empty or missing searchButtonText attribute falls back to CANCELSTR.
        mTextView.setText(TextUtils.isEmpty(text) ? CANCELSTR : text);
        mTextView.setTextColor(context.getResources().getColorStateList(R.color.color_search_text_selector));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,Float.valueOf(textColorRight));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        addView(mTextView,textParams);
        int showValue = hideCancleTxt ? View.GONE : View.VISIBLE;
        mTextView.setVisibility(showValue);


        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before the edit, so s still holds the old text. afterTextChanged then sets
                // the label again from the new text.
                if (TextUtils.isEmpty(s)) {
                    mTextView.setText(CANCELSTR);
                } else {
                    mTextView.setText(SEARCHSTR);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the raw, untrimmed CharSequence and offsets on for every change.
                if(mOnSearchTextChangedListener!=null){
                    mOnSearchTextChangedListener.onTextChanged(s,start,before,count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sends an empty keyword. Otherwise leading and trailing spaces
                // are trimmed, so "  ab " is passed on as "ab".
                if (TextUtils.isEmpty(s)) {
                    mTextView.setText(CANCELSTR);
                    mOptionSearch.optionSearch("");
                } else {
                    mTextView.setText(SEARCHSTR);
                    final String searchStr = s.toString().trim();
                    mOptionSearch.optionSearch(searchStr);
                }
            }
        });

        // Keywords produced by mOptionSearch arrive at the same onSearchClick callback as explicit
        // searches, so the call alone does not tell a listener which path fired it.
        mOptionSearch.setListener(new OptionSearch.IFinishListener() {

            @Override
            public void getKeyword(String strKeyword) {
                if (null != mOnSearchClickListener) {
                    mOnSearchClickListener.onSearchClick(strKeyword);
                }
            }
        });

        backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes only when the widget was created with an Activity context; otherwise
                // the tap does nothing.
                if(mContext instanceof Activity){
                    ((Activity)mContext).finish();
                }
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search action set above, a send action, or an Enter key event. The
                // event is null for plain IME actions, hence the null check. Returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (null != mOnSearchClickListener) {
                        // Unlike the TextWatcher path, this text is not trimmed.
                        mOnSearchClickListener.onSearchClick(v.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        mTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnSearchClickListener) {
                    // Reports the current text whichever label is showing, so tapping while
                    // CANCELSTR is shown reports an empty string.
                    mOnSearchClickListener.onSearchClick(mEditText.getText().toString());
                }
            }
        });


        mSearchInfoTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInfoUser = !searchInfoUser;
                mSearchInfoTextView.setText(searchInfoUser?"按人员信息":"按项目信息");
                // In the second mode the hint becomes a fixed string; switching back restores
                // hintString from the attributes.
                mEditText.setHint(searchInfoUser?hintString:"请输入项目名称");
            }
        });
    }


    public OnSearchClickListener getOnSearchClickListener() {
        return mOnSearchClickListener;
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.mOnSearchClickListener = onSearchClickListener;
    }

    public OnSearchTextChangedListener getOnSearchTextChangedListener() {
        return mOnSearchTextChangedListener;
    }

    public void setOnSearchTextChangedListener(OnSearchTextChangedListener onSearchTextChangedListener) {
        mOnSearchTextChangedListener = onSearchTextChangedListener;
    }

    /**
     * Returns the boxed mode flag. It is never null, since it starts as true and is only negated.
     */
    public Boolean getSearchInfoUser() {
        return searchInfoUser;
    }

    /**
     * 清空文本控件
     */
    public void clearSearchText(){
        // Fires the TextWatcher, so the label returns to CANCELSTR and an empty keyword goes to
        // mOptionSearch.
        mEditText.setText("");
    }

    /**
     * Returns the text untrimmed, unlike the keyword passed to mOptionSearch.
     */
    public String getSearchstr(){
        return mEditText.getText().toString();
    }

    public void showProjectSwitch(){
        mSearchInfoTextView.setVisibility(VISIBLE);
    }

    public void hideProjectSwitch(){
    }

    /**
     * Receives keyboard search actions, button taps and keywords from mOptionSearch.
     */
    public interface OnSearchClickListener{
        /**
         * 点击搜索回调
         */
        void onSearchClick(String text);
    }


    /**
     * Receives the same arguments as TextWatcher.onTextChanged, for every edit.
     */
    public interface OnSearchTextChangedListener{
        /**
         * 文本改变
         */
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
