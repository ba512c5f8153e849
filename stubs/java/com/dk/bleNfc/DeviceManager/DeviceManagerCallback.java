// Stand-in for the DK BLE NFC reader SDK's DeviceManagerCallback (com.dk.bleNfc.DeviceManager):
// connection and card events of the reader; callers override what they need.
package com.dk.bleNfc.DeviceManager;

public class DeviceManagerCallback {

    public void onReceiveConnectBtDevice(boolean success) {
    }

    public void onReceiveDisConnectDevice(boolean success) {
    }

    /** A card came into the field: cardType 1 is type A, 2 type B (ID cards). */
    public void onReceiveRfnSearchCard(boolean found, int cardType, byte[] uid, byte[] ats) {
    }
}
