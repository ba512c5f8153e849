package com.dradabex.allapp.ui.device.presenter;

import javax.inject.Inject;

/**
 * The station's view of one tower declaration: loaded as the project's detail loads it; the
 * station takes none of the later steps.
 */
public class TZDeviceDeclareDetailPresenter extends TowerDeclareActionPresenter {

    @Inject
    public TZDeviceDeclareDetailPresenter() {
    }
}
