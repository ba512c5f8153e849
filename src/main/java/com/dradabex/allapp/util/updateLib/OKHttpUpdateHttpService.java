/*
 * Implements the update framework's HTTP proxy on one OkHttpClient. asyncGet and asyncPost turn
 * the parameter map into query parameters or a form body. Both then go through enqueueForString,
 * which hands the response text or an error to the callback. download streams the body to
 * path/fileName with progress, and cancelDownload finds calls by the URL each request carries as
 * its tag.
 */
package com.dradabex.allapp.util.updateLib;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update framework's network access, on OkHttp: the version check as GET or POST, and the APK
 * download with progress. Calls are tagged with their URL so a download can be cancelled.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /**
     * A single client means one dispatcher sees every call made here, which cancelDownload depends
     * on.
     */
    private final OkHttpClient mClient = new OkHttpClient();

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            // A URL OkHttp can't parse is reported through the callback rather than thrown.
            callBack.onError(new IllegalArgumentException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Values go through String.valueOf, so a null value is sent as the text "null".
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // The tag is the URL as given, without the added query, so it matches what cancelDownload
        // receives.
        enqueueForString(new Request.Builder().url(builder.build()).tag(url).build(), callBack);
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        enqueueForString(new Request.Builder().url(url).post(body.build()).tag(url).build(), callBack);
    }

    private void enqueueForString(Request request, final Callback callBack) {
        // OkHttp runs these callbacks on its own background threads, so the framework's callbacks
        // are not called on the main thread.
        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body becomes an IOException such as "HTTP
                    // 404". The try-with-resources closes the body on both paths.
                    if (!response.isSuccessful() || body == null) {
                        callBack.onError(new IOException("HTTP " + response.code()));
                    } else {
                        callBack.onSuccess(body.string());
                    }
                }
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull final String path, @NonNull final String fileName, @NonNull final DownloadCallback callback) {
        // Called synchronously before the request is queued.
        callback.onStart();
        mClient.newCall(new Request.Builder().url(url).tag(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(path);
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // Thrown into the catch below, so a bad status reaches the callback as
                        // onError.
                        throw new IOException("HTTP " + response.code());
                    }
                    // The folder is made only after a good response. If it can't be made, opening
                    // the output stream throws and onError is called.
                    dir.mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // An unknown length (-1) skips progress; otherwise, for example, 8192
                            // of 16384 bytes reports 0.5.
                            if (total > 0) {
                                callback.onProgress(done / (float) total, total);
                            }
                        }
                    }
                    // Runs after the inner try has closed both streams, so the file is complete
                    // when handed over.
                    callback.onSuccess(file);
                } catch (IOException e) {
                    callback.onError(e);
                }
            }
        });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        // Queued and running calls are both searched, so a download stops whether or not it has
        // started. The cancelled call then fails with an IOException that reaches onError.
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (url.equals(call.request().tag())) call.cancel();
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (url.equals(call.request().tag())) call.cancel();
        }
    }
}
