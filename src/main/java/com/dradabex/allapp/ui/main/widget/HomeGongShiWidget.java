/*
 * A home tile showing the logged-in user's normal and overtime work hours for yesterday. setData
 * first shows zero hours, then asks IRecordWorkApiNet for records from 24 hours ago to now. It
 * sums each record's count and extra count and formats both with one decimal place. It builds
 * coloured spans around the numbers and renders them through the IconNameDesWidget overload. On
 * error it rebuilds the zero text.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordWorkApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeGongShiWidget extends IconNameDesWidget {
    public HomeGongShiWidget(@NonNull Context context) {
        super(context);
    }

    public HomeGongShiWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeGongShiWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This one object is changed by the map step and by the error handler and then rendered, so
     * the last path to run decides what is shown.
     */
    IconNameDes mIconNameDes = new IconNameDes();

    @Override
    public void setData() {
        // Span 4..5 covers the single "0" in "昨日正常0时" (index 4), shown in amber until the request
        // finishes.
        mIconNameDes.name = StringUtil.setColorSpan("昨日正常0时", 4, 5, mContext.getResources().getColor(R.color.amber_700));
        mIconNameDes.icon = R.drawable.img_gongshi_icon;
        mIconNameDes.des = StringUtil.setColorSpan("昨日加班0时", 4, 5, mContext.getResources().getColor(R.color.amber_700));
        // Assumes a stored account: a null bean would throw at getUserId before any request.
        AccountRealmBean realmBean = RealmHelper.getAccountRealBean();
        IRecordWorkApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IRecordWorkApiNet.class);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", realmBean.getUserId());
        // The start is exactly 86,400,000 ms before now, formatted by TimeUtils.getTime, so the
        // window covered depends on that format.
        params.put("beginDay", TimeUtils.getTime(System.currentTimeMillis() - 24 * 60 * 60 * 1000));
        params.put("endDay", TimeUtils.getTime(System.currentTimeMillis()));
        apiNet.listUserRecordWork(params)
                .compose(RxUtils.handleResult())
                .map(new Function<List<DailyRecordReport>, IconNameDes>() {
                    @Override
                    public IconNameDes apply(@io.reactivex.annotations.NonNull List<DailyRecordReport> dailyRecordReports) throws Exception {
                        // Sums over all records: counts 8 and 2.5 give 10.5, and an empty list
                        // gives 0.
                        float total = 0;
                        float extra = 0;
                        for (DailyRecordReport reportsBean : dailyRecordReports) {
                            total += reportsBean.getCount();
                            extra += reportsBean.getExtraCount();
                        }
                        // "0.0" always shows one decimal, so a total of 8 becomes "8.0".
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        final String totalS = decimalFormat.format(total);
                        final String extraS = decimalFormat.format(extra);
                        final String nameS = "昨日正常" + totalS + "时";
                        SpannableString spanString = new SpannableString(nameS);
                        // The whole name is sized 16dp; false makes AbsoluteSizeSpan treat the
                        // converted value as pixels.
                        spanString.setSpan(new AbsoluteSizeSpan(DisplayUtil.dip2px(16), false), 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Grey covers the whole text; the amber span added next overrides it on
                        // the number.
                        spanString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.secondary_dark_text_on_light_bg)), 0, nameS.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Amber runs from index 4 to the end of the number: for "昨日正常10.5时" that
                        // is indices 4 to 8, "10.5".
                        spanString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.amber_700)), 4, ("昨日正常" + totalS).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mIconNameDes.name = spanString;
                        // The overtime line uses StringUtil.setColorSpan with the same
                        // 4-to-end-of-number range, but with no size span.
                        mIconNameDes.des = StringUtil.setColorSpan("昨日加班" + extraS + "时", 4, ("昨日加班" + extraS).length(), mContext.getResources().getColor(R.color.amber_700));
                        return mIconNameDes;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<IconNameDes>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull IconNameDes iconNameDes) throws Exception {
                        setData(iconNameDes);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        //默认
                        SpannableString spanString = new SpannableString("昨日正常0时");
                        spanString.setSpan(new AbsoluteSizeSpan(DisplayUtil.dip2px(16), false), 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Indices 0..6 cover all six characters of "昨日正常0时", and 4..5 the zero.
                        // Unlike the first zero text, this one carries the 16dp size span.
                        spanString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.secondary_dark_text_on_light_bg)), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spanString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.amber_700)), 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        mIconNameDes.name = spanString;
                        // The overtime line falls back to zero hours too.
                        mIconNameDes.des = StringUtil.setColorSpan("昨日加班0时", 4, 5, mContext.getResources().getColor(R.color.amber_700));
                        setData(mIconNameDes);
                    }
                });
    }
}
