/*
 * Loads the "url" extra into a WebView with JavaScript and DOM storage on. Link navigation stays
 * inside the view. The title bar shows the "title" extra when given, otherwise the page's reported
 * title. The back key walks the page history, while the title bar's left button always finishes.
 */
package com.dradabex.allapp.ui.main.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/**
 * Shows the web page given by the extra "url" (title from "title", else the page's own). Back
 * goes back in the page's history before leaving.
 */
@Route(path = "/activity/webview")
public class WebViewActivity extends BaseActivity<EmptyPresenter> {

    AutoTitle mTitleAT;
    WebView mContentWV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mContentWV = findViewById(R.id.wv_content);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Declared final so the chrome client below can read it; a non-empty extra title always
        // wins over the page's own.
        final String title = getIntent().getStringExtra("title");
        mTitleAT.setCenterTitle(title);
        mContentWV.getSettings().setJavaScriptEnabled(true);
        mContentWV.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link clicks inside this WebView instead of handing
        // them to an outside browser.
        mContentWV.setWebViewClient(new WebViewClient());
        mContentWV.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) mTitleAT.setCenterTitle(pageTitle);
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url the page stays blank.
        if (!TextUtils.isEmpty(url)) mContentWV.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops the page history first and leaves the screen only when there is nothing left
        // to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && mContentWV.canGoBack()) {
            mContentWV.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
