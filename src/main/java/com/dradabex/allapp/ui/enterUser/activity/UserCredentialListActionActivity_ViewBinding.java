/*
 * Binds the title bar and the button of UserCredentialListActionActivity on top of the base list
 * bindings, and clears them again on unbind. Both views are looked up by id in the given root
 * view; the one-argument constructor uses the window's decor view as that root.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActionActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class UserCredentialListActionActivity_ViewBinding extends BaseListActionActivity_ViewBinding {
  private UserCredentialListActionActivity target;

  @UiThread
  public UserCredentialListActionActivity_ViewBinding(UserCredentialListActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCredentialListActionActivity_ViewBinding(UserCredentialListActionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  public void unbind() {
    UserCredentialListActionActivity target = this.target;
    // A second unbind call throws here because the first one set target to null. This class's
    // fields are cleared before the base class unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mBtn = null;

    super.unbind();
  }
}
