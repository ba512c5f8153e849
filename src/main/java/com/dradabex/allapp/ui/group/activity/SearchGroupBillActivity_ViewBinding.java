/*
 * Binds SearchGroupBillActivity's month button on top of the base search-list binding. The
 * one-argument constructor uses the window's decor view as the lookup root. unbind nulls the
 * button and then lets the base class clear its own views.
 */
package com.dradabex.allapp.ui.group.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseSearchListActivity_ViewBinding;

public class SearchGroupBillActivity_ViewBinding extends BaseSearchListActivity_ViewBinding {
  private SearchGroupBillActivity target;

  @UiThread
  public SearchGroupBillActivity_ViewBinding(SearchGroupBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGroupBillActivity_ViewBinding(SearchGroupBillActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once with an error naming the field if btn_month is missing or is not a Button.
    target.mMonthBtn = Utils.findRequiredViewAsType(source, R.id.btn_month, "field 'mMonthBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SearchGroupBillActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonthBtn = null;

    super.unbind();
  }
}
