package com.dradabex.allapp.ui.enterUser.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;

import java.util.LinkedList;
import java.util.List;

/**
 * Multiple-choice picker: tapping a row ticks or unticks it; the confirm button hands the ticked
 * rows (and no single row) to the confirm listener, which closes the dialog when it is done.
 */
public class MultiDialog extends OneDialog {

    public MultiDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initButtons(View view) {
        view.findViewById(com.dradabex.allapp.R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<AtomItemBean> marked = new LinkedList<>();
                for (AtomItemBean bean : mData) {
                    if (bean.isMarked()) marked.add(bean);
                }
                if (mListener != null) {
                    mListener.onConfirm(MultiDialog.this, marked, null);
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onItemClick(int position) {
        AtomItemBean item = mData.get(position);
        item.setMarked(!item.isMarked());
        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
    }
}
