package com.dradabex.ymlibrary.data.model.resource;

import java.util.Map;

/**
 * All provinces, keyed by their id, each with its cities and counties.
 */
public class GeoTreeBean {
    private Map<Integer, GeoLinkBean> geos;

    public Map<Integer, GeoLinkBean> getGeos() {
        return geos;
    }
}
