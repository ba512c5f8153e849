/*
 * Base for pager pages: subclasses must build their view in initView. The data, title, refresh and
 * stop hooks do nothing by default, and getTitle returns an empty string, so subclasses override
 * only what they need.
 */
package com.dradabex.allapp.ui.face;

import android.content.Context;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePager {
    public Context mContext;
    public String mExt = "";
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePager(Context context) {
        this.mContext = context;
    }

    public void setExt(String mExt) {
        this.mExt = mExt;
    }

    public abstract View initView();

    public void initData() {

    }

    public void setData(Object data) {

    }

    /**
     * 显示菜单项的标题
     */
    public CharSequence getTitle() {
        return "";
    }

    public void onRefresh() {
    }

    public void stopLoadData() {
    }
}
