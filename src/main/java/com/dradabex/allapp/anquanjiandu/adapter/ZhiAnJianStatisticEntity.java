package com.dradabex.allapp.anquanjiandu.adapter;

/**
 * One row of the safety statistics tab. The type picks what is counted and which screen a tap
 * opens: 1 my projects, 2 check documents, 3 rectification documents, 4 punishment documents,
 * 5 my inspection plans, 6 the station's plans.
 */
public class ZhiAnJianStatisticEntity {

    public static final int TYPE_MY_PROJECT = 1;
    public static final int TYPE_CHECK_DOC = 2;
    public static final int TYPE_RECTIFY_DOC = 3;
    public static final int TYPE_PUNISH_DOC = 4;
    public static final int TYPE_MY_PLAN = 5;
    public static final int TYPE_PLAN = 6;

    private int mType;

    public ZhiAnJianStatisticEntity(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
