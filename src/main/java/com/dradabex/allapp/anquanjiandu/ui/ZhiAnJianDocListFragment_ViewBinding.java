/*
 * Looks up the fragment's four views by id in its inflated layout and assigns them to its fields,
 * then clears them again on unbind. findRequiredViewAsType throws an exception naming the field
 * when a view is missing or has the wrong type, so the layout must contain all four ids.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

public class ZhiAnJianDocListFragment_ViewBinding implements Unbinder {
  private ZhiAnJianDocListFragment target;

  @UiThread
  public ZhiAnJianDocListFragment_ViewBinding(ZhiAnJianDocListFragment target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSearchSW = Utils.findRequiredViewAsType(source, R.id.sw_search, "field 'mSearchSW'", SearchWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiAnJianDocListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind call throws at the check
    // above. After unbind the fragment holds no view references.
    this.target = null;

    target.mTitleAT = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mSearchSW = null;
  }
}
