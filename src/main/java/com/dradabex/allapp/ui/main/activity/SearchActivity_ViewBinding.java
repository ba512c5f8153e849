/*
 * Looks up the search widget, tab strip and pager in the activity's view tree and assigns them to
 * its fields; unbind later clears those fields.
 */
package com.dradabex.allapp.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the error raised when a view is missing or has the
    // wrong type.
    target.mSearchSW = Utils.findRequiredViewAsType(source, R.id.sw_search, "field 'mSearchSW'", SearchWidget.class);
    target.mTypeTL = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'mTypeTL'", TabLayout.class);
    target.mContentVP = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentVP'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchSW = null;
    target.mTypeTL = null;
    target.mContentVP = null;
  }
}
