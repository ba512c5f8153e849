/*
 * Binds each Device of the camera list to one item_video_list row by handing it to the row's
 * VideoListItemWidget, which draws the details.
 */
package com.dradabex.allapp.ui.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.video.widget.VideoListItemWidget;
import com.dradabex.ymlibrary.data.model.device.Device;

/**
 * A camera row: its name, type and whether it offers preview and playback.
 */
public class VideoListAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {

    public VideoListAdapter() {
        super(R.layout.item_video_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        // The widget is looked up by id in each bound row, and the same widget gets the new Device
        // when a row is reused.
        VideoListItemWidget widget = helper.getView(R.id.vliw);
        widget.setData(item);
    }
}
