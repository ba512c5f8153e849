/*
 * Binds the widget's @BindView fields by finding each id in a source view, and clears them on
 * unbind. ButterKnife.bind(this, view) in the widget reaches the two-argument constructor, with
 * the freshly inflated layout as the source. The fields are set here, before setData runs, and
 * become null again after unbind.
 */
package com.dradabex.allapp.ui.education.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class OpenLessonWorkerWidget_ViewBinding implements Unbinder {
  /**
   * Holds the bound widget until unbind, which sets it to null; a null value marks the bindings as
   * cleared.
   */
  private OpenLessonWorkerWidget target;

  @UiThread
  public OpenLessonWorkerWidget_ViewBinding(OpenLessonWorkerWidget target) {
    // Uses the widget itself as the lookup root, which works only once the inflated layout has
    // been added as its child.
    this(target, target);
  }

  @UiThread
  public OpenLessonWorkerWidget_ViewBinding(OpenLessonWorkerWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTV'", TextView.class);
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneTV'", TextView.class);
    target.idNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_idnumber, "field 'idNumberTV'", TextView.class);
    target.approveCountTV = Utils.findRequiredViewAsType(source, R.id.tv_approve_count, "field 'approveCountTV'", TextView.class);
    target.resultCountTV = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'resultCountTV'", TextView.class);
    target.reasonTV = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'reasonTV'", TextView.class);
    target.costLL = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'costLL'", LinearLayout.class);
    target.markTV = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'markTV'", TextView.class);
    target.costTV = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'costTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenLessonWorkerWidget target = this.target;
    // A second unbind throws instead of clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.nameTV = null;
    target.phoneTV = null;
    target.idNumberTV = null;
    target.approveCountTV = null;
    target.resultCountTV = null;
    target.reasonTV = null;
    target.costLL = null;
    target.markTV = null;
    target.costTV = null;
  }
}
