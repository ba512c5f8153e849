// Stand-in for the ZNHT device's PowerCtl (com.znht.iodev2), the power switch of the built-in ID
// card and UHF modules (GPIO): keeps the switch states.
package com.znht.iodev2;

public class PowerCtl {
    private int mIdentity;
    private int mIdentityUhfPower;

    /** 1 on, 0 off. */
    public void identity_ctl(int on) {
        mIdentity = on;
    }

    public void identity_uhf_power(int on) {
        mIdentityUhfPower = on;
    }
}
