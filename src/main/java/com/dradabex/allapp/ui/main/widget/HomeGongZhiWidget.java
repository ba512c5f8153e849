/*
 * Shows last month's paid wage on a shared icon/name/description tile. setData first draws a zero
 * placeholder. It then asks the pay API for the account's total over the range from the start of
 * last month to the start of this month, and redraws with the converted amount. Any error in the
 * stream redraws the zero text. One IconNameDes instance held in a field is changed and redrawn by
 * the first draw and by both async callbacks.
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
import com.dradabex.allapp.util.CovertValueAndUnit;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.pay.PayBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class HomeGongZhiWidget extends IconNameDesWidget {
    /**
     * Shared by the placeholder draw and both subscriber callbacks, so the last callback to run
     * decides what the tile shows.
     */
    IconNameDes mIconNameDes = new IconNameDes();

    public HomeGongZhiWidget(@NonNull Context context) {
        super(context);
    }

    public HomeGongZhiWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeGongZhiWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData() {
        mIconNameDes.name = "上月工资";
        mIconNameDes.icon = R.drawable.img_gongzi_icon;
        // Indices 2 to 3 cover only the single "0" after the two-character prefix, so only the
        // amount takes the amber color.
        mIconNameDes.des = StringUtil.setColorSpan("已发0元", 2, 3, mContext.getResources().getColor(R.color.amber_700));
        // Drawn at once so the tile has text before the request returns.
        setData(mIconNameDes);

        // The record is used below without a null check, so a stored account must exist before
        // setData runs.
        AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();

        IPayApiNet iPayApiNet = App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class);
        Map<String, Object> map = new HashMap<>();
        map.put("idNumber", accountRealmBean.getIdNumber());
        // The end bound is the first moment of the current month, so the range covers exactly the
        // previous month.
        map.put("startDay", TimeUtils.getTime(TimeUtils.getLastMonthStartLong()));
        map.put("endDay", TimeUtils.getTime(TimeUtils.getCurrentMonthStartLong()));
        map.put("payState", String.valueOf(2));

        iPayApiNet.getUserPayTotal(map)
                .compose(RxUtils.handleResult())
                .map(new Function<PayBean, IconNameDes>() {
                    @Override
                    public IconNameDes apply(@io.reactivex.annotations.NonNull PayBean payBean) throws Exception {
                        // covert splits the paid value into a number part and a unit string; both
                        // go between the prefix and the trailing currency character.
                        CovertValueAndUnit.ValueAndUnit valueAndUnit = CovertValueAndUnit.covert(payBean.getPaid());
                        // The span ends at the length of prefix plus number plus unit, so it
                        // colors everything but the final character; for example, number "12" with
                        // an empty unit gives "已发12元" and colors indices 2 to 4.
                        mIconNameDes.des = StringUtil.setColorSpan("已发" + valueAndUnit.getNumber() + valueAndUnit.getUnitStr() + "元", 2, ("已发" + valueAndUnit.getNumber() + valueAndUnit.getUnitStr()).length(), mContext.getResources().getColor(R.color.amber_700));
                        return mIconNameDes;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<IconNameDes>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull IconNameDes iconNameDes) throws Exception {
                        // The field is passed rather than the emitted value; they are the same
                        // object, because map returns mIconNameDes.
                        setData(mIconNameDes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Resets to the zero text, so an error never leaves a half-updated
                        // description.
                        mIconNameDes.des = StringUtil.setColorSpan("已发0元", 2, 3, mContext.getResources().getColor(R.color.amber_700));
                        setData(mIconNameDes);
                    }
                });
    }
}
