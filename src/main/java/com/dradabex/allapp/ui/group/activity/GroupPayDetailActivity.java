/*
 * Shows one group pay record. It reads the pay id, group id and pay period from the launching
 * intent, then asks the presenter for the record on start and on every pull-to-refresh, and
 * showData fills the name, amount, type, number, date and progress views. The user list widget
 * loads separately from the same pay id, and its items and title open the per-user detail and full
 * user list screens. On the GROUPER platform the title's right button offers adding members or
 * deleting the record; a successful delete finishes the screen. mGroupId and the period fields
 * start from the intent and are overwritten by each loaded record.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.library.CommonTextView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.GroupPayDetailPresenter;
import com.dradabex.allapp.ui.user.MemberActionType;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.activity.MemberListActivity;
import com.dradabex.allapp.ui.user.activity.MemberUserPayDetailActivity;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.group.GroupPayUserListWidget;
import com.dradabex.allapp.widget.pay.GroupPayProgressWidget;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.pay.PayType;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class GroupPayDetailActivity extends BaseActionActivity<GroupPayDetailPresenter, GroupPayBean> implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ctv_pay_group)
    CommonTextView mNameCTV;
    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.gppw)
    GroupPayProgressWidget mGPPW;
    @BindView(R.id.ctv_pay_money)
    CommonTextView mMoneyCTV;
    @BindView(R.id.ctv_pay_type)
    CommonTextView mTypeCTV;
    @BindView(R.id.ctv_start_day)
    CommonTextView mStartDayCTV;
    @BindView(R.id.ctv_pay_num)
    CommonTextView mPayNumCTV;
    @BindView(R.id.ctv_end_day)
    CommonTextView mEndDayCTV;
    @BindView(R.id.gpulw)
    GroupPayUserListWidget mGPULW;

    /**
     * Group id handed to the member list. It may be empty until showData copies it from a loaded
     * record, and while empty the member-list action only shows a message.
     */
    private String mGroupId;
    private String mGroupPayId;
    /**
     * Pay period in milliseconds. It defaults to the launch time when the intent lacks the extras,
     * and is replaced by the record's timeFrom and timeTo on each load.
     */
    private long mStartDayLong;
    private long mEndDayLong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_pay_detail;
    }

    /**
     * onRefresh sends mGroupPayId as the record id, so these extras must be read before the first
     * refresh runs.
     */
    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        mGroupPayId = intent.getStringExtra("groupPayId");
        mGroupId = intent.getStringExtra("groupId");
        mStartDayLong = intent.getLongExtra("startDayLong", System.currentTimeMillis());
        mEndDayLong = intent.getLongExtra("endDayLong", System.currentTimeMillis());
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        mContentSRL.setOnRefreshListener(this);

        // Tapping the pay type row opens the same full user list that the list widget's title
        // opens.
        mTypeCTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGroupPayUserListActivity();
            }
        });

        // Each user-pay item opens its own detail screen, keyed by that item's id rather than the
        // group pay id.
        mGPULW.setOnItemClickListener(new GroupPayUserListWidget.OnItemClickListener() {
            @Override
            public void itemClicked(UserPayBean bean) {
                Intent intent = new Intent(mActivity, MemberUserPayDetailActivity.class);
                intent.putExtra("userPayId", bean.getId());
                startActivity(intent);
            }
        });

        // The full list opens only when the title reports allCliecked as true; a false value does
        // nothing.
        mGPULW.setOnTitleClickListener(new GroupPayUserListWidget.OnTitleClickListener() {
            @Override
            public void titleClicked(boolean allCliecked) {
                if (allCliecked) {
                    startGroupPayUserListActivity();
                }
            }
        });

        // The first load takes the same path as a pull refresh, so the loading dialog, the user
        // list and the record request all start together.
        onRefresh();
    }

    private void startGroupPayUserListActivity() {
        Intent intent = new Intent(mActivity, GroupPayUserListActivity.class);
        intent.putExtra("groupPayId", mGroupPayId);
        startActivity(intent);
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right button is visible only on GROUPER. The click listener below is set on every
        // platform, but a GONE view cannot be tapped.
        mTitleAT.getRightLayout().setVisibility(App.getAppComponent().appPlatform() == AppPlatformEnum.GROUPER ? View.VISIBLE : View.GONE);
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction();
            }
        });
    }

    /**
     * The sheet's items come from a string array resource. Position 0 opens the member list and
     * position 1 asks to delete; any other position only closes the sheet.
     */
    private void showAction() {
        final String[] strings = getResources().getStringArray(R.array.str_array_group_pay_detail_action);
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity, strings, null);
        actionSheetDialog.isTitleShow(false).setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0 :
                        startMemberListActivity();
                        break;
                    case 1 :
                        showDeleteDialog();
                        break;
                }
                // The sheet is dismissed after every choice, including positions that match no
                // case.
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.show();
    }

    /**
     * Opens the member list in group-user mode with the user-pay action, passing the group id,
     * this pay id and the current period.
     */
    private void startMemberListActivity() {
        if (!TextUtils.isEmpty(mGroupId)) {
            Intent intent = new Intent(mActivity, MemberListActivity.class);
            intent.putExtra("memberDataType", MemberDataType.MEMBER_DATA_TYPE_GROUP_USER);
            intent.putExtra("memberActionType", MemberActionType.MEMBER_ACTION_TYPE_USER_PAY);
            intent.putExtra("groupId", mGroupId);
            intent.putExtra("groupPayId", mGroupPayId);
            intent.putExtra("startDayLong", mStartDayLong);
            intent.putExtra("endDayLong", mEndDayLong);
            startActivity(intent);
        } else {
            // mGroupId is empty only when neither the intent nor a loaded record supplied it, so
            // the message asks the user to refresh and retry.
            showMsg("未能获取班组信息，请刷新重试");
        }
    }

    /**
     * Shows a two-button confirm dialog. The first button only closes it. The second shows the
     * loading dialog and asks the presenter to delete by id; the outcome arrives in showDeleteData
     * or showDeleteFailure, each of which closes the loading dialog.
     */
    private void showDeleteDialog() {
        final NormalDialog normalDialog = new NormalDialog(mActivity);
        normalDialog.isTitleShow(false).content("确定删除？").btnNum(2).btnText("取消", "删除").setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                showLoadingDialog();
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("id", mGroupPayId);
                mPresenter.deleteData(paramMap);
                normalDialog.dismiss();
            }
        });
        normalDialog.show();
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // The component injects mPresenter here, so the presenter's own initInject can only be
        // called after this line.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    /**
     * Called with the loaded record. The refresh spinner and loading dialog are stopped before the
     * null check, so a null record ends the refresh but leaves the previous values on screen.
     */
    @Override
    public void showData(GroupPayBean bean) {
        mContentSRL.setRefreshing(false);
        dismissLoadingDialog();
        if (bean != null) {
            // Keeps the record's group id so the member list opens with server data even when the
            // intent had none.
            mGroupId = bean.getGroupId();
            mNameCTV.setCenterTextString(bean.getGroupName());
            // The amount is shown in plain notation, e.g. 1200 becomes "1200.0". The yuan unit is
            // appended at 0.6 of the size.
            String moneyStr = BigDecimal.valueOf(bean.getMoney().doubleValue()).toPlainString();
            String moneyUnitStr = mActivity.getString(R.string.str_unit_yuan);
            mMoneyCTV.setCenterTextString(StringUtil.setRelativeSizeSpan(moneyStr, moneyUnitStr, 0.6f));
            // Type text is the pay type name followed by the user-pay count and unit in brackets;
            // for example, a count of 3 gives the name, then " (3", the unit and " )".
            mTypeCTV.setCenterTextString(PayType.getByCode(bean.getType()).getName() + " ("
                    + String.valueOf(bean.getUserPayCount()) + mActivity.getString(R.string.str_unit_tiao) + " )");
            mPayNumCTV.setCenterTextString("编号(" + bean.getSeqNo() + ")");
            // Period fields are updated from the record so a later member-list launch passes the
            // loaded dates.
            mStartDayLong = bean.getTimeFrom();
            mEndDayLong = bean.getTimeTo();
            // A timestamp no greater than BaseConfig.UNIT_DAY_LONG counts as unset and shows
            // blank, so 0 gives an empty field; larger values are formatted by TimeUtils.getTime.
            mStartDayCTV.setCenterTextString(mStartDayLong > BaseConfig.UNIT_DAY_LONG ? TimeUtils.getTime(mStartDayLong) : "");
            mEndDayCTV.setCenterTextString(mEndDayLong > BaseConfig.UNIT_DAY_LONG ? TimeUtils.getTime(mEndDayLong) : "");
            mGPPW.setData(bean);
        }
    }

    @Override
    public void showDeleteData(String data) {
        // After a successful delete the screen shows a message and closes, returning to the
        // previous screen.
        dismissLoadingDialog();
        showMsg("删除成功");
        finish();
    }

    @Override
    public void showDeleteFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void showFailure(String msg) {
        // A load failure ends both the refresh spinner and the loading dialog, and then shows the
        // presenter's message.
        mContentSRL.setRefreshing(false);
        dismissLoadingDialog();
        showMsg(msg);
    }

    /**
     * Each refresh reloads the user list widget by pay id and requests the record again; showData
     * or showFailure then end the loading state.
     */
    @Override
    public void onRefresh() {
        showLoadingDialog();

        mGPULW.setData(mGroupPayId);

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mGroupPayId);
        mPresenter.getData(paramMap);
    }
}
