/*
 * Shows an alert dialog with a Bluetooth guide GIF and a text line for log messages. onCreateView
 * inflates the layout, binds both views through ButterKnife and loads the GIF resource. setLog
 * therefore works only once the view has been created.
 */
package com.dradabex.allapp.ui.enterUser.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.flyco.dialog.widget.internal.BaseAlertDialog;
import com.dradabex.allapp.R;

public class BluetoothDeviceGuideDialog extends BaseAlertDialog<BluetoothDeviceGuideDialog> {

    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.tv_log)
    TextView mLogTV;

    public BluetoothDeviceGuideDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bluetooth_device_guide, null);
        ButterKnife.bind(this, view);
        mGifView.setGifResource(R.drawable.gif_bluetooth_device_guide);
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Null or empty text leaves the current text in place rather than clearing it.
     */
    public void setLog(String log) {
        if (!TextUtils.isEmpty(log)) {
            mLogTV.setText(log);
        }
    }
}
