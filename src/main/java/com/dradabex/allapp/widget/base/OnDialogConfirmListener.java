package com.dradabex.allapp.widget.base;

import android.app.Dialog;

import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;

import java.util.List;

/**
 * Confirm callback of the picker dialogs: the whole list and the item chosen.
 */
public interface OnDialogConfirmListener {
    void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean item);
}
