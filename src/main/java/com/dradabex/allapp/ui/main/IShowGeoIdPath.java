package com.dradabex.allapp.ui.main;

import com.dradabex.ymlibrary.data.model.account.GeoPathBean;
import com.dradabex.ymlibrary.data.model.jgz.GeoNodeLinkBean;

import java.util.List;

/**
 * A list screen filtered by region: it receives the user's region id paths and the region tree
 * to pick from.
 */
public interface IShowGeoIdPath {
    void showDataList(List<GeoPathBean> geoPathBeanList);

    void showDataFailure(String msg);

    void showGeoNodeLinkBeen(List<GeoNodeLinkBean> geoNodeLinkBeen);

    void showGeoNodeLinkFailure(String msg);
}
