/*
 * Holds one IdCardPhotoBean as the widget's state and shows its two URLs in two image views. Each
 * view falls back to its own drawable when its URL is empty. The setters write to the bean first
 * and then redraw that side through show, so getData reflects every change. Callers attach tap
 * listeners to either side to start a new capture.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.enterUser.domain.IdCardPhotoBean;

/**
 * The two sides of the ID card as photographed and uploaded: the portrait side and the emblem
 * side, each a tap to take it (again).
 */
public class IdCardPhotoWidget extends FrameLayout {

    ImageView mFaceIV;
    ImageView mBackIV;
    /**
     * Never null after construction because setData replaces null with an empty bean, which is why
     * setFaceUrl and setBackUrl can write to it without a check.
     */
    IdCardPhotoBean mBean;

    public IdCardPhotoWidget(@NonNull Context context) {
        this(context, null);
    }

    public IdCardPhotoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardPhotoWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_id_card_photo, null);
        mFaceIV = view.findViewById(R.id.iv_face);
        mBackIV = view.findViewById(R.id.iv_back);
        addView(view);
        // Calling setData(null) here gives mBean an empty bean and puts both placeholder drawables
        // in place before any caller runs.
        setData(null);
    }

    public void setOnFaceClickListener(OnClickListener listener) {
        mFaceIV.setOnClickListener(listener);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        mBackIV.setOnClickListener(listener);
    }

    /**
     * The photos taken so far; null when neither side is there yet.
     */
    public IdCardPhotoBean getData() {
        // Empty means both URLs are null or empty, and one side is enough to return the bean: a
        // face URL set with an empty back URL returns the bean as it is.
        if (mBean == null || (TextUtils.isEmpty(mBean.getFaceUrl()) && TextUtils.isEmpty(mBean.getBackUrl()))) {
            return null;
        }
        return mBean;
    }

    public void setData(IdCardPhotoBean bean) {
        mBean = bean == null ? new IdCardPhotoBean() : bean;
        show(mFaceIV, mBean.getFaceUrl(), R.drawable.ic_id_card_face);
        show(mBackIV, mBean.getBackUrl(), R.drawable.ic_id_card_back);
    }

    public void setFaceUrl(String url) {
        mBean.setFaceUrl(url);
        show(mFaceIV, url, R.drawable.ic_id_card_face);
    }

    public void setBackUrl(String url) {
        mBean.setBackUrl(url);
        show(mBackIV, url, R.drawable.ic_id_card_back);
    }

    private void show(ImageView imageView, String url, int placeholder) {
        // An empty URL skips Glide and sets the drawable directly; otherwise Glide shows the same
        // drawable as a placeholder until the image arrives.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
        } else {
            Glide.with(getContext()).load(url).placeholder(placeholder).into(imageView);
        }
    }
}
