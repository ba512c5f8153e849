/*
 * Shows a paged list of behavior records that can be narrowed by credit type through a
 * three-button radio group. The chosen tab sets mCreditType and mDataType. onRefreshPre hands the
 * data type to the presenter, and setParamsMapExtra turns the credit type and project id into
 * request parameters. Tapping a row opens a detail screen picked by the record's credit type, and
 * the title bar's right button opens the search screen.
 */
package com.dradabex.allapp.ui.behavior.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.BehaviorListPresenter;
import com.dradabex.allapp.ui.behavior.adapter.BehaviorListAdapter;
import com.dradabex.allapp.ui.gov.activity.GovBehaviorDetailActivity;
import com.dradabex.allapp.ui.user.BehaviorDataType;
import com.dradabex.allapp.ui.user.activity.MemberBehaviorDetailActivity;
import com.dradabex.allapp.widget.MutilRadioGroup;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorCreditType;

import java.util.Map;

@Route(path = "/behavior/list")
public class BehaviorListActivity extends BaseListActivity<BehaviorListPresenter, BehaviorInfo> {

    // -1 means no credit type filter
    @Autowired(name = "behaviorCreditType")
    int mCreditType = -1;

    /**
     * Optional project filter, sent as "project" only when it is non-empty and the data type is
     * one of the three tab types.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    @Autowired(name = "behaviorDataType")
    BehaviorDataType mDataType = BehaviorDataType.BEHAVIOR_DATA_TYPE_ALL;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.mrg)
    MutilRadioGroup mMRG;

    @Override
    protected void init() {
        // Reads the project id and credit type straight from the intent, with the credit type
        // defaulting to -1 (no filter), and resets the data type to ALL.
        Intent intent = getIntent();
        mProjectId = intent.getStringExtra("projectId");
        mCreditType = intent.getIntExtra("behaviorCreditType", -1);
        mDataType = BehaviorDataType.BEHAVIOR_DATA_TYPE_ALL;
    }


    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Runs the ARouter syringe, which reassigns the three @Autowired fields from the same
        // intent extras, including mDataType from "behaviorDataType".
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // This tab is checked before the listener is attached, so the initial selection starts no
        // refresh.
        mMRG.setCheckWithoutNotif(R.id.rb_all);
        mMRG.setOnCheckedChangeListener(new MutilRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(@NonNull MutilRadioGroup mutilRadioGroup, int checkedId) {
                // Each tab pairs a credit-type code with the matching data type. For example,
                // rb_misbehavior sets the misbehavior code, which setParamsMapExtra then sends as
                // creditType.
                switch (checkedId) {
                    case R.id.rb_all:
                        mCreditType = -1;
                        mDataType = BehaviorDataType.BEHAVIOR_DATA_TYPE_ALL;
                        break;
                    case R.id.rb_misbehavior:
                        mCreditType = BehaviorCreditType.BLACKLIST_CREDIT_TYPE_MISBEHAVIOR.getCode();
                        mDataType = BehaviorDataType.BEHAVIOR_DATA_TYPE_MISBEHAVIOR;
                        break;
                    case R.id.rb_black_behavior:
                        mCreditType = BehaviorCreditType.BLACKLIST_CREDIT_TYPE_BLACKLIST.getCode();
                        mDataType = BehaviorDataType.BEHAVIOR_DATA_TYPE_BLACK;
                        break;
                    default:
                        break;
                }
                // Any checked change reloads the list. An unknown id leaves both filters as they
                // were.
                onRefresh();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list of shown rows.
                BehaviorInfo info = (BehaviorInfo)adapter.getData().get(position);
                startDetailActivity(info);
            }
        });
    }

    /**
     * Routes by the record's credit type. Government blacklist records open
     * GovBehaviorDetailActivity with only the id. Blacklist and misbehavior records open
     * MemberBehaviorDetailActivity with the id, the ID number and a matching data type. Any other
     * type opens nothing.
     */
    private void startDetailActivity(@NonNull BehaviorInfo info){
        switch (BehaviorCreditType.getByCode(info.getCreditType())){
            case BLACKLIST_CREDIT_TYPE_GOVBLACKLIST:
                Intent intent1 = new Intent(mActivity, GovBehaviorDetailActivity.class);
                intent1.putExtra("behaviorId", info.getId());
                startActivity(intent1);
                break;
            case BLACKLIST_CREDIT_TYPE_BLACKLIST:
                Intent intent2 = new Intent(mActivity, MemberBehaviorDetailActivity.class);
                intent2.putExtra("behaviorDataType", BehaviorDataType.BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER);
                intent2.putExtra("behaviorId", info.getId());
                intent2.putExtra("idNumber", info.getIdNumber());
                startActivity(intent2);
                break;
            case BLACKLIST_CREDIT_TYPE_MISBEHAVIOR:
                Intent intent3 = new Intent(mActivity, MemberBehaviorDetailActivity.class);
                intent3.putExtra("behaviorDataType", BehaviorDataType.BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER);
                intent3.putExtra("behaviorId", info.getId());
                intent3.putExtra("idNumber", info.getIdNumber());
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    /**
     * The left title area closes this screen, and the right title area opens
     * CommSearchBehaviorActivity with no extras.
     */
    private void setBackPassed(){
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, CommSearchBehaviorActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BehaviorListAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_behavior_list;
    }

    @Override
    protected void onRefreshPre() {
        // Keeps the presenter's data type in step with the selected tab before each reload.
        mPresenter.setDataType(mDataType);
    }

    @Override
    protected void setParamsMapExtra(@NonNull Map<String, Object> paramsMap) {
        // -1 means no filter, so the key is left out. The misbehavior tab, for example, puts
        // creditType as the string form of that enum's code.
        if (mCreditType != -1){
            paramsMap.put("creditType", String.valueOf(mCreditType));
        }
        // The project filter is applied only for the three tab data types. Any other injected data
        // type sends no project, even if mProjectId is set.
        switch (mDataType){
            case BEHAVIOR_DATA_TYPE_ALL:
            case BEHAVIOR_DATA_TYPE_BLACK:
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR:
                if(!TextUtils.isEmpty(mProjectId)){
                    paramsMap.put("project", mProjectId);
                }
                break;
            default:
                break;
        }
    }

}
