/*
 * Hands every document row whole to the SupervisePlanDocsOfPlanWidget in the item layout; the
 * adapter reads none of the row's fields itself.
 */
package com.dradabex.allapp.anquanjiandu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;

/**
 * Rows of check, rectify and punish documents, each drawn by SupervisePlanDocsOfPlanWidget.
 */
public class SupervisePlanJgzDocsOfPlanAdapter extends BaseQuickAdapter<SupervisePlanDocsOfPlan, BaseViewHolder> {

    public SupervisePlanJgzDocsOfPlanAdapter() {
        super(R.layout.item_supervise_plan_docs_of_plan, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupervisePlanDocsOfPlan item) {
        // The widget is looked up on each bind, so a recycled row gets the new item through
        // setData.
        SupervisePlanDocsOfPlanWidget widget = helper.getView(R.id.spdopw);
        widget.setData(item);
    }
}
