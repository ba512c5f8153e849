/*
 * Assigns the dialog's GifView and TextView fields from views found by id under a source view.
 * unbind sets those fields back to null.
 */
package com.dradabex.allapp.ui.enterUser.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.gifview.library.GifView;
import com.dradabex.allapp.R;

public class BluetoothDeviceGuideDialog_ViewBinding implements Unbinder {
  private BluetoothDeviceGuideDialog target;

  @UiThread
  public BluetoothDeviceGuideDialog_ViewBinding(BluetoothDeviceGuideDialog target) {
    // With no explicit source, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothDeviceGuideDialog_ViewBinding(BluetoothDeviceGuideDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'mGifView'", GifView.class);
    target.mLogTV = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mLogTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothDeviceGuideDialog target = this.target;
    // A binding can be cleared only once. target is nulled first, so a second call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGifView = null;
    target.mLogTV = null;
  }
}
