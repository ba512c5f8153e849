package com.dradabex.allapp.ui.main;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.dradabex.allapp.R;
import com.dradabex.allapp.support.AppTestSupport;
import com.dradabex.allapp.ui.jgz.activity.JgzListActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.party.activity.PartyMainActivity;
import com.dradabex.allapp.ui.project.activity.ProjectListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectMapClusterActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryMainActivity;
import com.dradabex.allapp.ui.user.activity.MemberListActivity;
import com.dradabex.allapp.widget.chart.HBarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The government home through the app's own screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GovHomeJobsTest {

    /** The home's rows (header, then one per card) as they show once their figures have loaded. */
    private static List<String> cards(MainActivity main) {
        List<View> rows = rowViews(view(main, R.id.rv_content));
        settle();
        return rows.stream().map(AppTestSupport::text).collect(Collectors.toList());
    }

    /** Taps the card whose text starts with the title and returns the screen it opens. */
    private static <T extends Activity> T open(MainActivity main, String title, Class<T> type) {
        List<String> cards = cards(main);
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).startsWith(title)) {
                clickRow(view(main, R.id.rv_content), i);
                T screen = next(type);
                settle();
                return screen;
            }
        }
        throw new AssertionError("no card " + title + " in " + cards);
    }

    /** The rows of a list screen's list, once loaded. */
    private static List<String> listed(Activity screen) {
        RecyclerView list = view(screen, R.id.rv_content);
        waitFor("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return rows(list);
    }

    /** Banner and notices, the region's attendance and wage ratios, and its gender, age and job charts. */
    @Test
    public void bannerNoticesFiguresAndCharts() {
        MainActivity main = startAsGovernment();
        settle();
        ViewPager banner = (ViewPager) ((ViewGroup) view(main, R.id.banner)).getChildAt(0);
        assertEquals(1, banner.getAdapter().getCount());
        assertEquals("安全生产月", banner.getChildAt(0).getContentDescription());

        List<View> rows = rowViews(view(main, R.id.rv_content));
        settle();
        List<String> cards = rows.stream().map(AppTestSupport::text).collect(Collectors.toList());
        assertTrue(cards.toString(), cards.get(0).contains("城东安置房工资单待审核"));
        assertTrue(cards.toString(), cards.containsAll(List.of("2 (67%) | 项目今日出勤", "7 (70%) | 人员今日出勤",
                "1 (17%) | 实名制工资发放", "党建管理 | 2 | 在册党组织数")));
        assertTrue(cards.toString(), cards.contains("性别年龄分布 | 5 (71%) | 男 | 2 (29%) | 女 | 工种分布"));

        HBarChart jobs = rows.get(rows.size() - 1).findViewById(R.id.hbc_job);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < jobs.getData().getEntryCount(); i++) {
            labels.add(jobs.getXAxis().getValueFormatter().getFormattedValue(i, jobs.getXAxis()));
        }
        assertEquals(List.of("木工", "钢筋工", "混凝土工", "架子工", "水电工", "项目管理员", " 安全员"), labels);
    }

    /** A value formatter given to a bar chart before its data is the one its values are drawn with. */
    @Test
    public void aBarChartKeepsTheValueFormatterItIsGiven() {
        HBarChart chart = new HBarChart(RuntimeEnvironment.getApplication());
        IValueFormatter percent = (value, entry, dataSetIndex, viewPortHandler) -> value + "%";
        chart.setValueFormatter(percent);
        chart.setData(List.of("木工"), List.of(new BarEntry(0, 4)));
        assertSame(percent, chart.getData().getDataSetByIndex(0).getValueFormatter());
    }

    /**
     * The attendance, wage, party and map cards open today's attended projects and
     * workers, the salary home, the party pages and the projects' map.
     */
    @Test
    public void regionCardsOpenTheirListsAndTheMap() {
        MainActivity main = startAsGovernment();
        settle();
        List<String> projects = listed(open(main, "2 (67%) | 项目今日出勤", ProjectListActivity.class));
        assertEquals(List.of("绍兴城东安置房项目 | 绍兴建工集团 | 越城区城东路1号", "柯桥学校扩建工程 | 柯桥建设有限公司 | 柯桥区笛扬路8号"), projects);
        MemberListActivity attended = open(main, "7 (70%) | 人员今日出勤", MemberListActivity.class);
        assertEquals(7, listed(attended).size());

        SalaryMainActivity wages = open(main, "1 (17%) | 实名制工资发放", SalaryMainActivity.class);
        assertTrue(texts(wages).toString(), texts(wages).containsAll(List.of("工资单", "上月代发项目", "上月发放项目")));

        PartyMainActivity party = open(main, "党建管理", PartyMainActivity.class);
        assertTrue(texts(party).toString(), texts(party).contains("学习贯彻会议精神"));

        ProjectMapClusterActivity map = open(main, "项目分布地图", ProjectMapClusterActivity.class);
        LatLng centre = ((MapView) view(map, R.id.mv)).getMap().getMapStatus().target;
        assertEquals(new LatLng(30.01, 120.6), centre);
    }

    /**
     * A station's count cards show its own figures and each opens the list it counts
     * (today's attended projects, the finished ones, the stations, ...).
     */
    @Test
    public void stationCountCardsOpenTheirLists() {
        MainActivity main = startAsStation();
        settle();
        List<String> cards = cards(main);
        assertTrue(cards.toString(), cards.containsAll(List.of("1 (50%) | 项目今日出勤", "5 (83%) | 人员今日出勤",
                "部门管理 | 1 | 行政主管部门个数", "塔吊管理 | 1 | 辖区塔吊个数", "特种设备备案管理 | 1 | 备案条数",
                "检查单管理 | 1 | 辖区检查单条数", "关键岗位 | 2 | 在建项目数", "工资专户 | 1/2 | 已开户项目数")));

        assertEquals(List.of("绍兴城东安置房项目 | 绍兴建工集团 | 越城区城东路1号"),
                listed(open(main, "1 (50%) | 项目今日出勤", ProjectListActivity.class)));
        assertEquals(5, listed(open(main, "5 (83%) | 人员今日出勤", MemberListActivity.class)).size());
        // the finished projects (isActive 0) of the station; the seed's one is 越城区体育馆项目
        assertEquals(List.of("越城区体育馆项目 | 绍兴建工集团 | 越城区体育路3号"), listed(open(main, "竣工项目库", ProjectListActivity.class)));
        assertEquals(1, listed(open(main, "部门管理", JgzListActivity.class)).size());
        assertEquals(1, listed(open(main, "塔吊管理", Activity.class)).size());
        assertEquals(1, listed(open(main, "特种设备备案管理", Activity.class)).size());
        List<String> orders = listed(open(main, "检查单管理", Activity.class));
        assertTrue(orders.toString(), orders.size() == 1 && orders.get(0).startsWith("汛期安全专项检查"));
        assertEquals(2, listed(open(main, "关键岗位", Activity.class)).size());
        assertEquals(2, listed(open(main, "工资专户", Activity.class)).size());
        Activity pmReport = open(main, "项目经理打卡率", Activity.class);
        assertTrue(texts(pmReport).toString(), texts(pmReport).contains("项目经理考勤"));
    }

    /** A station's finished projects and its site orders waiting follow its projects and orders. */
    @Test
    public void stationFinishedProjectsAndWaitingOrdersFollowTheStore() {
        MainActivity main = startAsStation();
        settle();
        // of the station's projects 303 is finished; of its orders one waits, one is done
        List<String> cards = cards(main);
        assertTrue(cards.toString(), cards.containsAll(List.of("竣工项目库 | 1 | 已竣工项目数", "现场监督 | 1 | 待我处理条数")));

        JsonObject project = server().store().byId("projects", new JsonPrimitive(301));
        List<JsonObject> orders = new ArrayList<>();
        for (String[] o : new String[][]{{"33/3306/330602/j1", "10"}, {"33/3306/330602/j1", "40"}, {"33/3306/330603/j2", "10"}}) {
            JsonObject order = new JsonObject();
            order.addProperty("jgzIdPath", o[0]);
            order.addProperty("idPath", o[0].substring(0, o[0].lastIndexOf('/')));
            order.addProperty("status", Integer.parseInt(o[1]));
            orders.add(server().store().insert("qOrders", order));
        }
        project.addProperty("active", false);
        try {
            ((SwipeRefreshLayout.OnRefreshListener) main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content)).onRefresh();
            cards = cards(main);
            // 301 finished too; one more order of the station waits (the other station's does not count)
            assertTrue(cards.toString(), cards.containsAll(List.of("竣工项目库 | 2 | 已竣工项目数", "现场监督 | 2 | 待我处理条数")));
        } finally {
            project.addProperty("active", true);
            for (JsonObject order : orders) server().store().delete("qOrders", order);
        }
    }
}
