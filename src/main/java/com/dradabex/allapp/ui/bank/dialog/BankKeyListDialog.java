/*
 * Bottom sheet that lists the banks held in the bank key repository and reports the one tapped.
 * onCreateView inflates the list, wires the tap handler and starts an asynchronous load from the
 * repository under the key "bankRes". When the map arrives, its values fill mAdapter. Callers
 * register an OnClickBankKey through setClickBankKey, which is read only at tap time.
 */
package com.dradabex.allapp.ui.bank.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Bottom sheet listing the banks of the bank table; picking one closes it and tells the listener.
 */
public class BankKeyListDialog extends BottomBaseDialog<BankKeyListDialog> {

    /**
     * May be null; a tap then only closes the sheet.
     */
    private OnClickBankKey mClickBankKey;
    /**
     * Kept as a field so the load callback can fill the adapter created in onCreateView.
     */
    private BaseQuickAdapter<BankKeyBean, BaseViewHolder> mAdapter;

    public BankKeyListDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bank_key_list, null);
        RecyclerView contentRV = view.findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<BankKeyBean, BaseViewHolder>(R.layout.item_bank_key, null) {
            @Override
            protected void convert(BaseViewHolder helper, BankKeyBean item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        contentRV.setAdapter(mAdapter);
        contentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissed before the callback, so the sheet closes even when no listener is set.
                dismiss();
                if (mClickBankKey != null) {
                    mClickBankKey.click((BankKeyBean) adapter.getData().get(position));
                }
            }
        });
        App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                .compose(RxUtils.<Map<Integer, BankKeyBean>>rxSchedulerHelper())
                .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                    @Override
                    public void accept(Map<Integer, BankKeyBean> bankKeyBeanMap) throws Exception {
                        // Rows follow the map's own value order; the integer keys are neither
                        // shown nor used here.
                        mAdapter.setNewData(new ArrayList<>(bankKeyBeanMap.values()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed load the list stays empty and only the error message is
                        // shown.
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }

    public void setClickBankKey(OnClickBankKey clickBankKey) {
        mClickBankKey = clickBankKey;
    }

    public interface OnClickBankKey {
        void click(BankKeyBean bean);
    }
}
