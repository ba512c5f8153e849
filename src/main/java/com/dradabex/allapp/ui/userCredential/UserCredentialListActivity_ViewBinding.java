/*
 * ButterKnife binding for UserCredentialListActivity. The constructor lets the base binding bind
 * the list views, then looks up R.id.at as the AutoTitle mTitleAT and fails if it is missing or of
 * another type. unbind clears that field before delegating to the base class, and a second unbind
 * throws.
 */
package com.dradabex.allapp.ui.userCredential;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActionActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class UserCredentialListActivity_ViewBinding extends BaseListActionActivity_ViewBinding {
  private UserCredentialListActivity target;

  @UiThread
  public UserCredentialListActivity_ViewBinding(UserCredentialListActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCredentialListActivity_ViewBinding(UserCredentialListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    UserCredentialListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
