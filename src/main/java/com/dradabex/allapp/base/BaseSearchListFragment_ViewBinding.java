/*
 * Binds the search widget of a search list fragment from the given root view, on top of the parent
 * fragment binding. Unbind clears the widget, then lets the parent clear its views.
 */
package com.dradabex.allapp.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

public class BaseSearchListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private BaseSearchListFragment target;

  @UiThread
  public BaseSearchListFragment_ViewBinding(BaseSearchListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchSW = Utils.findRequiredViewAsType(source, R.id.sw_search, "field 'mSearchSW'", SearchWidget.class);
  }

  @Override
  public void unbind() {
    BaseSearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here.
    this.target = null;

    target.mSearchSW = null;

    super.unbind();
  }
}
