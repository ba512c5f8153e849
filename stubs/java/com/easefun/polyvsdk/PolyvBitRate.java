// Stand-in for the Polyv SDK's PolyvBitRate (com.easefun.polyvsdk): the definition to play.
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    liuChang(1);

    private final int mNum;

    PolyvBitRate(int num) {
        mNum = num;
    }

    public int getNum() {
        return mNum;
    }
}
