/*
 * Base for the app's activities, combining view binding, dependency injection, a presenter,
 * lifecycle events for RxJava streams and shared UI helpers. onCreate runs a fixed chain of hooks
 * that subclasses fill in, and onDestroy releases what that chain set up: disposables, presenter,
 * view binding, pending finish and the app registry. Each lifecycle callback pushes an
 * ActivityEvent into a BehaviorSubject, so streams bound through the LifecycleProvider methods end
 * at the matching event. With the default click limit, a touch-down within 300 ms of the last
 * accepted one is swallowed.
 */
package com.dradabex.allapp.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.dialog.widget.base.BaseDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.di.component.ActivityComponent;
import com.dradabex.allapp.di.component.DaggerActivityComponent;
import com.dradabex.allapp.di.module.ActivityModule;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.dialog.LoadingDialog;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity<T extends BasePresenter> extends SupportActivity
        implements BaseView, LifecycleProvider<ActivityEvent> {

    /**
     * Filled by member injection; it stays null when no injection runs, so each presenter call
     * below checks for null first.
     */
    @Inject
    protected T mPresenter;

    protected Activity mActivity;
    private Unbinder mUnbinder;

    /**
     * Collects subscriptions so that onDestroy can dispose them in one call.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected RxPermissions mRxPermissions;

    @CheckResult
    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() hands out a read-only view, so callers can observe events but not emit them;
        // being a BehaviorSubject, it gives each new subscriber the latest event first.
        return lifecycleSubject.hide();
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The returned transformer ends the stream when the given event is emitted; for example,
        // bindUntilEvent(DESTROY) disposes at onDestroy.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event that pairs with the one current at subscription: after
        // CREATE it ends at DESTROY, after START at STOP, after RESUME at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        mActivity = this;
        this.setScreenOrientation();
        // Any exception here shows a toast and closes the activity, as the remaining steps are
        // skipped.
        try{
            // Order matters: the view must be set before ButterKnife binds it, and injection must
            // run before the presenter is attached. initEventAndData comes last, so it sees bound
            // views and an attached presenter.
            mRxPermissions = new RxPermissions(this);
            View inflate = LayoutInflater.from(this).inflate(getLayoutId(), null);
            setContentViewAttr(inflate);
            setContentView(inflate);
            setStatusBar();
            mUnbinder = ButterKnife.bind(this);
            initInject();
            init();
            onCreateExtra(savedInstanceState);
            if (mPresenter != null) mPresenter.attachView(this);
            App.getInstance().addActivity(this);
            initEventAndData();
        }catch (Exception e){
            ToastUtil.showShort(e.getMessage());
            finish();
        }
    }



    /**
     * 获取ActivityComponent
     */
    protected ActivityComponent getActivityComponent() {
        // Builds a fresh component on each call, tied to the app-wide component and this
        // activity's module.
        return DaggerActivityComponent
                .builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    /**
     * 默认初始化
     *
     * @return
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected void onDestroy() {
        // Emitted first, so streams bound to DESTROY are disposed before the resources below are
        // released.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // 释放资源, 将Handler消息移除
        try {
            mCompositeDisposable.dispose();
            if (mPresenter != null) mPresenter.detachView();
            if (mUnbinder != null) mUnbinder.unbind();//解绑butterknife
            if (delayFinishHandler != null) delayFinishHandler.removeCallbacksAndMessages(null);
            App.getInstance().removeActivity(this);
            onDestoryExtra();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so the platform destroy always happens, even when a cleanup step
            // throws and the steps after it are skipped.
            super.onDestroy();
        }
    }

    private Handler delayFinishHandler = new Handler();

    public void delayFinishActivity() {
        // Finishes the activity 1000 ms later; onDestroy removes pending callbacks, so the delayed
        // finish cannot run after destruction.
        delayFinishHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseActivity.this.finish();
            }
        }, 1000);
    }

    private BaseDialog mLoadingDialog;

    @Override
    public ProjectInfo showLoadingDialog() {

        // One dialog is created lazily and reused by later calls; the method always returns null.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
        return null;
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }


    @Override
    public void setTitle(String title) {

    }

    /*防止连续点击过快*/
    private boolean clickLimit = true;//点击间隔限制

    protected void setClickLimit(boolean clickLimit) {
        this.clickLimit = clickLimit;
    }

    private long lastClickTime;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down events are checked. A fast one returns true without dispatching, so that
        // touch-down never reaches the views, while every other event is dispatched normally.
        return ev.getAction() == MotionEvent.ACTION_DOWN && isFastDoubleClick() || super.dispatchTouchEvent(ev);
    }

    private boolean isFastDoubleClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        // Example with clickLimit on: with the last recorded down at 1000 ms, a down at 1200 gives
        // timeD 200, so it is blocked and 1000 stays recorded. A down at 1350 gives 350, so it is
        // allowed and becomes the new mark. Blocked taps don't move the mark, and the first touch
        // compares against 0 and passes.
        long timeD = currentTime - lastClickTime;
        if (timeD > 300) {
            // 超过规定间隔，则记录此次触击时间，以作下次判断使用
            lastClickTime = currentTime;
        }

        if (clickLimit) {
            if (timeD > 300) {
                flag = false;
            }
        } else {
            if (0 <= timeD) {
                flag = false;
            }
        }
        return flag;
    }


    @Override
    public void showMsg(String msg) {
        ToastUtil.showShort(mActivity, msg);
    }


    /**
     * 获取Layout布局文件id
     *
     * @return Layout布局文件id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化事件和数据
     */
    protected abstract void initEventAndData();

    /**
     * onCreate额外操作，子类需要根据情况覆写它
     *
     * @param savedInstanceState
     */
    protected void onCreateExtra(Bundle savedInstanceState) {

    }

    /**
     * onDestroy额外操作，子类需要根据情况覆写它
     */
    protected void onDestoryExtra() {

    }

    /**
     * 初始化依赖注入
     */
    protected void initInject() {
    }

    /**
     * 设置沉浸式状态栏
     */
    public void setStatusBar() {

    }

    /**
     * 设置ContentView的属性
     *
     */
    protected void setContentViewAttr(View view) {

    }

    protected void init(){}

    protected void setScreenOrientation(){}

    protected void startNextActivity(Intent intent, boolean isFinish) {
        startActivity(intent);
        // The fade transition is set after both startActivity and the optional finish, so it
        // applies to this switch.
        if (isFinish) {
            finish();
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); //平滑转场动画
    }

    protected void startNextActivity(Intent intent) {
        startNextActivity(intent, false);
    }

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);

        // Checked on every resume: devices whose Build.BRAND is exactly this string are forced to
        // portrait.
        if (Build.BRAND.equals("A370")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @CallSuper
    @Override
    protected void onPause() {
        // PAUSE and STOP are emitted before super, while START and RESUME are emitted after it, so
        // bound streams stop before the activity leaves a state and start only once it has entered
        // one.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }
}
