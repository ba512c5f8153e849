/*
 * Marker bubble whose name and address views are found in initView. setData asks the project
 * repository for the project by id and writes its name and address when the result arrives.
 */
package com.dradabex.allapp.widget.map;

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
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

/**
 * Bubble over a project's marker on the map: the project's name and address, and a hint that a
 * tap plans a route there.
 */
public class MarkerProjectWidget extends BaseWidget {

    private TextView mNameTV;
    private TextView mAddressTV;

    public MarkerProjectWidget(@NonNull Context context) {
        super(context);
    }

    public MarkerProjectWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        // Attached to this widget, so the inflated views become its children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_marker_project, this, true);
        mNameTV = view.findViewById(R.id.tv_name);
        mAddressTV = view.findViewById(R.id.tv_address);
    }

    /**
     * Shows the project (cache first) by its id.
     */
    public void setData(String projectId) {
        // Returns at once; the texts keep their old values until the repository emits, and each
        // emission overwrites both.
        App.getRepositoryComponent().projectDataRepository().getData(projectId)
                .subscribe(new NothingDefaultObserver<ProjectInfo>() {
                    @Override
                    public void onNext(ProjectInfo projectInfo) {
                        mNameTV.setText(projectInfo.getName());
                        mAddressTV.setText(projectInfo.getAddress());
                    }
                });
    }
}
