/*
 * Binds LoginActivity's annotated view fields to the views in its layout and wires the service
 * row's click to switchService. The one-argument constructor binds against the window's decor
 * view. Each lookup fails, naming the quoted field, when the id is absent or the view has the
 * wrong type. unbind clears every bound field and the click listener; a second call throws because
 * target is already null.
 */
package com.dradabex.allapp.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View serviceLayoutView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mLoginAT = Utils.findRequiredViewAsType(source, R.id.at_login, "field 'mLoginAT'", AutoTitle.class);
    target.mLoginWayRG = Utils.findRequiredViewAsType(source, R.id.rg_login_way, "field 'mLoginWayRG'", RadioGroup.class);
    target.mLoginWithPasswordLL = Utils.findRequiredViewAsType(source, R.id.view_login_with_password, "field 'mLoginWithPasswordLL'", LinearLayout.class);
    target.mAccountNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_account_name, "field 'mAccountNameEdit'", EditText.class);
    target.mAccountPasswordEdit = Utils.findRequiredViewAsType(source, R.id.edit_account_password, "field 'mAccountPasswordEdit'", EditText.class);
    target.mAccountPhoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_account_phone, "field 'mAccountPhoneEdit'", EditText.class);
    target.mAccountCodeEdit = Utils.findRequiredViewAsType(source, R.id.edit_account_code, "field 'mAccountCodeEdit'", EditText.class);
    target.mGetCodeTV = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mGetCodeTV'", TextView.class);
    target.mLoginWithCodeLL = Utils.findRequiredViewAsType(source, R.id.view_login_with_code, "field 'mLoginWithCodeLL'", LinearLayout.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mLoginBtn'", Button.class);
    target.mSelectAccountRoleTV = Utils.findRequiredViewAsType(source, R.id.tv_select_account_role, "field 'mSelectAccountRoleTV'", TextView.class);
    // Looked up untyped first because the same view is both stored in mServiceLL and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'mServiceLL' and method 'switchService'");
    target.mServiceLL = Utils.castView(view, R.id.ll_service, "field 'mServiceLL'", LinearLayout.class);
    serviceLayoutView = view;
    // DebouncingOnClickListener suppresses clicks that arrive too close together before forwarding
    // to switchService.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.switchService();
      }
    });
    target.mServiceTV = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mServiceTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target right after this check makes a repeated unbind fail fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginAT = null;
    target.mLoginWayRG = null;
    target.mLoginWithPasswordLL = null;
    target.mAccountNameEdit = null;
    target.mAccountPasswordEdit = null;
    target.mAccountPhoneEdit = null;
    target.mAccountCodeEdit = null;
    target.mGetCodeTV = null;
    target.mLoginWithCodeLL = null;
    target.mLoginBtn = null;
    target.mSelectAccountRoleTV = null;
    target.mServiceLL = null;
    target.mServiceTV = null;

    serviceLayoutView.setOnClickListener(null);
    serviceLayoutView = null;
  }
}
