/*
 * Bank-card tile: a FrameLayout that inflates a layout holding a NumberAndNameWidget and fills
 * that inner widget with the number of cards listed for the stored account's id number. setData()
 * reads the id number from the account bean held by RealmHelper and sends it to listByIdNumber. It
 * converts the response with convertResult and shows the total with a unit, or 0 on error. Unlike
 * the count tiles, it holds the NumberAndNameWidget as a child rather than extending it.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.gov.NumberAndNameWidget;
import com.dradabex.ymlibrary.userBankCard.IUserBankCardApiNet;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：工资卡管理组建
 */
public class UserBankCardManagerWidget extends FrameLayout {

    /**
     * Bound from the inflated layout, so that layout must contain a NumberAndNameWidget with id
     * nanw.
     */
    @BindView(R.id.nanw)
    NumberAndNameWidget mNANW;

    Context mContext;

    public UserBankCardManagerWidget(@NonNull Context context) {
        this(context, null);
    }

    public UserBankCardManagerWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserBankCardManagerWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflated with no parent; addView then gives it FrameLayout's default match-parent size.
        View v = LayoutInflater.from(mContext).inflate(R.layout.widget_user_bank_card_manager, null);
        ButterKnife.bind(this, v);
        addView(v);
    }

    public void setData() {

        // 获取账户信息
        String idNumber = RealmHelper.getAccountRealBean().getIdNumber();

        // The account bean read above is dereferenced directly, so an account must be stored
        // before setData is called, or it throws before any request.
        IUserBankCardApiNet iUserBankCardApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserBankCardApiNet.class);

        Map<String, Object> params = new HashMap<>();
        params.put("idNumber", idNumber);

        iUserBankCardApiNet.listByIdNumber(params)
                .compose(RxUtils.convertResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<UserBankCard>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<UserBankCard>> listConvertResult) throws Exception {
                        // The total and the unit string from resources go to
                        // StringUtil.setRelativeSizeSpan with factor 0.6, and the CharSequence it
                        // returns is shown as the number.
                        CharSequence number = StringUtil.setRelativeSizeSpan(String.valueOf(listConvertResult.getTotal()), mContext.getResources().getString(R.string.str_unit_zhang), 0.6F);
                        mNANW.setData(number, "工资卡", "卡管理");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The error path shows 0 with the unit written inline and the same 0.6
                        // factor.
                        CharSequence number = StringUtil.setRelativeSizeSpan(String.valueOf(0), "张", 0.6F);
                        mNANW.setData(number, "工资卡", "卡管理");
                    }
                });

    }
}
