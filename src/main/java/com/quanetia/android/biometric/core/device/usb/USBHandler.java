/*
 * Wraps one Android USB device connection for bulk reads, bulk writes and control transfers.
 * Static fields hold a UsbManager, the last fetched device map and a selected device index, all
 * shared by every instance. Callers set the connection and endpoints from outside; each transfer
 * returns -1 until the pieces it needs are set, and otherwise returns the platform transfer
 * result. The numeric connection config is stored and handed back through one-element arrays but
 * is not used by the transfers here. reset clears the shared state, while close releases only this
 * instance's connection.
 */
package com.quanetia.android.biometric.core.device.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbManager;

import com.quanetia.android.biometric.core.utils.LogHelper;

import java.util.Map;

/**
 * 系统中 USB 的描述
 */
class USBHandler {

    /**
     * Index meaning no device is selected; reset restores it.
     */
    private static final int DEFAULT_DEVICE_INDEX = -1;
    /**
     * Recipient codes for the low bits of a USB setup packet's bmRequestType.
     */
    protected static final int USB_RECIP_DEVICE = 0x00;
    protected static final int USB_RECIP_INTERFACE = 0x01;
    protected static final int USB_RECIP_ENDPOINT = 0x02;
    protected static final int USB_RECIP_OTHER = 0x03;

    /**
     * Request type codes shifted into bits 5 and 6 of bmRequestType, giving 0x00, 0x20, 0x40 and
     * 0x60.
     */
    protected static final int USB_TYPE_STANDARD = 0x00 << 5;
    protected static final int USB_TYPE_CLASS = 0x01 << 5;
    protected static final int USB_TYPE_VENDOR = 0x02 << 5;
    protected static final int USB_TYPE_RESERVED = 0x03 << 5;

    /**
     * Static and cached, so the context first passed to getUsbManager supplies it until reset.
     */
    private static UsbManager usbManager;
    private static Map<String, UsbDevice> usbDeviceList;
    private static int currentDeviceIndex = DEFAULT_DEVICE_INDEX;

    private Context context = null;
    private UsbDeviceConnection usbDeviceConnection = null;
    private UsbEndpoint inEndpoint = null;
    private UsbEndpoint outEndpoint = null;
    private String strSerialNumber = "";

    private int nPid = 0;
    private int nVID = 0;
    private int nFd = 0;
    private int nInEndPoint = 0;
    private int nOutEndpoint = 0;

    public static void reset() {
        currentDeviceIndex = DEFAULT_DEVICE_INDEX;
        usbDeviceList = null;
        usbManager = null;
    }

    public USBHandler(Context context) {
        this.context = context;
    }

    public void setUsbConnectionConfig(int nVID, int nPid, int nFd, int nInEndPoint, int nOutEndpoint) {
        this.nPid = nPid;
        this.nVID = nVID;
        this.nFd = nFd;
        this.nInEndPoint = nInEndPoint;
        this.nOutEndpoint = nOutEndpoint;
    }

    /**
     * Out-parameters: each array needs at least one slot. If any array is null, nothing is written
     * to any of them.
     */
    public void getUsbConnectionConfig(int[] nVID, int[] nPid, int[] nFd, int[] nInEndPoint, int[] nOutEndpoint) {
        if (nVID == null || nPid == null || nFd == null || nInEndPoint == null || nOutEndpoint == null) {
            return;
        }

        nVID[0] = this.nVID;
        nPid[0] = this.nPid;
        nFd[0] = this.nFd;
        nInEndPoint[0] = this.nInEndPoint;
        nOutEndpoint[0] = this.nOutEndpoint;
    }

    public static int getCurrentDeviceIndex() {
        return currentDeviceIndex;
    }

    public static void setCurrentDeviceIndex(int currentDeviceIndex) {
        USBHandler.currentDeviceIndex = currentDeviceIndex;
    }

    /**
     * Fetches the system USB service once and reuses it on later calls.
     */
    public static UsbManager getUsbManager(Context context) {
        if (usbManager == null) {
            usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        }

        return usbManager;
    }

    public static Map<String, UsbDevice> getUSBDeviceList(Context paramContext) {
        if (USBHandler.getUsbManager(paramContext) != null) {
            // Refreshed on every call. If the manager is null, the previously cached map is
            // returned, which may itself be null.
            usbDeviceList = usbManager.getDeviceList();
        } else {
            LogHelper.e("Get USBDeviceList failed because of USBManager is null!");
        }

        return usbDeviceList;
    }

    public UsbDeviceConnection getUsbDeviceConnection() {
        return usbDeviceConnection;
    }

    public void setUsbDeviceConnection(UsbDeviceConnection usbDeviceConnection) {
        this.usbDeviceConnection = usbDeviceConnection;
    }

    public UsbEndpoint getInEndpoint() {
        return inEndpoint;
    }

    public void setInEndpoint(UsbEndpoint inEndpoint) {
        this.inEndpoint = inEndpoint;
    }

    public UsbEndpoint getOutEndpoint() {
        return outEndpoint;
    }

    public void setOutEndpoint(UsbEndpoint outEndpoint) {
        this.outEndpoint = outEndpoint;
    }

    public void setStrSerialNumber(String strSerialNumber) {
        // Null is ignored, and the field starts as an empty string, so getStrSerialNumber never
        // returns null.
        if (strSerialNumber == null) {
            return;
        }
        this.strSerialNumber = strSerialNumber;
    }

    public String getStrSerialNumber() {
        return strSerialNumber;
    }

    public int control(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
        if (usbDeviceConnection == null) {
            return -1;
        }
        return usbDeviceConnection.controlTransfer(requestType, request, value, index, buffer, length, timeout);
    }

    public int control(byte[] buffer, int length, int timeout) {
        // Sends vendor request 0xFA with value and index 0. Bit 7 of 0x40 is clear, so the setup
        // packet marks the data phase as host-to-device.
        return control(USB_TYPE_VENDOR, 0xFA, 0, 0, buffer, length, timeout);
    }

    public int read(byte[] buffer, int length, int timeout) {
        // Returns -1 here when setup is incomplete; otherwise the platform returns the byte count
        // on success and a negative value on failure.
        if (inEndpoint == null || usbDeviceConnection == null) {
            return -1;
        }

        return usbDeviceConnection.bulkTransfer(inEndpoint, buffer, length, timeout);
    }

    public int write(byte[] buffer, int length, int timeout) {
        if (outEndpoint == null || usbDeviceConnection == null) {
            return -1;
        }

        return usbDeviceConnection.bulkTransfer(outEndpoint, buffer, length, timeout);
    }

    public void close() {
        if (usbDeviceConnection != null) {
            // Nulling the field after close makes repeat calls do nothing and makes later
            // transfers return -1. The endpoints are kept.
            usbDeviceConnection.close();
            usbDeviceConnection = null;
        }
    }
}
