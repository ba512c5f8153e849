// Stand-in for the Quanetia ID card module's IDCardReaderFactory
// (com.quanetia.android.biometric.module.idcard).
package com.quanetia.android.biometric.module.idcard;

import android.content.Context;

import com.quanetia.android.biometric.core.device.TransportType;
import com.quanetia.android.biometric.module.idcard.exception.IDCardReaderException;

import java.util.Map;

public class IDCardReaderFactory {

    public static IDCardReader createIDCardReader(Context context, TransportType type, Map<String, Object> params)
            throws IDCardReaderException {
        if (type != TransportType.SERIALPORT) {
            throw new IDCardReaderException("transport not supported: " + type);
        }
        return new IDCardReader(params);
    }
}
