/*
 * Binds a project's wage-deposit beans to rows of item_project_deposite. Missing values show the
 * hint-coloured placeholder from StringUtil. getTypeName is static and public, so it can name
 * deposit kinds without an adapter instance.
 */
package com.dradabex.allapp.ui.project.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.safeguard.SafeguardOfProjectBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * One row per wage deposit of a project: enterprise, kind, amount and date.
 */
public class ProjectDepositeAdapter extends BaseQuickAdapter<SafeguardOfProjectBean, BaseViewHolder> {

    public ProjectDepositeAdapter() {
        super(R.layout.item_project_deposite, null);
    }

    /**
     * Name of a deposit kind code.
     */
    public static String getTypeName(Integer type) {
        // Codes 1, 2 and 3 map to cash deposit, bank guarantee and project guarantee. null and
        // every other code read as "other".
        if (type == null) {
            return "其他";
        }
        switch (type) {
            case 1:
                return "现金存储";
            case 2:
                return "银行保函";
            case 3:
                return "工程担保";
            default:
                return "其他";
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeguardOfProjectBean item) {
        helper.setText(R.id.tv_enterprise_name, TextUtils.isEmpty(item.getEnterpriseName()) ? StringUtil.setHintColorSpan() : item.getEnterpriseName());
        helper.setText(R.id.tv_type, getTypeName(item.getType()));
        // The amount is shown as its number followed by the yuan sign. For example, 5000 shows
        // "5000 元".
        helper.setText(R.id.tv_money, item.getMoney() == null ? StringUtil.setHintColorSpan() : item.getMoney() + " 元");
        Number day = item.getSubmitDay();
        // The submit day is read as a Number and formatted from its long value with TimeUtils'
        // default pattern.
        helper.setText(R.id.tv_day, day == null ? StringUtil.setHintColorSpan() : TimeUtils.getTime(day.longValue()));
    }
}
