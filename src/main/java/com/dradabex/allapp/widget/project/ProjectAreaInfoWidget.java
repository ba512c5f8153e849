/*
 * Fills an image-and-text row with a project area's details. The row gets a name-based image, the
 * area name and its project name. It works either from an id, fetching the area from the
 * repository, or from an already loaded ProjectAreaInfo.
 */
package com.dradabex.allapp.widget.project;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.GlideUtil;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.allapp.widget.ImageCommonTextWidget;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;

public class ProjectAreaInfoWidget extends ImageCommonTextWidget {

  public ProjectAreaInfoWidget(@NonNull Context context) {
    super(context);
  }

  public ProjectAreaInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ProjectAreaInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setData(@NonNull String areaId) {
    // The view is updated only when the repository emits. Errors fall to the
    // NothingDefaultObserver defaults.
    App.getRepositoryComponent().projectAreaDataRepository().getData(areaId)
            .subscribe(new NothingDefaultObserver<ProjectAreaInfo>() {
              @Override
              public void onNext(ProjectAreaInfo projectAreaInfo) {
                setData(projectAreaInfo);
              }
            });
  }

  public void setData(@NonNull ProjectAreaInfo info) {
    // The image is produced from the area name rather than an image URL, so an area with no
    // picture still shows one.
    GlideUtil.setImageViewWithName(info.getName(), mIV);
    mCTV.setLeftTextString(info.getName());
    mTV.setText(info.getProjectName());
  }
}
