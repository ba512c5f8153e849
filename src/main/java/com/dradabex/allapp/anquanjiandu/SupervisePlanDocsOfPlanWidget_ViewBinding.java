/*
 * Binder that looks up the widget's five view fields by id in a source view and assigns them, then
 * nulls them again on unbind. The widget's ButterKnife.bind(this, view) call uses the two-argument
 * constructor, with the inflated layout as the source.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class SupervisePlanDocsOfPlanWidget_ViewBinding implements Unbinder {
  private SupervisePlanDocsOfPlanWidget target;

  @UiThread
  public SupervisePlanDocsOfPlanWidget_ViewBinding(SupervisePlanDocsOfPlanWidget target) {
    // With this constructor the widget itself is the search root, so the ids are looked up among
    // the widget's descendants.
    this(target, target);
  }

  @UiThread
  public SupervisePlanDocsOfPlanWidget_ViewBinding(SupervisePlanDocsOfPlanWidget target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here. The quoted field name is used in that
    // exception's message.
    target.mIconIV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIconIV'", ImageView.class);
    target.seqNoTV = Utils.findRequiredViewAsType(source, R.id.tv_seqNo, "field 'seqNoTV'", TextView.class);
    target.mProjectNameTV = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mProjectNameTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTV'", TextView.class);
    target.mStatusTV = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupervisePlanDocsOfPlanWidget target = this.target;
    // unbind can succeed only once. Clearing target first makes a second call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIV = null;
    target.seqNoTV = null;
    target.mProjectNameTV = null;
    target.mTimeTV = null;
    target.mStatusTV = null;
  }
}
