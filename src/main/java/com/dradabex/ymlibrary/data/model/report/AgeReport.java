package com.dradabex.ymlibrary.data.model.report;

import com.dradabex.ymlibrary.data.model.report.value.StrIdValueBean;

import java.util.List;

/**
 * Worker counts per age band, one value per band.
 */
public class AgeReport {
    private List<StrIdValueBean> value;

    public List<StrIdValueBean> getValue() {
        return value;
    }
}
