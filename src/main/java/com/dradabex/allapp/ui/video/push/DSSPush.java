package com.dradabex.allapp.ui.video.push;

import android.content.Context;

/**
 * Receiver of the Dahua DSS platform's pushed messages, set up when the app starts. The platform
 * pushes only to a logged-in client, which the Dahua screens make; until then there is nothing to
 * receive, so init keeps the application context for them.
 */
public class DSSPush {

    private static Context sContext;

    public void init(Context context) {
        sContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }
}
