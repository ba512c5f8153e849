package com.dradabex.allapp.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class RxPresenter<T extends BaseView> implements BasePresenter<T> {
    protected T mView;
    protected WeakReference<T> mReferenceView;

    protected CompositeDisposable mCompositeDisposable;

    /**
     * Uses clear() rather than dispose(), so the same container still accepts subscriptions added
     * after a detach.
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * The container is created on the first add, so a presenter that never subscribes never
     * allocates one.
     */
    protected void addSubscrebe(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    @Override
    public void attachView(T mView) {
        // The view is wrapped again once detachView has cleared the reference; a live reference
        // is kept. mView is then read back from that weak reference.
        if (mReferenceView == null || mReferenceView.get() == null) {
            mReferenceView = new WeakReference<T>(mView);
        }
        this.mView = mReferenceView.get();
    }

    @Override
    public void detachView() {
        if (mReferenceView != null) {
            mReferenceView.clear();
        }
        // Pending subscriptions are cancelled on detach so their results no longer reach the view.
        unSubscribe();
    }

    @Override
    public void initInject() {

    }
}
