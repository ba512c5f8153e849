/*
 * Inflates a two-line summary and fills it from one request. setData asks IProjectDepositeApiNet
 * for the project's deposit records, and showData counts the records and adds up their money with
 * BigDecimal. A failed request puts "--" in both lines instead.
 */
package com.dradabex.allapp.ui.project.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.ymlibrary.data.model.safeguard.SafeguardOfProjectBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectDepositeApiNet;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Header of the wage-deposit list: how many deposits a project made and their total amount.
 */
public class ProjectDepositeMoneySummaryWidget extends FrameLayout {

    private TextView mTotalTV;
    private TextView mCountTV;

    public ProjectDepositeMoneySummaryWidget(@NonNull Context context) {
        this(context, null);
    }

    public ProjectDepositeMoneySummaryWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProjectDepositeMoneySummaryWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent and then added as this frame's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_project_deposite_money_summary, null);
        mTotalTV = view.findViewById(R.id.tv_total);
        mCountTV = view.findViewById(R.id.tv_count);
        addView(view);
    }

    /**
     * Sums every deposit of the project; an empty list shows zero.
     */
    public void setData(String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("pageSize", String.valueOf(-1));
        App.getAppComponent().retrofitHepler().getApiService(IProjectDepositeApiNet.class)
                .listProjectSafeguardMoney(params)
                .compose(RxUtils.<List<SafeguardOfProjectBean>>handleResult())
                .compose(RxUtils.<List<SafeguardOfProjectBean>>rxSchedulerHelper())
                .subscribe(this::showData, throwable -> {
                    mTotalTV.setText("--");
                    mCountTV.setText("--");
                });
    }

    private void showData(List<SafeguardOfProjectBean> list) {
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        if (list != null) {
            for (SafeguardOfProjectBean bean : list) {
                // Records without a money value are still counted but add nothing to the total.
                if (bean.getMoney() != null) {
                    // The money goes through its string form into BigDecimal, so sums add in
                    // decimal, e.g. 0.1 plus 0.2 gives exactly 0.3.
                    total = total.add(new BigDecimal(bean.getMoney().toString()));
                }
                count++;
            }
        }
        // Trailing zeros are dropped without scientific notation, e.g. a total of 1500.00 shows as
        // "1500 元" and an empty list as "0 元".
        mTotalTV.setText(total.stripTrailingZeros().toPlainString() + " 元");
        mCountTV.setText("共 " + count + " 笔");
    }
}
