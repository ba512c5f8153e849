package com.dradabex.ymlibrary.data.model.jgz;

import java.util.LinkedList;

/**
 * A node of the supervision region tree with its child nodes.
 */
public class GeoNodeLinkBean {
    private String name;
    private String idPath;
    private LinkedList<GeoNodeLinkBean> nodes;

    public String getName() {
        return name;
    }

    public String getIdPath() {
        return idPath;
    }

    public LinkedList<GeoNodeLinkBean> getNodes() {
        return nodes;
    }
}
