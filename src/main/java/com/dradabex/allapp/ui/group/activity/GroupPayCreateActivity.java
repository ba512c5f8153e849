/*
 * Supplies the layout for a group payment creation screen built on the base action activity with a
 * payment presenter; its injection and event and data setup hooks do nothing.
 */
package com.dradabex.allapp.ui.group.activity;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.GroupPayDetailPresenter;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;

public class GroupPayCreateActivity extends BaseActionActivity<GroupPayDetailPresenter, GroupPayBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_pay_create;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initEventAndData() {

    }
}
