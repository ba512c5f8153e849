// Stand-in for android-async-http's SyncHttpClient (com.loopj.android.http): the same requests as
// AsyncHttpClient, run on the calling thread, with the handler called before the request returns.
package com.loopj.android.http;

import okhttp3.Request;

public class SyncHttpClient extends AsyncHttpClient {

    @Override
    void send(Request.Builder request, AsyncHttpResponseHandler handler) {
        handler.setUseSynchronousMode(true);
        run(request, handler);
    }
}
