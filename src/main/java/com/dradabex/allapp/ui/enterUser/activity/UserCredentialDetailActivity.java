/*
 * Shows one credential, read-only, from the parcelable "userCredential" extra. Each value goes
 * into its TextSectionWidget through show, which also passes a hint span. Dictionary codes,
 * including status, are turned into names by UserCredentialListAdapter.dictName. Dates are
 * formatted only when TimeUtils accepts them.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.enterUser.adapter.UserCredentialListAdapter;
import com.dradabex.allapp.ui.enterUser.presenter.UserCredentialActionPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.userCredential.UserCredential;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * One credential of a worker, as passed in the "userCredential" extra: holder, certificate name
 * and number, type, kind of work and level (named by the credential dictionaries), issuing bodies
 * and dates.
 */
@Route(path = "/user/credential/detial/activity")
public class UserCredentialDetailActivity extends BaseActionActivity<UserCredentialActionPresenter, UserCredential> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_credential_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    /**
     * Finds the widget by id on each call. The layout must hold a TextSectionWidget under every id
     * passed in, or the cast fails.
     */
    private void show(int id, CharSequence value) {
        ((TextSectionWidget) findViewById(id)).setMeanText(value, StringUtil.setHintColorSpan());
    }

    /**
     * Returns null rather than text for a date TimeUtils does not accept, so that row gets the
     * same hint span as any other missing value.
     */
    private static String date(Number value) {
        return TimeUtils.isGreaterThanStartTime(value) ? TimeUtils.getTime(value) : null;
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = (AutoTitle) findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        UserCredential credential = getIntent().getParcelableExtra("userCredential");
        // Without the extra, the screen stays open with the layout's own texts after the message.
        // The back arrow set up above still lets the user leave.
        if (credential == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        show(R.id.tsw_name, credential.name);
        show(R.id.tsw_id_number, credential.idNumber);
        show(R.id.tsw_certification_name, credential.certificationName);
        show(R.id.tsw_code, credential.code);
        // The same map keys as the add form are used, so codes entered there read back with the
        // same names.
        show(R.id.tsw_main_type, UserCredentialListAdapter.dictName("MainTypeMap", credential.mainType));
        show(R.id.tsw_sub_type, UserCredentialListAdapter.dictName("SubTypeMap", credential.subType));
        show(R.id.tsw_level_type, UserCredentialListAdapter.dictName("LevelTypeMap", credential.levelType));
        show(R.id.tsw_job, UserCredentialListAdapter.dictName("JobMap", credential.job));
        show(R.id.tsw_status, UserCredentialListAdapter.dictName("StatusMap", credential.status));
        show(R.id.tsw_confirm_org, credential.confirmOrg);
        show(R.id.tsw_grant_org, credential.grantOrg);
        show(R.id.tsw_work_corp_name, credential.workCorpName);
        show(R.id.tsw_first_begin_date, date(credential.firstBeginDate));
        show(R.id.tsw_valid_begin_date, date(credential.validBeginDate));
        show(R.id.tsw_valid_end_date, date(credential.validEndDate));
    }
}
