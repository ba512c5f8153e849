/*
 * Reads the worker, project and sheet ids from the intent and, once the extras check passes,
 * builds the card list and reloads it on each resume. getCards looks the worker up locally to fill
 * mIdNumber and mName, then fetches the cards under that ID number, and showCards turns them into
 * editable rows. Amounts are typed through a dialog that changes the row's own object. createData
 * collects every positive amount, totals it and posts the pay with the cards as JSON. On success a
 * refresh event goes out on the bus and the screen closes.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.salary.dialog.SimpleUserPayCardDialog;
import com.dradabex.allapp.ui.salary.domain.SimpleUserPayCard;
import com.dradabex.allapp.ui.salary.widget.UserPayCardWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.userBankCard.IUserBankCardApiNet;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Adds one worker's pay (the "userId" extra) to a salary sheet under review (the "groupPayId"
 * extra of the "projectId" project): the worker's wage cards are listed, the amount for each is
 * typed in, and the title's right button sends the pay with its cards.
 */
@Route(path = "/create/salary/user/salary/activity")
public class CreateSalaryUserSalaryActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Read from the intent in initInject; mUserId and mGroupPayId must be non-empty or the screen
     * stays inert.
     */
    private String mUserId;
    private String mProjectId;
    private String mGroupPayId;
    /**
     * mIdNumber and mName stay null until getCards has looked the worker up. The add-card button
     * refuses to open until mIdNumber is set, and createData sends whatever they hold.
     */
    private String mIdNumber;
    private String mName;
    /**
     * Null until initEventAndData passes its extras check, and onResume uses that null to skip
     * loading when the extras were missing. Its rows are the objects the amount dialog edits and
     * createData reads.
     */
    private BaseQuickAdapter<SimpleUserPayCard, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_salary_user_salary;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        Intent intent = getIntent();
        mUserId = intent.getStringExtra("userId");
        mProjectId = intent.getStringExtra("projectId");
        mGroupPayId = intent.getStringExtra("groupPayId");
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Returning here leaves the right button, the add-card button and the list unset, so
        // mAdapter stays null and nothing is ever loaded or sent.
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mGroupPayId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        titleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createData();
            }
        });
        findViewById(R.id.btn_add_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ID number comes only from getCards, so until that lookup has finished there
                // is no worker to add a card for.
                if (TextUtils.isEmpty(mIdNumber)) {
                    showMsg("未获得人员信息，请稍后重试");
                    return;
                }
                ARouter.getInstance().build("/create/user/bank/card/activity")
                        .withString("idNumber", mIdNumber)
                        .navigation();
            }
        });
        ((UserInfoWidget) findViewById(R.id.uiw)).setData(mUserId);
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new BaseQuickAdapter<SimpleUserPayCard, BaseViewHolder>(R.layout.item_user_pay_card, null) {
            @Override
            protected void convert(BaseViewHolder helper, SimpleUserPayCard item) {
                ((UserPayCardWidget) helper.getView(R.id.upw)).setData(item);
            }
        };
        contentRV.setAdapter(mAdapter);
        contentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SimpleUserPayCardDialog dialog = new SimpleUserPayCardDialog(mActivity,
                        (SimpleUserPayCard) adapter.getData().get(position));
                // The dialog writes the amount into the card itself; redraw once it closes.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mAdapter.notifyDataSetChanged();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on return, so a card added meanwhile is offered too.
        if (mAdapter != null) {
            getCards();
        }
    }

    private void getCards() {
        // Chains the local worker record into the card request. The flatMap stores the worker's ID
        // number and name before asking the server for the cards under that ID number, so both
        // fields are filled by the time the cards are shown.
        App.getRepositoryComponent().userDataRepository().getData(mUserId)
                .flatMap(new Function<UserRealmBean, ObservableSource<List<UserBankCard>>>() {
                    @Override
                    public ObservableSource<List<UserBankCard>> apply(UserRealmBean userRealmBean) throws Exception {
                        mIdNumber = userRealmBean.getIdNumber();
                        mName = userRealmBean.getName();
                        Map<String, Object> params = new HashMap<>();
                        params.put("idNumber", mIdNumber);
                        return App.getAppComponent().retrofitHepler().getApiService(IUserBankCardApiNet.class)
                                .listByIdNumber(params)
                                .compose(RxUtils.<List<UserBankCard>>handleResult());
                    }
                })
                .compose(RxUtils.<List<UserBankCard>>rxSchedulerHelper())
                .subscribe(new Consumer<List<UserBankCard>>() {
                    @Override
                    public void accept(List<UserBankCard> userBankCards) throws Exception {
                        showCards(userBankCards);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Keeps the amounts already typed for cards that are still listed.
     */
    private void showCards(List<UserBankCard> userBankCards) {
        // Amounts are remembered by card id before the rows are replaced, and the adapter starts
        // with no rows, so nothing carries over on the first load. Example: card A typed at 300
        // and a newly added card B come back; A keeps 300 and B starts empty.
        Map<String, Number> typed = new HashMap<>();
        for (SimpleUserPayCard card : mAdapter.getData()) {
            typed.put(card.id, card.payable);
        }
        List<SimpleUserPayCard> cards = new ArrayList<>();
        for (UserBankCard userBankCard : userBankCards) {
            SimpleUserPayCard card = new SimpleUserPayCard();
            card.id = userBankCard.id;
            card.name = userBankCard.name;
            card.idNumber = userBankCard.cardIdNumber;
            card.cardNo = userBankCard.cardNo;
            // A missing bank key is replaced by 999 so the row always holds a number.
            card.bankKey = userBankCard.bankKey == null ? 999 : userBankCard.bankKey.intValue();
            if (typed.containsKey(card.id)) {
                card.payable = typed.get(card.id);
            }
            cards.add(card);
        }
        mAdapter.setNewData(cards);
        // An empty list still replaces the rows, clearing any earlier ones, and the message asks
        // for a card to be added first.
        if (cards.isEmpty()) {
            showMsg("该人员没有工资卡，请先添加工资卡");
        }
    }

    private void createData() {
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> userPayCards = new ArrayList<>();
        for (SimpleUserPayCard card : mAdapter.getData()) {
            // A card with no amount counts as 0 and, like any amount not above 0, is left out of
            // the request.
            float payable = card.payable == null ? 0f : card.payable.floatValue();
            if (payable > 0) {
                // LinkedHashMap keeps the keys in the order userBankCard, payable, so each entry
                // serializes with the card id first and the amount second.
                Map<String, Object> userPayCard = new LinkedHashMap<>();
                userPayCard.put("userBankCard", card.id);
                userPayCard.put("payable", payable);
                userPayCards.add(userPayCard);
                // The float goes through its shortest string form, so 100.5f and 200.25f add up
                // exactly to 300.75 instead of carrying float rounding into the total.
                total = total.add(new BigDecimal(String.valueOf(payable)));
            }
        }
        // Nothing is sent unless at least one card has a positive amount.
        if (userPayCards.isEmpty()) {
            showMsg("请点击工资卡填写应发金额");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("groupPayId", mGroupPayId);
        params.put("userId", mUserId);
        params.put("projectId", mProjectId);
        params.put("name", mName);
        params.put("idNumber", mIdNumber);
        // The total travels as a plain decimal string, e.g. 300.75, and the card entries travel as
        // one JSON array string under userPayCards.
        params.put("payable", total.toPlainString());
        params.put("userPayCards", new Gson().toJson(userPayCards));
        showLoadingDialog();
        App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .createUserPay(params)
                .compose(RxUtils.<UserPayBean>handleResult())
                .compose(RxUtils.<UserPayBean>rxSchedulerHelper())
                .subscribe(new Consumer<UserPayBean>() {
                    @Override
                    public void accept(UserPayBean userPayBean) throws Exception {
                        dismissLoadingDialog();
                        showMsg("添加人员工资成功");
                        // Tells subscribers on the bus to refresh their salary lists before this
                        // screen closes.
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the loading dialog closes and the typed amounts stay in the
                        // rows, so the pay can be sent again.
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }
}
