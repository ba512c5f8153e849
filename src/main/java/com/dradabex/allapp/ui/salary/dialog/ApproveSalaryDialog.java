/*
 * Bottom sheet for approving a salary sheet. It shows the payable amount in the title and collects
 * an opinion text and photos. When the approve button is tapped, it hands the text to a
 * SimpleSubmitCancelClickListener. The bean passed to the constructor is only stored. The title is
 * filled only by setGroupSalaryBean, which uses mTitleTV, so onCreateView must have run first.
 * Photos are not passed to the listener; callers check isNoPicture and get the image observable
 * from updateImageUrl.
 */
package com.dradabex.allapp.ui.salary.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.limitededittext.LimitedEditText;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;

import io.reactivex.Observable;

import java.math.BigDecimal;

public class ApproveSalaryDialog extends BottomBaseDialog<ApproveSalaryDialog> {

    private SimpleSubmitCancelClickListener mClickListener;
    GroupSalaryBean mGroupSalaryBean;
    TextView mTitleTV;
    LimitedEditText mLET;   //意见
    AddPhotoWidget mAPW;
    Button mBtn;

    public ApproveSalaryDialog(Context context) {
        super(context);
    }

    public ApproveSalaryDialog(Context context, GroupSalaryBean groupSalaryBean) {
        this(context);
        mGroupSalaryBean = groupSalaryBean;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_approve_salary, null);
        mTitleTV = view.findViewById(R.id.tv_money);
        mLET = view.findViewById(R.id.et_evaluate);
        mAPW = view.findViewById(R.id.apw);
        mBtn = view.findViewById(R.id.btn_approve);
        return view;
    }

    /**
     * A null bean, or a bean with no payable amount, falls back to the plain title "审核工资单".
     */
    public void setGroupSalaryBean(GroupSalaryBean groupSalaryBean) {
        mGroupSalaryBean = groupSalaryBean;
        if (mGroupSalaryBean == null) {
            mTitleTV.setText("审核工资单");
            return;
        }
        Number money = mGroupSalaryBean.getPayableMoney();
        if (money == null) {
            mTitleTV.setText("审核工资单");
        } else {
            String unit = mContext.getResources().getString(R.string.str_unit_yuan);
            // The amount goes through double in plain notation, so 1234.5 shows as "金额 1234.5"
            // followed by the unit, and 10,000,000 as "金额 10000000".
            String preMoney = "金额 " + BigDecimal.valueOf(money.doubleValue()).toPlainString() + unit;
            // The colour span starts after the "金额 " prefix and ends where the unit text last
            // begins, so only the number is coloured orange.
            CharSequence charSequence = StringUtil.setColorSpanRes(preMoney, "金额 ".length(), preMoney.lastIndexOf(unit), R.color.orange_700);
            mTitleTV.setText(charSequence);
        }
    }

    public void setmClickListener(SimpleSubmitCancelClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * The click handler does not dismiss the dialog; it passes the dialog itself to the listener
     * so the listener can close it after handling the submit.
     */
    @Override
    public void setUiBeforShow() {
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // A null Editable is sent as an empty string, so the listener never receives
                    // null text.
                    mClickListener.submitClickListener(ApproveSalaryDialog.this, mLET.getText() == null ? "" : mLET.getText().toString());
                }
            }
        });
    }


    /**
     * Asks the photo widget whether it holds any picture; callers use this to decide whether to
     * call updateImageUrl.
     */
    public boolean isNoPicture(){
        return  mAPW.isEmpty();
    }

    public Observable<String> updateImageUrl(){
        return  mAPW.combineUrl();
    }
}
