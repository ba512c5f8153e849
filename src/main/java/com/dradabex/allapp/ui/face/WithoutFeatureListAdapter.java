package com.dradabex.allapp.ui.face;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;

/**
 * Rows of the page of workers with no face feature yet: one WithoutFeatureItemWidget per worker.
 */
public class WithoutFeatureListAdapter extends BaseQuickAdapter<UserFeatureLocal, BaseViewHolder> {

    public WithoutFeatureListAdapter() {
        super(R.layout.item_without_feature);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFeatureLocal item) {
        WithoutFeatureItemWidget widget = helper.getView(R.id.feature_item);
        widget.setData(item);
    }
}
