/*
 * ButterKnife view binding for the bill detail screen. The constructor looks up each bound id in
 * the source view and assigns it to the activity's field; unbind clears those fields again. Each
 * binding can be used once.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class OpenLessonBillDetailActivity_ViewBinding implements Unbinder {
    private OpenLessonBillDetailActivity target;

    @UiThread
    public OpenLessonBillDetailActivity_ViewBinding(OpenLessonBillDetailActivity target) {
        // With no source view, lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenLessonBillDetailActivity_ViewBinding(OpenLessonBillDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has another type. So the layout must contain every one of these ids.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.costTV = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'costTV'", TextView.class);
        target.corpNameTSW = Utils.findRequiredViewAsType(source, R.id.corpName, "field 'corpNameTSW'", TextSectionWidget.class);
        target.corpCodeTSW = Utils.findRequiredViewAsType(source, R.id.corpCode, "field 'corpCodeTSW'", TextSectionWidget.class);
        target.corpPhoneTSW = Utils.findRequiredViewAsType(source, R.id.corpPhone, "field 'corpPhoneTSW'", TextSectionWidget.class);
        target.pointsTSW = Utils.findRequiredViewAsType(source, R.id.points, "field 'pointsTSW'", TextSectionWidget.class);
        target.seqNoTSW = Utils.findRequiredViewAsType(source, R.id.seqNo, "field 'seqNoTSW'", TextSectionWidget.class);
        target.projectNameTSW = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectNameTSW'", TextSectionWidget.class);
        target.timeTSW = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTSW'", TextSectionWidget.class);
        target.totalTSW = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalTSW'", TextSectionWidget.class);
        target.statusTSW = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTSW'", TextSectionWidget.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenLessonBillDetailActivity target = this.target;
        // A second unbind call hits this check because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target reference first makes this binding unusable even though the
        // activity's fields are cleared next.
        this.target = null;

        target.mTitleAT = null;
        target.costTV = null;
        target.corpNameTSW = null;
        target.corpCodeTSW = null;
        target.corpPhoneTSW = null;
        target.pointsTSW = null;
        target.seqNoTSW = null;
        target.projectNameTSW = null;
        target.timeTSW = null;
        target.totalTSW = null;
        target.statusTSW = null;
        target.btn = null;
    }
}
