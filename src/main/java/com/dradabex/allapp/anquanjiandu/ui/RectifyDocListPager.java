/*
 * One tab of the station's document pager: DocListPager does the listing, and this subclass
 * selects RECTIFYDOC documents and titles the tab 整改单.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.content.Context;

import com.dradabex.allapp.anquanjiandu.SupervisePlanDocsOfPlanType;

/**
 * The station's 整改单 tab.
 */
public class RectifyDocListPager extends DocListPager {

    public RectifyDocListPager(Context context) {
        super(context);
    }

    @Override
    protected SupervisePlanDocsOfPlanType getType() {
        return SupervisePlanDocsOfPlanType.RECTIFYDOC;
    }

    @Override
    public CharSequence getTitle() {
        return "整改单";
    }
}
