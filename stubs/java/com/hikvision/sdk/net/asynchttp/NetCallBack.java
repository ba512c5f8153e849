// Stand-in for the Hikvision iVMS SDK's NetCallBack (com.hikvision.sdk.net.asynchttp): a text
// answer handler for the platform's HTTP requests.
package com.hikvision.sdk.net.asynchttp;

import com.loopj.android.http.TextHttpResponseHandler;

public abstract class NetCallBack extends TextHttpResponseHandler {
}
