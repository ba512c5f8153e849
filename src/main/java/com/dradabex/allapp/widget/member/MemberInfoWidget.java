/*
 * One person header fed from three sources: a user id looked up in the user repository, a
 * UserInfo, or an AccountRealmBean. All three lead into show(). Only the account path has a
 * real-name status code; the others pass -1, which leaves that text untouched. initView wires the
 * three option buttons in a loop, and showOption and hintRealStatus let the owner hide parts.
 */
package com.dradabex.allapp.widget.member;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseWidget;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.ymlibrary.data.model.common.user.RealNameStatus;
import com.dradabex.ymlibrary.data.model.user.UserInfo;

/**
 * Header of a person: photo, name, phone, ID number and real-name status, and three buttons
 * (attendance, work records, wages) reported by index 0, 1, 2 to the owner.
 */
public class MemberInfoWidget extends BaseWidget {

    public interface OnAtdWorkWageContractClickListener {
        void atdWorkWageContractClicked(int index);
    }

    private ImageView mHeaderIV;
    private TextView mNameTV;
    private TextView mPhoneTV;
    private TextView mIdNumberTV;
    private TextView mRealStatusTV;
    private View mOptionLL;
    private OnAtdWorkWageContractClickListener mListener;

    public MemberInfoWidget(@NonNull Context context) {
        super(context);
    }

    public MemberInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_member_info, this, true);
        mHeaderIV = view.findViewById(R.id.iv_header);
        mNameTV = view.findViewById(R.id.tv_name);
        mPhoneTV = view.findViewById(R.id.tv_phone);
        mIdNumberTV = view.findViewById(R.id.tv_id_number);
        mRealStatusTV = view.findViewById(R.id.tv_real_status);
        mOptionLL = view.findViewById(R.id.ll_option);
        // The order of these ids fixes the index each button reports; reordering them changes what
        // the owner receives.
        int[] ids = {R.id.tv_atd, R.id.tv_work, R.id.tv_wage};
        for (int i = 0; i < ids.length; i++) {
            // Copied into a final local so each listener keeps its own index rather than the loop
            // variable.
            final int index = i;
            view.findViewById(ids[i]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.atdWorkWageContractClicked(index);
                }
            });
        }
    }

    /**
     * Loads the person (cache first) and shows them.
     */
    public void setData(String userId) {
        // Returns at once; the header fills when the repository emits.
        App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new NothingDefaultObserver<UserRealmBean>() {
                    @Override
                    public void onNext(UserRealmBean user) {
                        // No status code exists on this path, so -1 is passed.
                        show(user.getHeadPhoto(), user.getName(), user.getPhone(), user.getIdNumber(), -1);
                    }
                });
    }

    public void setData(UserInfo userInfo) {
        // Falls back to the user name when the real name is empty or null; a real name of "" shows
        // getUserName() instead.
        String name = TextUtils.isEmpty(userInfo.getName()) ? userInfo.getUserName() : userInfo.getName();
        show(userInfo.getHeadPhoto(), name, userInfo.getPhone(), userInfo.getIdNumber(), -1);
    }

    public void setData(AccountRealmBean account) {
        String name = TextUtils.isEmpty(account.getName()) ? account.getUserName() : account.getName();
        // Only this path passes a status code, so only it can set the status text.
        show(account.getPortrait(), name, account.getPhone(), account.getIdNumber(), account.getRealNameStatusCode());
    }

    private void show(String photo, String name, String phone, String idNumber, int realNameStatus) {
        // An empty photo leaves the previous image in place; Glide loads a non-empty one
        // asynchronously.
        if (!TextUtils.isEmpty(photo)) Glide.with(mContext).load(photo).into(mHeaderIV);
        mNameTV.setText(name);
        mPhoneTV.setText(phone);
        mIdNumberTV.setText(idNumber);
        // Negative codes skip the lookup and keep the old status text; codes from 0 up are turned
        // into names.
        if (realNameStatus >= 0) mRealStatusTV.setText(RealNameStatus.getByCode(realNameStatus).getName());
    }

    /**
     * Hides the real-name status (shown only for one's own account).
     */
    public void hintRealStatus() {
        // GONE also frees the space, and nothing in this widget makes it visible again.
        mRealStatusTV.setVisibility(GONE);
    }

    public void showOption(boolean show) {
        // GONE releases the option row's space, while VISIBLE restores it.
        mOptionLL.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnAtdWorkWageContractClickListener(OnAtdWorkWageContractClickListener listener) {
        mListener = listener;
    }
}
