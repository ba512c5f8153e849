/*
 * Lets the user change their password on a screen with two text fields, a button and a title bar
 * whose left area closes it. A button tap validates the input and, if it passes, sends the trimmed
 * old and new values to the presenter and shows a loading dialog. The presenter later calls
 * modifySuccess, which confirms and closes the screen, or modifyFailure, which shows the returned
 * message and keeps the screen open.
 */
package com.dradabex.allapp.ui.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.google.common.base.Preconditions;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IModifyPasswordContract;
import com.dradabex.allapp.presenter.ModifyPasswordPresenter;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements IModifyPasswordContract.View, View.OnClickListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.et_old_password)
    EditText mOldET;

    @BindView(R.id.et_new_password)
    EditText mNewET;

    @BindView(R.id.btn_modify)
    Button mModifyBTN;

    /**
     * Last values read from the fields by modifyPassword, stored untrimmed.
     */
    private String mOldStr;

    private String mNewStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        mModifyBTN.setOnClickListener(this);
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    public void modifySuccess() {
        // Both callbacks first dismiss the loading dialog that modifyPassword opened, then show a
        // message.
        dismissLoadingDialog();
        showMsg("密码修改成功");
        finish();
    }

    @Override
    public void modifyFailure(String result) {
        dismissLoadingDialog();
        showMsg(result);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_modify:
                modifyPassword();
                break;
        }
    }

    private void modifyPassword() {
        // Checks run in order and stop at the first failure with a toast: old blank, new blank,
        // new equal to old. Whitespace-only input counts as blank. The equality test compares the
        // trimmed text, as the request carries the trimmed values.
        mOldStr = Preconditions.checkNotNull(mOldET.getText().toString());
        if (TextUtils.isEmpty(mOldStr.trim())) {
            ToastUtil.showShort("请填入旧密码");
            return;
        }
        mNewStr = Preconditions.checkNotNull(mNewET.getText().toString());
        if (TextUtils.isEmpty(mNewStr.trim())) {
            ToastUtil.showShort("请填入新密码");
            return;
        }
        if (mOldStr.trim().equals(mNewStr.trim())) {
            ToastUtil.showShort("新密码和旧密码相同，请重新输入");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("oldPwd", mOldStr.trim());
        params.put("newPwd", mNewStr.trim());
        mPresenter.modifyPassword(params);
        // The dialog opens only after the request is handed over and stays until a callback
        // dismisses it; validation failures return earlier and never open it.
        showLoadingDialog();
    }

}
