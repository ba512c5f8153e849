/*
 * Connects each @BindView field of UserBankCardDetailActivity to its view in the inflated layout.
 * The constructor looks up every id under the root view and assigns the typed result to the
 * matching field. Utils.findRequiredViewAsType fails with a message naming the field if a view is
 * missing or has the wrong type. unbind() reverses this by setting every bound field back to null,
 * and it may run only once.
 */
package com.dradabex.allapp.ui.userBankCard;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class UserBankCardDetailActivity_ViewBinding implements Unbinder {
  private UserBankCardDetailActivity target;

  @UiThread
  public UserBankCardDetailActivity_ViewBinding(UserBankCardDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBankCardDetailActivity_ViewBinding(UserBankCardDetailActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
    target.mCardNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_no, "field 'mCardNoTSW'", TextSectionWidget.class);
    target.mCardBankKeyTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_bank_key, "field 'mCardBankKeyTSW'", TextSectionWidget.class);
    target.mCardBankNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_bank_name, "field 'mCardBankNameTSW'", TextSectionWidget.class);
    target.mCardBankNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_bank_no, "field 'mCardBankNoTSW'", TextSectionWidget.class);
    target.mCardPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_phone, "field 'mCardPhoneTSW'", TextSectionWidget.class);
    target.mCardUserNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_user_name, "field 'mCardUserNameTSW'", TextSectionWidget.class);
    target.mCardUserNumberTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_user_number, "field 'mCardUserNumberTSW'", TextSectionWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBankCardDetailActivity target = this.target;
    // A second unbind() call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target first, so any later unbind() call hits the check above.
    this.target = null;

    target.mTitleAT = null;
    target.mXRV = null;
    target.mCardNoTSW = null;
    target.mCardBankKeyTSW = null;
    target.mCardBankNameTSW = null;
    target.mCardBankNoTSW = null;
    target.mCardPhoneTSW = null;
    target.mCardUserNameTSW = null;
    target.mCardUserNumberTSW = null;
    target.mBtn = null;
  }
}
