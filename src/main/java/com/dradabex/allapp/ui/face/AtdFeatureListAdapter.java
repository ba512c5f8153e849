package com.dradabex.allapp.ui.face;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;

/**
 * Rows of the page of workers on the attendance list: one AtdFeatureItemWidget per worker.
 */
public class AtdFeatureListAdapter extends BaseQuickAdapter<UserFeatureLocal, BaseViewHolder> {

    public AtdFeatureListAdapter() {
        super(R.layout.item_atd_feature);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFeatureLocal item) {
        AtdFeatureItemWidget widget = helper.getView(R.id.feature_item);
        widget.setData(item);
    }
}
