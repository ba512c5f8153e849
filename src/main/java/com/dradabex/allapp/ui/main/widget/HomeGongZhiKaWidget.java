/*
 * A home tile named "工资卡管理" showing how many salary cards match the logged-in user's identity
 * number. setData first shows "工资卡0张", then calls listByIdNumber through RxUtils.convertResult. It
 * reads the total from the resulting ConvertResult. The number is highlighted by span offsets
 * computed from the text, and an error shows zero again.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.userBankCard.IUserBankCardApiNet;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeGongZhiKaWidget extends IconNameDesWidget {
    public HomeGongZhiKaWidget(@NonNull Context context) {
        super(context);
    }

    public HomeGongZhiKaWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeGongZhiKaWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One object is shared by the initial text, the map step and the error handler.
     */
    IconNameDes mIconNameDes = new IconNameDes();

    @Override
    public void setData() {
        mIconNameDes.name = "工资卡管理";
        mIconNameDes.icon = R.drawable.img_yinhangka_icon;
        // Span 3..4 covers the "0" at index 3 of "工资卡0张".
        mIconNameDes.des = StringUtil.setColorSpan("工资卡0张", 3, 4, mContext.getResources().getColor(R.color.amber_700));
        // Assumes a stored account: a null bean would throw at getIdNumber before the request.
        AccountRealmBean realmBean = RealmHelper.getAccountRealBean();
        IUserBankCardApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IUserBankCardApiNet.class);
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("idNumber", realmBean.getIdNumber());
        apiNet.listByIdNumber(parmas)
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<UserBankCard>>, IconNameDes>() {
                    @Override
                    public IconNameDes apply(@io.reactivex.annotations.NonNull ConvertResult<List<UserBankCard>> listConvertResult) throws Exception {
                        // The count is the server-reported total, not the list size. A total of 12
                        // gives "工资卡12张", with amber over indices 3 to 5, "12".
                        mIconNameDes.des = StringUtil.setColorSpan("工资卡" + listConvertResult.getTotal() + "张", 3, ("工资卡" + listConvertResult.getTotal()).length(), mContext.getResources().getColor(R.color.amber_700));
                        return mIconNameDes;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<IconNameDes>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull IconNameDes iconNameDes) throws Exception {
                        // Renders the field, which is the same object the map step returned.
                        setData(mIconNameDes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Only the description is reset on error; the name and icon set above
                        // stay.
                        mIconNameDes.des = StringUtil.setColorSpan("工资卡0张", 3, 4, mContext.getResources().getColor(R.color.amber_700));
                        setData(mIconNameDes);
                    }
                });
    }
}
