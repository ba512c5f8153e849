package com.dradabex.allapp.ui.face;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;

/**
 * Rows of the page of workers away for now (AFK): one AfkFeatureItemWidget per worker.
 */
public class AfkFeatureListAdapter extends BaseQuickAdapter<UserFeatureLocal, BaseViewHolder> {

    public AfkFeatureListAdapter() {
        super(R.layout.item_afk_feature);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFeatureLocal item) {
        AfkFeatureItemWidget widget = helper.getView(R.id.feature_item);
        widget.setData(item);
    }
}
