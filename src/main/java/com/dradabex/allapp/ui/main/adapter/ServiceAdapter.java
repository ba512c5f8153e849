/*
 * Shows stored server entries, one row each, with the code name and the address.
 */
package com.dradabex.allapp.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.model.db.realmbean.ServerRealmBean;

/**
 * Servers to pick from: name and address ip:port.
 */
public class ServiceAdapter extends BaseQuickAdapter<ServerRealmBean, BaseViewHolder> {

    public ServiceAdapter() {
        super(R.layout.item_service, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerRealmBean item) {
        helper.setText(R.id.tv_name, item.getCodeName());
        // Ip and port are joined with a colon into one line of text.
        helper.setText(R.id.tv_address, item.getIp() + ":" + item.getPort());
    }
}
