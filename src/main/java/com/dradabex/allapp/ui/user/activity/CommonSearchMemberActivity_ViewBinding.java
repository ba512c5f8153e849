/*
 * Adds the activity's search widget to the base search-list binding. The super constructor binds
 * the inherited views first, then sw_search is bound. unbind clears this class's field before
 * handing over to the base unbind.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseSearchListActivity_ViewBinding;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

public class CommonSearchMemberActivity_ViewBinding extends BaseSearchListActivity_ViewBinding {
  private CommonSearchMemberActivity target;

  @UiThread
  public CommonSearchMemberActivity_ViewBinding(CommonSearchMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSearchMemberActivity_ViewBinding(CommonSearchMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchWidget = Utils.findRequiredViewAsType(source, R.id.sw_search, "field 'mSearchWidget'", SearchWidget.class);
  }

  @Override
  public void unbind() {
    CommonSearchMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before super.unbind(), so this class's own double-unbind check runs first.
    target.mSearchWidget = null;

    super.unbind();
  }
}
