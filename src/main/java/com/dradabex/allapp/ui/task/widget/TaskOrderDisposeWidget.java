/*
 * Builds a vertical timeline of a task order's handling steps, with one child widget per
 * DisposeBean. The first item uses TaskOrderDisposeFirstWidget, the last uses
 * TaskOrderDisposeLastWidget, and any in between use TaskOrderDisposeMiddleWidget. These differ
 * only in layout. A null or empty input replaces all children with the shared empty-list
 * placeholder. Each call rebuilds the children from scratch, so setData can be called again
 * safely.
 */
package com.dradabex.allapp.ui.task.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;

import java.util.List;

public class TaskOrderDisposeWidget extends LinearLayout {
    Context mContext;

    public TaskOrderDisposeWidget(Context context) {
        this(context, null);
    }

    public TaskOrderDisposeWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskOrderDisposeWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * A null order, a null dispose list or an empty one all lead to the placeholder. Other orders
     * delegate to the list overload.
     */
    public void setData(TaskOrder taskOrder) {
        if (null == taskOrder || null == taskOrder.getDispose() || taskOrder.getDispose().isEmpty()) {
            removeAllViews();
            // The placeholder is inflated without a parent and added with MATCH_PARENT in both
            // directions.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_recycle_view_empty, null);
            addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            setData(taskOrder.getDispose());
        }
    }

    public void setData(List<TaskOrder.DisposeBean> disposeBeans) {
        if (null == disposeBeans || disposeBeans.isEmpty()) {
            removeAllViews();
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_recycle_view_empty, null);
            addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Old children are cleared first, so repeated calls replace the timeline instead of
            // appending to it.
            removeAllViews();
            for (int i = 0; i < disposeBeans.size(); i++) {
                // The i == 0 branch is tested first, so a one-item list gets a First widget and
                // never a Last one. For example, a size of 3 gives First, Middle, Last, and a size
                // of 2 gives First, Last.
                if (i == 0) {
                    TaskOrderDisposeFirstWidget taskOrderDisposeFirstView = new TaskOrderDisposeFirstWidget(mContext);
                    taskOrderDisposeFirstView.setData(disposeBeans.get(0));
                    // The connector line is hidden only when this first entry is also the only
                    // one.
                    boolean hint = 1 == disposeBeans.size();
                    taskOrderDisposeFirstView.hintLine(hint);
                    addView(taskOrderDisposeFirstView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else if (i == disposeBeans.size() - 1){
                    TaskOrderDisposeLastWidget taskOrderDisposeLastView = new TaskOrderDisposeLastWidget(mContext);
                    taskOrderDisposeLastView.setData(disposeBeans.get(i));
                    addView(taskOrderDisposeLastView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    TaskOrderDisposeMiddleWidget taskOrderDisposeMiddleView = new TaskOrderDisposeMiddleWidget(mContext);
                    taskOrderDisposeMiddleView.setData(disposeBeans.get(i));
                    addView(taskOrderDisposeMiddleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }
}
