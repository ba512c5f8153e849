// Stand-in for XUpdate's UpdateManager and its Builder (com.xuexiang.xupdate): one version check.
// It asks the update URL through the app's IUpdateHttpService with the global and own parameters,
// lets the checker parse the answer, and reports failures to the global listener.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager {
    final Context mContext;
    final String mUpdateUrl;
    final Map<String, Object> mParams;
    /**
     * Only stored: nothing here reads it, while XUpdate's own prompter offers to carry the
     * download on in the background when this is set.
     */
    final boolean mSupportBackgroundUpdate;
    final IUpdateParser mParser;
    private final DefaultUpdateChecker mChecker;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        mContext = builder.mContext;
        mUpdateUrl = builder.mUpdateUrl;
        mParams = builder.mParams;
        mSupportBackgroundUpdate = builder.mSupportBackgroundUpdate;
        mParser = builder.mParser;
        mChecker = builder.mChecker != null ? builder.mChecker : new DefaultUpdateChecker();
    }

    public Context getContext() {
        return mContext;
    }

    public IUpdateParser getParser() {
        return mParser;
    }

    public IUpdateHttpService getHttpService() {
        return XUpdate.get().mHttpService;
    }

    public boolean isGet() {
        return XUpdate.get().mIsGet;
    }

    public void update() {
        if (XUpdate.get().mHttpService == null) {
            onFailure(new UpdateError(UpdateError.CHECK_NET_REQUEST, "no IUpdateHttpService set"));
            return;
        }
        mChecker.onBeforeCheck();
        mChecker.checkVersion(this, mUpdateUrl, mParams);
    }

    /** Runs on the main thread, as the checker's callers expect. */
    public void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    public void onFailure(UpdateError error) {
        if (XUpdate.get().mFailureListener != null) {
            XUpdate.get().mFailureListener.onFailure(error);
        }
    }

    public static class Builder {
        final Context mContext;
        String mUpdateUrl;
        final Map<String, Object> mParams = new LinkedHashMap<>(XUpdate.get().mParams);
        boolean mSupportBackgroundUpdate;
        IUpdateParser mParser;
        DefaultUpdateChecker mChecker;

        Builder(Context context) {
            mContext = context;
        }

        public Builder updateUrl(String updateUrl) {
            mUpdateUrl = updateUrl;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean support) {
            mSupportBackgroundUpdate = support;
            return this;
        }

        public Builder updateChecker(DefaultUpdateChecker checker) {
            mChecker = checker;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            mParser = parser;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
