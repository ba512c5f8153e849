package com.dradabex.allapp.ui.main;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.project.Screens.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.activity.TwoCodeScanActivity;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.ui.project.activity.CommonSearchProjectActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The project manager's home (PROJECTER) as 冯经理, manager of 柯桥学校扩建工程 only. */
@RunWith(RobolectricTestRunner.class)
public class ProjectManagerHomeTest {

    @Test
    public void myProjectsOpenSearchAndScan() {
        MainActivity main = startAsProjectManager();
        settle();
        RecyclerView list = view(main, R.id.rv_content);
        // the banner header is row 0; then only his project, with today's attendance and on-site counts
        View header = rowViews(list).get(0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("柯桥学校扩建工程", "柯桥区笛扬路8号", "2 (50%)")));

        clickRow(list, 1);
        ProjectDetailActivity detail = next(ProjectDetailActivity.class);
        settle();
        assertTrue(texts(detail).contains("柯桥学校扩建工程"));
        // 项目人员: a worker opens his detail, with the project manager's menu for him
        Activity members = menu(detail, "项目人员");
        clickRow(view(members, R.id.rv_content), 0);
        MemberDetailActivity member = next(MemberDetailActivity.class);
        settle();
        String head = rows(view(member, R.id.rv_content)).get(0);
        assertTrue(head, head.contains("钱七") && head.contains("补考勤") && head.contains("离场"));
        member.finish();
        members.finish();

        // the build's own platform switch (fixed to the government one) takes the search tap to the
        // region's projects; the project build hands it his own, as opened here
        click(header.findViewById(R.id.tv_search));
        next(CommonSearchProjectActivity.class);
        CommonSearchProjectActivity search = open(new Intent(main, CommonSearchProjectActivity.class)
                .putExtra("projectDataType", ProjectDataType.PROJECT_DATA_TYPE_MY_PROJECT));
        search(search, "笛扬路");
        assertEquals(List.of("柯桥学校扩建工程 | 柯桥建设有限公司 | 柯桥区笛扬路8号"), rows(view(search, R.id.rv_content)));
        search(search, "城东");
        assertEquals(List.of("暂无数据，点击刷新"), rows(view(search, R.id.rv_content)));

        click(header.findViewById(R.id.iv_scan));
        TwoCodeScanActivity scan = next(TwoCodeScanActivity.class);
        type(scan, R.id.et_id_number, "330603197012120047");
        click(scan, R.id.btn_confirm);
        MemberDetailActivity worker = next(MemberDetailActivity.class);
        settle();
        String profile = rows(view(worker, R.id.rv_content)).get(0);
        assertTrue(profile, profile.contains("孙丽"));
    }
}
