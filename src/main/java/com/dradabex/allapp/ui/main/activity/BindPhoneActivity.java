/*
 * Binds a phone number to the current user in two steps. "Get code" checks the number, disables
 * itself and asks the presenter for an SMS code. codeSuccess then starts a 60-second countdown
 * that enables the button again at the end, while codeFailure enables it at once. "Bind" checks
 * the number and the code, shows a loading dialog and asks the presenter to bind. bindSuccess
 * closes the screen, and bindFailure keeps it open so the user can try again. The countdown is
 * cancelled when the screen is destroyed.
 */
package com.dradabex.allapp.ui.main.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IBindPhoneContract;
import com.dradabex.allapp.presenter.BindPhonePresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a phone number to the user: asks the server to send an SMS code to the number (once a
 * minute), then binds the number with the code typed in.
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements IBindPhoneContract.View {

    /**
     * The countdown lasts 60000 ms, and no new code can be requested from this screen until it
     * ends.
     */
    private static final long CODE_INTERVAL = 60 * 1000;

    AutoTitle mTitleAT;
    EditText mPhoneET;
    EditText mCodeET;
    TextView mGetCodeTV;
    Button mBindBtn;

    /**
     * A new timer is created on each successful code request and cancelled in onDestoryExtra.
     */
    private CountDownTimer mTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mPhoneET = findViewById(R.id.et_phone);
        mCodeET = findViewById(R.id.et_code);
        mGetCodeTV = findViewById(R.id.tv_get_code);
        mBindBtn = findViewById(R.id.btn_bind);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mGetCodeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mPhoneET.getText().toString().trim();
                // The number is checked before any request is sent, so a wrong number costs no
                // request and leaves the button enabled.
                if (!StringUtil.isMobileNumber(phone)) {
                    showMsg("请输入正确的手机号");
                    return;
                }
                // The button is disabled before the request so repeated taps cannot send several
                // codes. It is enabled again by codeFailure or when the countdown ends.
                mGetCodeTV.setEnabled(false);
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                mPresenter.getCode(params);
            }
        });
        mBindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mPhoneET.getText().toString().trim();
                String code = mCodeET.getText().toString().trim();
                // The code is only checked for being non-empty here. The number is checked again
                // because the user may have edited it since the code was sent.
                if (!StringUtil.isMobileNumber(phone) || TextUtils.isEmpty(code)) {
                    showMsg("请输入正确的手机号和验证码");
                    return;
                }
                showLoadingDialog();
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                params.put("code", code);
                mPresenter.bindPhone(params);
            }
        });
    }

    @Override
    public void codeSuccess() {
        showMsg("验证码已发送");
        // The timer ticks once per second and shows the whole seconds left: 42500 ms remaining
        // shows "42s".
        mTimer = new CountDownTimer(CODE_INTERVAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetCodeTV.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Enables the button again and restores its label, so the user can ask for a new
                // code.
                mGetCodeTV.setEnabled(true);
                mGetCodeTV.setText(R.string.str_account_get_code);
            }
        }.start();
    }

    @Override
    public void codeFailure(String message) {
        mGetCodeTV.setEnabled(true);
        showMsg(message);
    }

    @Override
    public void bindSuccess() {
        dismissLoadingDialog();
        showMsg("绑定成功");
        finish();
    }

    @Override
    public void bindFailure(String message) {
        dismissLoadingDialog();
        showMsg(message);
    }

    @Override
    protected void onDestoryExtra() {
        // Stops the ticks once the screen is gone, so they no longer write to its views.
        if (mTimer != null) mTimer.cancel();
    }
}
