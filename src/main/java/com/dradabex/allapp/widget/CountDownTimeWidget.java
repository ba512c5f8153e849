/*
 * Shows a seconds countdown in a text view and reports to an OnTimeDownListener when it reaches
 * zero and on each tap. Counting starts when the view is constructed. A Handler posts itself a
 * delayed message once per second, and each message lowers mTimeTotal by one second and redraws
 * the text. The last step clears the handler and fires timeOver. Detaching from the window stops
 * the loop by clearing pending messages and dropping the handler.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dradabex.allapp.widget.base.OnTimeDownListener;

public class CountDownTimeWidget extends AppCompatTextView {

    private final static String TAG = "CountDownTimeWidget";

    private OnTimeDownListener mOnTimeDownListener;



    private Context mContext;
    /**
     * Remaining time in milliseconds; the text shows it divided by DEFAULT_TIME_UNIT, so 3000
     * displays as 3.
     */
    private int mTimeTotal;
    private static final int DEFAULT_TIME_TOTAL = 3000;
    private static final int DEFAULT_TIME_UNIT = 1000;
    private static final int MSG_WHAT = 1001;
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_WHAT:
                    // With the default 3000, the first two ticks show 2 then 1. The third tick
                    // sees 1000 - 1000 = 0, so it takes the else branch and shows 0, three seconds
                    // after construction.
                    if(mTimeTotal-DEFAULT_TIME_UNIT > 0){
                        mTimeTotal -= DEFAULT_TIME_UNIT;
                        setText(String.valueOf(mTimeTotal/DEFAULT_TIME_UNIT));
                        if (mHandler != null)
                            mHandler.sendEmptyMessageDelayed(MSG_WHAT, DEFAULT_TIME_UNIT);
                    }else {
                        if (mHandler != null)
                            mHandler.removeCallbacksAndMessages(null);
                        // Once the handler is null, both null checks here and the one in
                        // onDetachedFromWindow skip their work, so no further tick is scheduled.
                        mHandler = null;
                        setText(String.valueOf(0));

                        if (mOnTimeDownListener != null)
                            mOnTimeDownListener.timeOver(CountDownTimeWidget.this);
                    }

                    break;
                    default:
                        break;
            }
        }
    };


    public CountDownTimeWidget(Context context){
        this(context, null);
    }

    public CountDownTimeWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimeWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    public void setOnTimeDownListener(OnTimeDownListener onTimeDownListener) {
        mOnTimeDownListener = onTimeDownListener;
    }

    private void initView(AttributeSet attrs) {
        mTimeTotal = DEFAULT_TIME_TOTAL;
        setText(String.valueOf(mTimeTotal/1000));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTimeDownListener != null)
                    mOnTimeDownListener.click(CountDownTimeWidget.this);
            }
        });
        // The first tick is queued from the constructor, so counting runs from creation, not from
        // when the view is attached.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT, DEFAULT_TIME_UNIT);
    }

    @Override
    protected void onDetachedFromWindow() {

        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        super.onDetachedFromWindow();
    }

}
