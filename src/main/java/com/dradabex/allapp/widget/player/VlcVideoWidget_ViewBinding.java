/*
 * Assigns a VlcVideoWidget's title text, progress bar and full-screen icon from ids found in a
 * source view, and nulls them on unbind.
 */
package com.dradabex.allapp.widget.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class VlcVideoWidget_ViewBinding implements Unbinder {
    private VlcVideoWidget target;

    @UiThread
    public VlcVideoWidget_ViewBinding(VlcVideoWidget target) {
        // Searches the widget's own hierarchy.
        this(target, target);
    }

    @UiThread
    public VlcVideoWidget_ViewBinding(VlcVideoWidget target, View source) {
        this.target = target;

        target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTV'", TextView.class);
        // Each lookup throws if the id is missing or the view is not of the named class.
        target.mPB = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPB'", ProgressBar.class);
        target.mFullIV = Utils.findRequiredViewAsType(source, R.id.iv_fullScreen, "field 'mFullIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VlcVideoWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind throws above.
        this.target = null;

        target.mTitleTV = null;
        target.mPB = null;
        target.mFullIV = null;
    }
}
