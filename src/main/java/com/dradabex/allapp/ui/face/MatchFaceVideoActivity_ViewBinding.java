/*
 * Connects the four annotated views of MatchFaceVideoActivity to their fields by looking up their
 * ids under the given root view, and clears those fields again on unbind. Butterknife's
 * findRequired lookups throw if a view is absent or of the wrong type.
 */
package com.dradabex.allapp.ui.face;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.arcsoft.arcfacedemo.widget.FaceRectView;
import com.dradabex.allapp.R;

public class MatchFaceVideoActivity_ViewBinding implements Unbinder {
  private MatchFaceVideoActivity target;

  @UiThread
  public MatchFaceVideoActivity_ViewBinding(MatchFaceVideoActivity target) {
    // The activity's decor view is the root for the lookups, so all four ids must exist in its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchFaceVideoActivity_ViewBinding(MatchFaceVideoActivity target, View source) {
    this.target = target;

    target.previewView = Utils.findRequiredView(source, R.id.texture_preview, "field 'previewView'");
    target.faceRectView = Utils.findRequiredViewAsType(source, R.id.face_rect_view, "field 'faceRectView'", FaceRectView.class);
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIV'", ImageView.class);
    target.mChangeIV = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'mChangeIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFaceVideoActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.faceRectView = null;
    target.mBackIV = null;
    target.mChangeIV = null;
  }
}
