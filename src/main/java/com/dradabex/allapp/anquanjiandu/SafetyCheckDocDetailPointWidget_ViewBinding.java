/*
 * Binds the point widget's three labels and clears them again. The one-argument constructor uses
 * the widget itself as the search root, while the widget's own bind call passes its inflated child
 * layout as the source. A lookup whose id is missing or of another type throws, and unbind nulls
 * all three fields and throws if it runs twice.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class SafetyCheckDocDetailPointWidget_ViewBinding implements Unbinder {
    private SafetyCheckDocDetailPointWidget target;

    @UiThread
    public SafetyCheckDocDetailPointWidget_ViewBinding(SafetyCheckDocDetailPointWidget target) {
        this(target, target);
    }

    @UiThread
    public SafetyCheckDocDetailPointWidget_ViewBinding(SafetyCheckDocDetailPointWidget target, View source) {
        this.target = target;

        target.contentKey = Utils.findRequiredViewAsType(source, R.id.contentKey, "field 'contentKey'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafetyCheckDocDetailPointWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentKey = null;
        target.progress = null;
        target.level = null;
    }
}
