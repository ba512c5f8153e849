package com.dradabex.allapp.widget.functionmenu.bean;

import android.graphics.drawable.Drawable;

import com.dradabex.allapp.model.bean.FunctionMenuTag;

/**
 * One entry of a FunctionMenuWiget: icon, name and what it does (tag; null for menus whose
 * clicks are told apart by position).
 */
public class FunctionMenuBean {

    private Drawable mDrawable;
    private String mName;
    private FunctionMenuTag mMenuTag;

    public FunctionMenuBean() {
    }

    public FunctionMenuBean(Drawable drawable, String name, FunctionMenuTag menuTag) {
        mDrawable = drawable;
        mName = name;
        mMenuTag = menuTag;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public FunctionMenuTag getMenuTag() {
        return mMenuTag;
    }

    public void setMenuTag(FunctionMenuTag menuTag) {
        mMenuTag = menuTag;
    }
}
