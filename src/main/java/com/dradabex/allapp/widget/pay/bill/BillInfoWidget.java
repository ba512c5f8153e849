/*
 * Shows one bill as three rows of CommonTextView inside a FrameLayout. Each constructor chains to
 * the three-argument one. That constructor inflates widget_bill_info, lets ButterKnife fill the
 * three view fields from the inflated layout, and adds that layout as the only child, so the
 * fields are set before setData can be called. setData writes the colored amount and the bill type
 * name to the left row. It writes the formatted time and user name to the top row, and the masked
 * id number to the bottom row.
 */
package com.dradabex.allapp.widget.pay.bill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.common.pay.bill.BillState;
import com.dradabex.ymlibrary.data.model.common.pay.bill.BillType;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.math.BigDecimal;

public class BillInfoWidget extends FrameLayout {
    /**
     * Package-private rather than private because the binding class in this package assigns these
     * fields directly.
     */
    @BindView(R.id.ctv_left)
    CommonTextView mLeftCTV;
    @BindView(R.id.ctv_Top)
    CommonTextView mTopCTV;
    @BindView(R.id.ctv_bottom)
    CommonTextView mBottomCTV;

    private Context mContext;

    public BillInfoWidget(@NonNull Context context) {
        this(context, null);
    }

    public BillInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflated with no parent, so the root's own layout params are not applied; addView below
        // attaches it with default FrameLayout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.widget_bill_info, null);
        ButterKnife.bind(this, v);
        addView(v);
    }

    public void setData(@NonNull BillBean billBean) {
        // The amount is shown in plain notation, e.g. 12.5 gives "12.5" and 100 gives "100.0".
        double payable = billBean.getPayable().doubleValue();

        // If the lookup yields null, the switch below throws NullPointerException.
        BillState stateEnum = BillState.getByCode(billBean.getBillState());

        String payableText = BigDecimal.valueOf(payable).toPlainString();
        String dollorSing = mContext.getString(R.string.str_unit_yuan);
        CharSequence centerTop =null;
        // Only INCOME (green) and EXPEND (red) build text: the amount keeps full size and the unit
        // suffix is drawn at 0.6 size in the hint color. Any other state leaves centerTop null.
        switch (stateEnum){
            case INCOME:
                centerTop = StringUtil.setRelativeSizeColorSpan(payableText, dollorSing,
                        1.0f,mContext.getResources().getColor(R.color.green_a1),0.6f,mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg));
                break;
            case EXPEND:
                centerTop = StringUtil.setRelativeSizeColorSpan(payableText, dollorSing,
                        1.0f,mContext.getResources().getColor(R.color.red_a1),0.6f,mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg));
                break;
        }
        mLeftCTV.setCenterTopTextString(centerTop);
        mLeftCTV.setCenterBottomTextString(BillType.getByCode(billBean.getBillType()).getName());

        mTopCTV.setLeftTopTextString(TimeUtils.getTime(Long.valueOf(billBean.getTime())));
        mTopCTV.setLeftBottomTextString(billBean.getUserName());

        mBottomCTV.setLeftTextString(StringUtil.hideIdNumber(billBean.getIdNumber()));
    }

}
