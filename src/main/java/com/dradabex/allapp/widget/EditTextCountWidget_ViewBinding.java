/*
 * Finds the two child views of an EditTextCountWidget by id and assigns them to its fields, then
 * clears them again on unbind.
 */
package com.dradabex.allapp.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class EditTextCountWidget_ViewBinding implements Unbinder {
  private EditTextCountWidget target;

  @UiThread
  public EditTextCountWidget_ViewBinding(EditTextCountWidget target) {
    this(target, target);
  }

  @UiThread
  public EditTextCountWidget_ViewBinding(EditTextCountWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or has
    // another class, so the layout must hold et as an EditText and tv as a TextView.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEditText'", EditText.class);
    target.mCountTV = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mCountTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextCountWidget target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mCountTV = null;
  }
}
