/*
 * Overlay controls for a video player: the frame inflates its controller layout, binds a title
 * text and play and full-screen icons, and reports icon taps to one optional listener. Each icon
 * keeps its own flag, with play starting true and full screen starting false. Each tap flips its
 * flag whether or not a listener is set, so the flags track taps rather than real playback.
 */
package com.dradabex.allapp.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;

public class VideoControllerWidget extends FrameLayout {

  private Context mContext;
  /**
   * Starts true, so the first play tap reports true and leaves the flag false.
   */
  private boolean isPlaying = true;
  private boolean isFulling = false;

  @BindView(R.id.tv_title)
  TextView mTitleTV;
  @BindView(R.id.iv_play)
  ImageView mPlayIV;
  @BindView(R.id.iv_fullScreen)
  ImageView mFullIV;

  private OnVideoControllerListener onVideoControllerListener;

  public void setOnVideoControllerListener(OnVideoControllerListener listener){
    onVideoControllerListener = listener;
  }

  public VideoControllerWidget(@NonNull Context context) {
    this(context,null);
  }

  public VideoControllerWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context,attrs,0);
  }

  public VideoControllerWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView(attrs);
  }

  private void initView(AttributeSet attrs) {
    // Inflated with no parent, so the XML root's layout attributes are dropped and addView gives
    // it FrameLayout defaults.
    View mRoot = LayoutInflater.from(mContext).inflate(R.layout.widget_video_controller, null);

    ButterKnife.bind(this, mRoot);
    addView(mRoot);

    mPlayIV.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if(onVideoControllerListener != null){
          // Passes isPlaying as held before this click; it is flipped afterwards.
          onVideoControllerListener.playClicked(isPlaying);
        }
        isPlaying = !isPlaying;
      }
    });

    mFullIV.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Flipped before the call, unlike play, so the first tap reports true.
        isFulling = !isFulling;
        if(onVideoControllerListener != null){
          onVideoControllerListener.fullScreenClicked(isFulling);
        }
      }
    });
  }
}
