package com.dradabex.ymlibrary.data.model.report;

/**
 * A report row of attendance (atd) and people on site out of a total, with its text and id.
 */
public interface IAtdAndSiteReport {
    int getAtdCount();

    int getSiteCount();

    int getTotalCount();

    String getText();

    Object getData();

    String getId();
}
