/*
 * Supplies neutral defaults for every IAtdAndSiteReport method: zero counts, empty text, null data
 * and null id. Subclasses override only the values they report.
 */
package com.dradabex.ymlibrary.data.model.report;

public abstract class AtdAndSiteReportImpl implements IAtdAndSiteReport{

    @Override
    public int getAtdCount() {
        return 0;
    }

    @Override
    public int getSiteCount() {
        return 0;
    }

    @Override
    public int getTotalCount() {
        return 0;
    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }
}
