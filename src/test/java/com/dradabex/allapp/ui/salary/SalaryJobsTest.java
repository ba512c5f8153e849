/*
 * Drives the government platform's salary-sheet screens under Robolectric, each test logging in
 * first. The salary home is reached from the home's wage card; sheet details are opened directly
 * through routes carrying salaryId or groupPayId and projectId extras (sheetScreen wraps this).
 * Each test acts through dialogs and action sheets, then checks toasts, list rows and the fake
 * server's records. Those records include groupPays status and paid amounts, salaryApprovals steps
 * and the pay cards. Each test uses its own seeded sheet (701 to 706), so the status changes one
 * test makes do not reach the others.
 */
package com.dradabex.allapp.ui.salary;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.device.DeviceScreens.clickText;
import static com.dradabex.allapp.ui.device.DeviceScreens.sheet;
import static com.dradabex.allapp.ui.device.DeviceScreens.titleRight;
import static com.dradabex.allapp.ui.group.PayScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.group.activity.GroupPayListActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryUserSalaryUserPayCardListActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryUserSalaryListActionActivity;
import com.dradabex.allapp.ui.salary.activity.PaidSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.PayingSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.PayingSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryAdvancedMoneyDetailActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryAdvancedMoneyListActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryApproveFlowDetailActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryMainActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryProjectDeliverDispenseMoneyListActivity;
import com.dradabex.allapp.ui.salary.activity.WaitingForPayingSalaryDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Salary sheets on the government platform, through the screens as the app's code
 * opens them: the salary home from the government home's wage card, each sheet's detail by its
 * route (nothing on this platform opens them), the rest from there. Each test works on a sheet of
 * its own in the seed.
 */
@RunWith(RobolectricTestRunner.class)
public class SalaryJobsTest {

    /**
     * Logs in, then opens the route with the sheet id and the project as string extras. It settles
     * after both steps so the sheet's data has loaded before the caller reads the screen.
     */
    private static <T extends Activity> T sheetScreen(String path, long sheet, String project) {
        startAsGovernment();
        settle();
        T screen = open(route(path).withString("salaryId", String.valueOf(sheet)).withString("projectId", project));
        settle();
        return screen;
    }

    /**
     * Every list screen used here keeps its rows in rv_content.
     */
    private static RecyclerView list(Activity screen) {
        return view(screen, R.id.rv_content);
    }

    /**
     * The decor view of the last dialog covers its whole window, buttons included, so clickText
     * can find any text in it.
     */
    private static View dialogView() {
        return dialog().getWindow().getDecorView();
    }

    @Test
    public void theSalaryHomeLeadsToLastMonthsMoneyTheAdvancesAndTheWorkers() {
        // the government home's wage card (实名制工资发放) opens the salary home
        MainActivity main = startAsGovernment();
        settle();
        RecyclerView cards = view(main, R.id.rv_content);
        List<String> shown = rows(cards);
        // The wage card is found by the end of its row text, not by a fixed position; if no row
        // ends that way, get() throws NoSuchElementException.
        clickRow(cards, shown.indexOf(shown.stream().filter(card -> card.endsWith("实名制工资发放")).findFirst().get()));
        SalaryMainActivity home = next(SalaryMainActivity.class);
        settle();
        RecyclerView menu = view(home, R.id.fmw);
        // Grid entries 1 and 2 start the same activity class but list different projects and
        // amounts. The home stays underneath, so its grid is tapped again for the second list.
        clickRow(menu, 1);
        SalaryProjectDeliverDispenseMoneyListActivity delivered = next(SalaryProjectDeliverDispenseMoneyListActivity.class);
        settle();
        assertEquals(Arrays.asList("绍兴城东安置房项目 | 13000.0元"), rows(list(delivered)));
        clickRow(menu, 2);
        SalaryProjectDeliverDispenseMoneyListActivity dispensed = next(SalaryProjectDeliverDispenseMoneyListActivity.class);
        settle();
        assertEquals(Arrays.asList("柯桥学校扩建工程 | 9000.0元"), rows(list(dispensed)));

        // rb_project switches the home's list to projects. Tapping a project opens an action
        // sheet, and its entry at index 1 leads to the advances.
        click(home, R.id.rb_project);
        settle();
        assertTrue(rows(list(home)).get(0).startsWith("绍兴城东安置房项目"));
        clickRow(list(home), 0);
        sheet(1);
        SalaryAdvancedMoneyListActivity advances = next(SalaryAdvancedMoneyListActivity.class);
        settle();
        assertEquals(Arrays.asList("编号(AD766) | 2024.05.06 | 绍兴建工集团 | 2000.0元"), rows(list(advances)));
        clickRow(list(advances), 0);
        SalaryAdvancedMoneyDetailActivity advance = next(SalaryAdvancedMoneyDetailActivity.class);
        settle();
        assertTrue(texts(advance).containsAll(Arrays.asList("AD766", "2000.0", "6217001540000000201", "垫付生活费")));

        // rb_person switches the same list to workers.
        click(home, R.id.rb_person);
        settle();
        assertTrue(rows(list(home)).get(0).startsWith("张三 | 男"));
    }

