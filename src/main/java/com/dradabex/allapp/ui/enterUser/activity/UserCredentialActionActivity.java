/*
 * Collects a new credential in mCredential and submits it through the presenter. The holder's name
 * and id number come from the IdCardPerson in GlobalParams. Every other field is set by tapping a
 * row: free text through an edit dialog, dictionary codes through a single-choice dialog built
 * from maps in GlobalParams, and dates through a day picker. Each change writes into mCredential
 * and calls setData, which redraws all rows from it. save checks the required fields and sends
 * only the optional ones that are filled. The created result posts RefreshUserCredential and
 * closes the form.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.CommonTextView;
import com.bigkoo.pickerview.TimePickerView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.domain.RefreshUserCredential;
import com.dradabex.allapp.ui.enterUser.presenter.UserCredentialActionPresenter;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.ymlibrary.userCredential.UserCredential;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a credential (certificate) to the worker being enrolled (GlobalParams "IdCardPerson"):
 * its name and number, type, kind of work and level from the credential dictionaries, issuing
 * bodies and dates. Saving tells the credential lists to reload and closes the form.
 */
@Route(path = "/user/credential/action/activity")
public class UserCredentialActionActivity extends BaseActionActivity<UserCredentialActionPresenter, UserCredential> {

    AutoTitle mTitleAT;
    CommonTextView mNameCTV;
    CommonTextView mCodeCTV;
    CommonTextView mMainTypeCTV;
    CommonTextView mSubTypeCTV;
    CommonTextView mLevelTypeCTV;
    CommonTextView mJobCTV;
    CommonTextView mGrantOrgCTV;
    CommonTextView mFirstDateCTV;
    CommonTextView mValidBeginCTV;
    CommonTextView mValidEndCTV;
    Button mBtn;

