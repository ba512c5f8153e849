/*
 * Binds the title bar, server row, version row and logout button to the activity's fields. It also
 * attaches debounced click listeners: the server row calls switchService, the version row calls
 * update, and the logout button calls switchAccount. The three clickable views are kept so unbind
 * can remove their listeners as well as clear the fields. Calling unbind a second time throws.
 */
package com.dradabex.allapp.ui.main.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class SetupActivity_ViewBinding implements Unbinder {
  private SetupActivity target;

  /**
   * References held only so unbind can detach the click listeners.
   */
  private View serverClickView;
  private View versionClickView;
  private View logoutClickView;

  @UiThread
  public SetupActivity_ViewBinding(SetupActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetupActivity_ViewBinding(final SetupActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    View view;
    // Each clickable view is looked up once, then cast for its field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tsw_server, "field 'mServerTSW' and method 'switchService'");
    target.mServerTSW = Utils.castView(view, R.id.tsw_server, "field 'mServerTSW'", TextSectionWidget.class);
    serverClickView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchService();
      }
    });
    view = Utils.findRequiredView(source, R.id.tsw_version, "field 'mVersionTSW' and method 'update'");
    target.mVersionTSW = Utils.castView(view, R.id.tsw_version, "field 'mVersionTSW'", TextSectionWidget.class);
    versionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mLogoutBtn' and method 'switchAccount'");
    target.mLogoutBtn = Utils.castView(view, R.id.btn_logout, "field 'mLogoutBtn'", Button.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetupActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mServerTSW = null;
    target.mVersionTSW = null;
    target.mLogoutBtn = null;

    // Clearing each listener drops the views' references to the activity; the view fields are
    // cleared after that.
    serverClickView.setOnClickListener(null);
    serverClickView = null;
    versionClickView.setOnClickListener(null);
    versionClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
  }
}
