/*
 * A row widget that inflates a project-info layout, binds three text lines, two icons and a count
 * line, and fills them from a KeyPostAtdReport. Before setData runs, the three text lines show
 * StringUtil's hint-colored span and the count line shows both counts as zero. setData then writes
 * the names and counts and hides the progress line and both icons.
 */
package com.dradabex.allapp.widget.project;

import android.content.Context;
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

import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.report.KeyPostAtdReport;

public class KeyPostProjectItemWidget extends FrameLayout {
    private Context mContext;

    private static final int[] PROJECT_PROGRESS_COLORS = {
            R.color.color_project_progress_0,
            R.color.color_project_progress_1,
            R.color.color_project_progress_2,
            R.color.color_project_progress_3,
            R.color.color_project_progress_4,
    };
    private static final String NO_PROJECT_NAME = "暂未设置项目名称";
    private static final String NO_ENTERPRISE_NAME = "暂未设置企业名称";
    private static final String NO_PROGRESS_NAME = "暂未设置项目进度";

    private static final int SUBPROJECTTYPE_CODE = 2;

    @BindView(R.id.tv_project_name)
    TextView mProjectNameTV;
    @BindView(R.id.tv_enterprise_name)
    TextView mEnterpriseNameTV;
    @BindView(R.id.tv_project_progress)
    TextView mProjectProgressTV;
    @BindView(R.id.iv_project_type)
    ImageView mProjectTypeIV;
    @BindView(R.id.iv_project_mark)
    ImageView mProjectMarkIV;
    @BindView(R.id.tv_atd_site_percent)
    TextView mAtdSitePercentTV;

    public KeyPostProjectItemWidget(@NonNull Context context) {
        this(context,null, 0);
    }

    public KeyPostProjectItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyPostProjectItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View mRoot = LayoutInflater.from(mContext).inflate(R.layout.widget_project_info_item,null);
        ButterKnife.bind(this,mRoot);
        addView(mRoot);

        // setHintColorSpan takes no argument, so all three lines start with the same hint.
        mProjectNameTV.setText(StringUtil.setHintColorSpan());
        mEnterpriseNameTV.setText(StringUtil.setHintColorSpan());
        mProjectProgressTV.setText(StringUtil.setHintColorSpan());
        // Same text layout that setData builds, with both counts at zero.
        mAtdSitePercentTV.setText("岗位数：0个   进场数：0个");
    }

    public void setData(@NonNull KeyPostAtdReport data) {

        // Name and enterprise name replace the hint spans exactly as the report returns them.
        mProjectNameTV.setText(data.getName());
        mEnterpriseNameTV.setText(data.getEntName());
        // The progress line here and both icons below are hidden on every setData call, and
        // nothing in this class shows them again, so a widget given another report keeps them
        // hidden.
        mProjectProgressTV.setVisibility(View.GONE);
        // getAllPostCount 12 and getRealInCount 7 give 岗位数：12个   进场数：7个.
        mAtdSitePercentTV.setText("岗位数：" + data.getAllPostCount() + "个   进场数：" + data.getRealInCount() + "个");

        mProjectTypeIV.setVisibility(View.GONE);
        mProjectMarkIV.setVisibility(View.GONE);


    }
}
