/*
 * A custom frame layout that shows one attendance report row: the member's info, a role name and a
 * day count. All three constructors end in initView, which inflates the child views and binds
 * them. setData then fills those views and uses hint placeholders where parts are missing.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.ymlibrary.data.model.report.PMAtdReport;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class PMATDReportWidget extends FrameLayout {
    Context mContext;
    @BindView(R.id.uiw)
    UserInfoWidget mUIW;
    @BindView(R.id.tv_role)
    TextView mRoleTV;
    @BindView(R.id.tv_count)
    TextView mCountTV;

    public PMATDReportWidget(@NonNull Context context) {
        this(context, null);
    }

    public PMATDReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PMATDReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        //加载布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_pm_atd_report, null);
        // The layout is inflated without a parent, so its root's layout attributes are dropped.
        // The fields are bound against that view before it is added to this frame.
        ButterKnife.bind(this, view);
        // Taps on the member info are disabled inside this row.
        mUIW.setClickable(false);
        addView(view);
    }

    public void setData(PMAtdReport data) {
        // A null report puts placeholder hints in the role and count views and asks the member
        // info widget for its empty state.
        if (data == null) {
            mUIW.setDataEmpty();
            mRoleTV.setText(StringUtil.setHintColorSpan());
            mCountTV.setText(StringUtil.setHintColorSpan());
        } else {

            String idNumber = data.getIdNumber();
            mUIW.setDataWithIdNumber(idNumber);
            List<Integer> roles = data.getRoles();
            if (roles == null || roles.isEmpty()) {
                mRoleTV.setText(StringUtil.setHintColorSpan());
            } else {
                // Role names come from the "roles" resource map, and only the first id in roles is
                // looked up and shown.
                App.getRepositoryComponent().resourceDataRepository()
                        .getData("roles")
                        .subscribe(new Consumer<Map<Integer, String>>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Map<Integer, String> map) throws Exception {
                                mRoleTV.setText(map.get(roles.get(0)));
                            }
                        });
            }
            Integer count = data.getCount();
            // The count sits between a fixed prefix and suffix, so a count of 12 gives 累计考勤12天.
            mCountTV.setText("累计考勤" + count + "天");
        }
    }
}
