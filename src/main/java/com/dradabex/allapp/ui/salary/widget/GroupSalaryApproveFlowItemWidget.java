/*
 * Renders one step of a group salary approval flow from a GroupSalaryApproveFlowBean: a status
 * circle, a date, a title, a description and optional proof photos, drawn between top and bottom
 * connector lines. The constructors inflate a layout and bind its child views. setData then fills
 * those views in one of two styles, chosen by the bean's approved count. The mIsCurrent flag set
 * by isCurrent is read only inside setData, so it must be set before setData for the amber
 * highlight to appear. hideTopLine, hideBottomLine and setCircleRes change the drawing on their
 * own at any time after construction.
 */
package com.dradabex.allapp.ui.salary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.VerticalLineWidget;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveFlowBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;

public class GroupSalaryApproveFlowItemWidget extends FrameLayout {

    Context mContext;

    @BindView(R.id.iv_circle)
    ImageView mCircleIV;
    @BindView(R.id.tv_date)
    TextView mDateTV;
    @BindView(R.id.tv_name)
    TextView mNameTV;
    @BindView(R.id.tv_des)
    TextView mDesTV;
    @BindView(R.id.mpw)
    MutilPhotoWidget mMPW;
    @BindView(R.id.vlw_top)
    VerticalLineWidget mTopVLW;
    @BindView(R.id.vlw_bottom)
    VerticalLineWidget mBottomVLW;
    /**
     * When true, an approved step is drawn in amber instead of green; only setData reads it.
     */
    private boolean mIsCurrent;

    public GroupSalaryApproveFlowItemWidget(@NonNull Context context) {
        this(context, null);
    }

    public GroupSalaryApproveFlowItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupSalaryApproveFlowItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // The layout is inflated with a null parent and then added, so its root becomes this
        // FrameLayout's child; binding must happen here because setData dereferences every bound
        // field.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_group_salary_approve_flow_item, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void setData(GroupSalaryApproveFlowBean bean) {
        // A null bean hides the whole item instead of leaving earlier contents on screen.
        if (bean == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Default text color for approved steps; it is replaced by amber when this step is
        // current.
        int color = getContext().getResources().getColor(R.color.green_a7);
        int amberColor = getContext().getResources().getColor(R.color.amber_a7);
        // Any positive approved value, such as 1, takes the colored branch; zero or a negative
        // value shows the grey pending style.
        if (bean.getApproved() > 0) {
            if (mIsCurrent) {
                mCircleIV.setImageResource(R.drawable.shape_circle_amber_a7_16);
                color = amberColor;
            } else {
                mCircleIV.setImageResource(R.drawable.shape_circle_green_a7_16);
            }
            long time = bean.getTime();
            // Times not after TimeUtils.getStartLong() get the hint placeholder. Other times are
            // compared with the current year: a time in the same year uses the short format, and
            // any other year uses the full format, both in the step color.
            if (time > TimeUtils.getStartLong()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(time);
                if (Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    mDateTV.setText(StringUtil.setColorSpan(TimeUtils.getShortTime(time), color));
                } else {
                    mDateTV.setText(StringUtil.setColorSpan(TimeUtils.getTime(time), color));
                }
            } else {
                mDateTV.setText(StringUtil.setHintColorSpan());
            }
            if (TextUtils.isEmpty(bean.getTitle())) {
                mNameTV.setText(StringUtil.setHintColorSpan());
            } else {
                mNameTV.setText(StringUtil.setColorSpan(bean.getTitle(), color));
            }
            mDesTV.setVisibility(VISIBLE);
            // An empty description shows a fixed hint-colored placeholder; a non-empty one keeps
            // the default text color rather than the step color.
            if (TextUtils.isEmpty(bean.getDes())) {
                mDesTV.setText(StringUtil.setColorSpanHintRes("无"));
            } else {
                mDesTV.setText(bean.getDes());
            }
            // Photos appear only for a non-empty proof string, which is handed whole to the photo
            // widget.
            if (TextUtils.isEmpty(bean.getProof())) {
                mMPW.setVisibility(GONE);
            } else {
                mMPW.setVisibility(VISIBLE);
                mMPW.setData(bean.getProof());
            }
        } else {
            // Pending steps use a grey circle, a fixed hint-colored status text in place of the
            // date, a hint-colored title, an empty description and no photos; the time and
            // mIsCurrent are ignored here.
            mCircleIV.setImageResource(R.drawable.shape_circle_grey_16);
            mDateTV.setText(StringUtil.setColorSpanHintRes("待审核"));
            if (TextUtils.isEmpty(bean.getTitle())) {
                mNameTV.setText(StringUtil.setHintColorSpan());
            } else {
                mNameTV.setText(StringUtil.setColorSpanHintRes(bean.getTitle()));
            }
            mDesTV.setText("");
            mMPW.setVisibility(GONE);
        }
    }

    /**
     * Only stores the flag; it takes effect on the next setData call.
     */
    public void isCurrent(boolean isCurrent) {
        mIsCurrent = isCurrent;
    }

    public void hideTopLine(boolean isHide) {
        mTopVLW.setVisibility(isHide ? GONE : VISIBLE);
    }

    public void hideBottomLine(boolean isHide) {
        mBottomVLW.setVisibility(isHide ? GONE : VISIBLE);
    }

    /**
     * Replaces the circle chosen by setData until setData runs again.
     */
    public void setCircleRes(@DrawableRes int res) {
        mCircleIV.setImageResource(res);
    }
}
