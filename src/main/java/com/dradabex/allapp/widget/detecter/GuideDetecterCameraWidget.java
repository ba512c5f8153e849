/*
 * A frame holding one button from its inflated layout, whose clicks are passed on to a listener
 * the caller supplies. Construction inflates and binds the layout before wiring the click. The
 * listener can be set or replaced later, because each click reads the field at that moment.
 */
package com.dradabex.allapp.widget.detecter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.base.OnViewClickListener;

public class GuideDetecterCameraWidget extends FrameLayout {

  private Context mContext;

  @BindView(R.id.btn)
  Button mBtn;

  /**
   * Stays null until setmOnViewClickListener is called, and clicks before then do nothing.
   */
  private OnViewClickListener mOnViewClickListener;

  public GuideDetecterCameraWidget(@NonNull Context context) {
    this(context, null);
  }

  public GuideDetecterCameraWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GuideDetecterCameraWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView(attrs);
  }

  private void initView(AttributeSet attrs) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.widget_guide_detecter_camera, null);
    // Must come before the click wiring, because it fills mBtn from the inflated view.
    ButterKnife.bind(this, view);
    addView(view);

    mBtn.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mOnViewClickListener != null) {
          mOnViewClickListener.click(view);
        }
      }
    });
  }

  public void setmOnViewClickListener(OnViewClickListener mOnViewClickListener) {
    this.mOnViewClickListener = mOnViewClickListener;
  }
}
