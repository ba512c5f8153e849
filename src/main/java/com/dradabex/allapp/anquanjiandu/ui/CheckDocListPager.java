/*
 * Supplies the check document type and the 抽检单 tab title to DocListPager, which does all the
 * loading, paging and opening.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.content.Context;

import com.dradabex.allapp.anquanjiandu.SupervisePlanDocsOfPlanType;

/**
 * The station's 抽检单 tab.
 */
public class CheckDocListPager extends DocListPager {

    public CheckDocListPager(Context context) {
        super(context);
    }

    @Override
    protected SupervisePlanDocsOfPlanType getType() {
        return SupervisePlanDocsOfPlanType.CHECKDOC;
    }

    @Override
    public CharSequence getTitle() {
        return "抽检单";
    }
}
