// Stand-in for OkGo's Call (com.lzy.okgo.adapter): runs the built request on the shared client and
// converts the answer; a failure comes back in the Response, not as an exception.
package com.lzy.okgo.adapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;

public class Call<T> {
    private final Request<T, ?> request;
    private okhttp3.Call rawCall;

    public Call(Request<T, ?> request) {
        this.request = request;
    }

    public Response<T> execute() {
        okhttp3.Response raw = null;
        try {
            rawCall = OkGo.getInstance().getOkHttpClient().newCall(request.generateRequest());
            raw = rawCall.execute();
            if (!raw.isSuccessful()) {
                raw.close();
                return Response.error(new java.io.IOException("HTTP " + raw.code() + " " + raw.message()), raw);
            }
            T body = request.getConverter().convertResponse(raw);
            raw.close();
            return Response.success(body, raw);
        } catch (Throwable t) {
            return Response.error(t, raw);
        }
    }

    public void cancel() {
        if (rawCall != null) {
            rawCall.cancel();
        }
    }
}
