/*
 * Draws each statistics row from its type alone: getName picks the label, count builds the request
 * that yields the row's number, and open picks the route for a tap. count always asks for page 1
 * of size 1 and keeps only the total. It filters by the user's account, by the station idPath in
 * GlobalParams or by a document type. TYPE_PLAN and any unknown type share the default branches of
 * getName and count.
 */
package com.dradabex.allapp.anquanjiandu.adapter;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.main.pojo.Account;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Rows of the safety statistics tab. Each row asks the server for its own count (the itemTotal of a
 * one-item page) and opens its list when tapped.
 */
public class ZhiAnJianStatisticAdapter extends BaseQuickAdapter<ZhiAnJianStatisticEntity, BaseViewHolder> {

    public ZhiAnJianStatisticAdapter() {
        super(R.layout.item_zhianjian_statistic, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhiAnJianStatisticEntity item) {
        TextView countTV = helper.getView(R.id.tv_count);
        // The count resets to "-" on each bind and stays there if the request fails.
        countTV.setText("-");
        helper.setText(R.id.tv_name, getName(item.getType()));
        // Each bind starts a fresh request; no count is cached between binds.
        count(item.getType())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(total -> countTV.setText(String.valueOf(total)), throwable -> countTV.setText("-"));
        helper.itemView.setOnClickListener(v -> open(item.getType()));
    }

    private static String getName(int type) {
        switch (type) {
            case ZhiAnJianStatisticEntity.TYPE_MY_PROJECT:
                return "我的项目数";
            case ZhiAnJianStatisticEntity.TYPE_CHECK_DOC:
                return "抽检单";
            case ZhiAnJianStatisticEntity.TYPE_RECTIFY_DOC:
                return "整改单";
            case ZhiAnJianStatisticEntity.TYPE_PUNISH_DOC:
                return "处罚单";
            case ZhiAnJianStatisticEntity.TYPE_MY_PLAN:
                return "我的巡查计划";
            default:
                // TYPE_PLAN has no case of its own, so it gets this label along with any unknown
                // type.
                return "监管计划";
        }
    }

    private static Observable<Integer> count(int type) {
        ISupervisePlanApiNet api = App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class);
        Object idPath = GlobalParams.getInstance().singleParam.get("idPath");
        Map<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "1");
        // The account is read once per count. Without one, the user filters send an empty userId.
        Account account = CacheManager.getInstance().get("cache_account", Account.class);
        switch (type) {
            case ZhiAnJianStatisticEntity.TYPE_MY_PROJECT:
                params.put("userId", account == null ? "" : account.userId);
                params.put("isActive", 1);
                params.put("jgzIdPath", idPath);
                // This endpoint's body is read as a raw JSON object, and a missing itemTotal
                // counts as 0.
                return api.jgzuserproject_list(params).map(JsonElement::getAsJsonObject)
                        .map(body -> body.has("itemTotal") ? body.get("itemTotal").getAsInt() : 0);
            case ZhiAnJianStatisticEntity.TYPE_CHECK_DOC:
            case ZhiAnJianStatisticEntity.TYPE_RECTIFY_DOC:
            case ZhiAnJianStatisticEntity.TYPE_PUNISH_DOC:
                // The three document types map to the type strings listDocsOfPlan takes elsewhere:
                // checkDoc, rectifyDoc and punishDoc.
                params.put("type", type == ZhiAnJianStatisticEntity.TYPE_CHECK_DOC ? "checkDoc"
                        : type == ZhiAnJianStatisticEntity.TYPE_RECTIFY_DOC ? "rectifyDoc" : "punishDoc");
                params.put("jgzIdPath", idPath);
                return api.listDocsOfPlan(params).map(RetrofitResult::getItemTotal);
            // The inspector's plans are counted by userId, while the default branch counts the
            // station's plans by idPath.
            case ZhiAnJianStatisticEntity.TYPE_MY_PLAN:
                params.put("userId", account == null ? "" : account.userId);
                return api.listProjectPlans(params).map(RetrofitResult::getItemTotal);
            default:
                params.put("idPath", idPath);
                return api.listProjectPlans(params).map(RetrofitResult::getItemTotal);
        }
    }

    private static void open(int type) {
        switch (type) {
            case ZhiAnJianStatisticEntity.TYPE_MY_PROJECT:
                ARouter.getInstance().build("/activity/myproject/list").navigation();
                break;
            case ZhiAnJianStatisticEntity.TYPE_MY_PLAN:
                ARouter.getInstance().build("/activity/xunchayuan/zhianjian/plan/list").navigation();
                break;
            case ZhiAnJianStatisticEntity.TYPE_PLAN:
                ARouter.getInstance().build("/supervise/plan/jgz/list/activity").navigation();
                break;
            // Document rows and unknown types end here, so a tap on them does nothing.
            default:
                // The document counts are browsed on the hub's document tab.
                break;
        }
    }
}
