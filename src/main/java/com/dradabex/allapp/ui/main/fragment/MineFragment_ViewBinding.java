/*
 * Connects MineFragment's annotated fields and click methods to views found in the given source
 * view. The constructor finds each required view by id, casts it into the fragment's field, and
 * wraps click targets in a DebouncingOnClickListener that calls the matching fragment method.
 * Seven clickable views are kept in fields so that unbind can remove their listeners. unbind
 * clears the target, its view fields and every listener, and a second call throws
 * IllegalStateException.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.member.MemberInfoWidget;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and setting it to null is how unbind detects a
   * repeated call.
   */
  private MineFragment target;
  
  /**
   * Each view… field holds a view that received a click listener and is kept only so unbind can
   * detach it.
   */
  private View view2131296674;
  
  private View view2131296626;
  
  private View view2131296574;
  
  private View view2131296569;
  
  private View view2131296677;
  
  private View view2131296634;
  
  private View view2131296700;
  
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    // The description string names the field, so a missing or mistyped view can be reported by
    // name.
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", VSwipeRefreshLayout.class);
    target.mGeoPathCTV = Utils.findRequiredViewAsType(source, R.id.ctv_geo_path, "field 'mGeoPathCTV'", CommonTextView.class);
    target.mInfoMIW = Utils.findRequiredViewAsType(source, R.id.miw_mine, "field 'mInfoMIW'", MemberInfoWidget.class);
    target.mBankCardManagerCTV = Utils.findRequiredViewAsType(source, R.id.ctv_bank_card_manager, "field 'mBankCardManagerCTV'", CommonTextView.class);
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    View view;
    // ctv_scan and ctv_learn_report serve as both a field and a click target, so each view is
    // found once, cast into its field, then given its listener.
    view = Utils.findRequiredView(source, R.id.ctv_scan, "field 'mScanCTV' and method 'scanActivity'");
    target.mScanCTV = Utils.castView(view, R.id.ctv_scan, "field 'mScanCTV'", CommonTextView.class);
    view2131296674 = view;
    // The debouncing listener keeps rapid repeated taps from all reaching the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_learn_report, "field 'mLearnReportCTV' and method 'learnReport'");
    target.mLearnReportCTV = Utils.castView(view, R.id.ctv_learn_report, "field 'mLearnReportCTV'", CommonTextView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.learnReport();
      }
    });
    target.mClearCTV = Utils.findRequiredViewAsType(source, R.id.ctv_clear, "field 'mClearCTV'", CommonTextView.class);
    // Views bound only to a method are not stored on the fragment, so only these local fields keep
    // them for unbind.
    view = Utils.findRequiredView(source, R.id.ctv_cancel_account, "method 'developing'");
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.developing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_bind_phone, "method 'bindPhone'");
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_setup, "method 'showSetup'");
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSetup();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_modify_password, "method 'modifyPassword'");
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_two_code, "method 'showTwoCode'");
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTwoCode();
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Because target is set to null just below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Fields are set to null so the fragment stops referencing its views after unbind.
    target.mContentSRL = null;
    target.mGeoPathCTV = null;
    target.mInfoMIW = null;
    target.mBankCardManagerCTV = null;
    target.mTitleAT = null;
    target.mScanCTV = null;
    target.mLearnReportCTV = null;
    target.mClearCTV = null;
    
    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the fragment as target.
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
  }
}
