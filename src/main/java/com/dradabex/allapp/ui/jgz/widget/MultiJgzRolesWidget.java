/*
 * Shows a member's role codes as names in one TextView. setData looks up the "roles" table in the
 * resource repository and maps each code to its name. It then joins the names with "、". An empty
 * input list, a list with no known codes, or a failed lookup shows the hint placeholder instead.
 */
package com.dradabex.allapp.ui.jgz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The roles a station member holds, by name from the "roles" resource table, in one line.
 */
public class MultiJgzRolesWidget extends FrameLayout {

    private TextView mRolesTV;

    public MultiJgzRolesWidget(@NonNull Context context) {
        this(context, null);
    }

    public MultiJgzRolesWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiJgzRolesWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent, so its root's XML layout attributes are
        // dropped. addView then gives the root the FrameLayout defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_multi_jgz_roles, null);
        mRolesTV = view.findViewById(R.id.tv_roles);
        addView(view);
    }

    /**
     * A null or empty list shows the hint placeholder; codes missing from the table are skipped.
     */
    public void setData(List<Integer> roles) {
        if (roles == null || roles.isEmpty()) {
            mRolesTV.setText(StringUtil.setHintColorSpan());
            return;
        }
        // The table is fetched again on every call. The result replaces the whole text, so a
        // reused widget does not keep its earlier roles.
        App.getRepositoryComponent().resourceDataRepository()
                .getData("roles")
                .subscribe(roleMap -> {
                    List<String> names = new ArrayList<>();
                    for (Integer role : roles) {
                        // Codes missing from the table are skipped: for roles [1, 3] with only 1
                        // in the table, just that one name is shown.
                        String name = roleMap.get(role);
                        if (name != null) {
                            names.add(name);
                        }
                    }
                    // Two names such as A and B come out as "A、B".
                    mRolesTV.setText(names.isEmpty() ? StringUtil.setHintColorSpan() : android.text.TextUtils.join("、", names));
                }, throwable -> mRolesTV.setText(StringUtil.setHintColorSpan()));
    }
}
