/*
 * An attendance list row that shows one UserFeatureLocal. Like the AFK row, it inflates its own
 * layout into itself and binds five view fields at construction. setData here takes the status
 * label from the project status code and marks every status except entered or confirmed-entered as
 * not supporting attendance. An invalid version shows the not-recorded label instead of a blank.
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
import com.dradabex.ymlibrary.data.model.common.project.UserInProjectStatus;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

public class AtdFeatureItemWidget extends FrameLayout {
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

    public AtdFeatureItemWidget(@NonNull Context context) {
        this(context, null);
    }

    public AtdFeatureItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AtdFeatureItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // The layout is inflated without a parent, bound, and then added as the only child.
        // Binding must come before setData, or the fields are still null.
        View root = LayoutInflater.from(mContext).inflate(R.layout.widget_atd_feature_item, null);
        ButterKnife.bind(this, root);
        this.addView(root);
    }

    public void setData(UserFeatureLocal local) {
        GlideUtil.setImageViewWithName(local.name, local.pic, featureIV);
        nameTV.setText(local.name);
        idnumberTV.setText(local.idNumber);
        // getByCode turns the numeric status into the enum whose name is displayed. The switch
        // needs a non-null result, because switching on a null enum throws NullPointerException.
        UserInProjectStatus status = UserInProjectStatus.getByCode(local.status);
        switch (status){
            case ENTER_PROJECT:
            case CONFIRM_ENTER_PROJECT:
                statusTV.setText(status.getName());break;
            // Any other status shows its name followed by the unsupported-attendance suffix, so an
            // AFK_PROJECT row also gets the suffix.
            default:
                statusTV.setText(status.getName() + "(不支持考勤)");
        }

        // Unlike the AFK row, an invalid version shows the not-recorded label rather than empty
        // text. In this row the version field is therefore what tells whether a face was recorded.
        if (TimeUtils.isGreaterThanStartTime(local.version))
            versionTV.setText(TimeUtils.get_Time(local.version));
        else
            versionTV.setText("未录入");
    }
}
