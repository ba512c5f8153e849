/*
 * Builds a TwoCodeBean from the extras, or from the stored account when the extras name no worker,
 * and shows the worker's name. The bean is encoded to JSON with Gson and drawn as a QR image into
 * an ImageView. If encoding fails, a failure icon is shown instead.
 */
package com.dradabex.allapp.ui.main.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.BarCodeUtils;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.user.dialog.TwoCodeBean;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/**
 * Shows a worker's QR code (a TwoCodeBean as JSON) for scanning: the worker given by the extras
 * "userId", "idNumber" and "projectId", or the logged-in user.
 */
@Route(path = "/two/code/activity")
public class TwoCodeActivity extends BaseActivity<EmptyPresenter> {

    /**
     * These views are looked up by id in initEventAndData, so they are null before it runs.
     */
    AutoTitle mTitleAT;
    TextView mNameTV;
    ImageView mCodeIV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_two_code;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mNameTV = findViewById(R.id.tv_name);
        mCodeIV = findViewById(R.id.iv_code);
        // The title bar's left area closes the screen.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TwoCodeBean bean = new TwoCodeBean();
        String userId = getIntent().getStringExtra("userId");
        String idNumber = getIntent().getStringExtra("idNumber");
        String name = getIntent().getStringExtra("name");
        // The account is used only when both userId and idNumber are empty. In that case a "name"
        // extra given alone is replaced by the account's name.
        if (TextUtils.isEmpty(userId) && TextUtils.isEmpty(idNumber)) {
            AccountRealmBean account = RealmHelper.getAccountRealBean();
            userId = account.getUserId();
            idNumber = account.getIdNumber();
            name = account.getName();
        }
        bean.setUserId(userId);
        bean.setIdNumber(idNumber);
        // projectId always comes from the extra, even when the worker is the logged-in account,
        // and stays null if it is absent.
        bean.setProjectId(getIntent().getStringExtra("projectId"));
        mNameTV.setText(name);
        // The image is square, with its side taken in pixels from dimen_240 for this device's
        // density.
        int size = getResources().getDimensionPixelSize(R.dimen.dimen_240);
        try {
            Bitmap bitmap = BarCodeUtils.makeQRImage(new Gson().toJson(bean), size, size);
            mCodeIV.setImageBitmap(bitmap);
        } catch (Exception e) {
            // Any exception from encoding shows the failure icon instead of leaving the view
            // blank.
            mCodeIV.setImageResource(R.drawable.ic_code_failure);
        }
    }
}
