// Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi): keeps the application context
// and the coordinate type (the map shows no tiles here, so there is no service to authorise with).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;
    private static CoordType sCoordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    public static Context getContext() {
        return sContext;
    }

    public static CoordType getCoordType() {
        return sCoordType;
    }
}
