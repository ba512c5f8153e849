/*
 * Lists group members and marks the group's manager. For each row it asks the group data
 * repository for the GroupInfo of mGroupId and shows the mark only when the row's user id equals
 * the manager's id. The mark is hidden when there is no group id, no manager, or the lookup fails.
 * The answer comes back by callback, so the row item is kept as the view's tag and checked before
 * visibility changes.
 */
package com.dradabex.allapp.ui.group.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.NothingDataCallBack;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

public class GroupManagerListAdapter extends BaseQuickAdapter<UserIdAndOtherId, BaseViewHolder> {

    private String mGroupId;

    public GroupManagerListAdapter() {
        super(R.layout.item_group_manager, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserIdAndOtherId item) {
        UserInfoWidget userInfoWidget = helper.getView(R.id.uiw);
        userInfoWidget.setData(item.getUserId());

        final ImageView imageView = helper.getView(R.id.iv_mark);
        // Ties the mark to this item. If the view is rebound to another item before the callback
        // runs, the tag no longer matches and the late result is ignored.
        imageView.setTag(item);
        if (!TextUtils.isEmpty(mGroupId)) {
            App.getRepositoryComponent().groupDataRepository().getData(mGroupId, new NothingDataCallBack<GroupInfo>(){
                @Override
                public void onDataSuccess(GroupInfo groupInfo) {
                    // Reference comparison on purpose: only the exact item bound at request time
                    // may change this view.
                    if (imageView.getTag() != item) return;
                    GroupInfo.ManagerBean managerBean = groupInfo.getManager();
                    if (managerBean != null) {
                        boolean isLeadr = item.getUserId().equals(managerBean.getId());
                        imageView.setVisibility(isLeadr? View.VISIBLE: View.GONE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onDataFailure(String msg) {
                    if (imageView.getTag() != item) return;
                    imageView.setVisibility(View.GONE);
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Rows bound before this is set hide the mark until they are bound again.
     */
    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }
}
