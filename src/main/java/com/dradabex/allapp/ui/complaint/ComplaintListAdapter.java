/*
 * Adapter that inflates item_complaint_list for each complaint and hands the whole Complaint to
 * the ComplaintWidget with id ubcw, which does all the per-row rendering.
 */
package com.dradabex.allapp.ui.complaint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.user.Complaint;

public class ComplaintListAdapter extends BaseQuickAdapter<Complaint,BaseViewHolder> {


    public ComplaintListAdapter() {
        super(R.layout.item_complaint_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Complaint item) {

        ComplaintWidget widget = helper.getView(R.id.ubcw);
        widget.setData(item);
    }

}
