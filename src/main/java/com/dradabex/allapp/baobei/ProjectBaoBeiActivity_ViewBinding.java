/*
 * Wires the widgets of a project detail screen into the fields of a ProjectBaoBeiActivity and
 * later clears them. The constructor looks up each view by resource id under a root view and
 * stores it on the activity. unbind nulls the same fields and detaches this binder from the
 * activity. A binder can be unbound only once, and a failed lookup in the constructor stops the
 * rest of the binding.
 */
package com.dradabex.allapp.baobei;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectBaoBeiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ProjectBaoBeiActivity target;

  @UiThread
  public ProjectBaoBeiActivity_ViewBinding(ProjectBaoBeiActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found; the window must already hold the content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBaoBeiActivity_ViewBinding(ProjectBaoBeiActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with the id exists under source or if the view is not of the
    // given class; the quoted field name is used only in that error message. Lookups run in order,
    // so a failure leaves earlier fields set and later ones untouched.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
    // The fields from jgzName onward are TextSectionWidget rows whose ids match their field names,
    // so renaming an id in the layout means changing it here too.
    target.jgzName = Utils.findRequiredViewAsType(source, R.id.jgzName, "field 'jgzName'", TextSectionWidget.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextSectionWidget.class);
    target.licenceCode = Utils.findRequiredViewAsType(source, R.id.licenceCode, "field 'licenceCode'", TextSectionWidget.class);
    target.builder = Utils.findRequiredViewAsType(source, R.id.builder, "field 'builder'", TextSectionWidget.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextSectionWidget.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextSectionWidget.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextSectionWidget.class);
    target.construct = Utils.findRequiredViewAsType(source, R.id.construct, "field 'construct'", TextSectionWidget.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextSectionWidget.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextSectionWidget.class);
    target.projectManager = Utils.findRequiredViewAsType(source, R.id.projectManager, "field 'projectManager'", TextSectionWidget.class);
    target.projectManagerPhone = Utils.findRequiredViewAsType(source, R.id.projectManagerPhone, "field 'projectManagerPhone'", TextSectionWidget.class);
    target.realNameManager = Utils.findRequiredViewAsType(source, R.id.realNameManager, "field 'realNameManager'", TextSectionWidget.class);
    target.realNameManagerPhone = Utils.findRequiredViewAsType(source, R.id.realNameManagerPhone, "field 'realNameManagerPhone'", TextSectionWidget.class);
    target.payRoleManager = Utils.findRequiredViewAsType(source, R.id.payRoleManager, "field 'payRoleManager'", TextSectionWidget.class);
    target.payRoleManagerPhone = Utils.findRequiredViewAsType(source, R.id.payRoleManagerPhone, "field 'payRoleManagerPhone'", TextSectionWidget.class);
    target.charger = Utils.findRequiredViewAsType(source, R.id.charger, "field 'charger'", TextSectionWidget.class);
    target.chargerPhone = Utils.findRequiredViewAsType(source, R.id.chargerPhone, "field 'chargerPhone'", TextSectionWidget.class);
    target.cardDev = Utils.findRequiredViewAsType(source, R.id.cardDev, "field 'cardDev'", TextSectionWidget.class);
    target.cardDevNo = Utils.findRequiredViewAsType(source, R.id.cardDevNo, "field 'cardDevNo'", TextSectionWidget.class);
    target.clientOnline = Utils.findRequiredViewAsType(source, R.id.clientOnline, "field 'clientOnline'", TextSectionWidget.class);
    target.qualityMonitor = Utils.findRequiredViewAsType(source, R.id.qualityMonitor, "field 'qualityMonitor'", TextSectionWidget.class);
    target.contacter = Utils.findRequiredViewAsType(source, R.id.contacter, "field 'contacter'", TextSectionWidget.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", TextSectionWidget.class);
    target.supervision = Utils.findRequiredViewAsType(source, R.id.supervision, "field 'supervision'", TextSectionWidget.class);
    target.supervisionCode = Utils.findRequiredViewAsType(source, R.id.supervisionCode, "field 'supervisionCode'", TextSectionWidget.class);
    target.subProject = Utils.findRequiredViewAsType(source, R.id.subProject, "field 'subProject'", TextSectionWidget.class);
    // btn is the one field typed as a plain Button, so its layout view must be a Button or a
    // subclass of it.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  /**
   * Marked CallSuper, so an overriding binder must call this method to have these fields cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before resetting the widgets; a second
    // call finds null and throws IllegalStateException.
    ProjectBaoBeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its widgets, and any code that reads
    // these fields afterwards gets null.
    target.mTitleAT = null;
    target.mXRV = null;
    target.jgzName = null;
    target.status = null;
    target.licenceCode = null;
    target.builder = null;
    target.projectName = null;
    target.address = null;
    target.area = null;
    target.construct = null;
    target.startTime = null;
    target.endTime = null;
    target.projectManager = null;
    target.projectManagerPhone = null;
    target.realNameManager = null;
    target.realNameManagerPhone = null;
    target.payRoleManager = null;
    target.payRoleManagerPhone = null;
    target.charger = null;
    target.chargerPhone = null;
    target.cardDev = null;
    target.cardDevNo = null;
    target.clientOnline = null;
    target.qualityMonitor = null;
    target.contacter = null;
    target.contactPhone = null;
    target.supervision = null;
    target.supervisionCode = null;
    target.subProject = null;
    target.btn = null;
  }
}
