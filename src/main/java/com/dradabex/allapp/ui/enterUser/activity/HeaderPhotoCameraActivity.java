package com.dradabex.allapp.ui.enterUser.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Takes the worker's head photo: the ID-card camera screen with a head-and-shoulders hint; the
 * uploaded picture comes back under "photoUrl".
 */
@Route(path = "/header/photo/camera/activity")
public class HeaderPhotoCameraActivity extends IdCardCameraActivity {

    @Override
    protected String defaultText() {
        return "请将人员头像置于框中心";
    }
}
