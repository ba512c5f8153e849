/*
 * Binds three header views of the member behavior list screen onto its activity's fields and
 * clears them again on unbind, on top of the parent list binding. The constructor calls super
 * first, so the parent's views are bound before these three. Unbind nulls these three fields
 * before handing over to the parent's unbind.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.MutilRadioGroup;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class MemberAllBehaviorListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private MemberAllBehaviorListActivity target;

    @UiThread
    public MemberAllBehaviorListActivity_ViewBinding(MemberAllBehaviorListActivity target) {
        // With no root view given, the whole window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberAllBehaviorListActivity_ViewBinding(MemberAllBehaviorListActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'",
                AutoTitle.class);
        target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw, "field 'mUIW'",
                UserInfoWidget.class);
        target.mMRG = Utils.findRequiredViewAsType(source, R.id.mrg, "field 'mMRG'",
                MutilRadioGroup.class);
    }

    @Override
    public void unbind() {
        MemberAllBehaviorListActivity target = this.target;
        // Unbind can succeed only once, because target is nulled here and a second call finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAT = null;
        target.mUIW = null;
        target.mMRG = null;

        super.unbind();
    }
}
