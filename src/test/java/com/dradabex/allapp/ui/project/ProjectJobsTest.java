package com.dradabex.allapp.ui.project;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.project.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.project.activity.CommonSearchProjectActivity;
import com.dradabex.allapp.ui.project.activity.PerfectProjectInfoActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The projects tab on the government platform: the region's projects, the region tree, the search,
 * a project's detail and its edits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProjectJobsTest {

    static MainActivity projectsTab() {
        MainActivity main = startAsGovernment();
        tab(main, 1);
        return main;
    }

    static ProjectDetailActivity firstProject(MainActivity main) {
        clickRow(view(main, R.id.rv_content), 0);
        settle();
        ProjectDetailActivity detail = next(ProjectDetailActivity.class);
        settle();
        return detail;
    }

    /** Job 24: a region picked from the station's tree narrows the list; so does a stage. */
    @Test
    public void projectsOfARegionAndOfAStage() {
        MainActivity main = projectsTab();
        RecyclerView list = view(main, R.id.rv_content);
        TextView region = view(main, R.id.tv_left);
        assertEquals("越城区建管站", region.getText().toString());

        click(region);
        settle();
        Dialog tree = dialog();
        clickRow(find(tree.findViewById(R.id.gnlw), RecyclerView.class).get(0), 0);
        List<RecyclerView> levels = find(tree.findViewById(R.id.gnlw), RecyclerView.class);
        assertEquals("越城区", rows(levels.get(1)).get(0));
        clickRow(levels.get(1), 0);
        click(tree.findViewById(R.id.tv_confirm));
        settle();
        assertEquals("越城区", region.getText().toString());
        assertEquals(2, rows(list).size());
        assertTrue(rows(list).get(1).startsWith("越城区体育馆项目"));

        // the stage filter is hidden on every platform; its widget still takes a tap
        click(find(view(main, R.id.tpfw), TextView.class).get(1));
        pick(11); // 竣工
        settle();
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).startsWith("越城区体育馆项目"));
    }

    /** Job 25: the search bar finds projects by name and opens the one tapped. */
    @Test
    public void searchFindsAProjectAndOpensIt() {
        MainActivity main = projectsTab();
        click(main, R.id.ll_center);
        CommonSearchProjectActivity search = next(CommonSearchProjectActivity.class);
        search(search, "体育馆");
        RecyclerView list = view(search, R.id.rv_content);
        assertEquals(1, rows(list).size());
        clickRow(list, 0);
        settle();
        assertTrue(texts(next(ProjectDetailActivity.class)).contains("越城区体育馆项目"));
    }

    /** Job 26: the detail shows the manager, head counts and weather; its stage and data are edited. */
    @Test
    public void detailShowsTheProjectAndEditsIt() {
        ProjectDetailActivity detail = firstProject(projectsTab());
        String shown = String.join(" ", rows(view(detail, R.id.rv_content)));
        assertTrue(shown, shown.contains("吴九 | 13900000208 | 6人"));
        assertTrue(shown, shown.contains("今日天气 | 晴 | 26"));

        click(detail.findViewById(R.id.ll_at_right));
        choose("修改施工进度");
        clickRow(dialog().findViewById(R.id.rv_content), 6); // 主体结顶阶段
        settle();
        assertEquals(22, stored("projects", 301).get("progress").getAsInt());

        click(detail.findViewById(R.id.ll_at_right));
        choose("完善项目信息");
        PerfectProjectInfoActivity perfect = next(PerfectProjectInfoActivity.class);
        settle();
        click(perfect, R.id.tsw_manager_phone);
        Dialog phone = dialog();
        type(phone.findViewById(R.id.et_content), "1234");
        click(phone.findViewById(R.id.tv_confirm));
        assertEquals("请输入手机号", toast());
        type(phone.findViewById(R.id.et_content), "13900000299");
        click(phone.findViewById(R.id.tv_confirm));
        click(perfect, R.id.btn);
        settle();
        assertEquals("保存成功", toast());
        assertEquals("13900000299", stored("projects", 301).getAsJsonObject("manager").get("phone").getAsString());
    }
}
