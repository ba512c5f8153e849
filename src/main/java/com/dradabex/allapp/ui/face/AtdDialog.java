/*
 * Keeps the picture URL, name and text in fields so setData can be called before or after the
 * dialog is created. onCreate binds the views and draws whatever was stored.
 */
package com.dradabex.allapp.ui.face;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dradabex.allapp.R;

/**
 * An attendance that was just taken: the captured picture, the worker's name and what was
 * recorded (time, in or out).
 */
public class AtdDialog extends Dialog {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView nameTV;
    @BindView(R.id.tv_content)
    TextView contentTV;

    private String mPic;
    private String mName;
    private String mContent;

    public AtdDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_atd);
        ButterKnife.bind(this);
        show(mPic, mName, mContent);
    }

    public void setData(String pic, String name, String content) {
        mPic = pic;
        mName = name;
        mContent = content;
        // nameTV is null until ButterKnife binds it in onCreate, so earlier calls only store the
        // values and onCreate draws them later.
        if (nameTV != null) show(pic, name, content);
    }

    private void show(String pic, String name, String content) {
        // An empty picture shows the add-photo drawable instead of loading anything through Glide.
        if (TextUtils.isEmpty(pic)) {
            iv.setImageResource(R.drawable.ic_add_take_photo);
        } else {
            Glide.with(getContext()).load(pic).into(iv);
        }
        nameTV.setText(name);
        contentTV.setText(content);
    }
}
