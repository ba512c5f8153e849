// Stand-in for the Quanetia biometric SDK's TransportType (com.quanetia.android.biometric.core.device):
// how a reader is attached.
package com.quanetia.android.biometric.core.device;

public enum TransportType {
    SERIALPORT,
    USB
}
