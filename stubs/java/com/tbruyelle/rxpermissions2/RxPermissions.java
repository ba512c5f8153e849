// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): answers each requested permission from
// what the host has granted the app; there is no user to show a request dialog to.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    private boolean isGranted(String permission) {
        return mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Permission> answers = new ArrayList<>();
            for (String name : permissions) {
                boolean granted = isGranted(name);
                answers.add(new Permission(name, granted,
                        !granted && mActivity.shouldShowRequestPermissionRationale(name)));
            }
            return Observable.fromIterable(answers);
        });
    }
}
