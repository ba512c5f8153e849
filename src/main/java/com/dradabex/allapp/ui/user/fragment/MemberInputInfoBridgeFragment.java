/*
 * Looks up an existing real-name record from a typed ID number. Both fields must be filled in
 * after trimming, and only the ID number goes to the presenter. The presenter answers through
 * showRefreshData or showFailure. Both answers end in start, which opens SimpleCreateActivity with
 * the project id and both typed values and then closes this screen. A failed lookup therefore
 * leads to the real-name form rather than stopping with an error.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.InputPresenter;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Typing a person's name and ID number instead of photographing the card: a person with a
 * real-name record goes on to completing it, anyone else to the real-name form.
 */
public class MemberInputInfoBridgeFragment extends BaseFragment<InputPresenter> implements IRefreshDataContract.View<UserRealInfo> {

    AutoTitle mTitleAT;
    EditText mNameET;
    EditText mIdNumberET;
    Button mBtn;
    String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_input_info_bridge;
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
                // The name is checked before the ID number, so with both fields empty only the
                // name prompt shows. Trimmed text is checked, so input made only of spaces counts
                // as empty.
                if (TextUtils.isEmpty(name())) {
                    showMsg("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(idNumber())) {
                    showMsg("请输入身份证号");
                    return;
                }
                showLoadingDialog();
                Map<String, Object> params = new HashMap<>();
                // Only the ID number is sent; the name is used solely as an extra for the next
                // screen.
                params.put("idNumber", idNumber());
                mPresenter.getData(params);
            }
        });
    }

    private String name() {
        return mNameET.getText().toString().trim();
    }

    private String idNumber() {
        return mIdNumberET.getText().toString().trim();
    }

    /**
     * The name and ID number are read from the fields when the answer arrives, not when the button
     * was pressed.
     */
    private void start(FragmentCreateType type) {
        Intent intent = new Intent(mActivity, SimpleCreateActivity.class);
        intent.putExtra("fragmentCreateType", type);
        intent.putExtra("projectId", mProjectId);
        intent.putExtra("name", name());
        intent.putExtra("idNumber", idNumber());
        startActivity(intent);
        mActivity.finish();
    }

    @Override
    public void showRefreshData(UserRealInfo userRealInfo) {
        dismissLoadingDialog();
        // With a null record, or a record whose ID number is empty, the real-name form opens; a
        // record that has an ID number opens the completing form.
        start(userRealInfo == null || TextUtils.isEmpty(userRealInfo.getIdNumber())
                ? FragmentCreateType.FRAGMENT_CREATE_TYPE_USER_REAL_INFO
                : FragmentCreateType.FRAGMENT_CREATE_TYPE_MEMBER_PERFECT_INFO);
    }

    @Override
    public void showFailure(String msg) {
        dismissLoadingDialog();
        // The error message is discarded: a failed lookup is treated like finding no record and
        // opens the real-name form with what was typed.
        start(FragmentCreateType.FRAGMENT_CREATE_TYPE_USER_REAL_INFO);
    }
}
