/*
 * Shows one Jgz member's details, loaded by the id from the jgzMemberId extra. It offers three
 * actions: open the member's patrol records, reset the member's login password, or remove the
 * member's link to the Jgz. Loading goes through the presenter's getData at start and on each pull
 * to refresh, and ends in showData or showFailure. The last loaded member is kept in
 * mJgzMemberBean and every action reads its ids from there, so each action refuses with a message
 * until a load has returned a member. The two write actions ask for confirmation in an action
 * sheet and show a loading dialog, which the success and failure callbacks close.
 */
package com.dradabex.allapp.ui.jgz.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.model.bean.FunctionMenuTag;
import com.dradabex.allapp.ui.jgz.contract.IJgzMemberContract;
import com.dradabex.allapp.ui.jgz.presenter.JgzMemberDetailPresenter;
import com.dradabex.allapp.ui.jgz.widget.MultiJgzRolesWidget;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.functionmenu.FunctionMenuWiget;
import com.dradabex.allapp.widget.functionmenu.bean.FunctionMenuBean;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/jgz/member/detail/activity")
public class JgzMemberDetailActivity extends BaseActivity<JgzMemberDetailPresenter>
        implements IJgzMemberContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContentSRL;

    @BindView(R.id.uiw_member)
    UserInfoWidget mUIW;

    @BindView(R.id.ctv_unit_name)
    CommonTextView mUnitNameCTV;

    @BindView(R.id.fmw)
    FunctionMenuWiget mFMW;

    @BindView(R.id.mjrw)
    MultiJgzRolesWidget mMJRW;

    @BindView(R.id.ctv_card_no)
    CommonTextView mCardNoCTV;

    @BindView(R.id.ctv_law_no)
    CommonTextView mLawNoCTV;

    @BindView(R.id.mpw)
    MutilPhotoWidget mMPW;

    @Autowired(name = "jgzMemberId")
    String mJgzMemberId;

    @Autowired(name = "jgzId")
    String mJgzId;

    /**
     * Null until showData runs, and set back to null when a load returns no member. Each action
     * handler checks it before use.
     */
    JgzMemberBean mJgzMemberBean;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // Without a member id the screen stops here: refresh, the menu and its click handler are
        // never set up and nothing is loaded. Only the back button works.
        if(TextUtils.isEmpty(mJgzMemberId)) {
            showMsg("无法获取人员信息，请重试");
            return;
        }
        mContentSRL.setOnRefreshListener(this);

        initFunctionMenu();
        mFMW.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                FunctionMenuBean functionMenuBean = (FunctionMenuBean) adapter.getData().get(position);
                // The cases match the tags given in initFunctionMenu. A tag with no case does
                // nothing.
                switch (functionMenuBean.getMenuTag()) {

                    case JGZ_MEMBER_PATROL_RECORD://监管人员巡查记录
                        // Patrol records are looked up by the member's id number, which is only
                        // known after a successful load.
                        if(mJgzMemberBean == null || TextUtils.isEmpty(mJgzMemberBean.getIdNumber())) {
                            showMsg("未获得监管人员或身份号信息，请重试");
                            return;
                        }
                        ARouter.getInstance()
                                .build("/jgz/member/record/list/activity")
                                .withString("idNumber", mJgzMemberBean.getIdNumber())
                                .navigation();
                        break;
                    case JGZ_MEMBER_REMOVE_RELATION://建管站监管人员取消关联
                        showRemoveRelationAction();
                        break;
                    case JGZ_MEMBER_RESET_PASSWORD:
                        showResetPasswordAction();
                        break;
                }
            }
        });

        // The first load is started directly, because the refresh listener fires only when the
        // user pulls.
        onRefresh();
    }

    private void showResetPasswordAction() {

        String[] stringItems = {"确定重置"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mActivity, stringItems, null);
        dialog.setOnOperItemClickL(new OnOperItemClickL() {

            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet has a single item, the confirm entry at position 0. The dialog is
                // dismissed before the reset starts.
                switch (position) {
                    case 0:
                        dialog.dismiss();
                        resetPassword();
                        break;
                }
            }
        });
        // The title asks for confirmation, and nothing is sent until the confirm item is tapped.
        dialog.isTitleShow(true).title("即将重置建管站人员登录密码为123456，是否确定重置？").titleHeight(64).titleTextSize_SP(13).titleTextColor(getResources().getColor(R.color.secondary_dark_text_on_light_bg)).show();
    }

    private void resetPassword() {

        // The reset targets the member's user id, so a member with no user value is refused here.
        if(mJgzMemberBean == null || TextUtils.isEmpty(mJgzMemberBean.getUser())) {
            showMsg("人员信息不存在，请重试");
            return;
        }
        showLoadingDialog();
        mPresenter.resetPassword(getResetPasswordParams());
    }

    /**
     * Sends the user id under the key id. This relies on resetPassword having already checked that
     * mJgzMemberBean is non-null.
     */
    private Map<String, String> getResetPasswordParams() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", mJgzMemberBean.getUser());

        return paramsMap;
    }

    /**
     * Ends the reset started in resetPassword: closes its loading dialog and shows the notice
     * about the new password.
     */
    public void showResetPasswordSuccess() {
        dismissLoadingDialog();
        showMsg("重置密码为123456，请及时修改");
    }

    /**
     * Closes the loading dialog and shows the failure text as given, with no retry.
     */
    public void resetPasswordFailure(String message) {
        dismissLoadingDialog();
        showMsg(message);
    }

    private void showRemoveRelationAction() {

        String[] stringItems = {"确定取消关联"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mActivity, stringItems, null);
        dialog.setOnOperItemClickL(new OnOperItemClickL() {

            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the only item, the confirm entry. The dialog is dismissed before
                // the removal starts.
                switch (position) {
                    case 0:
                        dialog.dismiss();
                        removeRelation();
                        break;
                }
            }
        });
        dialog.isTitleShow(true).title("即将取消该人员与建管站的关联，是否确认取消关联？").titleHeight(64).titleTextSize_SP(13).titleTextColor(getResources().getColor(R.color.secondary_dark_text_on_light_bg)).show();
    }

    private void removeRelation() {

        // Only a null member is refused. The id fields are not checked before they are sent.
        if(mJgzMemberBean == null) {
            showMsg("未获得人员信息，请重试");
            return;
        }

        showLoadingDialog();
        mPresenter.removeRelation(getRemoveRelationParams());
    }

    /**
     * The link is identified by the member record's id and the Jgz id stored on that record, not
     * by the mJgzId extra.
     */
    private Map<String, String> getRemoveRelationParams() {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", mJgzMemberBean.getId());
        paramsMap.put("jgzId", mJgzMemberBean.getJgz());

        return paramsMap;
    }

    /**
     * The menu order is patrol records, reset password, remove link. Each item carries the
     * FunctionMenuTag that the click handler switches on.
     */
    private void initFunctionMenu() {

        FunctionMenuBean reportUserMemberPatrolBean = new FunctionMenuBean(getResources().getDrawable(R.drawable.ic_menu_partrol_40dp), "执法记录", FunctionMenuTag.JGZ_MEMBER_PATROL_RECORD);
        FunctionMenuBean jgzMemberPatrolBean = new FunctionMenuBean(getResources().getDrawable(R.drawable.ic_menu_reset_password_40dp), "重置密码", FunctionMenuTag.JGZ_MEMBER_RESET_PASSWORD);
        FunctionMenuBean jgzMemberRemoveRelationBean = new FunctionMenuBean(getResources().getDrawable(R.drawable.ic_menu_remove_relation_40dp), "取消关联", FunctionMenuTag.JGZ_MEMBER_REMOVE_RELATION);
        List<FunctionMenuBean> menuList = new ArrayList<>();
        menuList.add(reportUserMemberPatrolBean);
        menuList.add(jgzMemberPatrolBean);
        menuList.add(jgzMemberRemoveRelationBean);

        mFMW.setMenuData(menuList);
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showData(JgzMemberBean jgzMemberBean) {
        // The refresh indicator is stopped first, so it stops on both the empty path and the
        // filled path.
        mContentSRL.setRefreshing(false);
        mJgzMemberBean = jgzMemberBean;
        // A null result also clears the previously loaded member, so later actions are refused
        // even though the old values are still on screen.
        if(mJgzMemberBean == null) {
            showMsg("没有人员信息，请重试");
            return;
        }

        // Missing text fields get a hint-colored placeholder from StringUtil instead of blank
        // text. The card and law number fields below follow the same rule.
        if(TextUtils.isEmpty(mJgzMemberBean.getJgzName())) {
            mUnitNameCTV.setRightTextString(StringUtil.setHintColorSpan());
        } else {
            mUnitNameCTV.setRightTextString(mJgzMemberBean.getJgzName());
        }

        // User info is shown from the first key present, in this order: user id, then id number,
        // then name with two placeholder fields. If none is present the widget is left as it was.
        if (!TextUtils.isEmpty(mJgzMemberBean.getUser())) {
            mUIW.setData(mJgzMemberBean.getUser());
        } else {
            if (!TextUtils.isEmpty(mJgzMemberBean.getIdNumber())) {
                mUIW.setDataWithIdNumber(mJgzMemberBean.getIdNumber());
            } else {
                if (!TextUtils.isEmpty(mJgzMemberBean.getName())) {
                    mUIW.setData(mJgzMemberBean.getName(), "未设置", "未设置");
                }
            }
        }

        // Roles are passed on as loaded, without any check.
        List<Integer> roles = mJgzMemberBean.getRoles();
        mMJRW.setData(roles);

        if(TextUtils.isEmpty(mJgzMemberBean.getCardNo())) {
            mCardNoCTV.setRightTextString(StringUtil.setHintColorSpan());
        } else {
            mCardNoCTV.setRightTextString(mJgzMemberBean.getCardNo());
        }

        if(TextUtils.isEmpty(mJgzMemberBean.getLawNo())) {
            mLawNoCTV.setRightTextString(StringUtil.setHintColorSpan());
        } else {
            mLawNoCTV.setRightTextString(mJgzMemberBean.getLawNo());
        }

        // Face photos arrive as one string, which StringUtil.splitUrls turns into a list. The
        // photo widget is hidden when the string is empty or the split gives a null or empty list.
        if(TextUtils.isEmpty(mJgzMemberBean.getuFacePic1())) {
            mMPW.setVisibility(View.GONE);
        } else {
            ArrayList<String> urls = StringUtil.splitUrls(mJgzMemberBean.getuFacePic1());
            if(urls == null || urls.isEmpty()) {
                mMPW.setVisibility(View.GONE);
            } else {
                mMPW.setVisibility(View.VISIBLE);
                mMPW.setDataWithUrlList(urls);
            }
        }
    }

    @Override
    public void showFailure(String message) {
        // Stops the refresh indicator but leaves the shown data and mJgzMemberBean unchanged.
        mContentSRL.setRefreshing(false);
        showMsg(message);
    }

    @Override
    public void showRemoveRelationSuccess() {
        dismissLoadingDialog();
        showMsg("取消关联成功");

        // After a successful removal the screen closes instead of reloading the member.
        finish();
    }

    @Override
    public void removeRelationFailure(String message) {
        dismissLoadingDialog();
        // Reuses showFailure to show the message and stop the refresh indicator.
        showFailure(message);
    }

    @Override
    public void onRefresh() {
        // Every pull, and the first call, sends the same request built from mJgzMemberId.
        mPresenter.getData(getDataParams());
    }

    private Map<String, String> getDataParams() {
        Map<String, String > paramsMap = new HashMap<>();
        // mJgzMemberId is non-empty here, because initEventAndData returns before wiring refresh
        // when it is empty.
        paramsMap.put("id", mJgzMemberId);

        return paramsMap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jgz_member_detail;
    }
}
