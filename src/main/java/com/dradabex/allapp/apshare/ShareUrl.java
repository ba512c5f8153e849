/*
 * Picks a share icon link from the platform that the app component reports, mapping each of the
 * four platform cases to one fixed icon constant.
 */
package com.dradabex.allapp.apshare;

import com.dradabex.allapp.app.App;

public class ShareUrl {

    private static final String GOVER_ICON_URL = "http://p18.qhimg.com/t01823b4229058db953.png";
    private static final String PROJECTER_ICON_URL = "http://p18.qhimg.com/t0120ac92d82da9b140.png";
    private static final String WORKER_ICON_URL = "http://p16.qhimg.com/t019782d62fe3faca7d.png";
    private static final String GROUPER_ICON_URL = "http://p17.qhimg.com/t014bd142d7a31535c7.png";


    public static String getIconUrl(){
        String iconUrl = null;
        // The switch has no default, so any platform outside these four cases leaves iconUrl null
        // and callers get null back.
        switch (App.getAppComponent().appPlatform()){
            case GOVER:
                iconUrl = GOVER_ICON_URL;
                break;
            case PROJECTER:
                iconUrl = PROJECTER_ICON_URL;
                break;
            case WORKER:
                iconUrl = WORKER_ICON_URL;
                break;
            case GROUPER:
                // As the last case, it needs no break, because control leaves the switch here
                // anyway.
                iconUrl = GROUPER_ICON_URL;
        }
        return iconUrl;
    }

    public static String getDownloadUrl(){
        return null;
    }


}
