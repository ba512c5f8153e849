/*
 * Finds the views of the safety punish document screen, stores them in fields of
 * AddSafetyPunishDocActivity, and clears them again on unbind. The one-argument constructor
 * searches the activity's whole window decor view, and the two-argument one searches whatever root
 * it is given; both run the same lookups. unbind must follow construction and can run only once,
 * because it nulls the stored target and a second call throws.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;

public class AddSafetyPunishDocActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only from construction until unbind; a null value means the bindings are
     * already cleared.
     */
    private AddSafetyPunishDocActivity target;

    @UiThread
    public AddSafetyPunishDocActivity_ViewBinding(AddSafetyPunishDocActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSafetyPunishDocActivity_ViewBinding(AddSafetyPunishDocActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view has a
        // different type. A layout without any one of these nine ids therefore cannot open this
        // screen.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.projectTSW = Utils.findRequiredViewAsType(source, R.id.tsw_project, "field 'projectTSW'", TextSectionWidget.class);
        target.creatorNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_creatorName, "field 'creatorNameTSW'", TextSectionWidget.class);
        target.creatorPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_creatorPhone, "field 'creatorPhoneTSW'", TextSectionWidget.class);
        target.dateTSW = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTSW'", TextSectionWidget.class);
        target.progressTSW = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressTSW'", TextSectionWidget.class);
        target.contentTCW = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTCW'", TextCountWidget.class);
        target.apw = Utils.findRequiredViewAsType(source, R.id.apw, "field 'apw'", AddPhotoWidget.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSafetyPunishDocActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means a repeated unbind fails at the check
        // above instead of running again.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views.
        target.mTitleAT = null;
        target.projectTSW = null;
        target.creatorNameTSW = null;
        target.creatorPhoneTSW = null;
        target.dateTSW = null;
        target.progressTSW = null;
        target.contentTCW = null;
        target.apw = null;
        target.btn = null;
    }
}
