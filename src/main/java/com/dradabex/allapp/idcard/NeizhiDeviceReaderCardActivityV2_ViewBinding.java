/*
 * Looks up the title bar and read button of NeizhiDeviceReaderCardActivityV2 in a view tree,
 * stores them in the activity's fields, and sets them back to null on unbind.
 */
package com.dradabex.allapp.idcard;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class NeizhiDeviceReaderCardActivityV2_ViewBinding implements Unbinder {
    private NeizhiDeviceReaderCardActivityV2 target;

    @UiThread
    public NeizhiDeviceReaderCardActivityV2_ViewBinding(NeizhiDeviceReaderCardActivityV2 target) {
        // Uses the window's decor view as the root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NeizhiDeviceReaderCardActivityV2_ViewBinding(NeizhiDeviceReaderCardActivityV2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view id is missing or has the wrong type, so the
        // layout must contain both views.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.mReadBtn = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'mReadBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NeizhiDeviceReaderCardActivityV2 target = this.target;
        // Each binding can be unbound only once; a second call throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAT = null;
        target.mReadBtn = null;
    }
}
