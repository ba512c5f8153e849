/*
 * Binds the views of AccountCreateWidget for ButterKnife. The constructor looks up the four
 * TextSectionWidget rows by id in a source view and assigns them to the widget's fields, and
 * unbind clears them again. AccountCreateWidget binds with its inflated layout as the source; the
 * single-argument constructor uses the widget itself as the source.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;

public class AccountCreateWidget_ViewBinding implements Unbinder {
  private AccountCreateWidget target;

  @UiThread
  public AccountCreateWidget_ViewBinding(AccountCreateWidget target) {
    this(target, target);
  }

  @UiThread
  public AccountCreateWidget_ViewBinding(AccountCreateWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type.
    target.mIdNumberTSW = Utils.findRequiredViewAsType(source, R.id.tsw_idNumber, "field 'mIdNumberTSW'", TextSectionWidget.class);
    target.mNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_name, "field 'mNameTSW'", TextSectionWidget.class);
    target.mUserNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_username, "field 'mUserNameTSW'", TextSectionWidget.class);
    target.mPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_phone, "field 'mPhoneTSW'", TextSectionWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCreateWidget target = this.target;
    // A second unbind call throws, because the first call clears the target reference before
    // nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdNumberTSW = null;
    target.mNameTSW = null;
    target.mUserNameTSW = null;
    target.mPhoneTSW = null;
  }
}
