/*
 * Draws the first entry of a salary approval flow, the creation step, from a
 * GroupSalaryApproveFlowBean: a colored circle, a date, a creator line, a description and optional
 * proof photos. After the constructors inflate and bind the layout, setData picks one color from
 * the bean's approved flag. That color is used for the circle, the date and the creator line.
 * Unlike GroupSalaryApproveFlowItemWidget, a null bean keeps the entry visible and fills every
 * text with the hint placeholder.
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

public class SalaryApproveFlowFirstItemWidget extends FrameLayout {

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

    public SalaryApproveFlowFirstItemWidget(@NonNull Context context) {
        this(context, null);
    }

    public SalaryApproveFlowFirstItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SalaryApproveFlowFirstItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_salary_approve_flow_first_item, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void setData(GroupSalaryApproveFlowBean bean) {
        // The divider color marks steps not yet approved, and the primary color marks approved
        // ones.
        int colorNotApprote = getContext().getResources().getColor(R.color.divider_dark_text_on_light_bg);
        int colorApprote = getContext().getResources().getColor(R.color.secondary_dark_text_on_light_bg);
        int appColorApproved = getContext().getResources().getColor(R.color.colorPrimary);
        // A null bean shows an unapproved circle and placeholders, and hides the photos.
        if (bean == null) {
            mCircleWidget.setCircleColor(colorNotApprote);
            mDayTV.setText(StringUtil.setHintColorSpan());
            mNameTV.setText(StringUtil.setHintColorSpan());
            mDesTV.setText(StringUtil.setHintColorSpan());
            mMPW.setVisibility(GONE);
            return;
        }
        int colorApproved = 0;
        // The chosen color is reused for the date and the creator line, so an unapproved step is
        // drawn entirely in the faint divider color.
        if (bean.isApproved()) {
            colorApproved = appColorApproved;
            mCircleWidget.setCircleColor(colorApproved);
        } else {
            colorApproved = colorNotApprote;
            mCircleWidget.setCircleColor(colorNotApprote);
        }
        long time = bean.getTime();
        // A time at or before TimeUtils.getStartLong() counts as unset and shows the placeholder.
        // Later times always use the full format, with no short form for the current year.
        if (TimeUtils.getStartLong() >= time) {
            mDayTV.setText(StringUtil.setHintColorSpan());
        } else {
            mDayTV.setText(StringUtil.setColorSpan(TimeUtils.getTime(time), colorApproved));
        }
        String name = bean.getName();
        // Without a name, only the fixed label is shown; with a name, the name is followed by a
        // space and the same label.
        if (TextUtils.isEmpty(name)) {
            mNameTV.setText(StringUtil.setColorSpan("创建", colorApproved));
        } else {
            mNameTV.setText(StringUtil.setColorSpan(name + " 创建", colorApproved));
        }
        String des = bean.getDes();
        // The description keeps the default text color, not the approval color.
        if (TextUtils.isEmpty(des)) {
            mDesTV.setText(StringUtil.setHintColorSpan());
        } else {
            mDesTV.setText(des);
        }
        // For a non-empty proof string, PictureBeenUtils.wrapPictureBeen builds picture beans from
        // the whole bean, and they are given to the photo widget.
        if (TextUtils.isEmpty(bean.getProof())) {
            mMPW.setVisibility(GONE);
        } else {
            List<PictureBean> list = PictureBeenUtils.wrapPictureBeen(bean);
            mMPW.setVisibility(VISIBLE);
            mMPW.setPictureBeen(list);
        }
    }
}
