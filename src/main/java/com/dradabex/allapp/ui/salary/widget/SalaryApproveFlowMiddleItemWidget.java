/*
 * Renders one intermediate step of the salary approval flow: a coloured circle, a day-or-status
 * label, a name, a description and optional proof photos. The constructor inflates and binds the
 * row layout. setData maps a GroupSalaryApproveFlowBean onto it, and a null bean gives the '待发放'
 * placeholder. Unlike the last-item row, a past approved step reads '未设置' and an approved step
 * without a name reads '发放中'.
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

import com.dradabex.allapp.R;
import com.dradabex.allapp.model.bean.PictureBean;
import com.dradabex.allapp.util.PictureBeenUtils;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.CircleWidget;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveFlowBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.List;

public class SalaryApproveFlowMiddleItemWidget extends FrameLayout {

    /**
     * Context kept from the constructor for inflation and for looking up colours in setData.
     */
    Context mContext;

    @BindView(R.id.circle)
    CircleWidget mCircleWidget;

    @BindView(R.id.tv_day)
    TextView mDayTV;

    @BindView(R.id.tv_name)
    TextView mNameTV;

    @BindView(R.id.tv_des)
    TextView mDesTV;

    @BindView(R.id.mpw)
    MutilPhotoWidget mMPW;


    public SalaryApproveFlowMiddleItemWidget(@NonNull Context context) {
        this(context, null);
    }

    public SalaryApproveFlowMiddleItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SalaryApproveFlowMiddleItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // The null parent means the layout root's params are ignored, and addView applies
        // FrameLayout's default match-parent size.
        View v = LayoutInflater.from(mContext).inflate(R.layout.widget_salary_approve_flow_middle_item, null);
        // Populates the @BindView fields from the inflated view; setData relies on this having
        // happened.
        ButterKnife.bind(this, v);
        addView(v);
    }

    /**
     * Each call rewrites every bound view, so the row can be refilled with another bean or with
     * null.
     */
    public void setData(GroupSalaryApproveFlowBean flowBean) {
        int disableColor = mContext.getResources().getColor(R.color.divider_dark_text_on_light_bg);
        int defaultTextColor = mContext.getResources().getColor(R.color.secondary_dark_text_on_light_bg);
        int primaryColor = mContext.getResources().getColor(R.color.colorPrimary);
        if (flowBean == null) {
            mCircleWidget.setCircleColor(disableColor);
            mDayTV.setText(StringUtil.setColorSpanHintRes("待发放"));
            mNameTV.setText(StringUtil.setHintColorSpan());
            mDesTV.setText(StringUtil.setHintColorSpan());
            mMPW.setVisibility(View.GONE);
        } else {
            // The accent starts disabled and becomes the primary colour only when the bean is
            // approved. The circle always takes this colour.
            int resultColor = disableColor;
            flowBean.getPayState();
            if (flowBean.isApproved()) {
                resultColor = primaryColor;
                mCircleWidget.setCircleColor(resultColor);
            } else {
                mCircleWidget.setCircleColor(resultColor);
            }

            long time = flowBean.getTime();
            long todayStartTime = TimeUtils.getStartLong();
            // For a time at or before TimeUtils.getStartLong(), an approved step shows '未设置' in
            // the disabled colour rather than the result colour, while its circle is primary. An
            // unapproved step shows the '待发放' hint. Later times are formatted by TimeUtils.getTime
            // in the result colour.
            if (todayStartTime >= time) {
                if (flowBean.isApproved()) {
                    mDayTV.setText(StringUtil.setColorSpan("未设置", disableColor));
                } else {
                    mDayTV.setText(StringUtil.setColorSpanHintRes("待发放"));
                }
            } else {
                mDayTV.setText(StringUtil.setColorSpan(TimeUtils.getTime(time), resultColor));
            }

            //name
            String name = flowBean.getName();
            // With no name, an approved step shows '发放中' in the primary colour and an unapproved
            // one shows blank text. A present name takes the result colour either way.
            if (TextUtils.isEmpty(name)) {
                if (flowBean.isApproved()) {
                    mNameTV.setText(StringUtil.setColorSpan("发放中", resultColor));
                } else {
                    mNameTV.setText("");
                }
            } else {
                mNameTV.setText(StringUtil.setColorSpan(name, resultColor));
            }
            //des
            String des = flowBean.getDes();
            // An empty description falls back to the hint span; otherwise the text is shown
            // uncoloured.
            if (TextUtils.isEmpty(des)) {
                mDesTV.setText(StringUtil.setHintColorSpan());
            } else {
                mDesTV.setText(des);
            }

            // Both branches set visibility, so refilling the row cannot leave stale photos
            // visible. The bean itself is handed to PictureBeenUtils to derive the picture list.
            if (TextUtils.isEmpty(flowBean.getProof())) {
                mMPW.setVisibility(View.GONE);
            } else {
                List<PictureBean> pictureBeen = PictureBeenUtils.wrapPictureBeen(flowBean);
                mMPW.setVisibility(View.VISIBLE);
                mMPW.setPictureBeen(pictureBeen);
            }


        }
    }
}
