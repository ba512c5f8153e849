/*
 * Runs the same length-prefixed command exchange as the Bluetooth variant, but over Android's NfcB
 * tag technology, whose transceive throws IOException on failure.
 */
package com.dradabex.smart.lotuscard;

import android.nfc.tech.NfcB;

import cc.lotuscard.LotusCardDriver;

import java.io.IOException;

public class NfcLotusCallback extends BaseLotusCallback {

    @Override
    public boolean callBackExtendIdDeviceProcess(Object nfc, byte[] cmd) {
        NfcB IccCard = (NfcB) nfc;

        if(IccCard == null)
            return false;

        boolean ret = false;
        byte[] rsp = null;
        // cmd[0] is the outgoing length and the bytes follow from cmd[1].
        byte[] cmdByte = new byte[cmd[0]];
        System.arraycopy(cmd, 1, cmdByte, 0, cmd[0]);

        try {
            rsp = IccCard.transceive(cmdByte);

            if (!LotusCardDriver.isZero(rsp)) {
                int rspLen;
                if (rsp.length > 2) {
                    // A 10-byte reply ending in -112, 0, 0 is copied back as 9 bytes, which drops
                    // the last zero; any other reply is copied back whole.
                    if ((-112 == rsp[rsp.length - 3])
                            && (0 == rsp[rsp.length - 2])
                            && (0 == rsp[rsp.length - 1]))
                        rspLen = rsp.length - 1;
                    else {
                        rspLen = rsp.length;
                    }
                } else {
                    rspLen = rsp.length;
                }

                // Writing back needs rspLen + 1 <= cmd.length and rspLen <= 127, because the
                // length is stored in the signed byte cmd[0].
                if (rspLen <= Byte.MAX_VALUE && rspLen < cmd.length) {
                    cmd[0] = (byte) rspLen;
                    System.arraycopy(rsp, 0, cmd, 1, rspLen);
                    ret = true;
                }
            }
        } catch (IOException e) {
            // A failed transceive gives false and leaves cmd unchanged.
            e.printStackTrace();
        }

        return ret;
    }

}
