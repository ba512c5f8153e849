/*
 * Shows a whole approval flow as a vertical stack of GroupSalaryApproveFlowItemWidget rows.
 * setData(String) wraps an id into a request map. setData(Map) fetches the list of flow steps
 * through the salary API service with Rx. Its success callback hands the list to setData(List),
 * which replaces all existing rows with one new row per bean, in list order. A failed request
 * leaves the current rows as they are.
 */
package com.dradabex.allapp.ui.salary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveFlowBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISalaryApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupSalaryApproveFlowWidget extends LinearLayout {

    Context mContext;

    public GroupSalaryApproveFlowWidget(Context context) {
        this(context, null);
    }

    public GroupSalaryApproveFlowWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupSalaryApproveFlowWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Vertical orientation places each step row below the previous one.
        setOrientation(VERTICAL);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
    }

    public void setData(String id) {
        // The request carries a single entry: the given id under the key "id".
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        setData(map);
    }

    public void setData(Map<String, Object> map) {
        // The response is unwrapped by RxUtils.handleResult and scheduled by
        // RxUtils.rxSchedulerHelper before subscribing. Each result replaces all rows, so when
        // calls overlap, the last response to arrive decides what is shown.
        App.getAppComponent().retrofitHepler().getApiService(ISalaryApiNet.class)
                .listGroupSalaryApproveFlow(map)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<List<GroupSalaryApproveFlowBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<GroupSalaryApproveFlowBean> bean) throws Exception {
                        setData(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                    }
                });
    }

    public void setData(List<GroupSalaryApproveFlowBean> list) {
        // Old rows are removed first, so an empty list leaves the widget empty; the list itself
        // must not be null because it is iterated directly. Each row starts with default flags, so
        // none is marked current and the connector lines keep their layout visibility; a null bean
        // in the list yields a hidden row.
        removeAllViews();
        for (GroupSalaryApproveFlowBean bean : list) {
            GroupSalaryApproveFlowItemWidget groupSalaryApproveFlowItemWidget = new GroupSalaryApproveFlowItemWidget(mContext);
            groupSalaryApproveFlowItemWidget.setData(bean);
            addView(groupSalaryApproveFlowItemWidget);
        }
    }
}
