/*
 * Binds each KeyPostItemValue in a list to the user widget in its row layout, leaving all field
 * display to that widget's setData.
 */
package com.dradabex.allapp.ui.project.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.model.db.realmbean.KeyPostItemValue;
import com.dradabex.allapp.widget.project.KeyPostUserWidget;

public class KeyPostAdapter extends BaseQuickAdapter<KeyPostItemValue, BaseViewHolder> {
    public KeyPostAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(R.layout.item_key_post_user, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyPostItemValue item) {
        KeyPostUserWidget keyPostUserWidget = helper.getView(R.id.kppiiw_user_info);
        keyPostUserWidget.setData(item);
    }
}
