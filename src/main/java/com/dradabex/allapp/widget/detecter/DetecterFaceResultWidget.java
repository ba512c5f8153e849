/*
 * Shows the outcome of a face comparison: a photo, the score coloured by whether it reaches a pass
 * threshold, a matching status line and icon, and buttons whose clicks go to listeners the caller
 * supplies. The constructor inflates the layout and binds its views, so setPhoto and setScore can
 * be used once construction returns. Clicks on the camera button and on the third sign text both
 * go to the camera listener, while the next button goes to its own listener. Listeners may be set
 * or replaced at any time, because each click reads the field as it stands then.
 */
package com.dradabex.allapp.widget.detecter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.base.OnViewClickListener;

import java.io.File;

public class DetecterFaceResultWidget extends FrameLayout {

  private Context mContext;

  @BindView(R.id.iv_photo)
  ImageView mPhotoIV;

  @BindView(R.id.tv_one_sign)
  TextView mOneSignTV;

  @BindView(R.id.tv_two)
  TextView mTwoTV;

  @BindView(R.id.tv_two_sign)
  TextView mTwoSignTV;

  @BindView(R.id.tv_three_sign)
  TextView mThreeSignTV;

  @BindView(R.id.btn_camera)
  Button mCameraBtn;

  @BindView(R.id.btn_next)
  Button mNextBtn;

  /**
   * Both listeners start null, and a click that arrives before its setter is called is simply
   * ignored.
   */
  private OnViewClickListener mCameraClickListener;
  private OnViewClickListener mNextClickListener;

  /**
   * The comparison in setScore is inclusive, so a score equal to this value counts as a pass.
   */
  private static final float FACE_SCORE = 0.6f;  //人脸比对分数

  public DetecterFaceResultWidget(@NonNull Context context) {
    this(context, null);
  }

  public DetecterFaceResultWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DetecterFaceResultWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView(attrs);
  }

  private void initView(AttributeSet attrs) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.widget_detecter_face_result, null);
    // Binding must run after inflation and before the click wiring below, because it fills the
    // @BindView fields that the wiring dereferences.
    ButterKnife.bind(this, view);
    addView(view);

    mCameraBtn.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mCameraClickListener != null) {
          mCameraClickListener.click(view);
        }
      }
    });

    mNextBtn.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mNextClickListener != null) {
          mNextClickListener.click(view);
        }
      }
    });

    // The third sign text reuses the camera listener, so tapping it acts the same as tapping the
    // camera button.
    mThreeSignTV.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mCameraClickListener != null) {
          mCameraClickListener.click(view);
        }
      }
    });
  }

  public void setmCameraClickListener(OnViewClickListener mCameraClickListener) {
    this.mCameraClickListener = mCameraClickListener;
  }

  public void setmNextClickListener(OnViewClickListener mNextClickListener) {
    this.mNextClickListener = mNextClickListener;
  }

  public void setPhoto(@NonNull Bitmap bitmap) {
    mPhotoIV.setImageBitmap(bitmap);
  }

  public void setPhoto(@NonNull File imgFile) {
    // The file is decoded on the calling thread at its stored size before being shown.
    mPhotoIV.setImageBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));
  }

  public void setScore(float score) {
    int passColor = mContext.getResources().getColor(R.color.colorPrimary);
    int failColor = mContext.getResources().getColor(R.color.colorChartRed);

    // With 0.6 the pass branch runs: primary colour, pass text and confirm icon. With 0.59 the
    // else branch runs: red, fail text and wrong icon.
    if (score >= FACE_SCORE) {
      // String.valueOf prints the float as it is, so 0.75f shows as "0.75" with no rounding or
      // percent.
      CharSequence chars = StringUtil.setColorSpan(String.valueOf(score), passColor);
      mOneSignTV.setText(chars);
      mTwoTV.setText("2，人证对比通过");
      mTwoSignTV.setBackground(mContext.getResources().getDrawable(R.drawable.ic_comfirm));
    } else {
      CharSequence chars = StringUtil.setColorSpan(String.valueOf(score), failColor);
      mOneSignTV.setText(chars);
      mTwoTV.setText("2，人证对比未通过");
      mTwoSignTV.setBackground(mContext.getResources().getDrawable(R.drawable.ic_wrong));
    }
  }
}
