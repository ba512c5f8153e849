/*
 * Screen for adding a bank card for the user named by the "idNumber" route extra. Each row opens a
 * dialog that writes into the single UserBankCard in mUserBankCard, and setData then redraws every
 * row from it. Entering a new card number sends it to the presenter's checkCardNo. The public
 * showBankTypeBean and showBankTypeFailure then overwrite the bank fields with a lookup result or
 * reset them. The submit button validates the required fields and passes a flat parameter map to
 * the presenter's createData, and showCreateData and showCreateFailure handle the outcome.
 */
package com.dradabex.allapp.ui.userBankCard;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCardDialog;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.userBankCard.BankTypeBean;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reached through ARouter at this path; the generated syringe fills mIdNumber from the extras of
 * the launching intent.
 */
@Route(path = "/user/bank/card/create/activity")
public class UserBankCardCreateActivity extends BaseActionActivity<UserBankCardDetailActionPresenter, UserBankCard> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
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
     * Owner's id number from the route, or null when it was not passed; it also seeds the card
     * holder id number.
     */
    @Autowired(name = "idNumber")
    String mIdNumber;

    /**
     * Holds all form state: every dialog writes here, setData renders from here, and checkData
     * builds the request from it.
     */
    UserBankCard mUserBankCard = new UserBankCard();

    /**
     * Runs the delayed finish after a successful create; onDestoryExtra clears and nulls it.
     */
    Handler mHandler = new Handler();

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Runs the generated syringe, which fills mIdNumber; initEventAndData rejects an empty
        // value.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_bank_card_create;
    }

    @Override
    protected void initEventAndData() {
        // Back is wired before the id check so the user can still leave. On the early return no
        // row or submit listeners are attached, so the form can be neither edited nor sent.
        setBackPassed();
        if(TextUtils.isEmpty(mIdNumber)){
            //参数传错
            showMsg("参数传入错误，请返回重试");
            return;
        }
        // The owner id and the holder id both start as the passed id number. The bank key starts
        // at 999, the same value the lookup reset paths use.
        mUserBankCard.idNumber = mIdNumber;
        mUserBankCard.cardIdNumber = mIdNumber;
        mUserBankCard.bankKey = 999;
        setData();
        // Each row opens its own editor; the bank key row first loads the bank list before its
        // picker appears.
        mCardNoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCardNoAction();
            }
        });
        mCardBankKeyTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCardBankKeyAction();
            }
        });
        mCardBankNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankNameAction();
            }
        });
        mCardBankNoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankNoAction();
            }
        });
        mCardPhoneTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneAction();
            }
        });
        mCardUserNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameAction();
            }
        });
        mCardUserNumberTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCardUserNumberAction();
            }
        });
        // Submit only validates and sends; it does not repeat the card number lookup.
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
    }

    /**
     * Edits the holder id number. Like the other text rows, it hides the soft keyboard first, and
     * on submit it writes the field, redraws with setData and dismisses the dialog.
     */
    private void showCardUserNumberAction() {
        DisplayUtil.hideSoftInput(mActivity);
        SimpleSubmitCancelClickListener listener = new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mUserBankCard.cardIdNumber = content;
                setData();
                dialog.dismiss();
            }
        };
        EditCenterTextDialog dialog = new EditCenterTextDialog(mActivity, listener);
        dialog.content(mUserBankCard.cardIdNumber, "请输入持卡人身份证").show();
    }

    /**
     * Loads the "bankRes" bank key map, reduces each BankKeyBean to its name, and opens the
     * picker. A load error shows a retry message instead, and the loading dialog is dismissed on
     * both paths.
     */
    private void showCardBankKeyAction() {
        showLoadingDialog();
        mCompositeDisposable.add(App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                .map(new Function<Map<Integer, BankKeyBean>, Map<Integer, String>>() {
                    @Override
                    public Map<Integer, String> apply(@NonNull Map<Integer, BankKeyBean> bankKeys) throws Exception {
                        Map<Integer, String> maps = new HashMap<>();
                        for(Integer key: bankKeys.keySet()){
                            maps.put(key, bankKeys.get(key).getName());
                        }
                        return maps;
                    }
                })
                .compose(RxUtils.<Map<Integer, String>>rxSchedulerHelper())
                .subscribe(new Consumer<Map<Integer, String>>() {
                    @Override
                    public void accept(@NonNull Map<Integer, String> bankNames) throws Exception {
                        dismissLoadingDialog();
                        showCardBankKeyDialog(bankNames);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showFailure("获取银行类型失败，请重试");
                    }
                }));
    }

    /**
     * Builds one picker item per map entry and stores the entry itself as the item's payload, so
     * onConfirm can read the key back. The item whose key equals the current bankKey is
     * pre-marked; if the key is not in the map, no item is marked. Item order follows HashMap
     * iteration, so it is not sorted by key.
     */
    private void showCardBankKeyDialog(Map<Integer, String> stringMap) {
        OneDialog oneDialog = new OneDialog(mActivity);
        OnDialogConfirmListener listener = new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean atom) {
                // The cast holds because every item below was built from a Map.Entry<Integer,
                // String>.
                Map.Entry<Integer, String> entry = (Map.Entry<Integer, String>) atom.getAtom();
                mUserBankCard.bankKey = entry.getKey();
                dialog.dismiss();
                setData();
            }
        };
        oneDialog.setOnDialogConfirmListener(listener);
        List<AtomItemBean> list = new ArrayList<>();
        for(Map.Entry<Integer, String> entry: stringMap.entrySet()){
            AtomItemBean atom = new AtomItemBean();
            atom.setText(entry.getValue());
            atom.setAtom(entry);
            if(entry.getKey().equals(mUserBankCard.bankKey.intValue())){
                atom.setMarked(true);
            }else {
                atom.setMarked(false);
            }
            list.add(atom);
        }
        oneDialog.setData(list);
        oneDialog.show();
    }

    /**
     * Required fields are checked in this order: card number, phone, holder name, holder id. The
     * first empty one shows its prompt and nothing is sent. Bank name and number are optional and
     * are put even when null, while cardType and bankType are added only when non-empty.
     */
    private void checkData() {
        if(TextUtils.isEmpty(mUserBankCard.cardNo)){
            showMsg("请输入银行卡号");
            return;
        }
        if(TextUtils.isEmpty(mUserBankCard.phone)){
            showMsg("请输入银行预留手机号");
            return;
        }
        if(TextUtils.isEmpty(mUserBankCard.name)){
            showMsg("请输入持卡人姓名");
            return;
        }
        if(TextUtils.isEmpty(mUserBankCard.cardIdNumber)){
            showMsg("请输入持卡人身份证号");
            return;
        }
        // showCreateData and showCreateFailure both dismiss this loading dialog.
        showLoadingDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("idNumber", mUserBankCard.idNumber);
        maps.put("cardNo", mUserBankCard.cardNo);
        // The bank key is sent as a decimal string; for example, 999 becomes "999".
        maps.put("bankKey", String.valueOf(mUserBankCard.bankKey.intValue()));
        maps.put("bankName", mUserBankCard.bankName);
        maps.put("bankNo", mUserBankCard.bankNo);
        maps.put("phone", mUserBankCard.phone);
        maps.put("name", mUserBankCard.name);
        maps.put("cardIdNumber", mUserBankCard.cardIdNumber);
        if(!TextUtils.isEmpty(mUserBankCard.cardType)){
            maps.put("cardType", mUserBankCard.cardType);
        }
        if(!TextUtils.isEmpty(mUserBankCard.bankType)){
            maps.put("bankType", mUserBankCard.bankType);
        }
        mPresenter.createData(maps);
    }

    /**
     * Sends only the card number to the presenter's checkCardNo; an empty number shows the card
     * number prompt instead.
     */
    private void getBankInfo() {
        if(TextUtils.isEmpty(mUserBankCard.cardNo)){
            showMsg("请输入银行卡号");
            return;
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("cardNo", mUserBankCard.cardNo);
        mPresenter.checkCardNo(maps);
    }

    /**
     * Copies the issuing bank fields from a lookup result. A null result resets them to the same
     * values as showBankTypeFailure, and in either case setData redraws every row.
     */
    public void showBankTypeBean(BankTypeBean type){
        dismissLoadingDialog();
        if(type != null){
            mUserBankCard.bankKey = type.getBankKey();
            mUserBankCard.bankName = type.getHdqrsInsCnNm();
            mUserBankCard.bankNo = type.getIssInsId();
            mUserBankCard.cardType = type.getCardType();
            mUserBankCard.bankType = type.getBankType();
        }else {
            mUserBankCard.bankKey=999;
            mUserBankCard.bankName=null;
            mUserBankCard.bankNo=null;
            mUserBankCard.cardType=null;
            mUserBankCard.bankType=null;
        }
        setData();
    }

    @Override
    public void showCreateData(UserBankCard data) {
        dismissLoadingDialog();
        showMsg("新增银行卡成功");
        // Posts event 333 on RxBus before closing; finish runs 500 ms later on mHandler.
        RxBus.get().post(new EventMsg(333));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void showCreateFailure(String message) {
        dismissLoadingDialog();
        showMsg(message);
    }

    /**
     * Lookup failure sets the bank key back to 999 and clears the bank name and number. cardType
     * and bankType are cleared as well.
     */
    public void showBankTypeFailure(String message){
        dismissLoadingDialog();
        mUserBankCard.bankKey=999;
        mUserBankCard.bankName=null;
        mUserBankCard.bankNo=null;
        mUserBankCard.cardType=null;
        mUserBankCard.bankType=null;
        setData();
    }

    private void showBankNoAction() {
        DisplayUtil.hideSoftInput(mActivity);
        SimpleSubmitCancelClickListener listener = new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mUserBankCard.bankNo = content;
                setData();
                dialog.dismiss();
            }
        };
        EditCenterTextDialog dialog = new EditCenterTextDialog(mActivity, listener);
        dialog.content(mUserBankCard.bankNo, "请输入发卡行编号").show();
    }

    private void showBankNameAction() {
        DisplayUtil.hideSoftInput(mActivity);
        SimpleSubmitCancelClickListener listener = new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mUserBankCard.bankName = content;
                setData();
                dialog.dismiss();
            }
        };
        EditCenterTextDialog dialog = new EditCenterTextDialog(mActivity, listener);
        dialog.content(mUserBankCard.bankName, "请输入发行卡行名称").show();
    }

    /**
     * Uses EditPhoneDialog rather than the plain text dialog but otherwise behaves like the other
     * text rows.
     */
    private void showPhoneAction() {
        DisplayUtil.hideSoftInput(mActivity);
        SimpleSubmitCancelClickListener listener = new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mUserBankCard.phone = content;
                setData();
                dialog.dismiss();
            }
        };
        EditPhoneDialog dialog = new EditPhoneDialog(mActivity, listener);
        dialog.content(mUserBankCard.phone, "请输入银行卡预留手机号").show();
    }

    /**
     * Unlike the other rows, a submitted card number triggers the bank lookup only when it differs
     * from the stored one or none was stored, so resubmitting the same number does nothing. Only
     * the card number row is redrawn here; the bank rows change when showBankTypeBean or
     * showBankTypeFailure runs.
     */
    private void showCardNoAction() {
        DisplayUtil.hideSoftInput(mActivity);
        SimpleSubmitCancelClickListener listener = new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                dialog.dismiss();
                if(TextUtils.isEmpty(mUserBankCard.cardNo) || !mUserBankCard.cardNo.equals(content)){
                    mUserBankCard.cardNo = content;
                    mCardNoTSW.setMeanText(mUserBankCard.cardNo);
                    getBankInfo();
                }
            }
        };
        EditCardDialog dialog = new EditCardDialog(mActivity, listener);
        dialog.content(mUserBankCard.cardNo, "请输入银行卡号").show();
    }

    private void showNameAction() {
        DisplayUtil.hideSoftInput(mActivity);
        SimpleSubmitCancelClickListener listener = new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mUserBankCard.name = content;
                setData();
                dialog.dismiss();
            }
        };
        EditCenterTextDialog dialog = new EditCenterTextDialog(mActivity, listener);
        dialog.content(mUserBankCard.name, "请输入持卡人姓名").show();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Redraws every row from mUserBankCard. Empty required rows show a blue hint ending in (必填),
     * while the optional bank name and number rows use setHintColorRes instead.
     */
    private void setData() {
        if(TextUtils.isEmpty(mUserBankCard.cardNo)){
            mCardNoTSW.setMeanText(StringUtil.setBlueHintColorSpan("请输入银行卡号(必填)"));
        }else {
            mCardNoTSW.setMeanText(mUserBankCard.cardNo);
        }
        // The bank key label comes from a freshly loaded "bankRes" map on every call, so it can
        // update after the other rows. A key missing from the map, an empty name or a load error
        // all show 其他银行 ("other bank").
        mCompositeDisposable.add(App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                .map(new Function<Map<Integer, BankKeyBean>, Map<Integer, String>>() {
                    @Override
                    public Map<Integer, String> apply(@NonNull Map<Integer, BankKeyBean> bankKeys) throws Exception {
                        Map<Integer, String> maps = new HashMap<>();
                        for(Integer key: bankKeys.keySet()){
                            maps.put(key, bankKeys.get(key).getName());
                        }
                        return maps;
                    }
                })
                .compose(RxUtils.<Map<Integer, String>>rxSchedulerHelper())
                .subscribe(new Consumer<Map<Integer, String>>() {
                    @Override
                    public void accept(@NonNull Map<Integer, String> bankNames) throws Exception {
                        // The lookup uses bankKey as an Integer key; for example, 999 shows 其他银行
                        // unless the map holds a non-empty name under 999.
                        String s = bankNames.get(mUserBankCard.bankKey);
                        if(TextUtils.isEmpty(s)){
                            mCardBankKeyTSW.setMeanText("其他银行");
                        }else {
                            mCardBankKeyTSW.setMeanText(s);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        mCardBankKeyTSW.setMeanText("其他银行");
                    }
                }));
        if(TextUtils.isEmpty(mUserBankCard.bankName)){
            mCardBankNameTSW.setMeanText(StringUtil.setHintColorRes("请输入发行卡行名称"));
        }else {
            mCardBankNameTSW.setMeanText(mUserBankCard.bankName);
        }
        if(TextUtils.isEmpty(mUserBankCard.bankNo)){
            mCardBankNoTSW.setMeanText(StringUtil.setHintColorRes("请输入发卡行编号"));
        }else {
            mCardBankNoTSW.setMeanText(mUserBankCard.bankNo);
        }
        if(TextUtils.isEmpty(mUserBankCard.phone)){
            mCardPhoneTSW.setMeanText(StringUtil.setBlueHintColorSpan("请输入手机号(必填)"));
        }else {
            mCardPhoneTSW.setMeanText(mUserBankCard.phone);
        }
        if(TextUtils.isEmpty(mUserBankCard.name)){
            mCardUserNameTSW.setMeanText(StringUtil.setBlueHintColorSpan("请输入持卡人姓名(必填)"));
        }else {
            mCardUserNameTSW.setMeanText(mUserBankCard.name);
        }
        if(TextUtils.isEmpty(mUserBankCard.cardIdNumber)){
            mCardUserNumberTSW.setMeanText(StringUtil.setBlueHintColorSpan("请输入持卡人身份证(必填)"));
        }else {
            mCardUserNumberTSW.setMeanText(mUserBankCard.cardIdNumber);
        }
    }

    /**
     * Removes the pending delayed finish and any other queued callbacks so none run after
     * destruction.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
