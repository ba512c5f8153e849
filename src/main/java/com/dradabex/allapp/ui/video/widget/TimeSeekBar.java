/*
 * Wraps a single TimeSeekBarWidget in a FrameLayout, creating it in code during construction and
 * adding it as the only child. A drag listener on that child logs each DragEvent action with a
 * numbered message and reports every event as handled.
 */
package com.dradabex.allapp.ui.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimeSeekBar extends FrameLayout {
    private static final String TAG = TimeSeekBar.class.getSimpleName();

    public TimeSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public TimeSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Context mContext;

    private TimeSeekBarWidget timeSeekBarWidget;

    /**
     * The one- and two-argument constructors both end here. mContext is stored before initView
     * because the child widget is built with it.
     */
    public TimeSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        timeSeekBarWidget = new TimeSeekBarWidget(mContext);
        addView(timeSeekBarWidget);


        timeSeekBarWidget.setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                // The logged numbers map to actions: 1 started, 2 location, 3 drop, 4 ended, 5
                // entered and 6 exited.
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        Log.e(TAG, "onDrag: 1");
                        break;
                    case DragEvent.ACTION_DRAG_LOCATION:
                        Log.e(TAG, "onDrag: 2");
                        break;
                    case DragEvent.ACTION_DROP:
                        Log.e(TAG, "onDrag: 3");
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        Log.e(TAG, "onDrag: 4");
                        break;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        Log.e(TAG, "onDrag: 5");
                        break;
                    case DragEvent.ACTION_DRAG_EXITED:
                        Log.e(TAG, "onDrag: 6");
                        break;
                }
                // Returning true for ACTION_DRAG_STARTED makes the framework keep sending this
                // view the later location, drop and ended events of that drag.
                return true;
            }
        });
    }
}
