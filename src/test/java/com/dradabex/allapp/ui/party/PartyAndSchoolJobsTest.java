/*
 * Walks two menu trees as the government account. The home list's party card leads to news tabs, a
 * news search, organisations with their members and activities, and members; a project's grid
 * leads to migrant schools, their teachers, activities with attendees, sub-schools and a school
 * search. Three helpers carry the walk: loaded takes the next screen and settles it, list fetches
 * a screen's rv_content list, and rowWith finds a row by its text so clicks do not depend on a
 * row's position.
 */
package com.dradabex.allapp.ui.party;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.party.activity.CommonSearchPartyNewsActivity;
import com.dradabex.allapp.ui.party.activity.PartyDynamicActionActivity;
import com.dradabex.allapp.ui.party.activity.PartyDynamicListActivity;
import com.dradabex.allapp.ui.party.activity.PartyMainActivity;
import com.dradabex.allapp.ui.party.activity.PartyNewsDetailActivity;
import com.dradabex.allapp.ui.party.activity.PartyOrganizationActionActivity;
import com.dradabex.allapp.ui.party.activity.PartyPersonActionActivity;
import com.dradabex.allapp.ui.party.activity.PartyPersonListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.school.activity.CommonSearchMigrantSchoolActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolActivityActionActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolActivityListActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolActivityMemberListActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolDetailActionActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolDetailSubActionActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolListActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolMemberDetailActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolTeacherListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Party building from the home page's party card, and migrant schools from a project's grid. */
@RunWith(RobolectricTestRunner.class)
public class PartyAndSchoolJobsTest {

    @Test
    public void partyNewsOrganisationsAndMembersAreListedSearchedAndOpened() {
        MainActivity main = startAsGovernment();
        settle();
        RecyclerView home = view(main, R.id.rv_content);
        // The party card is found by its text, not its position in the home list.
        clickRow(home, rowWith(home, "党建"));
        PartyMainActivity party = next(PartyMainActivity.class);
        settle();
        assertEquals(List.of("学习贯彻会议精神 | 市建设局 | 2024.05.18"), rows(list(party)));
        // Checking rb_red_house replaces the news list with that tab's items; settle lets the new
        // list load before its rows are read.
        click(party, R.id.rb_red_house);
        settle();
        assertEquals(List.of("党建引领工地建设 | 市建设局 | 2024.05.06"), rows(list(party)));
        clickRow(list(party), 0);
        assertTrue(texts(loaded(PartyNewsDetailActivity.class)).contains("项目党支部开展主题党日活动。"));

        // ll_at_right opens the news search, and the query 主题 must match exactly one item.
        click(party, R.id.ll_at_right);
        CommonSearchPartyNewsActivity search = next(CommonSearchPartyNewsActivity.class);
        search(search, "主题");
        assertEquals(List.of("党建引领工地建设 | 市建设局 | 2024.05.06"), rows(view(search, R.id.rv_content)));
        search.finish();

        click(party, R.id.rb_party_organization);
        settle();
        clickRow(list(party), rowWith(list(party), "城东安置房项目临时党支部"));
        PartyOrganizationActionActivity organisation = loaded(PartyOrganizationActionActivity.class);
        assertTrue(texts(organisation).contains("3人"));
        // The organisation's menu grid is fmw; entry 0 lists its members, three as the 3人 shown
        // above, and entry 1 its dynamics.
        RecyclerView menu = view(organisation, R.id.fmw);
        clickRow(menu, 0);
        PartyPersonListActivity members = loaded(PartyPersonListActivity.class);
        assertEquals(3, list(members).getAdapter().getItemCount());
        members.finish();
        clickRow(menu, 1);
        PartyDynamicListActivity dynamics = loaded(PartyDynamicListActivity.class);
        clickRow(list(dynamics), 0);
        assertTrue(texts(loaded(PartyDynamicActionActivity.class)).contains("城东安置房项目成立临时党支部。"));

        // The members tab is checked last, and its row 0 must show the member's name, branch and
        // post.
        click(party, R.id.rb_party_person);
        settle();
        clickRow(list(party), 0);
        PartyPersonActionActivity person = loaded(PartyPersonActionActivity.class);
        assertTrue(texts(person).toString(), texts(person).containsAll(List.of("吴九", "城东安置房项目临时党支部", "支部书记")));
    }

