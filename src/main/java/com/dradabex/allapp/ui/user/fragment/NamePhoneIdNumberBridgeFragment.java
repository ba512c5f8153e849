/*
 * Adds a person by name, phone and ID number. checkData checks the three fields in order, shows a
 * prompt for the first one that fails, and sends only the ID number to the presenter. A returned
 * user with an id leads through ARouter to the project entry screen. A missing user, or any
 * failure, goes through showFailure to the real-name form, carrying all three typed values. Every
 * path that gets an answer closes this screen.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.NamePhoneIdNumberBridgePresenter;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a person by name, phone and ID number: a person who already has an account goes on to the
 * project entry, anyone else to the real-name form with what was typed.
 */
public class NamePhoneIdNumberBridgeFragment extends BaseFragment<NamePhoneIdNumberBridgePresenter> implements IRefreshDataContract.View<UserIdAndOtherId> {

    AutoTitle mTitleAT;
    EditText mNameET;
    EditText mPhoneET;
    EditText mIdNumberET;
    Button mBtn;
    String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_name_phone_id_number_bridge;
    }

    @Override
    protected void initArguments() {
        mProjectId = getArguments().getString("projectId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = mView.findViewById(R.id.at);
        mNameET = mView.findViewById(R.id.et_name);
        mPhoneET = mView.findViewById(R.id.et_phone);
        mIdNumberET = mView.findViewById(R.id.et_id_number);
        mBtn = mView.findViewById(R.id.btn);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
    }

    private void checkData() {
        // The checks run as name, phone, ID number, and the first one that fails stops the rest.
        // The phone must pass StringUtil.isMobileNumber, while the name and ID number only need to
        // be non-empty after trimming.
        if (TextUtils.isEmpty(text(mNameET))) {
            showMsg("请输入姓名");
            return;
        }
        if (!StringUtil.isMobileNumber(text(mPhoneET))) {
            showMsg("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(text(mIdNumberET))) {
            showMsg("请输入身份证号");
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        // Only the ID number is sent; the name and phone are needed only if the real-name form
        // opens.
        params.put("idNumber", text(mIdNumberET));
        mPresenter.getData(params);
    }

    /**
     * Returns the trimmed text, so the checks and every extra see the same value, with leading and
     * trailing spaces removed.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void showRefreshData(UserIdAndOtherId user) {
        dismissLoadingDialog();
        // A null user, or a user with an empty user id, is handled exactly like a failed request,
        // by calling showFailure with a null message.
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            showFailure(null);
            return;
        }
        // Opens the project entry route with the ID number, the project id and the found user id.
        // navigation() launches it, and this screen then closes.
        ARouter.getInstance().build("/enter/project/activity")
                .withString("idNumber", text(mIdNumberET))
                .withString("projectId", mProjectId)
                .withString("userId", user.getUserId())
                .navigation();
        mActivity.finish();
    }

    /**
     * No account for the ID number yet: the real-name form comes first.
     */
    @Override
    public void showFailure(String msg) {
        // The message is ignored: both "no account" and network errors lead to the real-name form
        // with the name, phone and ID number as typed.
        dismissLoadingDialog();
        Intent intent = new Intent(mActivity, SimpleCreateActivity.class);
        intent.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_USER_REAL_INFO);
        intent.putExtra("projectId", mProjectId);
        intent.putExtra("name", text(mNameET));
        intent.putExtra("phone", text(mPhoneET));
        intent.putExtra("idNumber", text(mIdNumberET));
        startActivity(intent);
        mActivity.finish();
    }
}
