/*
 * Gives the card driver two transports. One is the NfcB length-prefixed exchange used in
 * NfcLotusCallback, with each command and reply logged in hex. The other is raw 64-byte bulk
 * transfers over the USB connection and endpoints that UsbIdCardHelper opened. The connection and
 * endpoints are stored as given and never closed here.
 */
package com.dradabex.smart.lotuscard;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.nfc.tech.NfcB;
import android.util.Log;

import cc.lotuscard.LotusCardDriver;

import java.io.IOException;

public class UsbLotusCallBack extends BaseLotusCallback {
    private UsbDeviceConnection m_UsbDeviceConnection;
    private UsbEndpoint m_InEndpoint;
    private UsbEndpoint m_OutEndpoint;

    private static final String TAG = "UsbLotusCallBack";
    private static final char[] HEX = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public UsbLotusCallBack(UsbDeviceConnection deviceConnection,
                            UsbEndpoint inEndpoint,
                            UsbEndpoint outEndpoint) {
        m_UsbDeviceConnection = deviceConnection;
        m_InEndpoint = inEndpoint;
        m_OutEndpoint = outEndpoint;
    }

    @Override
    public boolean callBackExtendIdDeviceProcess(Object nfc, byte[] cmd) {
        NfcB IccCard = (NfcB) nfc;
        if(IccCard == null)
            return false;

        boolean ret = false;
        byte[] rsp = null;
        byte[] cmdByte = new byte[cmd[0]];
        System.arraycopy(cmd, 1, cmdByte, 0, cmd[0]);

        try {
            Log.i("LOTUS_CARD_DRIVER", "Send   "+ toHexString(cmdByte, 0,cmdByte.length));
            rsp = IccCard.transceive(cmdByte);
            Log.i("LOTUS_CARD_DRIVER","Receive "+ toHexString(rsp, 0, rsp.length));
            if (!LotusCardDriver.isZero(rsp)) {
                int rspLen;
                if (rsp.length > 2) {
                    // Same trailing-zero rule as NfcLotusCallback: only a reply ending in -112, 0,
                    // 0 loses its last byte.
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

                if (rspLen <= Byte.MAX_VALUE && rspLen < cmd.length) {
                    cmd[0] = (byte) rspLen;
                    System.arraycopy(rsp, 0, cmd, 1, rspLen);
                    ret = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return ret;
    }

    @Override
    public boolean callBackReadWriteProcess(long timeout, boolean inTransfer, byte[] cmd) {
        int len  = cmd.length;

        if(m_UsbDeviceConnection == null)
            return false;

        if(m_OutEndpoint == null)
            return false;

        if(m_InEndpoint == null)
            return false;

        // cmd must hold a 64-byte packet plus one spare byte, because a received packet is shifted
        // right by one to make room for its length prefix.
        if(len < 65)
            return false;

        if(true == inTransfer)
        {
            int revlen = 0;
            int count = 0;
            // cmd[0] is zeroed so that a nonzero first byte shows that data has arrived.
            cmd[0] = 0x00;
            // Each pass waits up to 5000 ms for up to 64 bytes. An error or empty read stops the
            // loop at once, and a packet whose first byte is zero is read again, for at most 1001
            // passes.
            do {
                revlen= m_UsbDeviceConnection.bulkTransfer(m_InEndpoint,cmd,64, 5000);
                if(revlen <=  0)
                    break;

                if(cmd[0] != 0) {
                    // arraycopy handles the overlap as if through a temporary copy, so a 64-byte
                    // packet moves to cmd[1..64] intact and cmd[0] becomes 64.
                    System.arraycopy(cmd, 0, cmd, 1, revlen);
                    cmd[0] = (byte) revlen;
                    break;
                }
            }while (++count <= 1000);
            // Only a full 64-byte read counts as success; a shorter packet is still shifted, but
            // the method returns false.
            if(revlen == 64)
                return true;
        }
        else {
            // Sends the first 64 bytes of cmd with a 3000 ms timeout; sending fewer than 64
            // returns false.
            if(m_UsbDeviceConnection.bulkTransfer(m_OutEndpoint,cmd,64, 3000) == 64)
                return true;
        }

        return false;
    }

    /**
     * Writes two uppercase hex digits per byte. Shift binds tighter than &, so 0xF & k >> 4 is the
     * high nibble of the sign-extended value, and byte -1 gives "FF" rather than a negative index.
     */
    public String toHexString(byte[] b, int offset, int length) {
        char[] buf = new char[length * 2];
        for (int i = 0, j = 0, k; i < length; ) {
            k = b[offset + (i++)];
            buf[(j++)] = HEX[(0xF & k >> 4)];
            buf[(j++)] = HEX[(k & 0xF)];
        }
        return new String(buf);
    }
}