    /**
     * Tab 1 lists projects, and row 0's grid entry 工地学校 lists the main school and then the
     * sub-school, in that order.
     */
    @Test
    public void aProjectsSchoolsTeachersStudentsActivitiesAndSubSchoolsAreOpened() {
        MainActivity main = startAsGovernment();
        tab(main, 1);
        clickRow(view(main, R.id.rv_content), 0);
        ProjectDetailActivity project = loaded(ProjectDetailActivity.class);
        RecyclerView grid = view(project, R.id.fmw);
        clickRow(grid, rowWith(grid, "工地学校"));
        MigrantSchoolListActivity schools = loaded(MigrantSchoolListActivity.class);
        assertEquals(List.of("越城区农民工学校 | 总校 | 绍兴城东安置房项目 | 城东路1号", "城东安置房项目分校 | 分校 | 绍兴城东安置房项目 | 城东路1号2号楼"),
                rows(list(schools)));

        clickRow(list(schools), 0);
        MigrantSchoolDetailActionActivity school = loaded(MigrantSchoolDetailActionActivity.class);
        assertTrue(texts(school).containsAll(List.of("2人", "36人")));
        RecyclerView menu = view(school, R.id.fmw);
        // Menu entries are reached by index: 1 teachers, 3 activities, 4 sub-schools, so
        // reordering the grid changes what these clicks open.
        clickRow(menu, 1);
        MigrantSchoolTeacherListActivity teachers = loaded(MigrantSchoolTeacherListActivity.class);
        clickRow(list(teachers), 0);
        assertTrue(texts(loaded(MigrantSchoolMemberDetailActivity.class)).containsAll(List.of("李老师", "讲师", "安全生产")));
        teachers.finish();
        clickRow(menu, 3);
        MigrantSchoolActivityListActivity activities = loaded(MigrantSchoolActivityListActivity.class);
        clickRow(list(activities), 0);
        MigrantSchoolActivityActionActivity activity = loaded(MigrantSchoolActivityActionActivity.class);
        clickRow(view(activity, R.id.fmw), 0);
        // The activity's first grid entry lists its attendees, with ID number and phone masked as
        // the screen shows them.
        assertEquals(List.of("张三 | 33060219******0031 | 139****0201"), rows(list(loaded(MigrantSchoolActivityMemberListActivity.class))));
        activities.finish();

        // a school's sub-schools, each opening the sub-school's own detail
        clickRow(menu, 4);
        // The sub-school list reuses MigrantSchoolListActivity and holds one row; its detail is
        // the sub-school screen, whose teachers entry at index 1 shows the empty-state row.
        MigrantSchoolListActivity subSchools = loaded(MigrantSchoolListActivity.class);
        assertEquals(1, list(subSchools).getAdapter().getItemCount());
        clickRow(list(subSchools), 0);
        MigrantSchoolDetailSubActionActivity subSchool = loaded(MigrantSchoolDetailSubActionActivity.class);
        assertTrue(texts(subSchool).contains("城东安置房项目分校"));
        clickRow(view(subSchool, R.id.fmw), 1);
        assertEquals(List.of("暂无数据，点击刷新"), rows(list(loaded(MigrantSchoolTeacherListActivity.class))));

        // The search opens from the first schools screen, which is still open under the others,
        // and 分校 must match one school.
        click(schools, R.id.ll_at_right);
        CommonSearchMigrantSchoolActivity search = next(CommonSearchMigrantSchoolActivity.class);
        search(search, "分校");
        assertEquals(1, list(search).getAdapter().getItemCount());
    }

    /**
     * Requires the given activity to be the next one started, then settles it so its data are
     * loaded before the caller reads it.
     */
    private static <T extends Activity> T loaded(Class<T> type) {
        T activity = next(type);
        settle();
        return activity;
    }

    /**
     * Every list screen used here keeps its list under rv_content.
     */
    private static RecyclerView list(Activity activity) {
        return view(activity, R.id.rv_content);
    }

    /**
     * Returns the index of the first row containing the text; if none does, the test fails with
     * all rows listed instead of clicking a wrong index.
     */
    private static int rowWith(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).contains(text)) return i;
        throw new AssertionError(text + " not in " + rows);
    }
}
