package com.dradabex.allapp.ui.device.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * A tower declaration as the station sees it: the project screen's detail, without the steps
 * after declaring.
 */
@Route(path = "/tzdevice/declare/detail/activity")
public class TZDeviceDeclareDetailActivity extends ProjectTowerDeclareDetailActivity {

    @Override
    protected boolean canOperate() {
        return false;
    }
}
