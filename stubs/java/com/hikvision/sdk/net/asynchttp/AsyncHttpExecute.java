// Stand-in for the Hikvision iVMS SDK's AsyncHttpExecute (com.hikvision.sdk.net.asynchttp): sends
// the VMS platform requests over HTTP (android-async-http stand-in on OkHttp): GET for a URL alone,
// a form POST with parameters, an XML POST for MAG commands; and reads XML answers into beans.
package com.hikvision.sdk.net.asynchttp;

import android.content.Context;

import com.hikvision.sdk.utils.SDKUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AsyncHttpExecute {
    private static final AsyncHttpExecute INS = new AsyncHttpExecute();
    private static final Pattern ROOT = Pattern.compile("^\\s*(?:<\\?[^>]*\\?>\\s*)?<([\\w:.-]+)");

    private final AsyncHttpClient mClient = new AsyncHttpClient();

    public static AsyncHttpExecute getIns() {
        return INS;
    }

    public void execute(String url, AsyncHttpResponseHandler handler) {
        mClient.get(url, handler);
    }

    public void execute(String url, AsyncHttpResponseHandler handler, SyncHttpClient client) {
        client.get(url, handler);
    }

    public void execute(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        mClient.post(url, params, handler);
    }

    public void execute(String url, RequestParams params, AsyncHttpResponseHandler handler, SyncHttpClient client) {
        client.post(url, params, handler);
    }

    /** Posts a MAG command: the payload wrapped by packageMagXml, as an XML body. */
    public void execute(Context context, String url, int commandType, String payload, AsyncHttpResponseHandler handler) {
        mClient.post(url, "text/xml; charset=utf-8", packageMagXml(commandType, payload).getBytes(StandardCharsets.UTF_8), handler);
    }

    public void execute(Context context, String url, int commandType, String payload, AsyncHttpResponseHandler handler,
                        SyncHttpClient client) {
        client.post(url, "text/xml; charset=utf-8", packageMagXml(commandType, payload).getBytes(StandardCharsets.UTF_8), handler);
    }

    /** The MAG message envelope: the command type and the payload XML. */
    public String packageMagXml(int commandType, String payload) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><MagMessage><CommandType>" + commandType
                + "</CommandType><Body>" + payload + "</Body></MagMessage>";
    }

    /** Reads an XML fragment into the bean class; a root element left open is closed first. */
    public Object parser(String xml, Class<?> clazz) {
        if (xml == null) {
            return null;
        }
        Matcher root = ROOT.matcher(xml);
        if (root.find() && !xml.contains("</" + root.group(1) + ">")) {
            xml = xml + "</" + root.group(1) + ">";
        }
        return SDKUtil.parseXML(xml, clazz);
    }
}
