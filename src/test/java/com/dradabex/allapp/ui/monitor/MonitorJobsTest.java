/*
 * Opens a project's monitoring screens through its menu and checks the values each one renders,
 * using the DeviceScreens helpers to reach the first project and open a menu entry as the expected
 * activity. The elevator test lays out the screen and counts every SingleLineChart in its view
 * tree. The device test loops over a table of menu entry, first row and detail texts, opening the
 * list and then the detail for each kind and finishing both before the next.
 */
package com.dradabex.allapp.ui.monitor;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.device.DeviceScreens.all;
import static com.dradabex.allapp.ui.device.DeviceScreens.firstProject;
import static com.dradabex.allapp.ui.device.DeviceScreens.layout;
import static com.dradabex.allapp.ui.device.DeviceScreens.openMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.project.activity.ProjectCarMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectElevatorMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectEnvironmentDetailActivity;
import com.dradabex.allapp.widget.chart.SingleLineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * A project's monitors: the elevator, the vehicles and the environment from the project's menu,
 * and the monitored devices (unloading platforms, water and power meters) with their readings.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorJobsTest {

    @Test
    public void elevatorShowsItsLiveDataAndCurves() {
        // layout and settle run before anything is read, so the live values and the charts' data
        // are in place when they are checked.
        ProjectElevatorMonitorActivity elevator = openMenu(firstProject(), "升降机监控", ProjectElevatorMonitorActivity.class);
        layout(elevator);
        settle();
        List<String> shown = texts(elevator);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("1号升降机", "0.5t", "3.0m", "0.6m/s", "1层")));
        int curves = 0;
        // all walks every view under the decor view; each SingleLineChart found must hold at least
        // one entry, and there must be exactly four of them.
        for (View v : all(elevator.getWindow().getDecorView())) {
            if (v instanceof SingleLineChart) {
                assertTrue(((SingleLineChart) v).getData().getEntryCount() > 0);
                curves++;
            }
        }
        assertEquals("load, height, speed and hours online", 4, curves);
    }

    @Test
    public void vehiclesAndEnvironmentOpenFromTheProjectMenu() {
        ProjectDetailActivity project = firstProject();
        ProjectCarMonitorActivity cars = openMenu(project, "车辆监控", ProjectCarMonitorActivity.class);
        assertTrue(texts(cars).contains("智能车辆"));
        cars.finish();

        ProjectEnvironmentDetailActivity environment = openMenu(project, "环境监测", ProjectEnvironmentDetailActivity.class);
        // The offline device shows -- for every reading, while the online one shows values, and
        // both rows are compared in the order the list binds them.
        assertEquals(Arrays.asList("扬尘监测 | PM2.5 35μg/m³  PM10 60μg/m³  噪声 55dB | 在线",
                "塔吊区扬尘监测 | PM2.5 --  PM10 --  噪声 -- | 离线"), rows(view(environment, R.id.rv_content)));
    }

    /** Each kind of monitored device shows the readings of its own kind. */
    @Test
    public void monitoredDevicesShowTheReadingsOfTheirKind() {
        ProjectDetailActivity project = firstProject();
        // Each entry holds the menu name, the expected start of the single list row (device name |
        // code), and texts the detail screen must contain.
        Object[][] kinds = {
                {"卸料平台", "3#楼卸料平台 | XL-301", Arrays.asList("卸料平台详情", "0.8", "40.0", "2")},
                {"用水监测", "1号水表 | WATER-301", Arrays.asList("水表详情", "水表名", "30.2", "120.5")},
                {"用电监测", "1号电表 | POWER-301", Arrays.asList("电表详情", "电表名", "1540.5", "860.0")},
        };
        for (Object[] kind : kinds) {
            DeviceMonitorListActivity list = openMenu(project, (String) kind[0], DeviceMonitorListActivity.class);
            assertTrue(texts(list).contains(kind[0]));
            List<String> rows = rows(view(list, R.id.rv_content));
            assertEquals(1, rows.size());
            assertTrue(rows.get(0), rows.get(0).startsWith((String) kind[1]));
            clickRow(view(list, R.id.rv_content), 0);
            DeviceMonitorDetailActivity detail = next(DeviceMonitorDetailActivity.class);
            settle();
            List<String> shown = texts(detail);
            assertTrue(shown.toString(), shown.containsAll((List<?>) kind[2]));
            // No detail may show --, the mark used above for a missing reading, so every field of
            // these devices has to be filled.
            assertFalse(shown.contains("--"));
            // Both screens are closed before the next kind is opened from the same project.
            detail.finish();
            list.finish();
        }
    }
}
