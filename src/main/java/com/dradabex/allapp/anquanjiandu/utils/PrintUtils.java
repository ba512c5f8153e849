package com.dradabex.allapp.anquanjiandu.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Prints a server page through the system print service: the page is loaded into a WebView and,
 * once loaded, handed to PrintManager under the given job name.
 */
public class PrintUtils {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void printByWebView(WebView webView, String url, String jobName) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                super.onPageFinished(view, loadedUrl);
                PrintManager printManager = (PrintManager) view.getContext().getSystemService(Context.PRINT_SERVICE);
                if (printManager == null) {
                    return;
                }
                String name = jobName == null ? "print" : jobName;
                printManager.print(name, view.createPrintDocumentAdapter(name), new PrintAttributes.Builder().build());
            }
        });
        webView.loadUrl(url);
    }
}
