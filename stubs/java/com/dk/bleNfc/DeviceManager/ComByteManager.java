// Stand-in for the DK BLE NFC reader SDK's ComByteManager (com.dk.bleNfc.DeviceManager): the card
// types a search looks for.
package com.dk.bleNfc.DeviceManager;

public class ComByteManager {
    public static final byte ISO14443_P3 = 1;
    public static final byte ISO14443_P4 = 2;
}
