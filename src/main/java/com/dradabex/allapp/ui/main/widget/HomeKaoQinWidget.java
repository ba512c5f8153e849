/*
 * Shows how many attendance records the user has for today. setData stores a zero placeholder and
 * requests the first page of records for the user ID over a one-day window. It then redraws with
 * the size of the returned list. Unlike the wage and health tiles, the placeholder is not drawn
 * first, so the tile only gets text when a callback runs. An error draws the zero text.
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
import com.dradabex.ymlibrary.data.model.record.RecordBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeKaoQinWidget extends IconNameDesWidget {
    IconNameDes mIconNameDes = new IconNameDes();

    public HomeKaoQinWidget(@NonNull Context context) {
        super(context);

    }

    public HomeKaoQinWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeKaoQinWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData() {
        mIconNameDes.name = "考勤";
        mIconNameDes.icon = R.drawable.img_kaoqin_icon;
        // Only stored here; setData(mIconNameDes) is not called until one of the subscriber
        // callbacks runs.
        mIconNameDes.des = StringUtil.setColorSpan("今日0次", 2, 3, mContext.getResources().getColor(R.color.amber_700));

        AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();

        IRecordApiNet iRecordApiNet = App.getAppComponent().retrofitHepler().getApiService(IRecordApiNet.class);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", accountRealmBean.getUserId());
        // Both ends go out as dates (yyyy.MM.dd): today's and the next day's.
        map.put("beginTime", TimeUtils.getTime(System.currentTimeMillis()));
        // 24 * 60 * 60 * 1000 is 86,400,000 milliseconds, which fits in int arithmetic, so the
        // addition to the long time does not overflow.
        map.put("endTime", TimeUtils.getTime(System.currentTimeMillis() + 24 * 60 * 60 * 1000));
        // Only page 1 with a page size of 10 is requested, so the count shown is the size of that
        // single page.
        map.put("page", String.valueOf(1));
        map.put("pageSize", String.valueOf(10));
        iRecordApiNet.listRecord(map)
                .compose(RxUtils.handleResult())
                .map(new Function<List<RecordBean>, IconNameDes>() {
                    @Override
                    public IconNameDes apply(@io.reactivex.annotations.NonNull List<RecordBean> recordBeans) throws Exception {
                        // The span runs from index 2 to the end of the number: 3 records give
                        // "今日3次" colored at 2 to 3, and 10 records give indices 2 to 4.
                        mIconNameDes.des = StringUtil.setColorSpan("今日" + recordBeans.size() + "次", 2, ("今日" + recordBeans.size()).length(), mContext.getResources().getColor(R.color.amber_700));
                        return mIconNameDes;
                    }
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<IconNameDes>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull IconNameDes iconNameDes) throws Exception {
                        setData(mIconNameDes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Resets to the zero text after any error.
                        mIconNameDes.des = StringUtil.setColorSpan("今日0次", 2, 3, mContext.getResources().getColor(R.color.amber_700));
                        setData(mIconNameDes);
                    }
                });
    }
}
