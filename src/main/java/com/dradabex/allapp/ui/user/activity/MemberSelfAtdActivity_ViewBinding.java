/*
 * Binds the six view fields of MemberSelfAtdActivity to their layout views by id, and sets them
 * back to null on unbind.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class MemberSelfAtdActivity_ViewBinding implements Unbinder {
    private MemberSelfAtdActivity target;

    @UiThread
    public MemberSelfAtdActivity_ViewBinding(MemberSelfAtdActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberSelfAtdActivity_ViewBinding(MemberSelfAtdActivity target, View source) {
        this.target = target;

        // Each lookup fails at once when the id is absent or the view has another type, so a
        // layout change breaks binding here rather than later.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.mStatusTSW = Utils.findRequiredViewAsType(source, R.id.tsw_status, "field 'mStatusTSW'", TextSectionWidget.class);
        target.mPhotoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_photo, "field 'mPhotoTSW'", TextSectionWidget.class);
        target.mAddPhotoIV = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'mAddPhotoIV'", ImageView.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mMapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberSelfAtdActivity target = this.target;
        // Unbind works once. The target is nulled, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's view references after unbind.
        target.mTitleAT = null;
        target.mStatusTSW = null;
        target.mPhotoTSW = null;
        target.mAddPhotoIV = null;
        target.mSubmitBtn = null;
        target.mMapView = null;
    }
}
