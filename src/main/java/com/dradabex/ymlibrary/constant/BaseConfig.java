/*
 * Collects shared constant values: the server base address and server-list URL, time and size
 * limits, string keys, Android colour resource arrays and several nested groups of related names
 * and codes. Most fields are compile-time constants that javac copies into the classes that read
 * them, so a change here needs those callers rebuilt. The two URL fields and the int arrays are
 * instead set once when the class initialises, so the app.server property must be set before that
 * point to have any effect. The arrays hold resource IDs from R, not colour values.
 */
package com.dradabex.ymlibrary.constant;

import com.dradabex.ymlibrary.R;
import com.dradabex.ymlibrary.constant.api.SystemResourceApi;

public final class BaseConfig {

    /**
     * No trailing slash here, because the paths joined onto it already begin with "/". The setting
     * app.server (a system property) points it at another server.
     */
    public static final String DEFUALT_BASE_URL = System.getProperty("app.server", "http://203.0.113.10:3004");
    /**
     * Base URL + "/apiV2/resource/getServers".
     */
    public static final String DEFUALT_GET_SERVER_URL = DEFUALT_BASE_URL + SystemResourceApi.APIV2_RESOURCE_GETSERVERS;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds, one day; being long, multiplying it by a day
     * count such as 30 gives 2,592,000,000, which would overflow int.
     */
    public static final long UNIT_DAY_LONG = 86400000L;
    public static final int DEFAULTSERVERITEM = 0;
    public static final int DEFAULT_ITEM_MAX_COUNT = 3;
    public static final int DEFAULT_PICK_VIEW_CENTER_TEXT_SIZE = 24;
    public static final int DEFAULT_PHOTO_COUNT = 8;
    /**
     * Multipliers of a base text size; applied to 24, the DEFAULT_PICK_VIEW_CENTER_TEXT_SIZE
     * value, they would give 14.4 and 36.
     */
    public static final float UNIT_RELATIVE_SIZE = 0.6f;
    public static final float NUMBER_RELATIVE_SIZE = 1.5f;

    /**
     * Identifier strings named after the same four groups (WORKER, PROJECTER, GROUPER, GOVER) as
     * BundleId and AccountRoleConstant below, plus ALLER, which has no counterpart there.
     */
    public static final String WORKER_BUGLY_ID = "YOUR_WORKER_BUGLY_APP_ID";
    public static final String PROJECTER_BUGLY_ID = "YOUR_PROJECTER_BUGLY_APP_ID";
    public static final String GROUPER_BUGLY_ID = "YOUR_GROUPER_BUGLY_APP_ID";
    public static final String GOVER_BUGLY_ID = "YOUR_GOVER_BUGLY_APP_ID";

    public static final String ALLER_BUGLY_ID = "YOUR_ALLER_BUGLY_APP_ID";

    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

    public static final String TENCENT_VIDEO_URL = "http://shop.example/product/productOrder.do?wojp=FvpS%2F2KhdCgpuExzEeUoVQesLUnsgGUy8WTyGCAU%2B7E%3D";

    public static final int LESSON_COST_UNIT = 100;
    /**
     * Evaluates to 10,485,760, which is 10 MiB when counted in bytes; the product is worked out in
     * int before widening to long, so raising it past 2,147,483,647 needs a long factor such as
     * 1024L or it overflows.
     */
    public static final long HTTPCACHEFILESIZE = 10 * 1024 * 1024;
    public static final int HTTPCONNECTTIMEOUT = 10;
    public static final int HTTPWRITETIMEOUT = 60;
    public static final int HTTPREADTIMEOUT = 30;
    public static final int SPLASHDELAYEDTIME = 3000;
    public static final int BANNER_DELAY_TIME = 3000;
    public static final long AWAIT_TIME = 5 * 1000;
    public static final int ANIMATE_TIME_LONG = 1000;
    public static final int ADAPTER_PRE_LOAD_NUMBER = 2;
    public static final String ACCOUNTNAME = "accountName";
    public static final String ACCOUNTID = "accountId";
    public static final String TOKEN = "token";
    public static final String SPFILENAME = "ymconfig";
    public static final String SESSIONTOKEN = "sessionToken";
    public static final String COOKIESTR = "cookieStr";
    public static final String ISFIRSTGUIDE = "isFirstGuide";
    public static final String ISLOGIN = "isLogin";
    public static final String HTTPCACHEFILENAME = "HttpCache";
    public static final String SYSTEMNAME = "android";
    public static final String SERVERIP = "serverIp";
    public static final String SERVERCODE = "serverCode";
    /**
     * Equal to HTTP's 200 OK status value; DEFAULTPAGE and DEFAULTPAGESIZE below give a starting
     * page of 1 and 10 items a page.
     */
    public static final int SUCCESSCODE = 200;
    public static final String EMPTYSTR = "";
    public static final int DEFAULTPAGE = 1;
    public static final int DEFAULTPAGESIZE = 10;
    public static final String FRAGMENTTAG = "FragmentTag";
    public static final String BASEINFO = "BaseInfo";
    public static final String TITLE = "Title";
    /**
     * 233 lies within 0..65535, the range Android's FragmentActivity accepts for request codes
     * started from a fragment.
     */
    public static final int UPLOAD_PIC_REQUEST_CODE = 233;

