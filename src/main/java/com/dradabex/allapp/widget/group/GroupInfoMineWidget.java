/*
 * Shows a group's name in a one-line layout. The name comes either from a GroupInfo already at
 * hand or from the group data repository, queried by id. The repository's result goes through the
 * same setter.
 */
package com.dradabex.allapp.widget.group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseWidget;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

/**
 * Head of a group screen: the group's name, loaded (cache first) from its id.
 */
public class GroupInfoMineWidget extends BaseWidget {

    private TextView mNameTV;

    public GroupInfoMineWidget(@NonNull Context context) {
        super(context);
    }

    public GroupInfoMineWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_group_info_mine, this, true);
        mNameTV = view.findViewById(R.id.tv_name);
    }

    /**
     * Returns at once; the name appears when the repository emits, each emission overwrites it,
     * and errors go to NothingDefaultObserver.
     */
    public void setData(String groupId) {
        App.getRepositoryComponent().groupDataRepository().getData(groupId)
                .subscribe(new NothingDefaultObserver<GroupInfo>() {
                    @Override
                    public void onNext(GroupInfo groupInfo) {
                        setData(groupInfo);
                    }
                });
    }

    public void setData(GroupInfo groupInfo) {
        // groupInfo must not be null; a null name shows an empty text.
        mNameTV.setText(groupInfo.getName());
    }
}
