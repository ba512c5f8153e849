/*
 * Renders one handling step of a task order as a timeline entry: time, person, description,
 * optional photos and an optional result block. The constructor inflates a layout from initView,
 * attaches it and binds its children through findView, so subclasses change only the layout by
 * overriding initView. For this to work, every layout used must contain the same view ids. setData
 * fills the views from a DisposeBean, using green for completed steps and hint spans for missing
 * values. hintLine hides the connecting vertical line.
 */
package com.dradabex.allapp.ui.task.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.CircleWidget;
import com.dradabex.allapp.widget.VerticalLineWidget;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/***
 *
 *     时间(已完成显绿色)
 *     人员(已完成显绿色)
 *     整改内容
 *     [整改图片]
 *
 *
 */

public class TaskOrderDisposeFirstWidget extends FrameLayout {
    /**
     * This field is assigned before initView runs, because initView and subclass overrides of it
     * inflate with this context.
     */
    public Context mContext;

    public CircleWidget mCircleWidget;
    public VerticalLineWidget mVLW;
    public TextView mDayTV;
    public TextView mNameTV;
    public TextView mDesTV;
    public MutilPhotoWidget mMPW;

    /**
     * The result block is shown both for a successful step and for a returned step; only the label
     * and the colouring differ.
     */
    public LinearLayout mFailureLL;
    public TextView mResultTV;
    public TextView mFailureDesTV;
    public MutilPhotoWidget mFailureMPW;

    public TaskOrderDisposeFirstWidget(@NonNull Context context) {
        this(context, null);
    }

    public TaskOrderDisposeFirstWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskOrderDisposeFirstWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // initView is called from the superclass constructor, so any override runs before the
        // subclass's own field initialisers.
        View view = initView(attrs);
        addView(view);

        findView(view);

    }

    public View initView(AttributeSet attrs){
        // Inflating with a null parent drops the root layout params from the XML, and addView then
        // applies the FrameLayout defaults.
        return LayoutInflater.from(mContext).inflate(R.layout.widget_task_order_dispose_first, null);
    }


    /**
     * Every layout returned by initView must define these ids, otherwise the fields stay null and
     * setData fails.
     */
    public void findView(View view) {
        mCircleWidget = view.findViewById(R.id.circle);
        mVLW = view.findViewById(R.id.vlw);

        mDayTV = view.findViewById(R.id.tv_day);
        mNameTV = view.findViewById(R.id.tv_name);
        mDesTV = view.findViewById(R.id.tv_des);
        mMPW = view.findViewById(R.id.mpw);

        mFailureLL = view.findViewById(R.id.ll_failure);
        mResultTV = view.findViewById(R.id.tv_result);
        mFailureDesTV = view.findViewById(R.id.tv_failure_des);
        mFailureMPW = view.findViewById(R.id.mpw_failure);

    }

    /**
     * Each empty value falls back to a hint span instead of a blank view. A completed step tints
     * the time and name green.
     */
    public void setData(@NonNull TaskOrder.DisposeBean disposeBean) {
        int successColor = mContext.getResources().getColor(R.color.green_a7);
        // 时间
        Number time = disposeBean.getTime();
        // A null time, or one earlier than TimeUtils.getStartLong(), shows the hint. For example,
        // a time of 0 below that bound shows the hint, not a formatted date.
        if (null == time || TimeUtils.getStartLong() > time.longValue()) mDayTV.setText(StringUtil.setHintColorSpan());
        else {
            if (disposeBean.isCompleted()) mDayTV.setText(StringUtil.setColorSpan(TimeUtils.getTime(Long.valueOf(time.longValue())), successColor));
            else mDayTV.setText(TimeUtils.getTime(Long.valueOf(time.longValue())));
        }
        // 姓名
        String name = disposeBean.getUserName();
        if (TextUtils.isEmpty(name)) mNameTV.setText(StringUtil.setHintColorSpan());
        else {
            if (disposeBean.isCompleted()) mNameTV.setText(StringUtil.setColorSpan(name, successColor));
            else mNameTV.setText(name);
        }

        // 描述
        String des = disposeBean.getDes();
        if (TextUtils.isEmpty(des)) mDesTV.setText(StringUtil.setHintColorSpan());
        else mDesTV.setText(des);

        // 照片
       String mPics = disposeBean.getPics();
        // The photo widget is hidden when there are no pics, so an empty grid takes no space.
        if (TextUtils.isEmpty(mPics)) mMPW.setVisibility(GONE);
        else {
            mMPW.setVisibility(VISIBLE);
            mMPW.setData(mPics);
        }

        // 处理结果
        if (disposeBean.isSuccess()) {
            mFailureLL.setVisibility(VISIBLE);
            // For a success, the text and photos are still read from getFailReason and
            // getFailPics, and the text is tinted green.
            mResultTV.setText(StringUtil.setColorSpan("完成整改: ", successColor));

            String failureDes = disposeBean.getFailReason();
            String failurePics = disposeBean.getFailPics();
            // 描述
            if (TextUtils.isEmpty(failureDes)) mFailureDesTV.setText(StringUtil.setHintColorSpan());
            else mFailureDesTV.setText(StringUtil.setColorSpan(failureDes, successColor));

            // The result photos are hidden when empty, the same way as the main photos.
            if (TextUtils.isEmpty(failurePics)) {
                mFailureMPW.setVisibility(GONE);
            } else {
                mFailureMPW.setVisibility(VISIBLE);
                mFailureMPW.setData(failurePics);
            }

        } else if (disposeBean.isFail()) {
            mFailureLL.setVisibility(VISIBLE);
            // The label for a returned step stays uncoloured, and so does its reason text below.
            mResultTV.setText("退回原因: ");

            String failureDes = disposeBean.getFailReason();
            String failurePics = disposeBean.getFailPics();
            // 描述
            if (TextUtils.isEmpty(failureDes)) mFailureDesTV.setText(StringUtil.setHintColorSpan());
            else mFailureDesTV.setText(failureDes);

            if (TextUtils.isEmpty(failurePics)) {
                mFailureMPW.setVisibility(GONE);
            } else {
                mFailureMPW.setVisibility(VISIBLE);
                mFailureMPW.setData(failurePics);
            }

        } else {
            // When neither outcome is set, the whole result block is hidden.
            mFailureLL.setVisibility(GONE);
        }

    }

    /**
     * Passing true hides the vertical connector, for example when this entry is the only one in
     * the timeline.
     */
    public void hintLine(boolean hint) {
        mVLW.setVisibility(hint ? GONE : VISIBLE);
    }
}
