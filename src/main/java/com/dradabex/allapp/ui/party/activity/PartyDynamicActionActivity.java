/*
 * Detail screen for one party dynamic, reached at /party/organization/dynamic/detail with a
 * "partyDynamicId" extra. Injection fills the presenter and the id. initEventAndData then wires
 * the back button and asks the presenter for the record keyed by "id". The presenter hands the
 * loaded PartyDynamicBean back through showData. showData writes each field into its labelled row
 * and renders the content as HTML.
 */
package com.dradabex.allapp.ui.party.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.PartyDynamicActionPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.party.PartyDynamicBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The dynamic search screen navigates to this path when the user taps a result.
 */
@Route(path = "/party/organization/dynamic/detail")
public class PartyDynamicActionActivity extends BaseActionActivity<PartyDynamicActionPresenter,PartyDynamicBean>{
    @Autowired(name = "partyDynamicId")
    String mPartyDynamicId;
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.ctv_party_organization_name)
    CommonTextView mPartyOrganizationNameCTV;
    @BindView(R.id.ctv_direct_unit)
    CommonTextView mDirectUnitCTV;
    @BindView(R.id.ctv_audience_total)
    CommonTextView mAudienceTotalCTV;
    @BindView(R.id.ctv_dynamic_address)
    CommonTextView mDynamicAddressCTV;
    @BindView(R.id.ctv_dynamic_time)
    CommonTextView mDynamicTimeCTV;
    @BindView(R.id.ctv_dynamic_manager)
    CommonTextView mDynamicManagerCTV;
    @BindView(R.id.ctv_dynamic_teacher)
    CommonTextView mDynamicTeacherCTV;
    @BindView(R.id.htv)
    HtmlTextView mHTV;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // ARouter injection sets mPartyDynamicId. It has to finish before initEventAndData builds
        // the request.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        Map<String,Object> map=new HashMap<>();
        // If the extra was absent, the id here is whatever the field held, possibly null, and it
        // is sent unchanged.
        map.put("id",mPartyDynamicId);
        mPresenter.getData(map);
    }

    private void setBackPassed(){
        // Tapping the title's left area closes the screen.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each value is placed as the right-hand text of its CommonTextView row.
     */
    @Override
    public void showData(PartyDynamicBean data) {
        mPartyOrganizationNameCTV.setRightTextString(data.getPartyName());
        mDirectUnitCTV.setRightTextString(data.getDirectUnit());
        // The attendee count is turned into text with String.valueOf before it is shown.
        mAudienceTotalCTV.setRightTextString(String.valueOf(data.getPeopleNum()));
        mDynamicAddressCTV.setRightTextString(data.getDynamicAddress());
        // The dynamic time goes through Long.valueOf and is then formatted by TimeUtils.getTime
        // for display.
        mDynamicTimeCTV.setRightTextString(TimeUtils.getTime(Long.valueOf(data.getDynamicTime())));
        mDynamicManagerCTV.setRightTextString(data.getDynamicManager());
        mDynamicTeacherCTV.setRightTextString(data.getDynamicTeacher());
        // The content is set as HTML in the HtmlTextView. An HtmlHttpImageGetter tied to the same
        // view loads the images the HTML refers to.
        mHTV.setHtml(data.getDynamicContent(), new HtmlHttpImageGetter(mHTV, null, true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_dynamic_action;
    }
}
