/*
 * Binds each AtomItemBean to an item_atom row. The bean's marked flag drives both the text's
 * selected state and the tick icon.
 */
package com.dradabex.allapp.ui.enterUser.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;

/**
 * Rows of the picker lists: the item's text, highlighted with a tick when it is marked.
 */
public class AtomItemAdapter extends BaseQuickAdapter<AtomItemBean, BaseViewHolder> {

    public AtomItemAdapter() {
        super(R.layout.item_atom);
    }

    @Override
    protected void convert(BaseViewHolder helper, AtomItemBean item) {
        helper.setText(R.id.tv_text, item.getText());
        TextView textTV = helper.getView(R.id.tv_text);
        textTV.setSelected(item.isMarked());
        // INVISIBLE, unlike GONE, keeps the tick's space reserved on unmarked rows.
        helper.getView(R.id.iv_mark).setVisibility(item.isMarked() ? View.VISIBLE : View.INVISIBLE);
    }
}
