// Stand-in for the SR reader service's Logger2 (com.renletro.reader): its log, to android.util.Log.
package com.renletro.reader;

import android.util.Log;

class Logger2 {

    static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
