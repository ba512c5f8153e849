/*
 * Binds each LearnReport in the list to its item layout by placing a status-specific widget inside
 * that layout.
 */
package com.dradabex.allapp.ui.education;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;

public class LearnReportAdapter extends BaseQuickAdapter<LearnReport, BaseViewHolder> {

    public LearnReportAdapter() { super(R.layout.item_learn_report); }

    @Override
    protected void convert(BaseViewHolder helper, LearnReport item) {
        LinearLayout itemLayout = helper.getView(R.id.itemlayout);
        LearnReportBaseWidget widget;
        // Status 20 gets the online widget and 30 the success widget. Status 10, or any unknown
        // value, gets the failure widget.
        switch (item.status) {
            case LearnReport.STATUS_FAILURE:
                widget = new LearnReportFailureWidget(mContext);
                break;
            case LearnReport.STATUS_ONLINE:
                widget = new LearnReportOnlineWidget(mContext);
                break;
            case LearnReport.STATUS_SUCCESS:
                widget = new LearnReportSuccessWidget(mContext);
                break;
            default:
                widget = new LearnReportFailureWidget(mContext);
                break;
        }
        // A recycled holder may still contain the previous item's widget, so the layout is emptied
        // before the new one is added.
        itemLayout.removeAllViews();
        itemLayout.addView(widget);
        // A new widget is created on every bind. setData runs after addView and relies on the
        // views the widget bound while it was being constructed.
        widget.setData(item);
    }
}
