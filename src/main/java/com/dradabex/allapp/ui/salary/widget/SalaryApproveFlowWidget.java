/*
 * Builds a vertical list of approval-flow rows from a list of GroupSalaryApproveFlowBean, choosing
 * a row widget type for each bean. setData is the entry point. It replaces all children with an
 * empty-state view for a null or empty list, and otherwise delegates to setStandardData, which
 * rebuilds the rows in list order.
 */
package com.dradabex.allapp.ui.salary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.common.pay.GroupPayStatus;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveFlowBean;

import java.util.List;

public class SalaryApproveFlowWidget extends LinearLayout {

    Context mContext;

    public SalaryApproveFlowWidget(Context context) {
        this(context, null);
    }

    public SalaryApproveFlowWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SalaryApproveFlowWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Rows are stacked top to bottom in the order of the list.
        setOrientation(VERTICAL);
    }

    public void setData(List<GroupSalaryApproveFlowBean> data) {
        // Whichever branch runs, the previous children are removed first, so no rows from an
        // earlier call survive.
        if (data == null || data.isEmpty()) {
            removeAllViews();
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_recycle_view_empty, null);
            // The empty view fills the widget in both directions.
            addView(emptyView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        } else {
            setStandardData(data);
        }
    }

    public void setStandardData(List<GroupSalaryApproveFlowBean> data) {
        // Unlike setData, a null or empty list here returns without clearing, so any earlier rows
        // stay on screen.
        if (data == null || data.isEmpty()) {
            return;
        }
        removeAllViews();
        // The checks run in this order, so a bean with index 0 becomes a first-item row even when
        // its pay state is PAYED. Of the rest, a pay state equal to PAYED's code gives a last-item
        // row and any other state a middle row. For example, indexes 0, 1, 2 with states other,
        // other, PAYED produce first, middle, last.
        for (GroupSalaryApproveFlowBean bean : data) {
            if (bean.getIndex() == 0) {
                SalaryApproveFlowFirstItemWidget firstItemWidget = new SalaryApproveFlowFirstItemWidget(mContext);
                firstItemWidget.setData(bean);
                // Every row takes the full width and its own content height.
                addView(firstItemWidget, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else if (GroupPayStatus.PAYED.getCode() == bean.getPayState()) {
                SalaryApproveFlowLastItemWidget lastItemWidget = new SalaryApproveFlowLastItemWidget(mContext);
                lastItemWidget.setData(bean);
                addView(lastItemWidget, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                SalaryApproveFlowMiddleItemWidget middleItemWidget = new SalaryApproveFlowMiddleItemWidget(mContext);
                middleItemWidget.setData(bean);
                addView(middleItemWidget, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }
    }


}
