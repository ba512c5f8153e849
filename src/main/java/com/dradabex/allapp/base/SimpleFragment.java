/*
 * Base fragment that inflates and binds a subclass layout and runs initEventAndData once,
 * deferring it until the fragment is first shown. onViewCreated and onHiddenChanged share the
 * isInited flag, so whichever first sees the fragment visible does the setup. The flag is reset
 * when setup throws, so a later show tries again.
 */
package com.dradabex.allapp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class SimpleFragment extends SupportFragment {
    protected Activity mActivity;
    protected Context mContext;
    protected View mView;
    private Unbinder mUnbinder;
    private boolean isInited;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The context is cast to Activity, so attaching to any other kind of context throws
        // ClassCastException.
        this.mActivity = (Activity) context;
    }
    /**
     * 获取布局文件
     * @return 布局ID
     */
    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        try{
            // If inflating or binding throws, the exception is printed and the returned mView may
            // be null or left unbound.
            mView = inflater.inflate(getLayoutId(), null);
            mUnbinder = ButterKnife.bind(this, mView);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mView;
    }

    @Override
    public void onViewCreated( View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try{
            // A fresh fragment is set up unless it starts hidden, and a restored one only if
            // isSupportVisible reports it visible; otherwise onHiddenChanged does it later.
            if (savedInstanceState == null) {
                if (!isHidden()) {
                    isInited = true;
                    initEventAndData();
                }
            } else {
                if (isSupportVisible()) {
                    isInited = true;
                    initEventAndData();
                }
            }
        }catch (Exception e){
            isInited = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try{
            // Only the first change to shown runs setup; later shows find isInited already true.
            if (!isInited && !hidden) {
                isInited = true;
                initEventAndData();
            }
        }catch (Exception e){
            isInited = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try{
            mUnbinder.unbind();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
