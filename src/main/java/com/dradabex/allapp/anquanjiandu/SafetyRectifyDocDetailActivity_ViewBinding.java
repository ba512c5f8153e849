/*
 * Binds each view field of SafetyRectifyDocDetailActivity to the view with the matching id inside
 * a source view, and unbind releases them. The one-argument constructor uses the activity window's
 * decor view as that source. Utils.findRequiredViewAsType throws when an id is absent or the view
 * has another type, so the activity's layout must hold all 22 bound ids with the declared widget
 * types. Binding has to happen before initEventAndData touches any of these fields.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class SafetyRectifyDocDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared.
   */
  private SafetyRectifyDocDetailActivity target;

  @UiThread
  public SafetyRectifyDocDetailActivity_ViewBinding(SafetyRectifyDocDetailActivity target) {
    // The decor view is the window's root, so any id in the activity's content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyRectifyDocDetailActivity_ViewBinding(SafetyRectifyDocDetailActivity target,
      View source) {
    // The target is stored before the lookups, so unbind can reach the same activity later.
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.projectTSW = Utils.findRequiredViewAsType(source, R.id.tsw_project, "field 'projectTSW'", TextSectionWidget.class);
    target.entTSW = Utils.findRequiredViewAsType(source, R.id.ent, "field 'entTSW'", TextSectionWidget.class);
    target.partTSW = Utils.findRequiredViewAsType(source, R.id.tsw_part, "field 'partTSW'", TextSectionWidget.class);
    target.creatorNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_creatorName, "field 'creatorNameTSW'", TextSectionWidget.class);
    target.creatorPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_creatorPhone, "field 'creatorPhoneTSW'", TextSectionWidget.class);
    target.typeTSW = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeTSW'", TextSectionWidget.class);
    target.createTimeTSW = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTimeTSW'", TextSectionWidget.class);
    target.deadline = Utils.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextSectionWidget.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextSectionWidget.class);
    target.pointsTSW = Utils.findRequiredViewAsType(source, R.id.points, "field 'pointsTSW'", TextSectionWidget.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextMoreCountWidget.class);
    target.pics = Utils.findRequiredViewAsType(source, R.id.pics, "field 'pics'", MutilPhotoWidget.class);
    target.responseLL = Utils.findRequiredViewAsType(source, R.id.ll_response, "field 'responseLL'", LinearLayout.class);
    target.ackDate = Utils.findRequiredViewAsType(source, R.id.ackDate, "field 'ackDate'", TextSectionWidget.class);
    target.ackContent = Utils.findRequiredViewAsType(source, R.id.ackContent, "field 'ackContent'", TextMoreCountWidget.class);
    target.ackPics = Utils.findRequiredViewAsType(source, R.id.ackPics, "field 'ackPics'", MutilPhotoWidget.class);
    target.approveLL = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'approveLL'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextSectionWidget.class);
    target.approvedDes = Utils.findRequiredViewAsType(source, R.id.approvedDes, "field 'approvedDes'", TextMoreCountWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyRectifyDocDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated call fails at the check above, even if nulling a
    // field were to fail.
    this.target = null;

    // Nulling every field drops the activity's references to its views; any later use of these
    // fields throws NullPointerException.
    target.mTitleAT = null;
    target.projectTSW = null;
    target.entTSW = null;
    target.partTSW = null;
    target.creatorNameTSW = null;
    target.creatorPhoneTSW = null;
    target.typeTSW = null;
    target.createTimeTSW = null;
    target.deadline = null;
    target.progress = null;
    target.pointsTSW = null;
    target.content = null;
    target.pics = null;
    target.responseLL = null;
    target.ackDate = null;
    target.ackContent = null;
    target.ackPics = null;
    target.approveLL = null;
    target.status = null;
    target.approvedDes = null;
    target.mBtn = null;
    target.mWebView = null;
  }
}
