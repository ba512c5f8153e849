/*
 * Shows one behaviour record. The "behaviorDataType" and "behaviorId" extras are checked, the type
 * is handed to the presenter, and a request with the id under "id" is started. The presenter's
 * answer arrives in showData, which fills the name, ID number, credit type, project, time and
 * description rows, each with a hint-coloured fallback.
 */
package com.dradabex.allapp.ui.user.activity;

import android.text.TextUtils;
import android.view.View;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.MemberBehaviorDetailPresenter;
import com.dradabex.allapp.ui.user.BehaviorDataType;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorCreditType;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * One bad-behaviour or blacklist record of a worker in a project, loaded by the "behaviorId"
 * extra; "behaviorDataType" tells which kind of record it is.
 */
public class MemberBehaviorDetailActivity extends BaseActionActivity<MemberBehaviorDetailPresenter, BehaviorInfo> {

    AutoTitle mTitleAT;
    TextSectionWidget mNameTSW;
    TextSectionWidget mIdNumberTSW;
    TextSectionWidget mTypeTSW;
    TextSectionWidget mProjectTSW;
    TextSectionWidget mTimeTSW;
    TextSectionWidget mDesTSW;

    String mBehaviorId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_behavior_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mNameTSW = (TextSectionWidget) findViewById(R.id.tsw_name);
        mIdNumberTSW = (TextSectionWidget) findViewById(R.id.tsw_id_number);
        mTypeTSW = (TextSectionWidget) findViewById(R.id.tsw_type);
        mProjectTSW = (TextSectionWidget) findViewById(R.id.tsw_project);
        mTimeTSW = (TextSectionWidget) findViewById(R.id.tsw_time);
        mDesTSW = (TextSectionWidget) findViewById(R.id.tsw_des);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        BehaviorDataType type = (BehaviorDataType) getIntent().getSerializableExtra("behaviorDataType");
        mBehaviorId = getIntent().getStringExtra("behaviorId");
        // A missing type or id stops here with a message and no request, leaving the rows empty
        // and the screen open.
        if (type == null || TextUtils.isEmpty(mBehaviorId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // The type is set before getData, so the presenter has it when it builds the request.
        mPresenter.setDataType(type);
        // In this class only showData dismisses this dialog.
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mBehaviorId);
        mPresenter.getData(params);
    }

    @Override
    public void showData(BehaviorInfo info) {
        dismissLoadingDialog();
        mNameTSW.setMeanText(info.getName(), StringUtil.setHintColorSpan());
        mIdNumberTSW.setMeanText(info.getIdNumber(), StringUtil.setHintColorSpan());
        // getByCode can give null for a code it does not know, so the null is checked before
        // getTypeName is called.
        BehaviorCreditType creditType = BehaviorCreditType.getByCode(info.getCreditType());
        mTypeTSW.setMeanText(creditType == null ? null : creditType.getTypeName(), StringUtil.setHintColorSpan());
        mProjectTSW.setMeanText(info.projectName, StringUtil.setHintColorSpan());
        // A time that fails isGreaterThanStartTime is treated as unset and shows only the hint
        // span.
        if (TimeUtils.isGreaterThanStartTime(info.time)) {
            mTimeTSW.setMeanText(TimeUtils.getTime(info.time));
        } else {
            mTimeTSW.setMeanText(StringUtil.setHintColorSpan());
        }
        mDesTSW.setMeanText(info.des, StringUtil.setHintColorSpan());
    }
}
