/*
 * Binds the school list's title bar on top of the base list bindings and clears it on unbind. The
 * constructor calls super first, so the base list views are bound too. unbind nulls this class's
 * field and then delegates to super.unbind, and a second call throws.
 */
package com.dradabex.allapp.ui.school.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class MigrantSchoolListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MigrantSchoolListActivity target;

  @UiThread
  public MigrantSchoolListActivity_ViewBinding(MigrantSchoolListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrantSchoolListActivity_ViewBinding(MigrantSchoolListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    MigrantSchoolListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    // Clears the base list views; skipping this would leave them referenced after teardown.
    super.unbind();
  }
}
