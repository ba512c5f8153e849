/*
 * Shows a category's image and name for one report item. The layout is inflated and bound once,
 * while the widget is constructed, and setData then fills it.
 */
package com.dradabex.allapp.ui.education;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class LearnReportFailureWidget extends LearnReportBaseWidget {
    @BindView(R.id.iv)
    ImageView mIV;
    @BindView(R.id.tv)
    TextView mTV;

    public LearnReportFailureWidget(@NonNull Context context) {
        super(context);
    }

    public LearnReportFailureWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LearnReportFailureWidget(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(AttributeSet attrs) {
        // Inflating with a null root ignores the layout root's own layout params. addView then
        // applies FrameLayout's default params, which match the parent in both directions.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_learn_report_failure, null);
        // ButterKnife resolves this call to LearnReportFailureWidget_ViewBinding, which looks up
        // the views with ids R.id.iv and R.id.tv inside the inflated view. It must run before
        // setData.
        ButterKnife.bind(this, view);
        addView(view);
    }

    @Override
    public void setData(LearnReport learnReport) {
        // The Glide request is tied to the object from App.getAppComponent().app(), not to this
        // view.
        Glide.with(App.getAppComponent().app()).load(learnReport.getImageUrl()).into(mIV);
        mTV.setText(learnReport.name);
    }
}
