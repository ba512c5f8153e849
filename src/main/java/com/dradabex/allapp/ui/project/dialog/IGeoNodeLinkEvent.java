package com.dradabex.allapp.ui.project.dialog;

import com.dradabex.ymlibrary.data.model.jgz.GeoNodeLinkBean;

import java.util.List;

/**
 * Answer of GeoNodeLinkDialog: the chosen region path, from the top level down to the picked node.
 */
public interface IGeoNodeLinkEvent {
    void eventList(List<GeoNodeLinkBean> treeNodeList);
}
