/*
 * Finds seven views of the create task order screen under a root view and stores them in the
 * activity's fields, then clears those fields on unbind. Each binding holds its activity until
 * unbind drops it.
 */
package com.dradabex.allapp.ui.task.activity;

import android.widget.Button;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

/**
 * Binds the views of JgzCreateTaskOrderActionActivity by id, as ButterKnife's generated binding would.
 */
public class JgzCreateTaskOrderActionActivity_ViewBinding implements Unbinder {
  private JgzCreateTaskOrderActionActivity target;

  @UiThread
  public JgzCreateTaskOrderActionActivity_ViewBinding(JgzCreateTaskOrderActionActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JgzCreateTaskOrderActionActivity_ViewBinding(JgzCreateTaskOrderActionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name goes into that error's message.
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mTitleTSW = Utils.findRequiredViewAsType(source, R.id.tsw_title, "field 'mTitleTSW'", TextSectionWidget.class);
    target.mLimitDayTSW = Utils.findRequiredViewAsType(source, R.id.tsw_limit_day, "field 'mLimitDayTSW'", TextSectionWidget.class);
    target.mRelationProjectTSW = Utils.findRequiredViewAsType(source, R.id.tsw_relation_project, "field 'mRelationProjectTSW'", TextSectionWidget.class);
    target.mDesTCW = Utils.findRequiredViewAsType(source, R.id.tcw_des, "field 'mDesTCW'", TextMoreCountWidget.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mSaveBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JgzCreateTaskOrderActionActivity target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbind.
    target.mMPW = null;
    target.mTitleAT = null;
    target.mTitleTSW = null;
    target.mLimitDayTSW = null;
    target.mRelationProjectTSW = null;
    target.mDesTCW = null;
    target.mSaveBtn = null;
  }
}