    /**
     * keys
     */
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    /**
     * No leading dot, so joining it to a file name needs an explicit '.' in between.
     */
    public static final String PIC_FIX = "jpg";
    public static final String SEPARATOR = ",";
    /**
     * BLANKSPACE and ONE_EMPTY both hold a single space, so they compare equal.
     */
    public static final String BLANKSPACE = " ";
    public static final String ONE_EMPTY = " ";
    /**
     * Fourteen colour resource IDs, indices 0..13; an index taken modulo NAME_COLORS.length stays
     * in range, e.g. 20 % 14 = 6 picks R.color.blue_hint.
     */
    public static final int[] NAME_COLORS = {
            R.color.red_hint, R.color.pink_hint, R.color.purple_hint, R.color.deep_orange_hint, R.color.deep_purple_hint,
            R.color.indigo_hint, R.color.blue_hint, R.color.light_blue_hint, R.color.cyan_hint, R.color.teal_hint,
            R.color.green_hint, R.color.lime_hint, R.color.amber_hint, R.color.brown_hint
    };
    /**
     * Four entries, indices 0..3; reading index 4 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] BEHAVIOR_CREDIT_TYPE_COLORS = {
            R.color.red_a1, R.color.pink_a1, R.color.purple_a1, R.color.deep_purple_a1
    };
    /**
     * Two entries, so only indices 0 and 1 are valid.
     */
    public static final int[] BEHAVIOR_LEVEL_TYPE_COLORS = {
            R.color.red_a7, R.color.orange_a7
    };

    public static final int WEEK_DAY = 7;
    /**
     * Seven entries, indices 0..6; BEHAVIOR_APPROVE_TYPE_COLORS below reuses its first four in the
     * same order.
     */
    public static final int[] BEHAVIOR_TYPE_COLORS = {
            R.color.lime_700, R.color.yellow_700, R.color.amber_700, R.color.orange_700, R.color.deep_orange_700, R.color.brown_700, R.color.blue_grey_700
    };
    public static final int[] BEHAVIOR_APPROVE_TYPE_COLORS = {
            R.color.lime_700, R.color.yellow_700, R.color.amber_700, R.color.orange_700
    };
    /**
     * Four status colours, indices 0..3.
     */
    public static final int[] USER_IN_PROJECT_STATUS_COLORS = {
            R.color.light_blue, R.color.green, R.color.orange, R.color.grey
    };

    // 名片头像比重
    public static final float CARD_HEADER_PHOTO_COMPARE_SCORE = 0.4f;
    /**
     * A weight of zero adds nothing to a sum of weights, against 0.4 for the case above.
     */
    public static final float CARD_HEADER_PHOTO_UNCOMPARE_SCORE = 0f;

    /**
     * Four package-style identifier strings, one for each group name shared with the identifier
     * strings above and with AccountRoleConstant.
     */
    public static final class BundleId {
        public static final String PROJECTER_ID = "com.dradabex.huigongyou.project";
        public static final String GOVER_ID = "com.dradabex.huigongyou.government";
        public static final String WORKER_ID = "com.dradabex.huigongyou.labourer";
        public static final String GROUPER_ID = "com.dradabex.huigongyou.group";
    }

    /**
     * Message texts for no data, no more data and a failed data fetch.
     */
    public static final class ErrorStr {
        public static final String NODATA = "没有数据";
        public static final String NOMOREDATA = "没有更多数据";
        public static final String GETDATAFAILUE = "获取数据失败";
    }


    /**
     * Named ints whose names spell out their values, from -1 to 20.
     */
    public static final class IntConstant {
        public static final int MINUSONE = -1;
        public static final int ZERO = 0;
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int FOUR = 4;
        public static final int FIVE = 5;
        public static final int TEN = 10;
        public static final int TWENTY = 20;
    }

    /**
     * Four distinct, non-consecutive int codes; code comparing against them has to use these exact
     * values, since they follow no order or range.
     */
    public static final class AccountRoleConstant {
        public static final int PROJECTER = 192;
        public static final int GOVER = 70;
        public static final int WORKER = 1025;
        public static final int GROUPER = 220;
    }
}
