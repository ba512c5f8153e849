package com.dradabex.allapp.ui.salary.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.salary.event.OnConfirmClickListener;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.common.pay.GroupPayStatus;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;

import java.math.BigDecimal;

/**
 * Centred confirmation dialog at 85% of the width. It shows a salary sheet's sequence number and
 * amount. Its button passes the same bean back through OnConfirmClickListener and then dismisses.
 * ButterKnife binds the views inside onCreateView, and the bean comes only from the constructor,
 * so the texts are filled once, when the view is created.
 */
public class GroupSalaryApproveConfirmDialog extends BaseDialog<GroupSalaryApproveConfirmDialog> {

    @BindView(R.id.tv_name)
    TextView mNameTV;
    @BindView(R.id.tv_money)
    TextView mMoneyTV;
    @BindView(R.id.btn)
    Button mBtn;
    GroupSalaryBean mGroupSalaryBean;

    private OnConfirmClickListener onConfirmClickListener;

    public GroupSalaryApproveConfirmDialog(Context context, GroupSalaryBean groupSalaryBean) {
        super(context);
        mGroupSalaryBean = groupSalaryBean;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_group_salary_approve_confirm, null);
        ButterKnife.bind(this, view);
        // With a null bean, only the name gets the hint span; mMoneyTV keeps whatever text the
        // layout gives it.
        if (mGroupSalaryBean == null) {
            mNameTV.setText(StringUtil.setHintColorSpan());
        } else {
            if (TextUtils.isEmpty(mGroupSalaryBean.getSeqNo())) {
                mNameTV.setText(StringUtil.setHintColorSpan());
            } else {
                mNameTV.setText("编号：" + mGroupSalaryBean.getSeqNo());
            }
            // A finished pay status shows the money actually paid; any other status shows the
            // payable amount. Either one falls back to the hint span when it is null.
            if (GroupPayStatus.getByCode(mGroupSalaryBean.getStatus()).isFinished()) {
                if (mGroupSalaryBean.getMoney() == null) {
                    mMoneyTV.setText(StringUtil.setHintColorSpan());
                } else {
                    // Going through BigDecimal gives plain notation: a double of 1.0E7 shows as
                    // "10000000" and 12.5 as "12.5".
                    mMoneyTV.setText(BigDecimal.valueOf(mGroupSalaryBean.getMoney().doubleValue()).toPlainString());
                }
            } else {
                if (mGroupSalaryBean.getPayableMoney() == null) {
                    mMoneyTV.setText(StringUtil.setHintColorSpan());
                } else {
                    mMoneyTV.setText(BigDecimal.valueOf(mGroupSalaryBean.getPayableMoney().doubleValue()).toPlainString());
                }
            }
        }
        // Sets a white background with 5dp rounded corners on the content view.
        view.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return view;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void setUiBeforShow() {
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onConfirmClickListener) {
                    onConfirmClickListener.onConfirmClicked(mGroupSalaryBean);
                }
                // Dismiss runs after the callback, and it runs even when no listener is set.
                dismiss();
            }
        });
    }
}
