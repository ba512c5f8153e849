/*
 * Displays one employee's pay within a group salary: the name, the ID number, and an amount with
 * its pay state. The constructors inflate and bind the layout. setData then fills the text views
 * from a UserPayBean, choosing between the payable and the paid amount by pay-state code. It
 * colors the amount and the state name with the state's color.
 */
package com.dradabex.allapp.ui.salary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.CovertValueAndUnit;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.common.pay.PayState;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;

public class GroupSalaryUserSalaryWidget extends FrameLayout {

    Context mContext;

    @BindView(R.id.ctv)
    CommonTextView mCTV;
    @BindView(R.id.tv_name)
    TextView mNameTV;
    @BindView(R.id.tv_idnumber)
    TextView mIdNumberTV;
    GroupSalaryBean mGroupSalaryBean;

    public GroupSalaryUserSalaryWidget(@NonNull Context context) {
        this(context, null);
    }

    public GroupSalaryUserSalaryWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupSalaryUserSalaryWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_group_salary_user_salary, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void setGroupSalaryBean(GroupSalaryBean groupSalaryBean){
        mGroupSalaryBean = groupSalaryBean;
    }

    public void setData(UserPayBean bean) {
        if (bean == null) {
            // With no bean, all three slots show the hint placeholder; for the amount view this
            // sets the center text, not the top and bottom texts used further down.
            mCTV.setCenterTextString(StringUtil.setHintColorSpan());
            mNameTV.setText(StringUtil.setHintColorSpan());
            mIdNumberTV.setText(StringUtil.setHintColorSpan());
            return;
        }
        // A null or empty name or ID number falls back to the same hint placeholder.
        if (TextUtils.isEmpty(bean.getUserName())){
            mNameTV.setText(StringUtil.setHintColorSpan());
        }else {
            mNameTV.setText(bean.getUserName());
        }

        if (TextUtils.isEmpty(bean.getIdNumber())){
            mIdNumberTV.setText(StringUtil.setHintColorSpan());
        }else {
            mIdNumberTV.setText(bean.getIdNumber());
        }
        int payStateCode = bean.getPayState();
        // The code is looked up once, and the result supplies the display color and name for both
        // amount texts below.
        PayState payState = PayState.getPayStateByCode(payStateCode);
        CovertValueAndUnit.ValueAndUnit valueAndUnit = null;
        // A code below PAID_LESS's code shows the payable amount, while PAID_LESS's own code or
        // any higher one shows the amount actually paid; for instance, a code one below
        // PAID_LESS's shows payable.
        if (PayState.PAID_LESS.getCode() > payStateCode){
            valueAndUnit = CovertValueAndUnit.covert(bean.getPayable());
        }else {
            valueAndUnit = CovertValueAndUnit.covert(bean.getPaid());
        }
        // CovertValueAndUnit.covert splits the amount into a number and a unit string; when it
        // returns null, the amount and state texts are left unchanged.
        if (valueAndUnit != null) {
            // The number is drawn at full size in the state color. The unit followed by the yuan
            // unit string is drawn at 0.6 of that size in the hint text color, so the figure
            // stands out.
            CharSequence values = StringUtil.setRelativeSizeColorSpan(valueAndUnit.getNumber(), valueAndUnit.getUnitStr() + mContext.getString(R.string.str_unit_yuan),
                    1.0f, payState.getColor(), 0.6f, mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg));
            mCTV.setCenterTopTextString(values);
            mCTV.setCenterBottomTextString(StringUtil.setColorSpan(payState.getName(), payState.getColor()));
        }
    }
}
