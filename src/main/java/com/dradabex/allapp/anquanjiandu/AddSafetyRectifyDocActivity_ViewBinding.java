/*
 * Finds the views of the safety rectification document screen, stores them in fields of
 * AddSafetyRectifyDocActivity, and clears them on unbind. Both constructors reach the same
 * thirteen lookups: one searches the activity's window decor view and the other searches any root
 * it is given. unbind may run only once after construction, because it nulls the stored target and
 * a second call throws.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;

public class AddSafetyRectifyDocActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null between construction and the first unbind, and null afterwards.
     */
    private AddSafetyRectifyDocActivity target;

    @UiThread
    public AddSafetyRectifyDocActivity_ViewBinding(AddSafetyRectifyDocActivity target) {
        // The decor view is the top of the activity's window, so ids anywhere in its content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSafetyRectifyDocActivity_ViewBinding(AddSafetyRectifyDocActivity target, View source) {
        this.target = target;

        // If an id is absent from source, or the view is not of the stated class, this throws with
        // the field name in the message. The screen then fails to open instead of running with a
        // null field.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.projectTSW = Utils.findRequiredViewAsType(source, R.id.tsw_project, "field 'projectTSW'", TextSectionWidget.class);
        target.entTSW = Utils.findRequiredViewAsType(source, R.id.ent, "field 'entTSW'", TextSectionWidget.class);
        target.partTSW = Utils.findRequiredViewAsType(source, R.id.tsw_part, "field 'partTSW'", TextSectionWidget.class);
        target.creatorNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_creatorName, "field 'creatorNameTSW'", TextSectionWidget.class);
        target.creatorPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_creatorPhone, "field 'creatorPhoneTSW'", TextSectionWidget.class);
        target.typeTSW = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeTSW'", TextSectionWidget.class);
        target.createTimeTSW = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTimeTSW'", TextSectionWidget.class);
        // The quoted field name is used only in the error message, so renaming the field means
        // changing both the assignment and this string.
        target.dealineTSW = Utils.findRequiredViewAsType(source, R.id.deadline, "field 'dealineTSW'", TextSectionWidget.class);
        target.progressTSW = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressTSW'", TextSectionWidget.class);
        // Unlike the other text fields, this one is a TextMoreCountWidget and is bound from id
        // tcw.
        target.content = Utils.findRequiredViewAsType(source, R.id.tcw, "field 'content'", TextMoreCountWidget.class);
        target.apw = Utils.findRequiredViewAsType(source, R.id.apw, "field 'apw'", AddPhotoWidget.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSafetyRectifyDocActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first turns any repeated unbind into the exception above.
        this.target = null;

        // Every field set in the constructor is nulled here, so a field added there must be added
        // here too.
        target.mTitleAT = null;
        target.projectTSW = null;
        target.entTSW = null;
        target.partTSW = null;
        target.creatorNameTSW = null;
        target.creatorPhoneTSW = null;
        target.typeTSW = null;
        target.createTimeTSW = null;
        target.dealineTSW = null;
        target.progressTSW = null;
        target.content = null;
        target.apw = null;
        target.btn = null;
    }
}
