// Stand-in for the LeChange SDK's Logger (com.lechange.common.log): writes to android.util.Log.
package com.lechange.common.log;

import android.util.Log;

public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
