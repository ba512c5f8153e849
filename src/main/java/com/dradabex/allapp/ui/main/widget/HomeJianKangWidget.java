/*
 * Shows the user's latest heart rate on a tile. setData draws a dash placeholder, then asks the
 * health API for the newest record by ID number. It reads the "xinLv" entry from the returned map
 * and redraws it as a whole number per minute. A missing value or any stream error puts the dash
 * text back.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.userHealth.IUserHealthApiNet;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class HomeJianKangWidget extends IconNameDesWidget {
    IconNameDes mIconNameDes = new IconNameDes();

    public HomeJianKangWidget(@NonNull Context context) {
        super(context);
    }

    public HomeJianKangWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeJianKangWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData() {
        mIconNameDes.name = "健康";
        mIconNameDes.icon = R.drawable.img_jiankang_icon;
        // Indices 2 to 4 color the two dashes that stand in for the rate.
        mIconNameDes.des = StringUtil.setColorSpan("心率--次/分", 2, 4, mContext.getResources().getColor(R.color.amber_700));
        setData(mIconNameDes);

        Map<String, Object> map = new HashMap<>();
        // getIdNumber is called directly on this record, so a stored account is required.
        AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();
        map.put("idNumber", accountRealmBean.getIdNumber());
        IUserHealthApiNet iUserHealthApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserHealthApiNet.class);
        iUserHealthApiNet.getLastByIdNumber(map)
                .compose(RxUtils.handleResult())
                .map(new Function<Map<String, Object>, IconNameDes>() {
                    @Override
                    public IconNameDes apply(@io.reactivex.annotations.NonNull Map<String, Object> stringObjectMap) throws Exception {
                        // Values in the map are untyped, so the value is cast to Number; a
                        // non-numeric value makes the cast throw, and the map stage then passes
                        // that error to the error consumer.
                        Number number = (Number) stringObjectMap.get("xinLv");
                        // A missing key and a null value both land here and keep the dash text.
                        if (number == null){
                            mIconNameDes.des = StringUtil.setColorSpan("心率--次/分", 2, 4, mContext.getResources().getColor(R.color.amber_700));
                        } else {
                            // intValue truncates, so 72.9 shows as "心率72次/分"; the span from 2 to
                            // the length of "心率72" colors just the digits.
                            mIconNameDes.des = StringUtil.setColorSpan("心率"+String.valueOf(number.intValue()) + "次/分", 2, ("心率"+String.valueOf(number.intValue())).length(), mContext.getResources().getColor(R.color.amber_700));
                        }
                        return mIconNameDes;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<IconNameDes>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull IconNameDes iconNameDes) throws Exception {
                        setData(mIconNameDes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Same placeholder as the first draw, so a failed request looks the same
                        // as no data.
                        mIconNameDes.des = StringUtil.setColorSpan("心率--次/分", 2, 4, mContext.getResources().getColor(R.color.amber_700));
                        setData(mIconNameDes);
                    }
                });
    }
}
