/*
 * Base activity that inflates a subclass's layout, binds views, registers itself with the
 * application object and then hands off to the subclass. It also swallows rapid repeat touches and
 * offers a shared loading dialog and toast messages. onCreate keeps a fixed order: inflate, pad,
 * set content, init, bind, register, initEventAndData; any exception in that chain is printed and
 * the activity stays open with whatever steps had finished.
 */
package com.dradabex.allapp.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.dialog.LoadingDialog;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 功能描述：基础Activity，添加事件处理（防重复点击，4.4版本顶部留出状态栏高度）
 */
public abstract class SimpleActivity extends SupportActivity  implements BaseView {
    protected Activity mActivity;
    protected abstract int getLayoutId();
    protected abstract void initEventAndData();
    protected void init() {
    }
    private Unbinder mUnbinder;
    private BaseDialog mLoadingDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mActivity = this;
            View view = LayoutInflater.from(this).inflate(getLayoutId(), null);
            setContentViewAttr(view);
            setContentView(view);
            init();
            // Binding comes after setContentView because ButterKnife looks views up in the content
            // view, so init() runs before bound fields are set.
            mUnbinder = ButterKnife.bind(this);
            App.getInstance().addActivity(this);
            initEventAndData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Only API 19 exactly gets top padding equal to the status bar height; every other version
     * leaves the root unchanged.
     */
    protected void setContentViewAttr(View rootView) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            rootView.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            App.getInstance().removeActivity(this);
            mUnbinder.unbind();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is tested, and returning true consumes it so no view receives that down
        // event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //过滤快速点击
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private long lastClickTime;
    private boolean clickLimit = true;

    protected void setClickLimit(boolean clickLimit) {
        this.clickLimit = clickLimit;
    }

    /**
     * lastClickTime advances only after more than 300 ms, so a burst is measured from the last
     * accepted touch: after a touch accepted at 1000 ms, touches at 1200 and 1290 are blocked and
     * one at 1301 passes. With clickLimit off, the result is true only if the clock went
     * backwards.
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD > 300) {
            lastClickTime = time;
        }
        if (!clickLimit) {
            return timeD<0;
        }
        return timeD <= 300;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public ProjectInfo showLoadingDialog() {
        // One dialog is created on first use and reused by later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
        return null;
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMsg(String massage) {
        ToastUtil.showShort(massage);
    }
}
