/*
 * Middle entry of the handling timeline. It keeps all the binding logic of
 * TaskOrderDisposeFirstWidget and supplies its own layout.
 */
package com.dradabex.allapp.ui.task.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

public class TaskOrderDisposeMiddleWidget extends TaskOrderDisposeFirstWidget {
    public TaskOrderDisposeMiddleWidget(@NonNull Context context) {
        super(context);
    }

    public TaskOrderDisposeMiddleWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskOrderDisposeMiddleWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This override is called from the base constructor once mContext is set. The middle layout
     * has to provide every id that findView reads.
     */
    @Override
    public View initView(AttributeSet attrs) {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_task_order_dispose_middle, null);
    }


}
