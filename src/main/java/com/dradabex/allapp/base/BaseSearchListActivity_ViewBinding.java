/*
 * Extends the list activity binding with the search widget. The parent binds the refresh layout
 * and list first, then this class binds the search box. On unbind the search box is cleared before
 * the parent clears the rest.
 */
package com.dradabex.allapp.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

public class BaseSearchListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BaseSearchListActivity target;

  @UiThread
  public BaseSearchListActivity_ViewBinding(BaseSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSearchListActivity_ViewBinding(BaseSearchListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchSW = Utils.findRequiredViewAsType(source, R.id.sw_search, "field 'mSearchSW'", SearchWidget.class);
  }

  @Override
  public void unbind() {
    BaseSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw here, before the parent is reached.
    this.target = null;

    target.mSearchSW = null;

    super.unbind();
  }
}
