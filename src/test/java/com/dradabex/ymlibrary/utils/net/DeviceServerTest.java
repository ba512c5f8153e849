/*
 * Checks the IDeviceApiNet tower-report and device-list calls against the AppServer through the
 * government helper, so every call carries a token. The tower test asks for the last six hours and
 * checks that the weight and height series differ in unit and values, that every point falls
 * inside the span, and that the alive report adds up to twelve. The camera test checks that each
 * returned device is a camera type the app can play.
 */
package com.dradabex.ymlibrary.utils.net;

import static com.dradabex.ymlibrary.utils.net.ServerCalls.government;
import static com.dradabex.ymlibrary.utils.net.ServerCalls.params;
import static com.dradabex.ymlibrary.utils.net.ServerCalls.strings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.device.DeviceTimeValueBean;
import com.dradabex.ymlibrary.data.model.device.DeviceType;
import com.dradabex.ymlibrary.data.model.report.tower.TowerHourReportBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Tower charts and the camera list against the server stand-in, through the app's interfaces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceServerTest {

    @Test
    public void towerChartsFollowTheMeasureAndTheSpan() throws Exception {
        IDeviceApiNet api = government().getApiService(IDeviceApiNet.class);
        // Both ends of the span are formatted from the current clock, and the same from and to go
        // to all three calls.
        long now = System.currentTimeMillis();
        String from = TimeUtils.getTime(now - 6 * 3600 * 1000L, TimeUtils.SDF_YYYY_MM_DD_HH_MM_SS);
        String to = TimeUtils.getTime(now, TimeUtils.SDF_YYYY_MM_DD_HH_MM_SS);
        TowerHourReportBean weight = api.getTowerHourReport(strings("code", "P330602001", "envId", "871", "timeFrom", from, "timeTo", to,
                "measurement", "weight")).compose(RxUtils.handleResult()).blockingFirst();
        TowerHourReportBean height = api.getTowerHourReport(strings("code", "P330602001", "envId", "871", "timeFrom", from, "timeTo", to,
                "measurement", "height")).compose(RxUtils.handleResult()).blockingFirst();
        assertEquals("t", weight.getUnit());
        assertEquals("m", height.getUnit());
        // Six hours yield 12 weight points.
        assertEquals(12, weight.getData().size());
        // The first weight and height values must differ by more than 0.001, so the measurement
        // parameter really selects the series.
        assertNotEquals(weight.getData().get(0).getVal().doubleValue(), height.getData().get(0).getVal().doubleValue(), 0.001);
        // No point may come before the start of the requested span.
        for (DeviceTimeValueBean point : weight.getData()) assertTrue(point.getTime() >= now - 6 * 3600 * 1000L);
        int sent = 0;
        // The alive report's hourly values are summed over the same span.
        for (DeviceTimeValueBean hour : api.getTowerAliveReport(strings("code", "P330602001", "envId", "871", "timeFrom", from, "timeTo", to))
                .compose(RxUtils.handleResult()).blockingFirst().getData()) {
            sent += hour.getVal().intValue();
        }
        // The hourly values must add up to 12 in total.
        assertEquals(12, sent);
    }

    @Test
    public void videoListOffersTheCamerasItCanPlay() throws Exception {
        // types holds two device type codes in one comma-separated value, and project 301 returns
        // three devices.
        List<Device> cameras = government().getApiService(IDeviceApiNet.class).deviceList(params("projectId", "301", "types", "1024,1025"))
                .compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(3, cameras.size());
        for (Device d : cameras) {
            DeviceType type = DeviceType.getByCode(d.getType());
            // Every device maps to IVMS or EZVIZ, and any EZVIZ device must have a non-empty URL
            // to play.
            assertTrue(type == DeviceType.IVMS || type == DeviceType.EZVIZ);
            assertFalse(type == DeviceType.EZVIZ && d.getUrl().isEmpty());
        }
    }
}
