/*
 * Binds each worker of a submitted bill to one list row by handing the whole OpenLessonWorker to
 * the row's OpenLessonWorkerWidget, which does all the drawing.
 */
package com.dradabex.allapp.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.education.pojo.OpenLessonWorker;
import com.dradabex.allapp.ui.education.widget.OpenLessonWorkerWidget;

/**
 * The workers of a bill, each in an OpenLessonWorkerWidget.
 */
public class OpenLessonBillWorkerListAdapter extends BaseQuickAdapter<OpenLessonWorker, BaseViewHolder> {

    public OpenLessonBillWorkerListAdapter() {
        // Every row inflates item_open_lesson_bill_worker, whose olww view the lookup in convert
        // expects to find.
        super(R.layout.item_open_lesson_bill_worker);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenLessonWorker item) {
        OpenLessonWorkerWidget widget = helper.getView(R.id.olww);
        widget.setData(item);
    }
}
