/*
 * Shows one party member. initInject injects the presenter and has ARouter fill mPartyPersonId
 * from the intent. initEventAndData looks up the views, shows a loading dialog and requests {"id":
 * id}. showData closes the dialog and fills the user block plus the organisation, post and
 * joining-date rows. Empty fields fall back to a hint span or a default title.
 */
package com.dradabex.allapp.ui.party.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.PartyPersonActionPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.party.PartyPersonBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 党员详情: one party member ("partyPersonId"), with the organisation, post and joining date.
 */
@Route(path = "/party/person/detail")
public class PartyPersonActionActivity extends BaseActionActivity<PartyPersonActionPresenter, PartyPersonBean> {
    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    CommonTextView mPartyOrganizationNameCTV;
    CommonTextView mPartyJobCTV;
    CommonTextView mJoinTimeCTV;

    /**
     * PartyPersonListActivity opens this screen with the bean id under this key. It stays null
     * when the extra is absent.
     */
    @Autowired(name = "partyPersonId")
    String mPartyPersonId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Runs after presenter setup; the id must be set before initEventAndData builds the
        // request map.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mUIW = findViewById(R.id.uiw);
        mPartyOrganizationNameCTV = findViewById(R.id.ctv_party_organization_name);
        mPartyJobCTV = findViewById(R.id.ctv_party_job);
        mJoinTimeCTV = findViewById(R.id.ctv_join_time);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        Map<String, Object> map = new HashMap<>();
        map.put("id", mPartyPersonId);
        // Closed again in showData when the presenter returns the member.
        showLoadingDialog();
        mPresenter.getData(map);
    }

    @Override
    public void showData(PartyPersonBean data) {
        dismissLoadingDialog();
        mUIW.setData(data.getName(), data.getPhone(), data.getIdNumber());
        // An empty or null organisation name shows the hint-coloured span.
        mPartyOrganizationNameCTV.setRightTextString(TextUtils.isEmpty(data.getPartyName()) ? StringUtil.setHintColorSpan() : data.getPartyName());
        // An empty post falls back to the literal "党员" rather than the hint span.
        mPartyJobCTV.setRightTextString(TextUtils.isEmpty(data.getPartyJob()) ? "党员" : data.getPartyJob());
        // The date is formatted only when TimeUtils.isGreaterThanStartTime accepts the joinTime
        // value; otherwise the row shows the hint span.
        mJoinTimeCTV.setRightTextString(TimeUtils.isGreaterThanStartTime(data.getJoinTime())
                ? TimeUtils.getTime(data.getJoinTime()) : StringUtil.setHintColorSpan());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_person_action;
    }
}
