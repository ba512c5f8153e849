/*
 * Base for the app's fragments: it inflates and binds the layout, attaches an injected presenter
 * and runs initEventAndData once the fragment is visible. Initialisation happens in onViewCreated
 * when the fragment is shown, or is deferred to onHiddenChanged when it starts hidden. The
 * isInited flag stops onHiddenChanged from running it a second time. Exceptions in each step are
 * logged rather than thrown, and the presenter is detached only when the fragment itself is
 * destroyed.
 */
package com.dradabex.allapp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.dialog.widget.base.BaseDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.di.component.DaggerFragmentComponent;
import com.dradabex.allapp.di.component.FragmentComponent;
import com.dradabex.allapp.di.module.FragmentModule;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.dialog.LoadingDialog;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment<T extends BasePresenter> extends SupportFragment implements BaseView {
    private static final String TAG = "BaseFragment";
    protected View mView;
    //是否初始化过
    private boolean isInited;
    protected Activity mActivity;
    protected Context mContext;
    private BaseDialog mLoadingDialog;

    @Inject
    protected T mPresenter;

    private Unbinder mUnbinder;

    protected RxPermissions mRxPermissions;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host context is not an Activity, the cast fails, the error is logged and
            // mActivity keeps its previous value.
            mActivity = (Activity) context;
            mContext = context;
        } catch (Exception e) {
            Log.e("TAG", "onAttach: " + e.getMessage());
        }


        mRxPermissions = new RxPermissions(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflating with a null parent means the root view's layout_ attributes from XML are
            // ignored.
            mView = inflater.inflate(getLayoutId(), null);
            mUnbinder = ButterKnife.bind(this, mView);
            // initArguments and initInject run after binding and before onViewCreated, so the
            // presenter is injected by the time it is attached.
            initArguments();
            initInject();
        } catch (Exception e) {
            Log.e(TAG, "onCreateView: " + e.getMessage());
        }
        return mView;

    }

    protected void initArguments() {
    }

    protected void initInject() {
    }

    protected abstract int getLayoutId();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
            // On a fresh start, a hidden fragment skips setup and waits for
            // onHiddenChanged(false); on restore, setup runs only if the fragment is visible.
            if (savedInstanceState == null) {
                if (!isHidden()) {
                    isInited = true;
                    initEventAndData();
                }
            } else {
                // 恢复状态时仅在可见时初始化
                if (isSupportVisible()) {
                    isInited = true;
                    initEventAndData();
                }
            }
        } catch (Exception e) {
            // Clearing the flag after a failure lets the next onHiddenChanged(false) try
            // initialisation again.
            isInited = false;
            Log.e(TAG, "onViewCreated: " + e.getMessage());
        }
    }

    /* *
     * 显示或隐藏后调用该方法
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            // isInited is cleared only when initialisation throws. onViewCreated does not check it,
            // so each new view starts initialisation again.
            if (!isInited && !hidden) {
                isInited = true;
                initEventAndData();
            }
        } catch (Exception e) {
            isInited = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Inside try because mUnbinder is null when binding failed in onCreateView.
            mUnbinder.unbind();//解绑ButterKnife
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化事件和数据
     */
    protected abstract void initEventAndData();

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached here rather than in onDestroyView, so it stays attached while
        // only the view is destroyed and recreated; onViewCreated attaches it again for each new
        // view.
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent
                .builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public ProjectInfo showLoadingDialog() {

        if (mLoadingDialog == null) {
            // Uses the host activity as context; the dialog is created once and reused, and the
            // method always returns null.
            mLoadingDialog = new LoadingDialog(mActivity);
        }
        mLoadingDialog.show();
        return null;
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }


}
