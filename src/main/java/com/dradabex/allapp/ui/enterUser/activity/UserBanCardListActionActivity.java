/*
 * Lists the bank cards for the ID card held in GlobalParams under "IdCardPerson". Each row opens a
 * detail screen, a button opens card creation, and the title bar's right action opens the sign
 * screen for the user and project. Both userId and projectId must arrive in the intent; if either
 * is missing, an error is shown and the list is never set up. Loads go through the presenter's
 * getData and come back in showRefreshData or showFailure. EventBus closes the screen on the end
 * code, while RxBus code 333 reloads the list.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.userBankCard.UserBankCardListAdapter;
import com.dradabex.allapp.ui.userBankCard.UserBankCardListPresenter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/bank/card/list/action/activity")
public class UserBanCardListActionActivity extends BaseActivity<UserBankCardListPresenter>
        implements IRefreshDataContract.View<List<UserBankCard>>, SwipeRefreshLayout.OnRefreshListener {

    @Autowired(name = "userId")
    String mUserId;

    @Autowired(name = "projectId")
    String mProjectId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    @BindView(R.id.btn)
    Button mBtn;



    /**
     * Created in initEventAndData only after both ids pass the check.
     */
    UserBankCardListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_ban_card_list_action;
    }

    /**
     * Registers on both RxBus and EventBus; onDestoryExtra unregisters from both.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();

        getActivityComponent().inject(this);
        mPresenter.initInject();

        // Fills mUserId and mProjectId from the intent extras.
        ARouter.getInstance().inject(this);

        RxBus.get().register(this);

        // EventBus throws on a second registration of the same subscriber, so registration is
        // guarded.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMsg(EventMsg eventMsg){
        if(eventMsg.code == EventMsg.EVENT_MSG_CODE_END){
            finish();
        }
    }

    @Override
    protected void initEventAndData() {
        // The title actions are wired before the id check, so the user can still leave the screen
        // when the ids are missing.
        setBackPassed();

        // Returning early leaves the list, refresh listener, button and first load unset.
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }


        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new UserBankCardListAdapter();
        mContentRV.setAdapter(mAdapter);

        mContentSRL.setOnRefreshListener(this);

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the card at the tapped position from the adapter's current data and passes
                // its id to the detail screen.
                UserBankCard userBankCard = (UserBankCard) adapter.getData().get(position);
                ARouter.getInstance().build("/user/bank/card/detail/activity")
                        .withString("id", userBankCard.getId())
                        .navigation();

            }
        });


        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {IdCardPerson idCardPerson = (IdCardPerson) GlobalParams.getInstance().
                        singleParam.get("IdCardPerson");

                // The new card is tied to the held card person's number, not to mUserId.
                ARouter.getInstance().build("/user/bank/card/create/activity")
                        .withString("idNumber", idCardPerson.cardNo)
                        .navigation();
            }
        });


        // The first load shows the dialog; showRefreshData or showFailure dismiss it and stop the
        // refresh spinner.
        showLoadingDialog();
        onRefresh();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/sign/activity")
                        .withString("userId", mUserId)
                        .withString("projectId", mProjectId)
                        .navigation();
            }
        });
    }

    @Override
    public void showRefreshData(List<UserBankCard> list) {
        dismissLoadingDialog();
        mContentSRL.setRefreshing(false);

        // setNewData replaces the whole list instead of appending to it.
        mAdapter.setNewData(list);
    }

    @Override
    public void showFailure(String message) {
        dismissLoadingDialog();
        mContentSRL.setRefreshing(false);

        showMsg(message);
    }

    @Override
    public void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        IdCardPerson idCardPerson = (IdCardPerson) GlobalParams.getInstance().
                singleParam.get("IdCardPerson");
        params.put("idNumber", idCardPerson.cardNo);

        mPresenter.getData(params);
    }

    /**
     * Uses RxBus's own Subscribe annotation so it is not confused with EventBus's. An EventMsg
     * with code 333 reloads the list; other codes are ignored.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(thread = com.hwangjr.rxbus.thread.EventThread.MAIN_THREAD)
    public void refreshUserCardListData(EventMsg eventMsg){
        if(eventMsg.getCode()==333){
            this.onRefresh();
        }
    }
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Unregisters from both buses that initInject registered with.
        RxBus.get().unregister(this);
        EventBus.getDefault().unregister(this);
    }
}
