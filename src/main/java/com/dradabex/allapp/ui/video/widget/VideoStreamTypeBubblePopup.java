/*
 * Bubble popup offering three stream qualities. onCreateBubbleView inflates the layout and finds
 * the three choices, and setUiBeforShow then attaches this class as their click listener, so that
 * step depends on the view having been created first. A click stores a numeric type and a label
 * and, when a listener is set, closes the popup and reports both.
 */
package com.dradabex.allapp.ui.video.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.popup.base.BaseBubblePopup;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.video.event.OnVideoStreamTypeChange;

public class VideoStreamTypeBubblePopup extends BaseBubblePopup<VideoStreamTypeBubblePopup> implements View.OnClickListener {
    private OnVideoStreamTypeChange onVideoStreamTypeChange;
    /**
     * Holds the last chosen code; it keeps these starting values until the first click.
     */
    private int mStreamType = 2;
    private String mTypeName = "标清";
    private TextView hightTV;
    private TextView noramlTV;
    private TextView speedTV;

    public VideoStreamTypeBubblePopup(Context context) {
        super(context);
    }

    public VideoStreamTypeBubblePopup(Context context, View anchorView) {
        super(context, anchorView);
    }

    @Override
    public View onCreateBubbleView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.bubble_popup_video_stream_type, null);
        hightTV = (TextView) inflate.findViewById(R.id.tv_hight);
  noramlTV = (TextView) inflate.findViewById(R.id.tv_normal);
  speedTV = (TextView) inflate.findViewById(R.id.tv_speed);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();
        hightTV.setOnClickListener(this);
        noramlTV.setOnClickListener(this);
        speedTV.setOnClickListener(this);
    }

    public void setOnVideoStreamTypeChange(OnVideoStreamTypeChange onVideoStreamTypeChange) {
        this.onVideoStreamTypeChange = onVideoStreamTypeChange;
    }

    @Override
    public void onClick(View view) {
        // Each choice maps to a code: tv_hight gives 1, tv_speed 2 and tv_normal 3. Any other id
        // falls back to 3 with the tv_normal label.
        switch (view.getId()) {
            case R.id.tv_hight:
                mStreamType = 1;
                mTypeName = "高清";
                break;
            case R.id.tv_normal:
                mStreamType = 3;
                mTypeName = "标清";
                break;
            case R.id.tv_speed:
                mStreamType = 2;
                mTypeName = "流畅";
                break;
            default:
                mStreamType = 3;
                mTypeName = "标清";
                break;
        }
        // With no listener set, the choice is only stored and the popup stays open.
        if (onVideoStreamTypeChange != null) {
            // Dismissal is requested before the listener is told of the new type.
            dismiss();
            onVideoStreamTypeChange.streamTypeChange(mStreamType, mTypeName);
        }
    }
}
