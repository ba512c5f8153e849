/*
 * Robolectric test run under a plain android.app.Application that reads the app_name string,
 * checking that the build's resources are visible to tests.
 */
package com.dradabex.allapp;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HostTest {
    @Test
    public void resourcesComeFromTheBuild() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("劳务管理", c.getString(R.string.app_name));
    }
}
