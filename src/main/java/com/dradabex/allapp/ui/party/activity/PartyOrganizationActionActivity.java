/*
 * Shows one party organisation. initInject injects the presenter and then has ARouter fill
 * mPartyOrganizationId from the intent. initEventAndData looks up the views, installs the
 * three-entry menu, shows a loading dialog and sends {"id": id} to the presenter. The presenter
 * answers through showData, which closes the dialog and fills the title and the rows. Every menu
 * entry passes the same id onward under the key "partyOrganizationBean".
 */
package com.dradabex.allapp.ui.party.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.PartyOrganizationActionPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.functionmenu.FunctionMenuWiget;
import com.dradabex.ymlibrary.data.model.party.PartyOrganizationBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 党组织详情: one party organisation ("partyOrganizationBean", its id) with its secretary, contact
 * and members, and entries to its members, activities and news.
 */
@Route(path = "/party/organization/detail")
public class PartyOrganizationActionActivity extends BaseActionActivity<PartyOrganizationActionPresenter, PartyOrganizationBean> {
    /**
     * Names and drawables pair by index; the click handler reads the same order.
     */
    private final static Integer[] MENU_NAMES = {R.string.str_party_person, R.string.str_party_dynamic, R.string.str_party_news};
    private final static Integer[] MENU_DRAWABLES = {R.drawable.ic_menu_party_person, R.drawable.ic_menu_party_dynamic, R.drawable.ic_menu_party_news};

    /**
     * These views are looked up by findViewById in initEventAndData, not bound by annotation, so
     * they are null before that method runs.
     */
    AutoTitle mTitleAT;
    CommonTextView mProjectNameCTV;
    CommonTextView mSecretaryCTV;
    CommonTextView mPhoneCTV;
    CommonTextView mAddressCTV;
    CommonTextView mMemberCountCTV;
    FunctionMenuWiget mFMW;

    /**
     * Filled by ARouter.inject. It stays null when the intent lacks this extra, and then both the
     * request and the menu routes carry null.
     */
    @Autowired(name = "partyOrganizationBean")
    String mPartyOrganizationId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Must run before initEventAndData reads mPartyOrganizationId, otherwise the request is
        // built with an empty field.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mProjectNameCTV = findViewById(R.id.ctv_project_name);
        mSecretaryCTV = findViewById(R.id.ctv_secretary);
        mPhoneCTV = findViewById(R.id.ctv_phone);
        mAddressCTV = findViewById(R.id.ctv_address);
        mMemberCountCTV = findViewById(R.id.ctv_member_count);
        mFMW = findViewById(R.id.fmw);
        // The toolbar's left area closes the screen.
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        mFMW.setMenuDataRes(MENU_NAMES, MENU_DRAWABLES);
        mFMW.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow MENU_NAMES: members, activities, news. The key
                // "partyOrganizationBean" is the same one that PartyPersonListActivity reads its
                // id from.
                switch (position) {
                    case 0:
                        ARouter.getInstance().build("/party/person/list")
                                .withString("partyOrganizationBean", mPartyOrganizationId).navigation();
                        break;
                    case 1:
                        ARouter.getInstance().build("/party/organization/dynamic/list")
                                .withString("partyOrganizationBean", mPartyOrganizationId).navigation();
                        break;
                    case 2:
                        ARouter.getInstance().build("/party/news/list")
                                .withString("partyOrganizationBean", mPartyOrganizationId).navigation();
                        break;
                    default:
                        break;
                }
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put("id", mPartyOrganizationId);
        // The dialog opened here is closed in showData once the presenter delivers the
        // organisation.
        showLoadingDialog();
        mPresenter.getData(map);
    }

    @Override
    public void showData(PartyOrganizationBean data) {
        dismissLoadingDialog();
        mTitleAT.setCenterTitle(data.getName());
        mProjectNameCTV.setRightTextString(orHint(data.getProjectName()));
        mSecretaryCTV.setRightTextString(orHint(data.getSecretary()));
        mPhoneCTV.setRightTextString(orHint(data.getPhone()));
        mAddressCTV.setRightTextString(orHint(data.getAddress()));
        // The count is joined with the unit string. For example, 12 becomes "12" followed by the
        // str_unit_ren text. No hint is shown here, even for 0.
        mMemberCountCTV.setRightTextString(data.getMemberCount() + getString(R.string.str_unit_ren));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing value shows StringUtil's
     * hint-coloured span instead of a blank row.
     */
    private CharSequence orHint(String text) {
        return TextUtils.isEmpty(text) ? StringUtil.setHintColorSpan() : text;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_organization_action;
    }
}
