/*
 * Shows one daily work-record summary: user info at the top, then two rows of text built from a
 * DailyRecordReport. setData is the only entry point. It relies on the constructor having inflated
 * the layout and bound the user info view and the two rows.
 */
package com.dradabex.allapp.widget;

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
import com.dradabex.ymlibrary.data.model.common.report.DailyRecordDetailConfirmStatus;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;

public class UserRecordWorkWidget extends FrameLayout {

    @BindView(R.id.uiw)
    UserInfoWidget mUIW;
    @BindView(R.id.ctv_first)
    CommonTextView mFirstCTV;
    @BindView(R.id.ctv_second)
    CommonTextView mSecondCTV;

    private Context mContext;

    public UserRecordWorkWidget(@NonNull Context context) {
        this(context, null);
    }

    public UserRecordWorkWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserRecordWorkWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView(attrs);
    }

    /**
     * 初始化
     *
     * @param attrs 属性
     */
    private void initView(AttributeSet attrs) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.widget_user_record_work, null);

        ButterKnife.bind(this, contentView);

        addView(contentView);
    }

    /**
     * 设置数据
     *
     * @param recordReport 记工汇总信息
     */
    public void setData(@NonNull DailyRecordReport recordReport) {
        mUIW.setData(recordReport.getUserId());

        int colorGreen = mContext.getResources().getColor(R.color.green);
        int colorDeepOrange = mContext.getResources().getColor(R.color.deep_orange);

        // Float counts are appended as Java prints them, so a count of 1 shows as "1.0".
        float normalWork = recordReport.getwCount();
        float extraWork = recordReport.getwExtraCount();

        String normalPre = mContext.getString(R.string.str_normal_daily_record) + ":";
        String extraPre = mContext.getString(R.string.str_extra_daily_record) + ":";
        String gong = mContext.getString(R.string.str_unit_gong);

        // The start and end indices bracket only the number: with a 3-character prefix and a count
        // of 1.5 the range is 3 to 6. The prefix and the unit keep their normal look, while the
        // number gets the 1.5 factor and green, or orange for overtime on the right.
        mFirstCTV.setLeftTextString(StringUtil.setRelativeSizeColorSpan(normalPre + normalWork + gong, normalPre.length(), (normalPre + normalWork).length(), 1.5f, colorGreen));
        mFirstCTV.setRightTextString(StringUtil.setRelativeSizeColorSpan(extraPre + extraWork + gong, extraPre.length(), (extraPre + extraWork).length(), 1.5f, colorDeepOrange));

        mSecondCTV.setLeftTextString(recordReport.getGroupName());

        // Both spans are built, but isUsual chooses which one is shown.
        String usualStr = mContext.getString(R.string.str_usual);
        CharSequence usualCS = StringUtil.setColorSpan(usualStr, 0, usualStr.length(), colorGreen);

        String unusualStr = mContext.getString(R.string.str_unusual);
        CharSequence unusualCS = StringUtil.setColorSpan(unusualStr, 0, unusualStr.length(), colorDeepOrange);

        mSecondCTV.setCenterTextString(recordReport.isUsual() ? usualCS : unusualCS);
        // Turns the numeric status code into a status entry and shows its name on the right.
        mSecondCTV.setRightTextString(DailyRecordDetailConfirmStatus.getDailyRecordConfirmStatusByCode(recordReport.getStatus()).getStatusName());
    }
}
