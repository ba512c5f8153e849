package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;

/**
 * Check list shown while a screen verifies its preconditions: each addText adds a passed (✓) or
 * failed (✗) line, and result tells the outcome. After a failed result the button closes the
 * dialog by cancelling it, so the owner's cancel listener runs.
 */
public class CheckProgressDialog extends BaseDialog<CheckProgressDialog> {

    private LinearLayout mContentLL;
    private TextView mResultTV;
    private TextView mConfirmTV;

    public CheckProgressDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_check_progress, null);
        mContentLL = view.findViewById(R.id.ll_content);
        mResultTV = view.findViewById(R.id.tv_result);
        mConfirmTV = view.findViewById(R.id.tv_confirm);
        mConfirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }

    public void addText(String text, boolean passed) {
        if (mContentLL == null) return;
        TextView tv = new TextView(mContext);
        tv.setText((passed ? "✓ " : "✗ ") + text);
        tv.setTextColor(mContext.getResources().getColor(passed ? R.color.green : R.color.red));
        mContentLL.addView(tv);
    }

    public void result(boolean passed) {
        if (mResultTV == null) return;
        mResultTV.setVisibility(View.VISIBLE);
        mResultTV.setText(passed ? "检查通过" : "检查未通过");
        mResultTV.setTextColor(mContext.getResources().getColor(passed ? R.color.green : R.color.red));
        mConfirmTV.setVisibility(View.VISIBLE);
    }
}
