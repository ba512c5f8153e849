/*
 * Adds a control layer over the live player of IvmsLiveSimpleWidget. The constructor inflates the
 * controls, sends taps to onClick and wires the six PTZ buttons through ptz. setData puts a name
 * in the title before passing the device to the parent. A stream type chosen in the popup updates
 * the label, sets the type and restarts the live view, while capture and record go through
 * VideoUtils and LiveBusiness. mRecording is shared by record and stopLive, so stopping the live
 * view during a recording ends that recording and resets the button first.
 */
package com.dradabex.allapp.ui.video.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hikvision.sdk.net.business.LiveBusiness;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.video.event.OnBackPassedListener;
import com.dradabex.allapp.ui.video.event.OnVideoStreamTypeChange;
import com.dradabex.allapp.ui.video.utils.VideoUtils;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.utils.common.FileUtil;

import java.io.File;

/**
 * Full-screen live view with its controls over the video: back, title, stream type, snapshot,
 * record, and the pan/tilt/zoom pad, which moves the camera while a button is held.
 */
public class IvmsLiveWidget extends IvmsLiveSimpleWidget implements View.OnClickListener {

    /**
     * The platform's PTZ commands: zoom in/out, tilt up/down, pan left/right.
     */
    private static final int PTZ_ZOOM_IN = 11;
    private static final int PTZ_ZOOM_OUT = 12;
    private static final int PTZ_UP = 21;
    private static final int PTZ_DOWN = 22;
    private static final int PTZ_LEFT = 23;
    private static final int PTZ_RIGHT = 24;

    private TextView mTitleTV;
    private TextView mStreamTypeTV;
    private TextView mRecordTV;
    /**
     * True only between a start answered with 1009 and the next stopLiveRecord call, made from
     * record or stopLive; the record button's text follows it.
     */
    private boolean mRecording;
    /**
     * May stay null, and then a tap on the back button does nothing.
     */
    private OnBackPassedListener mOnBackPassedListener;

    public IvmsLiveWidget(Context context) {
        this(context, null);
    }

    public IvmsLiveWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IvmsLiveWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching and then added, so the controls join the widget after the
        // children the parent constructor created.
        View controls = LayoutInflater.from(context).inflate(R.layout.widget_ivms_live, this, false);
        addView(controls);
        mTitleTV = controls.findViewById(R.id.tv_title);
        mStreamTypeTV = controls.findViewById(R.id.tv_stream_type);
        mRecordTV = controls.findViewById(R.id.tv_record);
        controls.findViewById(R.id.iv_back).setOnClickListener(this);
        mStreamTypeTV.setOnClickListener(this);
        controls.findViewById(R.id.tv_capture).setOnClickListener(this);
        mRecordTV.setOnClickListener(this);
        ptz(controls.findViewById(R.id.tv_ptz_up), PTZ_UP);
        ptz(controls.findViewById(R.id.tv_ptz_down), PTZ_DOWN);
        ptz(controls.findViewById(R.id.tv_ptz_left), PTZ_LEFT);
        ptz(controls.findViewById(R.id.tv_ptz_right), PTZ_RIGHT);
        ptz(controls.findViewById(R.id.tv_zoom_in), PTZ_ZOOM_IN);
        ptz(controls.findViewById(R.id.tv_zoom_out), PTZ_ZOOM_OUT);
    }

    public void setmOnBackPassedListener(OnBackPassedListener onBackPassedListener) {
        mOnBackPassedListener = onBackPassedListener;
    }

    @Override
    public void setData(Device device) {
        if (device != null) {
            // A non-empty camera name wins, and an empty or null one falls back to the device
            // name. A null device leaves the title as it was but is still passed to the parent.
            mTitleTV.setText(!TextUtils.isEmpty(device.getCameraName()) ? device.getCameraName() : device.getName());
        }
        super.setData(device);
    }

    /**
     * Pressing starts the movement and releasing stops it.
     */
    private void ptz(View button, final int command) {
        button.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the whole gesture, so the button also receives the later
                // UP or CANCEL; moves in between are ignored. CANCEL sends STOP too, so the camera
                // stops when a parent takes over the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sendPtz("START", command);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    sendPtz("STOP", command);
                }
                return true;
            }
        });
    }

    private void sendPtz(final String action, int command) {
        // The SDK callback overrides only onFailure, so a success is silent.
        LiveBusiness.getInstance().ptzCtrl(action, command, new OnVMSNetSDKBusiness() {
            @Override
            public void onFailure() {
                // The message is posted through mHandler instead of being shown from inside the
                // SDK callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a failed START shows the message, so a press whose START and STOP
                        // both fail gives one message, not two.
                        if ("START".equals(action)) {
                            showMsg("云台控制失败");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (mOnBackPassedListener != null) {
                    mOnBackPassedListener.backPassed();
                }
                break;
            case R.id.tv_stream_type:
                // The popup is anchored to the tapped stream-type label.
                VideoStreamTypeBubblePopup popup = new VideoStreamTypeBubblePopup(mContext, v);
                popup.setOnVideoStreamTypeChange(new OnVideoStreamTypeChange() {
                    @Override
                    public void streamTypeChange(int streamType, String typeName) {
                        mStreamTypeTV.setText(typeName);
                        setmStreamType(streamType);
                        // startLive runs after setmStreamType, so the restarted stream uses the
                        // chosen type.
                        startLive();
                    }
                });
                popup.show();
                break;
            case R.id.tv_capture:
                // The cast requires the widget's context to be an Activity; any other context
                // throws ClassCastException here.
                VideoUtils.captureLive((Activity) mContext);
                break;
            case R.id.tv_record:
                record();
                break;
            default:
                break;
        }
    }

    /**
     * Starts a recording of the live view into the app's folder, or ends the running one. The
     * live player answers 1004 (no storage), 1005 (storage full), 1009 (recording) or 1008.
     */
    private void record() {
        // A tap while recording ends it; the file was named when the recording started.
        if (mRecording) {
            LiveBusiness.getInstance().stopLiveRecord();
            mRecording = false;
            mRecordTV.setText("录像");
            showMsg("录像已保存");
            return;
        }
        // Without an app folder the player is never called, and the message is the same one shown
        // for answer 1004.
        File dir = FileUtil.getAppDirectory(mContext);
        if (dir == null) {
            showMsg(mContext.getString(R.string.sd_card_fail));
            return;
        }
        String path = dir.getAbsolutePath();
        // The current time in milliseconds keeps names apart; for example, 1234567890123 gives
        // Video1234567890123.mp4.
        String fileName = "Video" + System.currentTimeMillis() + ".mp4";
        // Only 1009 sets mRecording. 1004 and 1005 get their storage messages, and any other
        // answer, 1008 included, gets the general failure message, leaving mRecording false.
        switch (LiveBusiness.getInstance().startLiveRecord(path, fileName)) {
            case 1004:
                showMsg(mContext.getString(R.string.sd_card_fail));
                break;
            case 1005:
                showMsg(mContext.getString(R.string.sd_card_not_enough));
                break;
            case 1009:
                mRecording = true;
                mRecordTV.setText("停止");
                showMsg("开始录像：" + path + File.separator + fileName);
                break;
            default:
                showMsg("录像失败");
                break;
        }
    }

    @Override
    public void stopLive() {
        // Ends the recording and resets the button before the parent stops the stream, without the
        // saved message that record shows.
        if (mRecording) {
            LiveBusiness.getInstance().stopLiveRecord();
            mRecording = false;
            mRecordTV.setText("录像");
        }
        super.stopLive();
    }
}
