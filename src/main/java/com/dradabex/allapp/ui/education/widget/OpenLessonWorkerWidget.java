/*
 * Shows one worker's lesson-opening request as a compound view: the constructor inflates
 * widget_open_lesson_worker, and ButterKnife binds its child views to the fields below. setData
 * then fills those views from an OpenLessonWorker. It counts requested courses from gw and jb, and
 * opened courses from openGw and openJb. The bill status then decides whether the reason line and
 * the cost block are visible, which background the cost block gets, and whether the cost is an
 * estimate from LessonUtils.countPoints or the worker's stored cost.
 */
package com.dradabex.allapp.ui.education.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.education.pojo.OpenLessonBillStatus;
import com.dradabex.allapp.ui.education.pojo.OpenLessonWorker;
import com.dradabex.allapp.ui.education.utils.LessonUtils;
import com.dradabex.allapp.util.GlideUtil;
import com.dradabex.allapp.util.StringUtil;

import java.util.Set;

public class OpenLessonWorkerWidget extends FrameLayout{

    /**
     * Context kept from the constructor so initView can inflate the layout with it.
     */
    Context mContext;

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView nameTV;
    @BindView(R.id.tv_phone)
    TextView phoneTV;
    @BindView(R.id.tv_idnumber)
    TextView idNumberTV;
    @BindView(R.id.tv_approve_count)
    TextView approveCountTV;
    @BindView(R.id.tv_result_count)
    TextView resultCountTV;
    @BindView(R.id.tv_reason)
    TextView reasonTV;
    @BindView(R.id.ll_cost)
    LinearLayout costLL;
    @BindView(R.id.tv_mark)
    TextView markTV;
    @BindView(R.id.tv_cost)
    TextView costTV;

    public OpenLessonWorkerWidget(@NonNull Context context) {
        this(context, null);
    }

    public OpenLessonWorkerWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain into this one with null attrs and a 0 style, so
     * the layout is inflated and bound exactly once, whichever constructor is used.
     */
    public OpenLessonWorkerWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        // Inflated without a parent and then passed to addView, so the child gets this
        // FrameLayout's default layout params (MATCH_PARENT in both directions).
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_open_lesson_worker, null);
        // The fields are bound against the inflated view, so every @BindView field is set before
        // setData can touch it.
        ButterKnife.bind(this, view);
        addView(view);
    }

    /**
     * The worker must be non-null, and gw and openGw must be non-null, because their size is read
     * without a check; jb, openJb and reason may be null.
     */
    public void setData(OpenLessonWorker openLessonWorker){
        GlideUtil.setImageView(openLessonWorker.name,openLessonWorker.idNumber, iv);
        nameTV.setText(openLessonWorker.name);
        phoneTV.setText(openLessonWorker.phone);
        idNumberTV.setText(openLessonWorker.idNumber);

        int approveCount;
        Set<String> jb = openLessonWorker.jb;
        // Each entry in gw is one course, and a non-empty jb set counts as one more, however many
        // entries it has: 2 gw entries plus a jb set of 3 gives 3.
        approveCount = openLessonWorker.gw.size();
        if(jb != null && !jb.isEmpty()){
            approveCount++;
        }

        // The span runs from index 3, just after the 3-character prefix with its space, to the end
        // of the number. For a count of 12, the prefix plus number has length 5, so characters 3
        // to 5 ("12") are coloured amber.
        CharSequence approve = StringUtil.setColorSpanRes("申请 " + approveCount + " 门课程", 3, ("申请 " + approveCount).length(), R.color.amber_700);
        approveCountTV.setText(approve);
        int resultCount;
        Set<String> openJb = openLessonWorker.openJb;
        resultCount = openLessonWorker.openGw.size();
        if(openJb != null && !openJb.isEmpty()){
            resultCount++;
        }
        // This prefix is 5 characters including the space, so for a count of 2 the blue span
        // covers index 5 to 6, which is just the digit.
        CharSequence reuslt= StringUtil.setColorSpanRes("实际开通 " + resultCount + " 课程", 5, ("实际开通 " + resultCount).length(), R.color.blue_700);
        resultCountTV.setText(reuslt);

        OpenLessonBillStatus status = OpenLessonBillStatus.getByCode(openLessonWorker.status);
        // Status decides the visibility of reasonTV and costLL. The reason text itself is set
        // after the switch, whichever case runs.
        switch (status){
            case INIT:
            case APPROVED:
                reasonTV.setVisibility(GONE);
                costLL.setVisibility(GONE);
                costLL.setBackgroundResource(R.drawable.shape_rectangle_amber_text_corner);
                markTV.setText("预计消费");
                // The estimate comes from the requested jb and gw sets, not from the opened sets,
                // because nothing has been charged yet in these states.
                costTV.setText(LessonUtils.countPoints(openLessonWorker.jb , openLessonWorker.gw) + "点");
                break;
            case FAINED:
                reasonTV.setVisibility(VISIBLE);
                costLL.setVisibility(GONE);
                costLL.setBackgroundResource(R.drawable.shape_rectangle_red_text_corner);
                markTV.setText("消费");
                costTV.setText(openLessonWorker.cost + "点");
                break;
            case DONE:
            case ACKED:
                reasonTV.setVisibility(GONE);
                costLL.setVisibility(VISIBLE);
                costLL.setBackgroundResource(R.drawable.shape_rectangle_blue_text_corner);
                markTV.setText( "消费");
                costTV.setText(openLessonWorker.cost + "点");
                // A finished bill shows the reason line only when fewer or more courses opened
                // than were requested, for example 3 requested and 2 opened.
                if(approveCount != resultCount){
                    reasonTV.setVisibility(VISIBLE);
                }

                break;
            // Any other status hides both parts and leaves markTV and costTV with whatever text
            // they already had.
            default:
                reasonTV.setVisibility(GONE);
                costLL.setVisibility(GONE);
                break;
        }
        // An empty reason clears reasonTV's text, so nothing from an earlier worker shows when
        // this widget is filled again.
        if(!TextUtils.isEmpty(openLessonWorker.reason)){
            reasonTV.setText("失败原因: " + openLessonWorker.reason);
        } else {
            reasonTV.setText("");
        }

    }
}