    /**
     * Holds all input of the form; every listener writes here, and setData and save read from
     * here.
     */
    final UserCredential mCredential = new UserCredential();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_credential_action;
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
        mNameCTV = (CommonTextView) findViewById(R.id.ctv_certification_name);
        mCodeCTV = (CommonTextView) findViewById(R.id.ctv_code);
        mMainTypeCTV = (CommonTextView) findViewById(R.id.ctv_main_type);
        mSubTypeCTV = (CommonTextView) findViewById(R.id.ctv_sub_type);
        mLevelTypeCTV = (CommonTextView) findViewById(R.id.ctv_level_type);
        mJobCTV = (CommonTextView) findViewById(R.id.ctv_job);
        mGrantOrgCTV = (CommonTextView) findViewById(R.id.ctv_grant_org);
        mFirstDateCTV = (CommonTextView) findViewById(R.id.ctv_first_begin_date);
        mValidBeginCTV = (CommonTextView) findViewById(R.id.ctv_valid_begin_date);
        mValidEndCTV = (CommonTextView) findViewById(R.id.ctv_valid_end_date);
        mBtn = (Button) findViewById(R.id.btn);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        IdCardPerson person = (IdCardPerson) GlobalParams.getInstance().singleParam.get("IdCardPerson");
        // Without a person the id number stays empty, and save refuses to submit.
        if (person != null) {
            mCredential.name = person.name;
            mCredential.idNumber = person.cardNo;
        }
        // -1 marks a dictionary field as not chosen. save tests < 0 and leaves it out, and setData
        // shows the 请选择 hint unless a map happens to have an entry for -1.
        mCredential.mainType = -1;
        mCredential.subType = -1;
        mCredential.levelType = -1;
        mCredential.job = -1;
        // The int given to each factory picks the credential field it edits. The text, dictionary
        // and date factories each number their own fields from 0, so the same number means a
        // different field in each.
        mNameCTV.setOnCommonTextViewClickListener(textAction(0, "请输入证书名称"));
        mCodeCTV.setOnCommonTextViewClickListener(textAction(1, "请输入证书编号"));
        mGrantOrgCTV.setOnCommonTextViewClickListener(textAction(2, "请输入发证机关"));
        mMainTypeCTV.setOnCommonTextViewClickListener(dictAction("MainTypeMap", 0));
        mSubTypeCTV.setOnCommonTextViewClickListener(dictAction("SubTypeMap", 1));
        mLevelTypeCTV.setOnCommonTextViewClickListener(dictAction("LevelTypeMap", 2));
        mJobCTV.setOnCommonTextViewClickListener(dictAction("JobMap", 3));
        mFirstDateCTV.setOnCommonTextViewClickListener(dateAction(0));
        mValidBeginCTV.setOnCommonTextViewClickListener(dateAction(1));
        mValidEndCTV.setOnCommonTextViewClickListener(dateAction(2));
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Draws the initial state, so every empty row shows its hint before anything is entered.
        setData();
    }

    /**
     * field 0 edits certificationName, 1 edits code and any other value edits grantOrg. The dialog
     * opens with the current value, so an entry can be corrected rather than retyped.
     */
    private CommonTextView.OnCommonTextViewClickListener textAction(final int field, final String title) {
        return new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                DisplayUtil.hideSoftInput(mActivity);
                String current = field == 0 ? mCredential.certificationName : field == 1 ? mCredential.code : mCredential.grantOrg;
                new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
                    @Override
                    public void submitClickListener(Dialog dialog, String input) {
                        if (field == 0) mCredential.certificationName = input;
                        else if (field == 1) mCredential.code = input;
                        else mCredential.grantOrg = input;
                        // An empty submission is stored as well. setData then shows the 请输入 hint,
                        // and save rejects it if the field is required.
                        setData();
                        dialog.dismiss();
                    }
                }).content(current, title).show();
            }
        };
    }

    /**
     * The dictionaries are read when the row is tapped, so a map put into GlobalParams after the
     * form opened is still used. A missing or empty map stops with a message instead of opening an
     * empty dialog.
     */
    @SuppressWarnings("unchecked")
    private CommonTextView.OnCommonTextViewClickListener dictAction(final String mapKey, final int field) {
        return new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                Map<Integer, String> map = (Map<Integer, String>) GlobalParams.getInstance().singleParam.get(mapKey);
                if (map == null || map.isEmpty()) {
                    showMsg("证书类型未加载，请返回重试");
                    return;
                }
                // field 0 maps to mainType, 1 to subType, 2 to levelType and any other value to
                // job.
                int current = field == 0 ? mCredential.mainType : field == 1 ? mCredential.subType
                        : field == 2 ? mCredential.levelType : mCredential.job;
                List<AtomItemBean> list = new LinkedList<>();
                for (Map.Entry<Integer, String> entry : map.entrySet()) {
                    // Each entry becomes an item whose atom is the code, in the map's iteration
                    // order. The item equal to the current code starts checked, so with current -1
                    // none is; the Integer key is unboxed for the comparison.
                    list.add(new AtomItemBean(entry.getValue(), entry.getKey(), entry.getKey() == current));
                }
                OneDialog dialog = new OneDialog(mActivity);
                dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, List<AtomItemBean> data, AtomItemBean item) {
                        // The atom was set from the map key above, so the cast back to Integer
                        // holds.
                        int code = (Integer) item.getAtom();
                        if (field == 0) mCredential.mainType = code;
                        else if (field == 1) mCredential.subType = code;
                        else if (field == 2) mCredential.levelType = code;
                        else mCredential.job = code;
                        setData();
                        dialog.dismiss();
                    }
                });
                dialog.setData(list);
                dialog.show();
            }
        };
    }

    private CommonTextView.OnCommonTextViewClickListener dateAction(final int field) {
        return new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                // The picker always opens on today, not on a date chosen earlier. The chosen day
                // is stored as Date.getTime milliseconds: field 0 in firstBeginDate, 1 in
                // validBeginDate, and any other value in validEndDate.
                new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (field == 0) mCredential.firstBeginDate = date.getTime();
                        else if (field == 1) mCredential.validBeginDate = date.getTime();
                        else mCredential.validEndDate = date.getTime();
                        setData();
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setDate(Calendar.getInstance())
                        .build()
                        .show();
            }
        };
    }

    /**
     * Looks the code up in the named map. A missing map, a code without an entry (such as -1) or
     * an empty name all show the blue 请选择 hint.
     */
    @SuppressWarnings("unchecked")
    private CharSequence dict(String mapKey, int code) {
        Map<Integer, String> map = (Map<Integer, String>) GlobalParams.getInstance().singleParam.get(mapKey);
        String name = map == null ? null : map.get(code);
        return TextUtils.isEmpty(name) ? StringUtil.setBlueHintColorSpan("请选择") : name;
    }

    private static CharSequence text(String value) {
        return TextUtils.isEmpty(value) ? StringUtil.setBlueHintColorSpan("请输入") : value;
    }

    /**
     * A date is written out with TimeUtils.getTime only when TimeUtils.isGreaterThanStartTime
     * accepts it; otherwise the row shows the hint.
     */
    private static CharSequence date(Number value) {
        return TimeUtils.isGreaterThanStartTime(value) ? TimeUtils.getTime(value) : StringUtil.setBlueHintColorSpan("请选择");
    }

    /**
     * Redraws every row from mCredential, so each listener can call it after changing one field
     * without tracking which row changed.
     */
    private void setData() {
        mNameCTV.setRightTextString(text(mCredential.certificationName));
        mCodeCTV.setRightTextString(text(mCredential.code));
        mGrantOrgCTV.setRightTextString(text(mCredential.grantOrg));
        mMainTypeCTV.setRightTextString(dict("MainTypeMap", mCredential.mainType));
        mSubTypeCTV.setRightTextString(dict("SubTypeMap", mCredential.subType));
        mLevelTypeCTV.setRightTextString(dict("LevelTypeMap", mCredential.levelType));
        mJobCTV.setRightTextString(dict("JobMap", mCredential.job));
        mFirstDateCTV.setRightTextString(date(mCredential.firstBeginDate));
        mValidBeginCTV.setRightTextString(date(mCredential.validBeginDate));
        mValidEndCTV.setRightTextString(date(mCredential.validEndDate));
    }

    private void save() {
        // The checks run in form order and stop at the first failure: the holder's id number, the
        // certificate name, the number, then the main type. Nothing else is required.
        if (TextUtils.isEmpty(mCredential.idNumber)) {
            showMsg("人员身份证号不存在，请返回重试");
            return;
        }
        if (TextUtils.isEmpty(mCredential.certificationName)) {
            showMsg("请输入证书名称");
            return;
        }
        if (TextUtils.isEmpty(mCredential.code)) {
            showMsg("请输入证书编号");
            return;
        }
        if (mCredential.mainType < 0) {
            showMsg("请选择证书类型");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", mCredential.name);
        params.put("idNumber", mCredential.idNumber);
        params.put("certificationName", mCredential.certificationName);
        params.put("code", mCredential.code);
        // Codes and dates are sent as strings. Optional ones go out only when set, so a -1 code,
        // an empty issuing body or a date never picked leaves its key out of the request.
        params.put("mainType", String.valueOf(mCredential.mainType));
        if (mCredential.subType >= 0) params.put("subType", String.valueOf(mCredential.subType));
        if (mCredential.levelType >= 0) params.put("levelType", String.valueOf(mCredential.levelType));
        if (mCredential.job >= 0) params.put("job", String.valueOf(mCredential.job));
        if (!TextUtils.isEmpty(mCredential.grantOrg)) params.put("grantOrg", mCredential.grantOrg);
        if (mCredential.firstBeginDate != null) params.put("firstBeginDate", String.valueOf(mCredential.firstBeginDate.longValue()));
        if (mCredential.validBeginDate != null) params.put("validBeginDate", String.valueOf(mCredential.validBeginDate.longValue()));
        if (mCredential.validEndDate != null) params.put("validEndDate", String.valueOf(mCredential.validEndDate.longValue()));
        // The loading dialog stays up until showCreateData below dismisses it.
        showLoadingDialog();
        mPresenter.createData(params);
    }

    @Override
    public void showCreateData(UserCredential data) {
        dismissLoadingDialog();
        showMsg("添加证书成功");
        // Posted before finish, so the credential lists can reload with the new entry.
        EventBus.getDefault().post(new RefreshUserCredential());
        finish();
    }
}
