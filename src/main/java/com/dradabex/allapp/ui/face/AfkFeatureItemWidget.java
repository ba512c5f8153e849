/*
 * A list row that shows one UserFeatureLocal. It inflates widget_afk_feature_item into itself and
 * lets ButterKnife fill its five view fields. setData then writes the photo, name, ID number, a
 * recorded or not-recorded status label and a formatted version time. Every constructor leads into
 * the three-argument one, so binding happens at construction, before any setData call.
 */
package com.dradabex.allapp.ui.face;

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

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.util.GlideUtil;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

public class AfkFeatureItemWidget extends FrameLayout {
    @BindView(R.id.iv_feature)
    ImageView featureIV;
    @BindView(R.id.tv_name)
    TextView nameTV;
    @BindView(R.id.tv_idnumber)
    TextView idnumberTV;
    @BindView(R.id.tv_status)
    TextView statusTV;
    @BindView(R.id.tv_version)
    TextView versionTV;

    Context mContext;

    public AfkFeatureItemWidget(@NonNull Context context) {
        this(context, null);
    }

    public AfkFeatureItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AfkFeatureItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // The layout is inflated without a parent, bound, and then added as the only child, so the
        // bound fields are looked up inside root. Binding has to follow inflation, or the fields
        // are still null when setData runs.
        View root = LayoutInflater.from(mContext).inflate(R.layout.widget_afk_feature_item, null);
        ButterKnife.bind(this, root);
        this.addView(root);
    }

    /**
     * local must be non-null. The status counts as recorded when any one of these is present: a
     * non-empty fdARC2, a non-null feature or a non-empty pic. For example, a record that has only
     * a photo still shows the recorded label.
     */
    public void setData(UserFeatureLocal local) {
        GlideUtil.setImageViewWithName(local.name, local.pic, featureIV);
        nameTV.setText(local.name);
        idnumberTV.setText(local.idNumber);

        if (!TextUtils.isEmpty(local.fdARC2) || local.feature != null || !TextUtils.isEmpty(local.pic))
            statusTV.setText("已录入");
        else
            statusTV.setText("未录入人脸特征");

        // The version is shown formatted only when TimeUtils.isGreaterThanStartTime accepts it.
        // Otherwise the field is set to empty, which also clears text left from an earlier setData
        // on the same row.
        if (TimeUtils.isGreaterThanStartTime(local.version))
            versionTV.setText(TimeUtils.get_Time(local.version));
        else
            versionTV.setText("");
    }
}
