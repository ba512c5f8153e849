/*
 * Shows how many complaints exist for the user's ID number. setData stores a plain "共0条"
 * placeholder and requests the complaint list. The success callback colors and draws the list
 * size. The error callback draws whatever the field holds at that point.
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
import com.dradabex.ymlibrary.data.model.user.Complaint;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IComplaintApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTouShuWidget extends IconNameDesWidget {
    IconNameDes mIconNameDes = new IconNameDes();

    public HomeTouShuWidget(@NonNull Context context) {
        super(context);
    }

    public HomeTouShuWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTouShuWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData() {
        mIconNameDes.name = "我的投诉";
        mIconNameDes.des = "共0条";
        // Uses the same drawable as HomeTengXunWidget.
        mIconNameDes.icon = R.drawable.img_tengxun_icon;

        AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();

        IComplaintApiNet iComplaintApiNet = App.getAppComponent().retrofitHepler().getApiService(IComplaintApiNet.class);
        Map<String, Object> map = new HashMap<>();
        map.put("idNumber", accountRealmBean.getIdNumber());
        iComplaintApiNet.getComplaintList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<Complaint>>() {
                    @Override
                    public void accept(List<Complaint> complaints) throws Exception {
                        mIconNameDes.des = "共" + complaints.size() + "条";
                        // The span starts at index 1, right after the one-character prefix; for
                        // example, 5 complaints give "共5条" with only the "5" colored.
                        mIconNameDes.des = StringUtil.setColorSpan("共" + complaints.size() + "条", 1, ("共" + complaints.size()).length(), mContext.getResources().getColor(R.color.amber_700));
                        setData(mIconNameDes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Nothing is reset here, so the tile shows the field's current value,
                        // which is the uncolored placeholder set at the start of setData.
                        setData(mIconNameDes);
                    }
                });
    }
}
