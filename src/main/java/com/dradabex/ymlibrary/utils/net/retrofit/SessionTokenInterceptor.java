/*
 * Rewrites the URL of each outgoing request to carry three query parameters: the session token, a
 * fixed platform marker and the current time in milliseconds. It then passes the request down the
 * OkHttp chain, keeping its method and body.
 */
package com.dradabex.ymlibrary.utils.net.retrofit;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SessionTokenInterceptor implements Interceptor {
    private static final String SESSIONTOKENKEY = "sessionToken";
    private static final String AA = "AA";
    private static final String TT = "TT";
    private static final String ANDROID = "ANDROID";
    private String mSessionToken;

    public SessionTokenInterceptor(String sessionToken) {
        mSessionToken = sessionToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(addParam(chain.request()));
    }

    private Request addParam(@NonNull Request request) {
        // setEncodedQueryParameter replaces any existing parameter of the same name and inserts
        // the value without percent-encoding, so the token must already be URL-safe.
        HttpUrl.Builder builder=request.url().newBuilder().setEncodedQueryParameter(SESSIONTOKENKEY,mSessionToken).setEncodedQueryParameter(AA,ANDROID).setEncodedQueryParameter(TT,String.valueOf(System.currentTimeMillis()));
        return request.newBuilder().method(request.method(), request.body()).url(builder.build()).build();
    }

    /**
     * Affects only requests intercepted after this call.
     */
    public void setSessionToken(String token) {
        mSessionToken = token;
    }
}
