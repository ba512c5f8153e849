// Stand-in for XUpdate's DefaultUpdateChecker (com.xuexiang.xupdate.proxy.impl): requests the update
// URL, parses the answer with the manager's parser and, when a newer version is offered, asks the
// user and downloads and installs it; everything else ends in an UpdateError.
package com.xuexiang.xupdate.proxy.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.Map;

public class DefaultUpdateChecker {

    public void onBeforeCheck() {
    }

    public void onAfterCheck() {
    }

    /**
     * Unlike XUpdate's checker, which first fails with a no-network or no-Wi-Fi error, this one
     * sends the request at once, whatever the network.
     */
    public void checkVersion(final UpdateManager manager, String url, Map<String, Object> params) {
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(final String result) {
                manager.runOnMain(() -> {
                    onAfterCheck();
                    processCheckResult(manager, result);
                });
            }

            @Override
            public void onError(final Throwable throwable) {
                manager.runOnMain(() -> {
                    onAfterCheck();
                    manager.onFailure(new UpdateError(UpdateError.CHECK_NET_REQUEST, throwable.getMessage()));
                });
            }
        };
        if (manager.isGet()) {
            manager.getHttpService().asyncGet(url, params, callback);
        } else {
            manager.getHttpService().asyncPost(url, params, callback);
        }
    }

    private void processCheckResult(UpdateManager manager, String result) {
        if (TextUtils.isEmpty(result)) {
            manager.onFailure(new UpdateError(UpdateError.CHECK_JSON_EMPTY, null));
            return;
        }
        try {
            if (manager.getParser().isAsyncParser()) {
                manager.getParser().parseJson(result, entity -> manager.runOnMain(() -> onParsed(manager, entity)));
            } else {
                onParsed(manager, manager.getParser().parseJson(result));
            }
        } catch (Exception e) {
            manager.onFailure(new UpdateError(UpdateError.CHECK_PARSE, e.getMessage()));
        }
    }

    private void onParsed(UpdateManager manager, UpdateEntity entity) {
        if (entity == null) {
            manager.onFailure(new UpdateError(UpdateError.CHECK_PARSE, "no update entity"));
        } else if (!entity.isHasUpdate()) {
            manager.onFailure(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, null));
        } else if (manager.getContext() instanceof Activity) {
            // XUpdate shows its own update dialog with a download progress bar; this stub shows a
            // plain AlertDialog, and its onProgress does nothing.
            new AlertDialog.Builder(manager.getContext())
                    .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                    .setMessage(entity.getUpdateContent())
                    .setPositiveButton("升级", (dialog, which) -> download(manager, entity))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            download(manager, entity);
        }
    }

    private void download(final UpdateManager manager, UpdateEntity entity) {
        final Context context = manager.getContext();
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "xupdate");
        String fileName = Uri.parse(entity.getDownloadUrl()).getLastPathSegment();
        manager.getHttpService().download(entity.getDownloadUrl(), dir.getPath(),
                TextUtils.isEmpty(fileName) ? "update.apk" : fileName, new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                    }

                    @Override
                    public void onSuccess(final File file) {
                        manager.runOnMain(() -> {
                            Intent install = new Intent(Intent.ACTION_VIEW)
                                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(install);
                        });
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        manager.runOnMain(() -> manager.onFailure(
                                new UpdateError(UpdateError.DOWNLOAD_FAILED, throwable.getMessage())));
                    }
                });
    }
}
