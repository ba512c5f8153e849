/*
 * Bottom dialog that shows a SimpleUserPayCard and lets the user edit its payable amount without
 * any network call. onCreateView inflates the layout, binds the views, and fills the widget and
 * the edit field from the card. setUiBeforShow hooks the button to checkData, which validates the
 * text, writes the parsed value into the card object passed to the constructor, and closes the
 * dialog. The caller sees the new amount only through its own reference to that card.
 */
package com.dradabex.allapp.ui.salary.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.salary.domain.SimpleUserPayCard;
import com.dradabex.allapp.ui.salary.widget.UserPayCardWidget;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;

import java.math.BigDecimal;

public class SimpleUserPayCardDialog extends BottomBaseDialog<SimpleUserPayCardDialog> {
    @BindView(R.id.upw)
    UserPayCardWidget mUPW;

    @BindView(R.id.edit)
    EditText mET;

    @BindView(R.id.btn)
    Button mBtn;

    SimpleUserPayCard mUserPayCard;

    public SimpleUserPayCardDialog(Context context, SimpleUserPayCard userPayCard) {
        super(context);

        this.mUserPayCard = userPayCard;
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_simple_user_pay_card, null);
        ButterKnife.bind(this, inflate);

        mUPW.setData(mUserPayCard);
        // Shown with its fractional part in plain notation, so a payable of 12.75 appears as "12.75".
        mET.setText(new BigDecimal(String.valueOf(mUserPayCard.getPayable())).stripTrailingZeros().toPlainString());
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkData();
            }
        });
    }

    private void checkData(){
        String payable = mET.getText().toString();

        if (!StringUtil.isDouble(payable)) {
            ToastUtil.showShort("请输入正确的金额");

            return;
        }

        // The card is changed in place. When validation fails above, nothing is written and the
        // dialog stays open after the toast.
        mUserPayCard.payable = Float.parseFloat(payable);

        dismiss();

    }
}
