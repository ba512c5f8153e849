/*
 * Fills one item_jgz_member row with the member's name, station name and roles. An empty name or
 * station name shows the hint placeholder. The role codes go to MultiJgzRolesWidget, which turns
 * them into names.
 */
package com.dradabex.allapp.ui.jgz.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.jgz.widget.MultiJgzRolesWidget;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;

/**
 * One row per station member: name, station and roles.
 */
public class JgzMemberListAdapter extends BaseQuickAdapter<JgzMemberBean, BaseViewHolder> {

    public JgzMemberListAdapter() {
        super(R.layout.item_jgz_member, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JgzMemberBean item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? StringUtil.setHintColorSpan() : item.getName());
        helper.setText(R.id.tv_unit, TextUtils.isEmpty(item.getJgzName()) ? StringUtil.setHintColorSpan() : item.getJgzName());
        // The widget is taken from the row's holder and rebound each time. setData replaces its
        // text, and it also handles a null or empty role list.
        MultiJgzRolesWidget rolesWidget = helper.getView(R.id.mjrw);
        rolesWidget.setData(item.getRoles());
    }
}
