/*
 * Butter Knife view binding for GroupBillListActivity. The constructor fills the activity's title
 * and first text view fields and wires the four create buttons to the matching activity methods,
 * keeping each button in a field. unbind may run only once after binding. It clears the activity
 * fields and the button listeners, then lets the base binding clear its own views.
 */
package com.dradabex.allapp.ui.group.activity;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/**
 * Binds the views and create buttons of GroupBillListActivity by id and clears them again on unbind.
 */
public class GroupBillListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Set by the constructor and set to null by unbind. A null here marks bindings that were already
   * cleared.
   */
  private GroupBillListActivity target;

  private View view_tv_create_award;

  private View view_tv_create_punish;

  private View view_tv_create_expend;

  private View view_tv_create_other;

  @UiThread
  public GroupBillListActivity_ViewBinding(GroupBillListActivity target) {
    // Without an explicit source view, views are looked up in the window's decor view, so the
    // whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBillListActivity_ViewBinding(final GroupBillListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mFirstCTV = Utils.findRequiredViewAsType(source, R.id.ctv_first, "field 'mFirstCTV'", CommonTextView.class);
    View view;
    // findRequiredView throws if the id is absent, and the description names the method that
    // needed the view. The same local variable holds each button in turn while it is wired.
    view = Utils.findRequiredView(source, R.id.tv_create_award, "method 'createAward'");
    view_tv_create_award = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not call createAward twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAward();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_punish, "method 'createPunish'");
    view_tv_create_punish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPunish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_expend, "method 'createExpend'");
    view_tv_create_expend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createExpend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_other, "method 'createOther'");
    view_tv_create_other = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createOther();
      }
    });
  }

  @Override
  public void unbind() {
    GroupBillListActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on button fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mFirstCTV = null;

    view_tv_create_award.setOnClickListener(null);
    view_tv_create_award = null;

    view_tv_create_punish.setOnClickListener(null);
    view_tv_create_punish = null;

    view_tv_create_expend.setOnClickListener(null);
    view_tv_create_expend = null;

    view_tv_create_other.setOnClickListener(null);
    view_tv_create_other = null;

    // The base binding is unbound last, after this class's own fields have been cleared.
    super.unbind();
  }
}
