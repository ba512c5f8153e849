/*
 * Binds a list of groups to rows. Each row shows a GroupInfoMineWidget for the group id and a
 * tv_mark label that is visible only when that id is in mGroupIdList. getGroupList fills that list
 * asynchronously: it asks UserGroupNetApi.listByUser for the user's groups in a project and
 * reduces them to ids. On delivery it replaces mGroupIdList and calls notifyDataSetChanged, so
 * every row redraws its mark. Until that request delivers, the list is empty and no mark is shown;
 * an error leaves the list as it was.
 */
package com.dradabex.allapp.ui.enterUser.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.widget.group.GroupInfoMineWidget;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.user.UserGroupInfo;
import com.dradabex.ymlibrary.userGroup.UserGroupNetApi;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterGroupListAdapter extends BaseQuickAdapter<GroupInfo, BaseViewHolder> {

    List<String> mGroupIdList;

    public EnterGroupListAdapter() {
        super(R.layout.item_enter_group_list);
        mGroupIdList = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfo item) {
        ((GroupInfoMineWidget) helper.getView(R.id.gimw)).setData(item.getId());

        // An empty id list hides the mark on every row. This is the case before any load, or when
        // the user belongs to no group.
        if (mGroupIdList != null && !mGroupIdList.isEmpty()) {
            boolean isInGroup = mGroupIdList.contains(item.getId());
            helper.getView(R.id.tv_mark).setVisibility(isInGroup ? View.VISIBLE : View.GONE);
        } else {
            helper.getView(R.id.tv_mark).setVisibility(View.GONE);
        }
    }

    /**
     * Checks against the last loaded ids, so it returns false for every item until getGroupList
     * has delivered.
     */
    public boolean isInGroup(GroupInfo item) {
        return mGroupIdList.contains(item.getId());
    }


    public void getGroupList(String userId, String projectId) {
        UserGroupNetApi api = App.getAppComponent().retrofitHepler().getApiService(UserGroupNetApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("projectId", projectId);

        // handleResult turns the response into the List<UserGroupInfo> that the map step reads.
        // The subscriber, which changes adapter state, comes after rxSchedulerHelper.
        api.listByUser(map)
                .compose(RxUtils.handleResult())
                .map(new Function<List<UserGroupInfo>, List<String>>() {
                    @Override
                    public List<String> apply(@NonNull List<UserGroupInfo> list) throws Exception {
                        List<String> resultList = new ArrayList<>();
                        for (UserGroupInfo group : list) {
                            resultList.add(group.getId());
                        }
                        return resultList;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(@NonNull List<String> groupList) throws Exception {
                        // Clears and then adds rather than reassigning, so the field keeps the
                        // instance made in the constructor. notifyDataSetChanged then makes
                        // convert rerun for the visible rows.
                        mGroupIdList.clear();
                        mGroupIdList.addAll(groupList);
                        notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }

}
