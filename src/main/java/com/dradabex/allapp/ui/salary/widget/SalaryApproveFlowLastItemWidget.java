/*
 * Renders one step of a salary approval flow as a coloured circle, a day-or-status label, a name,
 * a description and an optional strip of proof photos. The constructor inflates the row layout and
 * binds its child views. setData then fills those views from a GroupSalaryApproveFlowBean, and a
 * null bean shows pending placeholders. Whether the bean is approved decides the accent colour
 * shared by the circle, the date and the name.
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

public class SalaryApproveFlowLastItemWidget extends FrameLayout {

    /**
     * Context kept from the constructor, used both to inflate the layout and to resolve colour
     * resources in setData.
     */
    Context mContext;

    /**
     * Bound by id from the inflated layout, so it stays null until initView has run the binding.
     */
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


    public SalaryApproveFlowLastItemWidget(@NonNull Context context) {
        this(context, null);
    }

    public SalaryApproveFlowLastItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors funnel here, so the row layout is inflated and bound whichever
     * constructor is used.
     */
    public SalaryApproveFlowLastItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflating with a null parent drops the layout root's own params, so addView gives it
        // FrameLayout's default match-parent size.
        View v = LayoutInflater.from(mContext).inflate(R.layout.widget_salary_approve_flow_last_item, null);
        // Fills the @BindView fields from the inflated tree. This must run before setData, which
        // dereferences every one of them.
        ButterKnife.bind(this, v);
        addView(v);
    }


    /**
     * A null bean is a valid input meaning the step has no data yet. Otherwise every view is
     * rewritten, so repeated calls fully replace an earlier bean.
     */
    public void setData(GroupSalaryApproveFlowBean flowBean) {
        int disableColor = mContext.getResources().getColor(R.color.divider_dark_text_on_light_bg);
        int defaultTextColor = mContext.getResources().getColor(R.color.secondary_dark_text_on_light_bg);
        int primaryColor = mContext.getResources().getColor(R.color.colorPrimary);
        if (flowBean == null) {
            mCircleWidget.setCircleColor(disableColor);
            mDayTV.setText(StringUtil.setColorSpanHintRes("待完成"));
            mNameTV.setText(StringUtil.setHintColorSpan());
            mDesTV.setText(StringUtil.setHintColorSpan());
            mMPW.setVisibility(View.GONE);
        } else {
            // resultColor starts as the disabled colour and switches to the primary colour only
            // for an approved bean. That one value then colours the circle, the date and the name
            // alike.
            int resultColor = disableColor;
            if (flowBean.isApproved()) {
                resultColor = primaryColor;
                mCircleWidget.setCircleColor(resultColor);
            } else {
                mCircleWidget.setCircleColor(resultColor);
            }
            long time = flowBean.getTime();
            long todayStartTime = TimeUtils.getStartLong();
            // A time at or before TimeUtils.getStartLong() shows a status word instead of a date:
            // '已完成' in the result colour when approved, otherwise the '待完成' hint. A later time is
            // formatted by TimeUtils.getTime whether or not the step is approved. For example, an
            // unapproved step with a later time shows its date in the disabled colour.
            if (todayStartTime >= time) {
                if (flowBean.isApproved()) {
                    mDayTV.setText(StringUtil.setColorSpan("已完成", resultColor));
                } else {
                    mDayTV.setText(StringUtil.setColorSpanHintRes("待完成"));
                }
            } else {
                mDayTV.setText(StringUtil.setColorSpan(TimeUtils.getTime(time), resultColor));
            }

            //name
            String name = flowBean.getName();
            // An empty or null name shows the hint span only for an approved step. An unapproved
            // step shows blank text.
            if (TextUtils.isEmpty(name)) {
                if (flowBean.isApproved()) {
                    mNameTV.setText(StringUtil.setHintColorSpan());
                } else {
                    mNameTV.setText("");
                }
            } else {
                mNameTV.setText(StringUtil.setColorSpan(name, resultColor));
            }

            //des
            String des = flowBean.getDes();
            // The description is set as plain, uncoloured text; only its empty case gets the hint
            // span.
            if (TextUtils.isEmpty(des)) {
                mDesTV.setText(StringUtil.setHintColorSpan());
            } else {
                mDesTV.setText(des);
            }

            // Visibility is set in both branches, so a repeated setData call never leaves an
            // earlier bean's photos showing. The whole bean, not just the proof string, is passed
            // to PictureBeenUtils to build the picture list.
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
