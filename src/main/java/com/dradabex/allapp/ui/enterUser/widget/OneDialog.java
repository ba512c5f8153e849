/*
 * Bottom-anchored list dialog built on BaseDialog. onCreateView inflates a RecyclerView with an
 * AtomItemAdapter, wires row taps to onItemClick and cancel to dismiss, and leaves the confirm
 * area to initButtons. mData is the list shared with the adapter; setData may run before the view
 * exists, and setUiBeforShow pushes the list into the adapter once it does. Subclasses change the
 * behaviour by overriding initButtons and onItemClick.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.enterUser.adapter.AtomItemAdapter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice picker shown at the bottom: tapping a row ticks it alone and hands the list and the
 * row to the confirm listener, which closes the dialog when it is done.
 */
public class OneDialog extends BaseDialog<OneDialog> {

    protected AtomItemAdapter mAdapter;
    protected List<AtomItemBean> mData = new ArrayList<>();
    protected OnDialogConfirmListener mListener;

    public OneDialog(@NonNull Context context) {
        super(context);
        mGravity = Gravity.BOTTOM;
    }

    public void setOnDialogConfirmListener(OnDialogConfirmListener listener) {
        mListener = listener;
    }

    /**
     * The rows to offer; may be called before or after show().
     */
    public void setData(List<AtomItemBean> data) {
        // A null list becomes a fresh empty list, so getData and onItemClick never see null. A
        // non-null list is kept by reference, and ticks are written into its beans.
        mData = data == null ? new ArrayList<AtomItemBean>() : data;
        // Before onCreateView runs the adapter is null, so the list reaches it later through
        // setUiBeforShow.
        if (mAdapter != null) {
            mAdapter.setNewData(mData);
        }
    }

    public List<AtomItemBean> getData() {
        return mData;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_atom_list, null);
        RecyclerView listRV = view.findViewById(R.id.rv_content);
        listRV.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AtomItemAdapter();
        listRV.setAdapter(mAdapter);
        listRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View v, int position) {
                onItemClick(position);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initButtons(view);
        return view;
    }

    protected void initButtons(View view) {
        // The single-choice form has no confirm button because a tap on a row already confirms.
        view.findViewById(R.id.tv_confirm).setVisibility(View.GONE);
    }

    protected void onItemClick(int position) {
        AtomItemBean item = mData.get(position);
        // Exactly one bean ends up marked because the comparison is by identity. With rows A, B
        // and C and a tap on B, A and C are unmarked and B is marked.
        for (AtomItemBean bean : mData) {
            bean.setMarked(bean == item);
        }
        mAdapter.notifyDataSetChanged();
        // Without a listener the tap just closes the dialog; with one, closing is left to the
        // listener.
        if (mListener != null) {
            mListener.onConfirm(this, mData, item);
        } else {
            dismiss();
        }
    }

    @Override
    public void setUiBeforShow() {
        mAdapter.setNewData(mData);
    }
}
