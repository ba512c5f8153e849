package com.dradabex.allapp.ui.monitor;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.device.DeviceScreens.all;
import static com.dradabex.allapp.ui.device.DeviceScreens.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.project.activity.ProjectCarMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectElevatorMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectEnvironmentDetailActivity;
import com.dradabex.allapp.widget.chart.SingleLineChart;
import com.dradabex.ymlibrary.data.model.device.DeviceType;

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

    /** The first project's detail, reached from the projects tab as a user does. */
    private static ProjectDetailActivity firstProject() {
        MainActivity main = startAsGovernment();
        tab(main, 1);
        clickRow(view(main, R.id.rv_content), 0);
        ProjectDetailActivity detail = next(ProjectDetailActivity.class);
        settle();
        return detail;
    }

    private static void openMenu(Activity project, String name) {
        RecyclerView menu = view(project, R.id.fmw);
        clickRow(menu, rows(menu).indexOf(name));
    }

    @Test
    public void elevatorShowsItsLiveDataAndCurves() {
        openMenu(firstProject(), "升降机监控");
        ProjectElevatorMonitorActivity elevator = next(ProjectElevatorMonitorActivity.class);
        settle();
        layout(elevator);
        settle();
        List<String> shown = texts(elevator);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("1号升降机", "0.5t", "3.0m", "0.6m/s", "1层")));
        int curves = 0;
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
        openMenu(project, "车辆监控");
        ProjectCarMonitorActivity cars = next(ProjectCarMonitorActivity.class);
        assertTrue(texts(cars).contains("智能车辆"));
        cars.finish();

        openMenu(project, "环境监测");
        ProjectEnvironmentDetailActivity environment = next(ProjectEnvironmentDetailActivity.class);
        settle();
        assertEquals(Arrays.asList("扬尘监测 | 在线"), rows(view(environment, R.id.rv_content)));
        clickRow(view(environment, R.id.rv_content), 0);
        DeviceMonitorDetailActivity monitor = next(DeviceMonitorDetailActivity.class);
        settle();
        assertTrue(texts(monitor).containsAll(Arrays.asList("设备名", "扬尘监测")));
    }

    /**
     * Each kind of monitored device (no screen of the government build opens their list: it is
     * opened by its route) shows the readings of its own kind.
     */
    @Test
    public void monitoredDevicesShowTheReadingsOfTheirKind() {
        startAsGovernment();
        Object[][] kinds = {
                {DeviceType.DISCHARGING_PLATFORM, "卸料平台", "3#楼卸料平台 | XL-301", Arrays.asList("卸料平台详情", "0.8", "40.0", "2")},
                {DeviceType.WATER_TYPE, "用水监测", "1号水表 | WATER-301", Arrays.asList("水表详情", "水表名", "30.2", "120.5")},
                {DeviceType.DIANLI_TYPE_DIANBIAO, "用电监测", "1号电表 | POWER-301", Arrays.asList("电表详情", "电表名", "1540.5", "860.0")},
        };
        for (Object[] kind : kinds) {
            Activity list = open(route("/xieLiao/list/activity").withString("projectCode", "P330602001")
                    .withInt("deviceType", ((DeviceType) kind[0]).getCode()));
            settle();
            assertTrue(texts(list).contains(kind[1]));
            List<String> rows = rows(view(list, R.id.rv_content));
            assertEquals(1, rows.size());
            assertTrue(rows.get(0), rows.get(0).startsWith((String) kind[2]));
            clickRow(view(list, R.id.rv_content), 0);
            DeviceMonitorDetailActivity detail = next(DeviceMonitorDetailActivity.class);
            settle();
            List<String> shown = texts(detail);
            assertTrue(shown.toString(), shown.containsAll((List<?>) kind[3]));
            assertFalse(shown.contains("--"));
            detail.finish();
            list.finish();
        }
    }
}
