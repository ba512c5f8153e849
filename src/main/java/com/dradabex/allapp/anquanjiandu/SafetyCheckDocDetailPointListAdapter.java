/*
 * Binds check points to list rows. convert hands each point to the row's
 * SafetyCheckDocDetailPointWidget, so that widget alone decides what a row shows.
 */
package com.dradabex.allapp.anquanjiandu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;

/**
 * Rows of a check document's points, each drawn by SafetyCheckDocDetailPointWidget.
 */
public class SafetyCheckDocDetailPointListAdapter extends BaseQuickAdapter<SafetyCheckDocSchema.Point, BaseViewHolder> {

    public SafetyCheckDocDetailPointListAdapter() {
        // Starts with no data. Rows appear only after the owning screen gives the adapter a list.
        super(R.layout.item_safety_checkdoc_detail_point, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafetyCheckDocSchema.Point item) {
        SafetyCheckDocDetailPointWidget widget = helper.getView(R.id.scddpw);
        widget.setData(item);
    }
}