    @Test
    public void aProjectSheetIsSubmittedWithAPhotoThenDeletedWhileUnderReview() throws Exception {
        startAsGovernment();
        settle();
        Activity form = open(route("/create/project/salary/activity").withString("projectId", "302"));
        settle();
        click(form, R.id.tcw_des);
        Dialog des = dialog();
        type(des.findViewById(R.id.et_content), "五月工资");
        click(des.findViewById(R.id.tv_confirm));
        // The add tile opens an action sheet; entry 0 is answered with takePicture on the form
        // that hosts the grid.
        tapAddPhoto(view(form, R.id.apw));
        sheet(0);
        takePicture(form);
        click(form, R.id.btn);
        settle();
        assertTrue(form.isFinishing());
        // The newest groupPays row of project 302 is taken as the one just submitted. Its proof
        // URL beginning with the server's URL shows the photo was uploaded.
        List<JsonObject> made = records("groupPays", "projectId", 302);
        JsonObject sheet = made.get(made.size() - 1);
        assertEquals(10, sheet.get("status").getAsInt());
        assertTrue(sheet.get("submitProof").getAsString().startsWith(server().url()));
        long id = sheet.get("id").getAsLong();

        AuditingSalaryDetailActivity review = open(route("/auditing/salary/detail/activity")
                .withString("salaryId", String.valueOf(id)).withString("projectId", "302"));
        settle();
        assertTrue(texts(review).toString(), texts(review).contains("提交说明五月工资"));
        // The right of the review's title bar asks for deletion; after confirming, the record is
        // gone and the screen finishes.
        titleRight(review);
        clickText(dialogView(), "确定删除");
        settle();
        assertNull(record("groupPays", id));
        assertTrue(review.isFinishing());
    }

