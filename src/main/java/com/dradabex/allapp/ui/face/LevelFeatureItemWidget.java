/*
 * A custom item view that inflates widget_level_feature_item into itself. The one- and
 * two-argument constructors chain to the three-argument one, which stores the context and
 * inflates.
 */
package com.dradabex.allapp.ui.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;

public class LevelFeatureItemWidget extends FrameLayout {


    Context mContext;

    public LevelFeatureItemWidget(@NonNull Context context) {
        this(context, null);
    }

    public LevelFeatureItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelFeatureItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflating with a null parent drops the root's layout params; the view is then attached
        // with addView using default params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_level_feature_item, null);
        // Binds this widget's annotated fields against the inflated child view.
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void setData(UserFeatureLocal mFeature) {

    }
}
