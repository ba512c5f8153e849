package com.dradabex.allapp.ui.group.fragment;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;

import java.util.Map;

/**
 * Takes one worker (the "userId" argument) out of a group (the "groupId" argument): the screen that
 * puts him in, whose title's right button removes him instead.
 */
public class GroupRemoveUserFragment extends GroupAddUserFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_remove_user;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void send(Map<String, Object> params) {
        mPresenter.deleteData(params);
    }

    @Override
    public void showDeleteData(String data) {
        dismissLoadingDialog();
        showMsg("已移出班组");
        mActivity.finish();
    }
}
