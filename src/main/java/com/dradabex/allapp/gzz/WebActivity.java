package com.dradabex.allapp.gzz;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.ymlibrary.data.model.account.AccountInfo;

import io.realm.Realm;

/**
 * The document pages of the web platform on their own screen: the government home page with
 * "isGov", else the project's document page. The extras roleLevel, projectId and jgzIdPath go into
 * the page's query with the session token.
 */
@Route(path = "/activity/web")
public class WebActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mWebView = findViewById(R.id.webView);
        boolean isGov = getIntent().getBooleanExtra("isGov", false);
        String roleLevel = getIntent().getStringExtra("roleLevel");
        String projectId = getIntent().getStringExtra("projectId");
        String jgzIdPath = getIntent().getStringExtra("jgzIdPath");
        AccountRealmBean account = Realm.getDefaultInstance().where(AccountRealmBean.class).findFirst();
        if (account == null) {
            showMsg("请先登录");
            finish();
            return;
        }
        AccountInfo accountInfo = (AccountInfo) GlobalParams.getInstance().singleParam.get("ACCOUNT_INFO");
        String token = accountInfo == null ? account.getSession() : accountInfo.getMtoken();
        StringBuilder url = new StringBuilder("http://").append(account.getIp()).append(":").append(account.getPort())
                .append(isGov ? "/views/gzz/govHome" : "/views/gzz/projectDocHome")
                .append("?sessionToken=").append(token);
        if (!TextUtils.isEmpty(roleLevel)) url.append("&roleLevel=").append(roleLevel);
        if (!TextUtils.isEmpty(projectId)) url.append("&projectId=").append(projectId);
        if (!TextUtils.isEmpty(jgzIdPath)) url.append("&idPath=").append(jgzIdPath);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url.toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
