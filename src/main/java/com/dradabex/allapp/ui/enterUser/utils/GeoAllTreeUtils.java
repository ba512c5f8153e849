/*
 * Copies the values of the geos map held by a GeoLinkBean or a GeoTreeBean into a new LinkedList.
 * A null bean, or a null or empty map, gives an empty list rather than null, so callers can loop
 * over the result without a check.
 */
package com.dradabex.allapp.ui.enterUser.utils;

import com.dradabex.ymlibrary.data.model.resource.GeoLinkBean;
import com.dradabex.ymlibrary.data.model.resource.GeoTreeBean;

import java.util.LinkedList;
import java.util.List;

public class GeoAllTreeUtils {

    public static List<GeoLinkBean> geoLinkList(GeoLinkBean data) {
        List<GeoLinkBean> baseList = new LinkedList<>();
        if (data == null) {
            return baseList;
        }

        if (data.getGeos() != null && !data.getGeos().isEmpty()) {
            // The list order is whatever order the map's values() view returns.
            baseList.addAll(data.getGeos().values());
        }

        return baseList;
    }

    public static List<GeoLinkBean> geoProvinceList(GeoTreeBean data) {
        List<GeoLinkBean> baseList = new LinkedList<>();
        if (data == null) {
            return baseList;
        }

        if (data.getGeos() != null && !data.getGeos().isEmpty()) {
            baseList.addAll(data.getGeos().values());
        }

        return baseList;
    }
}
