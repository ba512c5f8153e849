/*
 * Colours four step labels from a GroupPayBean's status. Each step's code in STEP_CODES is
 * compared with the bean's status, and a step counts as reached when the status is at least that
 * code. The comparison works only while the GroupPayStatus codes rise in step order. Index i of
 * STEP_CODES belongs to mStepTVs[i] as filled in initView.
 */
package com.dradabex.allapp.widget.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseWidget;
import com.dradabex.ymlibrary.data.model.common.pay.GroupPayStatus;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;

/**
 * Steps of a group pay sheet (submitted, approved, paying, paid): the steps reached are
 * coloured, the others greyed.
 */
public class GroupPayProgressWidget extends BaseWidget {

    /**
     * Codes in step order; index i pairs with mStepTVs[i].
     */
    private static final int[] STEP_CODES = {GroupPayStatus.SUBMIT.getCode(), GroupPayStatus.CHECK_ALLOWED.getCode(),
            GroupPayStatus.PAYING.getCode(), GroupPayStatus.PAYED.getCode()};
    // Made in initView, which runs inside the super constructor, before field initialisers.
    private TextView[] mStepTVs;

    public GroupPayProgressWidget(@NonNull Context context) {
        super(context);
    }

    public GroupPayProgressWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_group_pay_progress, this, true);
        // Length 4 must match STEP_CODES, since setData walks mStepTVs and indexes STEP_CODES with
        // the same i.
        mStepTVs = new TextView[4];
        mStepTVs[0] = view.findViewById(R.id.tv_step_submit);
        mStepTVs[1] = view.findViewById(R.id.tv_step_check);
        mStepTVs[2] = view.findViewById(R.id.tv_step_paying);
        mStepTVs[3] = view.findViewById(R.id.tv_step_payed);
    }

    public void setData(GroupPayBean bean) {
        int status = bean.getStatus();
        // Both colours are read once per call, not once per label.
        int reached = getResources().getColor(R.color.colorPrimary);
        int notReached = getResources().getColor(R.color.hint_dark_text_on_light_bg);
        for (int i = 0; i < mStepTVs.length; i++) {
            // If status equals PAYING's code, the first three labels take the primary colour and
            // only the paid label stays grey, given rising codes.
            mStepTVs[i].setTextColor(status >= STEP_CODES[i] ? reached : notReached);
        }
    }
}
