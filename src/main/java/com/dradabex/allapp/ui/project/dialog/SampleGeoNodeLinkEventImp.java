package com.dradabex.allapp.ui.project.dialog;

import com.dradabex.ymlibrary.data.model.jgz.GeoNodeLinkBean;

import java.util.List;

/**
 * An IGeoNodeLinkEvent that ignores the choice; callers override what they need.
 */
public class SampleGeoNodeLinkEventImp implements IGeoNodeLinkEvent {
    @Override
    public void eventList(List<GeoNodeLinkBean> treeNodeList) {
    }
}
