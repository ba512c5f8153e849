/*
 * Shows one key post role slot in one of two states: a person who is on site, with name, ID
 * number, role and portrait, or an empty slot with a "未进场" placeholder. The constructors chain
 * into initView, which inflates the item layout, binds its views and adds it as the only child.
 * setData must be called after construction. It picks the state from whether the item has project
 * info and toggles between the detail block and a single progress text. The portrait is filled
 * later by an asynchronous user lookup followed by a Glide load.
 */
package com.dradabex.allapp.widget.project;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.db.realmbean.KeyPostItemValue;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;

import io.reactivex.functions.Consumer;

public class KeyPostUserWidget extends FrameLayout {

  private Context mContext;

  @BindView(R.id.iv_project_portrait)
  ImageView mImageView;

  @BindView(R.id.tv_project_name)
  TextView mProjectNameTV;

  @BindView(R.id.tv_enterprise_name)
  TextView mEntNameTV;

  @BindView(R.id.tv_project_progress)
  TextView mJobTV;

  @BindView(R.id.tv_progress)
  TextView mProgressTV;

  @BindView(R.id.ll_content)
  LinearLayout mContentLL;

  public KeyPostUserWidget(@NonNull Context context) {
    this(context, null);
  }

  public KeyPostUserWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public KeyPostUserWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView(attrs);
  }

  private void initView(AttributeSet attrs) {
    // Inflating with a null root ignores the layout's own root layout params, so addView gives the
    // child default FrameLayout params.
    View view = LayoutInflater.from(mContext).inflate(R.layout.widget_key_post_user_info_item, null);
    // The @BindView fields are null until this bind runs, so setData cannot be used before
    // construction finishes.
    ButterKnife.bind(this, view);
    addView(view);

  }

  public void setData(KeyPostItemValue keyPostItemValue) {
    // Project info present means the person is on site. Otherwise the slot is shown as unfilled.
    // Both branches read getRole(), so the role must never be null.
    if (keyPostItemValue.getUserProjectInfo() != null) {
      mProjectNameTV.setText(keyPostItemValue.getUserProjectInfo().getUserProfile().getName());
      // The enterprise name view is reused here to show the ID number.
      mEntNameTV.setText(keyPostItemValue.getUserProjectInfo().getUserProfile().getIdNumber());
      mJobTV.setText(keyPostItemValue.getRole().getName());
      // The detail block and the progress text are mutually exclusive. Setting both views keeps a
      // reused widget from showing both.
      mProgressTV.setVisibility(GONE);
      mContentLL.setVisibility(VISIBLE);

      // The portrait comes from a user record fetched by user id. It is set in the callback, after
      // setData has already returned.
      App.getRepositoryComponent().userDataRepository().getData(keyPostItemValue.getUserProjectInfo().getUserId())
              .subscribe(new Consumer<UserRealmBean>() {
                              @Override
                              public void accept(UserRealmBean item) throws Exception {
                                // With no head photo URL, the default "present" drawable is set
                                // directly. With a URL, Glide loads it and falls back to that same
                                // drawable if the load fails.
                                if (!TextUtils.isEmpty(item.getHeadPhoto())) {
                                  Glide.with(App.getAppComponent().app())
                                          .load(item.getHeadPhoto())
                                          .error(Glide.with(App.getAppComponent().app()).load(getResources().getDrawable(R.drawable.img_key_post_user_yes)))
                                          .into(mImageView);
                                } else {
                                  mImageView.setImageDrawable(getResources().getDrawable(R.drawable.img_key_post_user_yes));
                                }
                              }
                            }
                      , new Consumer<Throwable>() {
                        // Lookup errors are ignored, so the image view keeps whatever drawable it
                        // had before.
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                      });
    } else {
      mProjectNameTV.setText("未进场");
      mImageView.setImageDrawable(getResources().getDrawable(R.drawable.img_key_post_user_no));
      // The role name and the placeholder go on two lines of the one visible progress text.
      mProgressTV.setText(keyPostItemValue.getRole().getName() + "\n" + "未进场");
      mProgressTV.setVisibility(VISIBLE);
      mContentLL.setVisibility(GONE);
    }
  }
}
