/*
 * Finds and assigns the seven views of the news detail screen: title bar, the title, subtitle,
 * author and time texts, the HTML content view and the photo widget. unbind clears them again. It
 * implements Unbinder directly, so there is no base binding to release.
 */
package com.dradabex.allapp.ui.party.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/***
 * 动态详情
 */
public class PartyNewsDetailActivity_ViewBinding implements Unbinder {
  private PartyNewsDetailActivity target;

  @UiThread
  public PartyNewsDetailActivity_ViewBinding(PartyNewsDetailActivity target) {
    // Uses the activity's window decor view as the search root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyNewsDetailActivity_ViewBinding(PartyNewsDetailActivity target, View source) {
    // Keeps the activity so unbind can clear its fields later.
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from the layout or the view is
    // not the requested class.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'mTitleTV'", TextView.class);
    target.mSubTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_news_sub_title, "field 'mSubTitleTV'", TextView.class);
    target.mAuthorTV = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthorTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTV'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTV'", HtmlTextView.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyNewsDetailActivity target = this.target;
    // The target is nulled before the fields, so repeating unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the activity drops its references to them.
    target.mTitleAT = null;
    target.mTitleTV = null;
    target.mSubTitleTV = null;
    target.mAuthorTV = null;
    target.mTimeTV = null;
    target.mContentTV = null;
    target.mMPW = null;
  }
}
