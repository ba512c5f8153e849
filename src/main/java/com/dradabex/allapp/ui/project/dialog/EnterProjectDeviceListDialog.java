/*
 * Presents a dialog of six tappable connection options and forwards each tap to a caller-supplied
 * listener, one callback per option. The views are inflated and looked up in onCreateView, and
 * their click handlers are attached afterwards in setUiBeforShow, so the lookups must come first.
 * The listener is read at click time, so it can be set at any point before the user taps; with
 * none set, taps do nothing. Each callback receives this dialog as a DialogInterface so the
 * handler can dismiss it.
 */
package com.dradabex.allapp.ui.project.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cunoraz.gifview.library.GifView;
import com.flyco.dialog.widget.internal.BaseAlertDialog;
import com.dradabex.allapp.R;

public class EnterProjectDeviceListDialog extends BaseAlertDialog<EnterProjectDeviceListDialog> {

    /**
     * Two of the option views are GifViews and four are plain ImageViews; all are assigned in
     * onCreateView.
     */
    GifView mBluetoothGV;
    ImageView mBluetoothGV2;
    ImageView mBluetoothGV3;
    GifView mUSBGV;
    ImageView mNeizhiGV;
    ImageView mNeizhiGVV2;

    String mProjectId;
    private BluetoothOrUSBClickListener mBluetoothOrUSBClickListener;

    public EnterProjectDeviceListDialog(Context context, String projectId) {
        super(context);
        mProjectId = projectId;
    }

    @Override
    public View onCreateView() {
        // Inflated without a parent view; the base dialog hosts the returned view as its content.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_enter_project_device_list, null);
        mBluetoothGV = inflate.findViewById(R.id.gv_bluetooth);
        mBluetoothGV2 = inflate.findViewById(R.id.gv_bluetoothV2);
        mBluetoothGV3 = inflate.findViewById(R.id.gv_bluetoothV3);
        mUSBGV = inflate.findViewById(R.id.gv_usb);
        mNeizhiGV = inflate.findViewById(R.id.gv_neizhi);
        mNeizhiGVV2 = inflate.findViewById(R.id.gv_neizhiV2);
        return inflate;
    }


    @Override
    public void setUiBeforShow() {
        // The base setup runs first, then handlers are bound to the views found in onCreateView;
        // running this before onCreateView would leave those fields null.
        super.setUiBeforShow();

        mBluetoothGV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the dialog be shown and tapped without a listener.
                if (mBluetoothOrUSBClickListener != null) {
                    mBluetoothOrUSBClickListener.bluetoothClicked(EnterProjectDeviceListDialog.this);
                }
            }
        });
        mBluetoothGV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBluetoothOrUSBClickListener != null) {
                    mBluetoothOrUSBClickListener.bluetoothV2Clicked(EnterProjectDeviceListDialog.this);
                }
            }
        });
        mBluetoothGV3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBluetoothOrUSBClickListener != null) {
                    mBluetoothOrUSBClickListener.bluetoothV3Clicked(EnterProjectDeviceListDialog.this);
                }
            }
        });
        mUSBGV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBluetoothOrUSBClickListener != null) {
                    mBluetoothOrUSBClickListener.usbClicked(EnterProjectDeviceListDialog.this);
                }
            }
        });
        mNeizhiGV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBluetoothOrUSBClickListener != null) {
                    mBluetoothOrUSBClickListener.neizhiClicked(EnterProjectDeviceListDialog.this);
                }
            }
        });
        mNeizhiGVV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBluetoothOrUSBClickListener != null) {
                    mBluetoothOrUSBClickListener.neizhiV2Clicked(EnterProjectDeviceListDialog.this);
                }
            }
        });
    }


    /**
     * Replaces any previous listener; passing null turns all taps into no-ops.
     */
    public void setBluetoothOrUSBClickListener(BluetoothOrUSBClickListener bluetoothOrUSBClickListener) {
        mBluetoothOrUSBClickListener = bluetoothOrUSBClickListener;
    }

    /**
     * Implementers must supply all six methods, even for options they ignore; each is invoked from
     * the matching view's click.
     */
    public interface BluetoothOrUSBClickListener {
        void bluetoothClicked(DialogInterface dialogInterface);
        void bluetoothV2Clicked(DialogInterface dialogInterface);

        void bluetoothV3Clicked(DialogInterface dialogInterface);
        void usbClicked(DialogInterface dialogInterface);
        void neizhiClicked(DialogInterface dialogInterface);
        void neizhiV2Clicked(DialogInterface dialogInterface);
    }
}
