/*
 * Connects the lesson point detail screen's views, looked up by id, to LessonPointDetailActivity's
 * fields, and clears them again. The two-argument constructor searches any root view. The
 * one-argument form searches the activity window's decor view, so it must run after the layout is
 * set. unbind nulls every field and forgets the target.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.polyv.PolyvPlayerLightView;
import com.dradabex.allapp.ui.polyv.PolyvPlayerMediaController;
import com.dradabex.allapp.ui.polyv.PolyvPlayerPreviewView;
import com.dradabex.allapp.ui.polyv.PolyvPlayerProgressView;
import com.dradabex.allapp.ui.polyv.PolyvPlayerVolumeView;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/**
 * ButterKnife view binding, as the generator would write it. Each bound view is required.
 */
public class LessonPointDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private LessonPointDetailActivity target;

  @UiThread
  public LessonPointDetailActivity_ViewBinding(LessonPointDetailActivity target) {
    // Searches the whole window, so every id below must be in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonPointDetailActivity_ViewBinding(LessonPointDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted field name
    // appears in the exception when the id is absent or the type differs.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mStatusTSW = Utils.findRequiredViewAsType(source, R.id.tsw_status, "field 'mStatusTSW'", TextSectionWidget.class);
    target.mCompleteDayTSW = Utils.findRequiredViewAsType(source, R.id.tsw_complete_day, "field 'mCompleteDayTSW'", TextSectionWidget.class);
    target.mRecordLL = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'mRecordLL'", LinearLayout.class);
    // The video error panel, its message and retry views, and the loading progress bar.
    target.videoErrorLayout = Utils.findRequiredViewAsType(source, R.id.video_error_layout, "field 'videoErrorLayout'", LinearLayout.class);
    target.videoErrorContent = Utils.findRequiredViewAsType(source, R.id.video_error_content, "field 'videoErrorContent'", TextView.class);
    target.videoErrorRetry = Utils.findRequiredViewAsType(source, R.id.video_error_retry, "field 'videoErrorRetry'", TextView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    // The player overlay views: the first-start preview, media controller, progress, volume and
    // light views, and the layout that contains them.
    target.firstStartView = Utils.findRequiredViewAsType(source, R.id.polyv_player_first_start_view, "field 'firstStartView'", PolyvPlayerPreviewView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.polyv_player_media_controller, "field 'mediaController'", PolyvPlayerMediaController.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.polyv_player_progress_view, "field 'progressView'", PolyvPlayerProgressView.class);
    target.volumeView = Utils.findRequiredViewAsType(source, R.id.polyv_player_volume_view, "field 'volumeView'", PolyvPlayerVolumeView.class);
    target.lightView = Utils.findRequiredViewAsType(source, R.id.polyv_player_light_view, "field 'lightView'", PolyvPlayerLightView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPointDetailActivity target = this.target;
    // A second unbind has no target left and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before clearing fields, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    // Every bound field is nulled, so the activity stops holding the views after unbind.
    target.mTitleAT = null;
    target.mStatusTSW = null;
    target.mCompleteDayTSW = null;
    target.mRecordLL = null;
    target.videoErrorLayout = null;
    target.videoErrorContent = null;
    target.videoErrorRetry = null;
    target.loadingProgress = null;
    target.firstStartView = null;
    target.mediaController = null;
    target.progressView = null;
    target.volumeView = null;
    target.lightView = null;
    target.viewLayout = null;
  }
}
