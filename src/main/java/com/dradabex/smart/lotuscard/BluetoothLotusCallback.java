/*
 * Passes a length-prefixed command from the card driver to an ISO 14443-B card reached through the
 * BLE NFC library, then writes the card's reply back into the same buffer.
 */
package com.dradabex.smart.lotuscard;

import cc.lotuscard.LotusCardDriver;

import com.dk.bleNfc.Exception.CardNoResponseException;
import com.dk.bleNfc.card.Iso14443bCard;

public class BluetoothLotusCallback extends BaseLotusCallback {

    @Override
    public boolean callBackExtendIdDeviceProcess(Object nfc, byte[] cmd) {
        Iso14443bCard IccCard = (Iso14443bCard) nfc;
        if(IccCard == null)
            return false;

        boolean ret = false;
        byte[] rsp = null;
        // cmd[0] holds the payload length and the payload starts at cmd[1]; for example, {3, a, b,
        // c, ...} sends the three bytes a, b and c.
        byte[] cmdByte = new byte[cmd[0]];
        System.arraycopy(cmd, 1, cmdByte, 0, cmd[0]);

        try {
            rsp = IccCard.transceive(cmdByte);

            // rspByte is rsp with one zero byte appended, so its last three bytes are the last two
            // bytes of rsp plus that zero. When rsp ends in -112, 0, the first branch gives
            // rspByte.length - 1, which equals rsp.length.
            byte[] rspByte = new byte[rsp.length + 1];
            System.arraycopy(rsp, 0, rspByte, 0, rsp.length);

            if (!LotusCardDriver.isZero(rspByte)) {
                int rspLen;
                if (rspByte.length > 2) {
                    if ((-112 == rspByte[rspByte.length - 3])
                            && (0 == rspByte[rspByte.length - 2])
                            && (0 == rspByte[rspByte.length - 1]))
                        rspLen = rspByte.length - 1;
                    else {
                        rspLen = rsp.length;
                    }
                } else {
                    rspLen = rsp.length;
                }
                // The reply is written back as cmd[0] = length followed by the bytes, so it must
                // fit after the prefix and its length must fit in a signed byte. Otherwise false
                // is returned and cmd is left unchanged.
                if (rspLen <= Byte.MAX_VALUE && rspLen < cmd.length) {
                    cmd[0] = (byte) rspLen;
                    System.arraycopy(rspByte, 0, cmd, 1, rspLen);
                    ret = true;
                }
            }
        } catch (CardNoResponseException e) {
            // A card that gives no reply shows up only as a false return.
            e.printStackTrace();
        }

        return ret;
    }

}
