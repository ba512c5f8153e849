/*
 * Binds the list's recycler and swipe-refresh views into the subclass's own fields of the same
 * names, on top of the base list binding, and clears them on unbind. The base binding runs first
 * on construction and last on unbind.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListFragment_ViewBinding;

/**
 * Binds the list views of GovBlacklistEntListFragment, its own fields as well as those of
 * BaseListFragment, which they hide.
 */
public class GovBlacklistEntListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private GovBlacklistEntListFragment target;

  @UiThread
  public GovBlacklistEntListFragment_ViewBinding(GovBlacklistEntListFragment target, View source) {
    // The base binding runs first with the same target and source.
    super(target, source);

    this.target = target;

    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GovBlacklistEntListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRV = null;
    target.mContentSRL = null;

    // The subclass fields are cleared before the base unbinds, so unbinding runs in the reverse
    // order of binding.
    super.unbind();
  }
}
