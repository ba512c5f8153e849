// Stand-in for android-async-http's AsyncHttpClient (com.loopj.android.http), on the served OkHttp:
// GET and POST (form or raw body) run on a background thread and end in the handler's onSuccess
// (2xx) or onFailure (any other status, or no answer).
package com.loopj.android.http;

import org.apache.http.Header;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AsyncHttpClient {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    /**
     * Returns nothing, unlike the library's AsyncHttpClient, whose get returns a RequestHandle
     * that can cancel the request.
     */
    public void get(String url, AsyncHttpResponseHandler handler) {
        send(new Request.Builder().url(url).get(), handler);
    }

    public void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        send(new Request.Builder().url(url).post(params == null ? new RequestParams().toFormBody() : params.toFormBody()), handler);
    }

    public void post(String url, String contentType, byte[] body, AsyncHttpResponseHandler handler) {
        send(new Request.Builder().url(url).post(RequestBody.create(MediaType.parse(contentType), body)), handler);
    }

    void send(final Request.Builder request, final AsyncHttpResponseHandler handler) {
        POOL.execute(() -> run(request, handler));
    }

    /**
     * Makes one attempt per request, unlike the library's client, which by default retries some
     * failed requests up to five times before calling onFailure.
     */
    static void run(Request.Builder request, AsyncHttpResponseHandler handler) {
        try (Response response = HTTP.newCall(request.build()).execute()) {
            Header[] headers = new Header[response.headers().size()];
            for (int i = 0; i < headers.length; i++) {
                final String name = response.headers().name(i);
                final String value = response.headers().value(i);
                headers[i] = new Header() {
                    @Override
                    public String getName() {
                        return name;
                    }

                    @Override
                    public String getValue() {
                        return value;
                    }
                };
            }
            byte[] body = response.body() == null ? null : response.body().bytes();
            handler.sendResult(response.code(), headers, body, response.isSuccessful() ? null
                    : new IOException("HTTP " + response.code() + " " + response.message()));
        } catch (IOException | RuntimeException e) {
            handler.sendResult(0, null, null, e);
        }
    }
}
