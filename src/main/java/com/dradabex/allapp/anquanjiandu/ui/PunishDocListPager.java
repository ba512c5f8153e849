/*
 * One tab of the station's document pager: DocListPager does the listing, and this subclass
 * selects PUNISHDOC documents and titles the tab 处罚单.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.content.Context;

import com.dradabex.allapp.anquanjiandu.SupervisePlanDocsOfPlanType;

/**
 * The station's 处罚单 tab.
 */
public class PunishDocListPager extends DocListPager {

    public PunishDocListPager(Context context) {
        super(context);
    }

    @Override
    protected SupervisePlanDocsOfPlanType getType() {
        return SupervisePlanDocsOfPlanType.PUNISHDOC;
    }

    @Override
    public CharSequence getTitle() {
        return "处罚单";
    }
}
