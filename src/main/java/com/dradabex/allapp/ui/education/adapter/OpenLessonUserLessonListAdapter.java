/*
 * Draws a lesson tile for picking. One switch on the item's status chooses both the drawable and
 * the status label. That drawable then serves as the image placeholder, the image error fallback
 * and the tile background, so all three always agree.
 */
package com.dradabex.allapp.ui.education.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.education.bean.OpenLessonUserLessonBean;

/**
 * Lesson tiles to pick from: the lesson's picture for its state and its name, marked as ordered
 * (cannot change), not picked or picked.
 */
public class OpenLessonUserLessonListAdapter extends BaseQuickAdapter<OpenLessonUserLessonBean, BaseViewHolder> {

    public OpenLessonUserLessonListAdapter() {
        super(R.layout.item_open_lesson_user_lesson);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenLessonUserLessonBean item) {
        int state;
        String mark;
        // Only two statuses are named; every other value, including an unexpected one, falls to
        // the default and shows as ordered (已订购).
        switch (item.status) {
            case OpenLessonUserLessonBean.STATUS_SELECTED:
                state = R.drawable.shape_lesson_selected;
                mark = "已选";
                break;
            case OpenLessonUserLessonBean.STATUS_UNSELECTED:
                state = R.drawable.shape_lesson_unselected;
                mark = "未选";
                break;
            default:
                state = R.drawable.shape_lesson_ordered;
                mark = "已订购";
                break;
        }
        ImageView imageView = helper.getView(R.id.iv);
        // The image is loaded against the application context from App. While it loads, or if it
        // fails, the tile shows the same state drawable chosen above.
        Glide.with(App.getAppComponent().app())
                .load(item.getImageUrl())
                .apply(new RequestOptions().placeholder(state).error(state))
                .into(imageView);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_status, mark);
        helper.getView(R.id.ll_item).setBackgroundResource(state);
    }
}
