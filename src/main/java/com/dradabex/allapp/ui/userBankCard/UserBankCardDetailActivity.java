/*
 * Shows one saved bank card, chosen by the routed "id", and lets the user delete it. Injection
 * fills the presenter and mUserBankCardId, then initEventAndData checks the id, wires
 * pull-to-refresh and the delete button, and requests the card. The presenter answers through
 * showData or showFailure for loading, and through showDeleteData or showDeleteFailure for
 * deletion. The bank label is looked up separately and asynchronously, so it can arrive after the
 * other rows. A successful delete broadcasts event 333 on RxBus and closes the screen a second
 * later, unless onDestoryExtra has cleared the handler first.
 */
package com.dradabex.allapp.ui.userBankCard;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/user/bank/card/detail/activity")
public class UserBankCardDetailActivity extends BaseActionActivity<UserBankCardDetailActionPresenter, UserBankCard> {
    /**
     * Sent as the "id" parameter of both the load and the delete requests; a null or empty value
     * stops setup in initEventAndData.
     */
    @Autowired(name = "id")
    String mUserBankCardId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.xrv)
    XRefreshView mXRV;
    @BindView(R.id.tsw_card_no)
    TextSectionWidget mCardNoTSW;
    @BindView(R.id.tsw_card_bank_key)
    TextSectionWidget mCardBankKeyTSW;
    @BindView(R.id.tsw_card_bank_name)
    TextSectionWidget mCardBankNameTSW;
    @BindView(R.id.tsw_card_bank_no)
    TextSectionWidget mCardBankNoTSW;
    @BindView(R.id.tsw_card_phone)
    TextSectionWidget mCardPhoneTSW;
    @BindView(R.id.tsw_card_user_name)
    TextSectionWidget mCardUserNameTSW;
    @BindView(R.id.tsw_card_user_number)
    TextSectionWidget mCardUserNumberTSW;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Used only to delay finish() after a successful delete; onDestoryExtra sets it to null.
     */
    Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_bank_card_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();

        // Fills mUserBankCardId from the intent extras; initEventAndData reads it, so this
        // injection must come first.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // Without an id, no listeners are attached and no request is sent; the user only sees
        // "parameter error, please go back and retry".
        if (TextUtils.isEmpty(mUserBankCardId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        // A pull-down simply reissues the load; showData or showFailure ends the refresh
        // animation.
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);

                getData();
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeteleAction();
            }
        });

        getData();
    }

    /**
     * 显示删除操作
     */
    private void showDeteleAction() {
        // The sheet has one item, "confirm delete", at position 0; any other position only closes
        // the sheet.
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity, new String[]{"确定删除"}, null);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    deteleData();
                    actionSheetDialog.dismiss();
                } else {
                    actionSheetDialog.dismiss();
                }
            }
        });

        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.show();
    }

    private void deteleData() {
        // This loading dialog is closed in showDeleteData on success or in showDeleteFailure on
        // error.
        showLoadingDialog();

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mUserBankCardId);
        mPresenter.deleteData(paramMap);
    }

    @Override
    public void showDeleteData(String s) {
        dismissLoadingDialog();

        showMsg("解绑银行卡成功");

        // Posts event code 333 so RxBus subscribers listening for it learn that a card was
        // removed.
        RxBus.get().post(new EventMsg(333));

        // Finishes after 1000 ms; if onDestoryExtra clears the handler first, the finish never
        // runs.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void showDeleteFailure(String s) {
        // Base handling runs first, then the dialog opened in deteleData is closed and the
        // server's message is shown.
        super.showDeleteFailure(s);

        dismissLoadingDialog();
        showMsg(s);
    }

    private void getData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mUserBankCardId);
        mPresenter.getData(paramMap);
    }

    @Override
    public void showData(final UserBankCard userBankCard) {
        // The refresh is reported as successful even when the card is null; the null case shows
        // placeholders.
        mXRV.stopRefresh(true);
        if (userBankCard == null) {
            setEmptyData();
        } else {
            String cardNo = userBankCard.getCardNo();
            if (TextUtils.isEmpty(cardNo)) {
                // The no-argument setHintColorSpan() is the placeholder for a missing value; every
                // text row below uses the same empty-or-value rule.
                mCardNoTSW.setMeanText(StringUtil.setHintColorSpan());
            } else {
                mCardNoTSW.setMeanText(cardNo);
            }

            // Loads the "bankRes" map from bank key to BankKeyBean and disposes it with the
            // activity's composite. For example, a card with bank key 3 shows the name of entry 3,
            // or the "other bank" hint if the map has no entry 3.
            mCompositeDisposable.add(App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                    .compose(RxUtils.<Map<Integer, BankKeyBean>>rxSchedulerHelper())
                    .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                        @Override
                        public void accept(@NonNull Map<Integer, BankKeyBean> bankKeyBeanMap) throws Exception {
                            BankKeyBean bankKeyBean = bankKeyBeanMap.get(userBankCard.getBankKey().intValue());
                            if (bankKeyBean == null) {
                                mCardBankKeyTSW.setMeanText(StringUtil.setHintColorSpan("其他银行"));
                            } else {
                                mCardBankKeyTSW.setMeanText(bankKeyBean.getName());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // Any error while loading the map also falls back to the "other bank"
                            // hint.
                            mCardBankKeyTSW.setMeanText(StringUtil.setHintColorSpan("其他银行"));
                        }
                    }));

            String bankName = userBankCard.getBankName();
            if (TextUtils.isEmpty(bankName)) {
                mCardBankNameTSW.setMeanText(StringUtil.setHintColorSpan());
            } else {
                mCardBankNameTSW.setMeanText(bankName);
            }

            String bankNo = userBankCard.getBankNo();
            if (TextUtils.isEmpty(bankNo)) {
                mCardBankNoTSW.setMeanText(StringUtil.setHintColorSpan());
            } else {
                mCardBankNoTSW.setMeanText(bankNo);
            }

            String phone = userBankCard.getPhone();
            if (TextUtils.isEmpty(phone)) {
                mCardPhoneTSW.setMeanText(StringUtil.setHintColorSpan());
            } else {
                mCardPhoneTSW.setMeanText(phone);
            }

            String userName = userBankCard.getName();
            if (TextUtils.isEmpty(userName)) {
                mCardUserNameTSW.setMeanText(StringUtil.setHintColorSpan());
            } else {
                mCardUserNameTSW.setMeanText(userName);
            }

            // Read straight from the public cardIdNumber field, not through a getter.
            String idNumber = userBankCard.cardIdNumber;
            if (TextUtils.isEmpty(idNumber)) {
                mCardUserNumberTSW.setMeanText(StringUtil.setHintColorSpan());
            } else {
                mCardUserNumberTSW.setMeanText(idNumber);
            }
        }
    }

    @Override
    public void showFailure(String msg) {
        // Reports a failed refresh; the rows keep whatever they showed before.
        mXRV.stopRefresh(false);
        showMsg(msg);
    }

    /**
     * Uses the same placeholders as showData's empty branches: the bank row gets the "other bank"
     * hint and every other row gets the plain hint.
     */
    private void setEmptyData() {
        mCardNoTSW.setMeanText(StringUtil.setHintColorSpan());
        mCardBankKeyTSW.setMeanText(StringUtil.setHintColorSpan("其他银行"));
        mCardBankNameTSW.setMeanText(StringUtil.setHintColorSpan());
        mCardBankNoTSW.setMeanText(StringUtil.setHintColorSpan());
        mCardPhoneTSW.setMeanText(StringUtil.setHintColorSpan());
        mCardUserNameTSW.setMeanText(StringUtil.setHintColorSpan());
        mCardUserNumberTSW.setMeanText(StringUtil.setHintColorSpan());
    }

    private void setBackPassed() {
        // Tapping the left area of the title bar closes the screen.
        mTitleAT.getLeftLayout()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();

        if (mHandler != null) {
            // Removes the pending delayed finish; the null check lets this run safely more than
            // once.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
