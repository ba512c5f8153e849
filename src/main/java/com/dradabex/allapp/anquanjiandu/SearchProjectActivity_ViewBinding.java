/*
 * Adds the search widget binding on top of the base search-list binding.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseSearchListActivity_ViewBinding;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

public class SearchProjectActivity_ViewBinding extends BaseSearchListActivity_ViewBinding {
  private SearchProjectActivity target;

  @UiThread
  public SearchProjectActivity_ViewBinding(SearchProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProjectActivity_ViewBinding(SearchProjectActivity target, View source) {
    // The parent binds the inherited list views first, in the same root, before this field is
    // looked up.
    super(target, source);

    this.target = target;

    target.mSearchWidget = Utils.findRequiredViewAsType(source, R.id.sw_search, "field 'mSearchWidget'", SearchWidget.class);
  }

  /**
   * Clears this class's field, then calls super.unbind so the inherited bindings are released too;
   * a second call throws.
   */
  @Override
  public void unbind() {
    SearchProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchWidget = null;

    super.unbind();
  }
}