    @Test
    public void aFullPhotoGridOffersItsAddTileAgainWhenAPhotoIsDeleted() throws Exception {
        startAsGovernment();
        settle();
        Activity form = open(route("/create/project/salary/activity").withString("projectId", "302"));
        settle();
        RecyclerView photos = view(form, R.id.apw);
        tapAddPhoto(photos);
        sheet(1);
        // pickPictures fills the grid with 24 pictures.
        pickPictures(form, 24);
        // the list keeps its count by what the grid tells it: 24 tiles, one removed, the add tile back
        int[] told = {photos.getAdapter().getItemCount()};
        // The observer is registered after the grid is full, so told starts at the full count. It
        // then follows the removals and insertions the grid reports.
        photos.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                told[0] -= count;
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }
        });
        // Position 0 must be laid out for its view holder to exist; its delete button removes the
        // first photo.
        click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        assertEquals(24, photos.getAdapter().getItemCount());
        // If the grid reported only the removal, told would read 24 − 1 = 23 while the adapter
        // holds 24, so this checks that the add tile's return was reported too.
        assertEquals(24, told[0]);
    }

    @Test
    public void aSheetUnderReviewHasItsAmountsChangedAndIsApprovedWithAPhoto() throws Exception {
        AuditingSalaryDetailActivity review = sheetScreen("/auditing/salary/detail/activity", 701, "301");
        assertTrue(texts(review).containsAll(Arrays.asList("12000.0元", "2条", "审核中", "提交说明五月木工班工资")));
        // The worker-count item opens the worker list. Worker 1's cards follow, and card 0 is
        // edited to 5500.
        click(review, R.id.tsw_user_pay_count);
        AuditingSalaryUserSalaryListActivity workers = next(AuditingSalaryUserSalaryListActivity.class);
        settle();
        clickRow(list(workers), 1);
        AuditingSalaryUserSalaryUserPayCardListActivity cards = next(AuditingSalaryUserSalaryUserPayCardListActivity.class);
        settle();
        clickRow(list(cards), 0);
        Dialog card = dialog();
        type(card.findViewById(R.id.edit), "5500");
        click(card.findViewById(R.id.btn));
        settle();
        // the card list and the worker list reload on the event the dialog posts (888)
        assertTrue(rows(list(cards)).get(0).startsWith("5500.0元"));
        assertTrue(rows(list(workers)).get(1).startsWith("王芳 | 330602199508080028 | 5500元"));

        // Worker 0 has no cards; deleting that worker's pay sheet from the title bar leaves 1 row.
        // The review's totals follow: only the edited 5500 and 1 entry remain.
        clickRow(list(workers), 0);
        AuditingSalaryUserSalaryUserPayCardListActivity noCards = next(AuditingSalaryUserSalaryUserPayCardListActivity.class);
        settle();
        titleRight(noCards);
        clickText(dialogView(), "确定删除");
        settle();
        assertEquals("删除工人工资单成功", toast());
        assertEquals(1, rows(list(workers)).size());
        assertTrue(texts(review).containsAll(Arrays.asList("5500.0元", "1条")));

        backTo(review);
        click(review, R.id.btn);
        Dialog approve = dialog();
        type(approve.findViewById(R.id.et_evaluate), "同意发放");
        tapAddPhoto(approve.findViewById(R.id.apw));
        sheet(0);
        // takePicture gets the review activity because the approve dialog is hosted by it.
        takePicture(review);
        click(approve.findViewById(R.id.btn_approve));
        settle();
        assertEquals("审核成功,请刷新列表", toast());
        // The approval moves the sheet's status to 30 and adds a salaryApprovals step carrying the
        // typed note and the uploaded proof.
        assertEquals(30, record("groupPays", 701).get("status").getAsInt());
        List<JsonObject> flow = records("salaryApprovals", "groupPayId", 701);
        JsonObject step = flow.get(flow.size() - 1);
        assertEquals("同意发放", step.get("des").getAsString());
        assertTrue(step.get("proof").getAsString().startsWith(server().url()));

        // approved once, the sheet offers no second approval
        AuditingSalaryDetailActivity again = open(route("/auditing/salary/detail/activity").withString("salaryId", "701").withString("projectId", "301"));
        settle();
        assertEquals(View.GONE, view(again, R.id.btn).getVisibility());
    }

    @Test
    public void aWaitingSheetIsPaidThroughTheBankWithTheTextedCode() {
        WaitingForPayingSalaryDetailActivity waiting = sheetScreen("/waiting/for/paying/salary/detail/activity", 702, "301");
        // The pay button lists two ways; row 1, the bank, is chosen.
        click(waiting, R.id.btn);
        settle();
        assertEquals(Arrays.asList("项目代发", "协作银行"), rows(dialog().findViewById(R.id.rv_content)));
        clickRow(dialog().findViewById(R.id.rv_content), 1);
        click(dialog().findViewById(R.id.btn_confirm_pay));
        settle();
        // Confirming payment already sets status 35, before any code is typed.
        assertEquals(35, record("groupPays", 702).get("status").getAsInt());
        Dialog code = dialog();
        assertTrue(texts(code.getWindow().getDecorView()).contains("请输入13900000752手机收到的验证码"));
        // A wrong code is refused and the status stays at 35.
        type(editIn(code.findViewById(R.id.icv)), "000000");
        settle();
        assertEquals("验证码错误或已过期", toast());
        assertEquals(35, record("groupPays", 702).get("status").getAsInt());

        // paid again, the bank texts a new code; a minute later it can be sent once more
        click(waiting, R.id.btn);
        settle();
        clickRow(dialog().findViewById(R.id.rv_content), 1);
        click(dialog().findViewById(R.id.btn_confirm_pay));
        settle();
        Dialog retry = dialog();
        // The main looper's clock is moved on 61 seconds before resend is tapped. lastCode() then
        // supplies the code the server sent last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        click(retry.findViewById(R.id.tv_resend));
        settle();
        assertEquals("重新发送验证码成功", toast());
        type(editIn(retry.findViewById(R.id.icv)), lastCode());
        settle();
        assertEquals("发放成功", toast());
        JsonObject paid = record("groupPays", 702);
        // The right code moves the sheet to status 40 and records payment 10.
        assertEquals(40, paid.get("status").getAsInt());
        assertEquals(10, paid.get("payment").getAsInt());
    }

    @Test
    public void aWaitingSheetPaidByTheProjectHasItsWorkersMarkedPaidOnTheGroupSide() {
        WaitingForPayingSalaryDetailActivity waiting = sheetScreen("/waiting/for/paying/salary/detail/activity", 705, "301");
        click(waiting, R.id.btn);
        settle();
        // Way 0 pays by the project: a note is typed and confirmed, and the sheet is flagged
        // isMent.
        clickRow(dialog().findViewById(R.id.rv_content), 0);
        Dialog pay = dialog();
        type(pay.findViewById(R.id.et_evaluate), "现金发放");
        click(pay.findViewById(R.id.btn_confirm_pay));
        settle();
        assertEquals("发放提交成功", toast());
        assertTrue(record("groupPays", 705).get("isMent").getAsBoolean());

        GroupSalaryDetailActivity group = open(route("/salary/detail/activity").withString("groupPayId", "705").withString("projectId", "301"));
        settle();
        assertTrue(texts(group).containsAll(Arrays.asList("发放中", "继续发放")));
        click(group, R.id.btn_continue);
        GroupSalaryUserSalaryListActionActivity workers = next(GroupSalaryUserSalaryListActionActivity.class);
        settle();
        // Worker 0 takes entry 1 of the action sheet and a partial amount of 5800, marked 未足额发放.
        // Worker 1 takes entry 0 and is paid in full, 5000.
        clickRow(list(workers), 0);
        sheet(1);
        Dialog part = dialog();
        type(part.findViewById(R.id.et_money), "5800");
        click(part.findViewById(R.id.tv_update));
        settle();
        clickRow(list(workers), 1);
        sheet(0);
        settle();
        assertEquals(Arrays.asList("张三 | 330602199003150031 | 5800元 | 未足额发放", "王芳 | 330602199508080028 | 5000元 | 足额发放"), rows(list(workers)));
        titleRight(workers);
        sheet(1);
        settle();
        assertEquals("工资单发放完成", toast());
        JsonObject done = record("groupPays", 705);
        assertEquals(50, done.get("status").getAsInt());
        // The finished sheet's paid total is 5800 + 5000 = 10800, the two workers' amounts.
        assertEquals(10800, done.get("paid").getAsInt());
    }

    @Test
    public void theGroupSidePaysASheetThroughTheBankInTwoSteps() {
        startAsGovernment();
        settle();
        GroupSalaryDetailActivity group = open(route("/salary/detail/activity").withString("groupPayId", "706").withString("projectId", "301"));
        settle();
        click(group, R.id.btn_pay);
        settle();
        RecyclerView ways = dialog().findViewById(R.id.rv_content);
        // The ways list two bank rows with the same name; row 2, the second of them, is chosen.
        assertEquals(Arrays.asList("项目发放", "中信银行", "中信银行", "+新增银行账户"), rows(ways));
        clickRow(ways, 2);
        settle();
        // Choosing the bank row moves the status to 35; the right code then moves it to 40, and
        // the pay button is hidden.
        assertEquals(35, record("groupPays", 706).get("status").getAsInt());
        type(editIn(dialog().findViewById(R.id.icv)), lastCode());
        settle();
        assertEquals("提交到银行成功,刷新工资单列表", toast());
        assertEquals(40, record("groupPays", 706).get("status").getAsInt());
        assertTrue(texts(group).contains("发放中"));
        assertEquals(View.GONE, view(group, R.id.btn_pay).getVisibility());
    }

    @Test
    public void aSheetBeingPaidHasACardChangedThenEveryonePaidInFull() {
        PayingSalaryDetailActivity paying = sheetScreen("/paying/salary/detail/activity", 704, "301");
        assertTrue(texts(paying).containsAll(Arrays.asList("12000.0元", "协作银行", "发放中")));
        click(paying, R.id.btn);
        PayingSalaryUserSalaryListActivity cards = next(PayingSalaryUserSalaryListActivity.class);
        settle();
        // Card 0 is due 6000 but paid 5800; the row shows both amounts, and userPays 718 stores
        // 5800.
        clickRow(list(cards), 0);
        Dialog card = dialog();
        type(card.findViewById(R.id.edit), "5800");
        click(card.findViewById(R.id.btn));
        settle();
        assertTrue(rows(list(cards)).get(0).startsWith("6000.0元 | 实付:5800.0 元 | 李四"));
        assertEquals(5800, record("userPays", 718).get("paid").getAsInt());

        titleRight(cards);
        clickText(dialogView(), "确定发放");
        settle();
        assertEquals("完成当前工资单", toast());
        JsonObject done = record("groupPays", 704);
        assertEquals(50, done.get("status").getAsInt());
        // Confirming payment for everyone completes the sheet at status 50 with paid 12000.
        assertEquals(12000, done.get("paid").getAsInt());
    }

    @Test
    public void aCardPaidWithCentsKeepsThemWhenItsAmountIsConfirmedAgain() {
        startAsGovernment();
        settle();
        Activity cards = open(route("/paying/salary/user/salary/list/activity").withString("groupSalaryId", "704").withString("projectId", "301"));
        settle();
        // Card row 1 is given 5800.5. It is then reopened and confirmed without typing, so the
        // amount the dialog shows is sent back; a delta of 0 demands the cents survive unchanged.
        clickRow(list(cards), 1);
        type(dialog().findViewById(R.id.edit), "5800.5");
        click(dialog().findViewById(R.id.btn));
        settle();
        // opened again, the card's paid amount stands as it was entered
        clickRow(list(cards), 1);
        click(dialog().findViewById(R.id.btn));
        settle();
        assertEquals(5800.5, record("userPayCards", 725).get("paid").getAsDouble(), 0);
    }

    @Test
    public void aPaidSheetShowsItsApprovalFlow() {
        startAsGovernment();
        settle();
        // The group's pay list for project 302 opens the paid sheet at row 0. Its status item
        // opens the approval flow, and the group-side flow of the same sheet 703 is opened by
        // route.
        GroupPayListActivity sheets = open(route("/group/pay/list").withString("projectId", "302").withString("groupId", "403"));
        settle();
        clickRow(list(sheets), 0);
        PaidSalaryDetailActivity paid = next(PaidSalaryDetailActivity.class);
        settle();
        assertTrue(texts(paid).containsAll(Arrays.asList("9000.0元", "中国工商银行", "发放完成", "提交说明四月综合班工资")));
        click(paid, R.id.tsw_status);
        SalaryApproveFlowDetailActivity flow = next(SalaryApproveFlowDetailActivity.class);
        settle();
        assertTrue(texts(flow).containsAll(Arrays.asList("钱七 创建", "四月综合班工资", "同意", "已转账", "2024.05.04")));
        Activity groupFlow = open(route("/group/salary/approve/flow/detail/activity").withString("groupSalaryId", "703"));
        settle();
        assertTrue(texts(groupFlow).containsAll(Arrays.asList("提交工资单", "审核通过", "项目发放", "发放完成")));
    }

    /** A proof picture whose file name has more than one dot opens in the picture viewer, as any picture does. */
    @Test
    public void aProofPictureWithDotsInItsNameOpensInTheViewer() {
        // Approval 736's proof is given a file name with several dots before the paid sheet opens.
        record("salaryApprovals", 736).addProperty("proof", server().url() + "/files/transfer.2024-04.jpg");
        PaidSalaryDetailActivity paid = sheetScreen("/paid/salary/detail/activity", 703, "302");
        // The camera feature is switched on before the first proof picture is tapped. The viewer's
        // "1/1" shows one picture open.
        shadowOf(paid.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        clickRow(view(paid, R.id.mpw_submit_proof), 0);
        assertTrue(texts(dialogView()).contains("1/1"));
    }
}
