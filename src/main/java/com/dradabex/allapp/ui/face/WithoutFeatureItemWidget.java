/*
 * The three-argument constructor inflates the row layout, binds the fields with ButterKnife
 * against that root, and adds the root as the widget's only child. setData fills the row from one
 * worker and picks the missing-item text according to whether a photo url exists.
 */
package com.dradabex.allapp.ui.face;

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
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.util.GlideUtil;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * List row for a worker with no face feature yet: photo (or name initial), name, ID number, what is
 * missing and when the record last changed.
 */
public class WithoutFeatureItemWidget extends FrameLayout {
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

    public WithoutFeatureItemWidget(@NonNull Context context) {
        this(context, null);
    }

    public WithoutFeatureItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithoutFeatureItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Because it is inflated with no parent, the layout's own root params are dropped; addView
        // then gives the root FrameLayout's default params, which are match_parent in both
        // directions.
        View root = LayoutInflater.from(mContext).inflate(R.layout.widget_without_feature_item, null);
        ButterKnife.bind(this, root);
        this.addView(root);
    }

    public void setData(UserFeatureLocal local) {
        GlideUtil.setImageViewWithName(local.name, local.pic, featureIV);
        nameTV.setText(local.name);
        idnumberTV.setText(local.idNumber);
        // An empty photo url means the attendance photo was never uploaded. A photo with no
        // feature means the feature was never extracted.
        statusTV.setText(android.text.TextUtils.isEmpty(local.pic) ? "未上传考勤照片" : "未提取人脸特征");
        // The else branch clears the text. Adapters reuse rows, so without it a row could keep the
        // previous worker's time.
        if (TimeUtils.isGreaterThanStartTime(local.version))
            versionTV.setText(TimeUtils.get_Time(local.version));
        else
            versionTV.setText("");
    }
}
