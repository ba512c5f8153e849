/*
 * Plain model of one learning category in the report list. It carries status and subscription
 * codes and builds the category's image URL from them.
 */
package com.dradabex.allapp.ui.education;

import com.dradabex.ymlibrary.data.lesson.ServerUtils;

public class LearnReport {
    public static final int STATUS_FAILURE = 10;
    public static final int STATUS_ONLINE = 20;
    public static final int STATUS_SUCCESS = 30;

    public static final int SUBSCRIPTION_UNSUBSCRIBE = 11; //未订阅的
    public static final int SUBSCRIPTION_SUBSCIBED = 12; //已订阅的

    public String name;
    public String pic;
    public int categoryType;
    public String seqNo;
    /**
     * A new object starts as failure status and unsubscribed, which selects the failure widget and
     * the _0 image variant.
     */
    public int status = STATUS_FAILURE;
    public int subscription = SUBSCRIPTION_UNSUBSCRIBE;
    public int finishedPoints;
    public int totalPoints;

    public String getImageUrl() {
        // Example: seqNo "3" with SUBSCRIPTION_SUBSCIBED gives base +
        // "/images/categories/pic_3.png". Any other subscription value gives base +
        // "/images/categories/pic_3_0.png".
        String base = ServerUtils.getInstance().getBaseUrl();
        String urlForRel;
        switch (subscription) {
            case SUBSCRIPTION_UNSUBSCRIBE:
                urlForRel = "/images/categories/pic_%s_0.png";
                break;
            case SUBSCRIPTION_SUBSCIBED:
                urlForRel = "/images/categories/pic_%s.png";
                break;
            default:
                urlForRel = "/images/categories/pic_%s_0.png";
                break;
        }
        return String.format(base + urlForRel, seqNo);
    }
}
