/*
 * Inflates the complaint card layout into this frame and binds its image and four text views
 * through ButterKnife while the widget is being constructed. After that, setData fills the card
 * from a Complaint: sequence number, project name, formatted time, status name and the first
 * attached picture. A null complaint shows placeholder text and the default image instead. The
 * constructors chain to the three-argument one, so initView runs exactly once per instance, and
 * the bound fields are ready before any setData call.
 */
package com.dradabex.allapp.ui.complaint;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.common.ComplaintStatus;
import com.dradabex.ymlibrary.data.model.user.Complaint;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.ArrayList;

public class ComplaintWidget extends FrameLayout {
    /**
     * Kept from the constructor so inflation and the empty-state image load can use the same
     * context the widget was created with.
     */
    Context mContext;

    public ComplaintWidget(@NonNull Context context) {
        this(context, null);
    }

    public ComplaintWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComplaintWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflating with a null root drops the layout root's own layout params; the view is then
        // attached as the single child by addView below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_complaint, null);
        // Binding must happen before setData, because every bound field stays null until here.
        ButterKnife.bind(this, view);

        addView(view);
    }

    @BindView(R.id.iv)
    ImageView mIV;
    @BindView(R.id.tv_seqNo)
    TextView mSeqNoTV;
    @BindView(R.id.tv_status)
    TextView mStatusTV;
    @BindView(R.id.tv_project_name)
    TextView mProjectNameTV;
    @BindView(R.id.tv_time)
    TextView mTimeTV;

    public void setData(Complaint complaint) {
        if (complaint == null) {
            setEmptyData();
        } else {
            mSeqNoTV.setText(complaint.getSeqNo());
            mProjectNameTV.setText(complaint.getProjectName());
            mTimeTV.setText(TimeUtils.get_Time(Long.valueOf(complaint.getTime())));
            // The numeric status code is mapped through ComplaintStatus to its display name.
            mStatusTV.setText(ComplaintStatus.getByCode(complaint.getStatus()).getName());

            // Show the first attached picture, or the default image when there is none
            if (!TextUtils.isEmpty(complaint.getPics())) {
                ArrayList<String> headUrls = StringUtil.splitUrls(complaint.getPics());
                // When splitting yields no url, the default image is shown.
                if (headUrls != null && headUrls.size() > 0) {
                    // These loads go through the application context from the app component, so
                    // the request follows the application lifecycle rather than this view's
                    // context.
                    Glide.with(App.getAppComponent().app()).load(headUrls.get(0)).into(mIV);
                } else {
                    Glide.with(App.getAppComponent().app()).load(R.drawable.img_project_task_order).into(mIV);
                }
            } else {
                Glide.with(App.getAppComponent().app()).load(R.drawable.img_project_task_order).into(mIV);
            }
        }

    }

    /**
     * Resets every field of the card, so a recycled widget shows no data left over from an earlier
     * complaint.
     */
    private void setEmptyData() {
        Glide.with(mContext).load(R.drawable.img_project_task_order).into(mIV);
        mSeqNoTV.setText("未知");
        mStatusTV.setText("未知");
        mProjectNameTV.setText("未知");
        mTimeTV.setText("未知");
    }
}
