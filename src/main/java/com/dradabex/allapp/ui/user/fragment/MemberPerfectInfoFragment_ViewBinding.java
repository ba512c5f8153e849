/*
 * Connects the fragment's five view fields to the views with matching ids under the given root,
 * and clears them again in unbind. findRequiredViewAsType throws, naming the field, when a view is
 * missing or has a different type, so a layout without one of these ids fails in the constructor.
 * unbind drops its own reference to the fragment before nulling the fields. Because of that, a
 * second call finds target null and throws.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.member.MemberIdCardWidget;

public class MemberPerfectInfoFragment_ViewBinding implements Unbinder {
    private MemberPerfectInfoFragment target;

    @UiThread
    public MemberPerfectInfoFragment_ViewBinding(MemberPerfectInfoFragment target, View source) {
        this.target = target;

        target.mICW = Utils.findRequiredViewAsType(source, R.id.icw, "field 'mICW'", MemberIdCardWidget.class);
        target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneET'", EditText.class);
        target.mEducationCTV = Utils.findRequiredViewAsType(source, R.id.ctv_education, "field 'mEducationCTV'", CommonTextView.class);
        target.mTimeET = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'mTimeET'", EditText.class);
        target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberPerfectInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mICW = null;
        target.mPhoneET = null;
        target.mEducationCTV = null;
        target.mTimeET = null;
        target.mBtn = null;
    }
}
