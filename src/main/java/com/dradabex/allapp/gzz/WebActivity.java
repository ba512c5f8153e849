package com.dradabex.allapp.gzz;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.main.fragment.WebFragment;

/**
 * The document pages of the web platform on their own screen, in the WebFragment that answers
 * their bridge (YMH5Interface): the government home page with "isGov", else the project's document
 * page, opened with the extra roleLevel (without it, the government's 31 on the government page,
 * else WebFragment's 21) and the session token.
 */
@Route(path = "/activity/web")
public class WebActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    WebFragment mWebF;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_create;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        boolean isGov = getIntent().getBooleanExtra("isGov", false);
        String roleLevel = getIntent().getStringExtra("roleLevel");
        AccountRealmBean account = RealmHelper.getAccountRealBean();
        if (account == null) {
            showMsg("请先登录");
            finish();
            return;
        }
        mWebF = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roleLevel", roleLevel != null ? Integer.parseInt(roleLevel) : isGov ? 31 : 21);
        bundle.putString("url", isGov ? "/views/gzz/govHome" : "/views/gzz/projectDocHome");
        mWebF.setArguments(bundle);
        loadRootFragment(R.id.fl_content, mWebF);
    }

    /** The pictures the page asks for come back to this screen, as in MainActivity: the page gets them. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mWebF != null) mWebF.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebF != null && mWebF.goBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
