/*
 * Drives the project bank-account screens the way a government user reaches them. Each test logs
 * in, opens the home's wage card, moves the salary home to its project tab and takes a project's
 * entry from the bottom sheet. Forms are first submitted with gaps, to check the toast that each
 * check shows, then submitted complete. Results are checked both on the screens and in the
 * server's stored records, read through records(). The projects used are 302 (柯桥学校扩建工程), 301
 * (绍兴城东安置房项目) and 越城区体育馆项目.
 */
package com.dradabex.allapp.ui.bank;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.device.DeviceScreens.edit;
import static com.dradabex.allapp.ui.device.DeviceScreens.sheet;
import static com.dradabex.allapp.ui.device.DeviceScreens.titleRight;
import static com.dradabex.allapp.ui.group.PayScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.bank.activity.BankAccountCreateActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDetailActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDetailUpdateActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDocDetialActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByBankActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByFormActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByXYHBankActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountDetailActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountLetterListActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Project bank accounts, reached as on the government platform: the home's wage card
 * opens the salary home, whose project tab offers each project's accounts and opening letters.
 */
@RunWith(RobolectricTestRunner.class)
public class BankAccountJobsTest {

    /** The salary home from the government home's wage card (实名制工资发放), on its project tab. */
    private static SalaryMainActivity salaryProjects() {
        // The settle after login lets the home's cards load from the server before they are read.
        MainActivity main = startAsGovernment();
        settle();
        RecyclerView cards = view(main, R.id.rv_content);
        List<String> shown = rows(cards);
        // Clicks the first card whose joined texts end with the wage title; get() throws if no
        // such card is shown.
        clickRow(cards, shown.indexOf(shown.stream().filter(card -> card.endsWith("实名制工资发放")).findFirst().get()));
        SalaryMainActivity home = next(SalaryMainActivity.class);
        settle();
        // The salary home first shows another tab, so the project tab is tapped and its list
        // allowed to load.
        click(home, R.id.rb_project);
        settle();
        return home;
    }

    /** A project's entry in the salary home's project tab: 2 工资专户, 3 银行账户, 4 银行开户函. */
    private static <T extends Activity> T projectEntry(SalaryMainActivity home, String project, int entry, Class<T> screen) {
        RecyclerView projects = view(home, R.id.rv_content);
        List<String> shown = rows(projects);
        // Rows are matched by their leading text (the project name); clicking the row brings up
        // the entry sheet that sheet(entry) then taps.
        clickRow(projects, shown.indexOf(shown.stream().filter(row -> row.startsWith(project)).findFirst().get()));
        sheet(entry);
        T opened = next(screen);
        settle();
        return opened;
    }

    /**
     * Returns the first of the project's stored accounts whose inOutFlag equals use, or null if
     * none matches. These tests use 2 for the payout account and 1 for the inflow account. Callers
     * call get on the result directly, so a missing account fails with a NullPointerException.
     */
    private static JsonObject account(long project, int use) {
        for (JsonObject a : records("projectBankAccounts", "project", project)) {
            if (a.get("inOutFlag").getAsInt() == use) return a;
        }
        return null;
    }

    @Test
    public void aProjectOpensItsPayoutAccountAtABankAndItsInflowAccountAtTheBankOfOperators() {
        ProjectBankAccountDetailActivity detail = projectEntry(salaryProjects(), "柯桥学校扩建工程", 2, ProjectBankAccountDetailActivity.class);
        // One "+ 添加账户" placeholder per account kind, so 2 means neither the payout nor the inflow
        // account exists yet.
        assertEquals(2, texts(detail).stream().filter("+ 添加账户"::equals).count());
        click(detail, R.id.abav_out);
        RecyclerView banks = dialog().findViewById(R.id.rv_content);
        assertEquals(Arrays.asList("中国工商银行", "中国建设银行", "中国农业银行", "协作银行"), rows(banks));
        // Row 1 of the bank list is 中国建设银行, which opens the general by-bank form.
        clickRow(banks, 1);
        ProjectBankAccountCreateByBankActivity byBank = next(ProjectBankAccountCreateByBankActivity.class);
        settle();
        click(byBank, R.id.btn);
        assertEquals("请输入账户", toast());
        edit(byBank, R.id.tsw_acctNo, "33001600000000302");
        edit(byBank, R.id.tsw_acctName, "柯桥建设工资专户");
        edit(byBank, R.id.tsw_corpName, "柯桥建设有限公司");
        edit(byBank, R.id.tsw_organizationCode, "91330600MA2B000302");
        edit(byBank, R.id.tsw_lpName, "孙建国");
        edit(byBank, R.id.tsw_lpIdNo, "330603197001010012");
        // The phone number has 10 digits and is rejected; the 11-digit one below is accepted.
        edit(byBank, R.id.tsw_phone, "1390000030");
        click(byBank, R.id.btn);
        assertEquals("请输入正确的手机号", toast());
        edit(byBank, R.id.tsw_phone, "13900000302");
        click(byBank, R.id.btn);
        settle();
        assertTrue(byBank.isFinishing());
        // The new payout record for project 302 is stored with type 2 and the account number typed
        // above.
        JsonObject payout = account(302, 2);
        assertEquals(2, payout.get("type").getAsInt());
        assertEquals("33001600000000302", payout.getAsJsonObject("bankParam").get("acctNo").getAsString());
        // the account screen reloads on the event the form posts (889)
        assertTrue(texts(detail).containsAll(Arrays.asList("中国建设银行", "33001600000000302", "柯桥建设工资专户")));

        click(detail, R.id.abav_in);
        // Row 3 is 协作银行, which opens its own operator form instead of the general bank form.
        clickRow(dialog().findViewById(R.id.rv_content), 3);
        ProjectBankAccountCreateByXYHBankActivity byOperators = next(ProjectBankAccountCreateByXYHBankActivity.class);
        settle();
        // The form comes with the bank and the account use already filled in, so only the company
        // fields and the operator number are typed.
        assertTrue(texts(byOperators).containsAll(Arrays.asList("协作银行", "资金转入专户")));
        edit(byOperators, R.id.tsw_corpName, "柯桥建设有限公司");
        edit(byOperators, R.id.tsw_organizationCode, "91330600MA2B000302");
        edit(byOperators, R.id.tsw_lpName, "孙建国");
        edit(byOperators, R.id.tsw_lpIdNo, "330603197001010012");
        click(byOperators, R.id.btn);
        // All other fields are filled, so the only missing one left is the operator number.
        assertEquals("请输入操作员号", toast());
        edit(byOperators, R.id.tsw_operNo, "OP302");
        click(byOperators, R.id.btn);
        settle();
        // The inflow account opened through 协作银行 is stored with type 10, unlike the payout
        // account's type 2.
        assertEquals(10, account(302, 1).get("type").getAsInt());
        assertTrue(texts(detail).contains("协作银行"));
    }

    @Test
    public void aProjectWhoseSettingIsNotLoadedSaysSoWhenAnAccountIsAdded() {
        SalaryMainActivity home = salaryProjects();
        // Removes project 302's setting after the salary home has loaded but before its account
        // screen opens; get(0) fails if the setting is not stored.
        server().store().delete("projectSettings", records("projectSettings", "projectId", 302).get(0));
        ProjectBankAccountDetailActivity detail = projectEntry(home, "柯桥学校扩建工程", 2, ProjectBankAccountDetailActivity.class);
        click(detail, R.id.abav_out);
        assertEquals("项目设置未加载，请刷新后重试", toast());
    }

    @Test
    public void inTheSecondPaymentModeAnAccountIsAskedForByAnOpeningLetter() {
        SalaryMainActivity home = salaryProjects();
        ProjectBankAccountDetailActivity detail = projectEntry(home, "越城区体育馆项目", 2, ProjectBankAccountDetailActivity.class);
        // In this project's payment mode the payout button opens the opening-letter form directly,
        // with no bank picker.
        click(detail, R.id.abav_out);
        ProjectBankAccountCreateByFormActivity form = next(ProjectBankAccountCreateByFormActivity.class);
        settle();
        assertTrue(texts(form).containsAll(Arrays.asList("越城区体育馆项目", "P330602002")));
        // Submitting the empty form reports the receiving company first.
        click(form, R.id.btn);
        assertEquals("请输入收款企业名称", toast());
        edit(form, R.id.tsw_approver, "王监管");
        edit(form, R.id.tsw_corpName, "绍兴建工集团");
        edit(form, R.id.tsw_organizationCode, "91330600MA2B000001");
        edit(form, R.id.tsw_acctNo, "33001600000000303");
        edit(form, R.id.tsw_acctName, "体育馆项目工资专户");
        edit(form, R.id.tsw_payCorpName, "绍兴市体育局");
        edit(form, R.id.tsw_payOrganizationCode, "11330600002000303");
        edit(form, R.id.tsw_payAcctNo, "33001600000009303");
        edit(form, R.id.tsw_payAcctName, "绍兴市体育局");
        click(form, R.id.btn);
        // Every text field is filled, so only the bank choice is still missing.
        assertEquals("请选择银行", toast());
        click(form, R.id.tsw_bankKey);
        // The settle lets the bank list load into the dialog before its first row is clicked.
        settle();
        clickRow(dialog().findViewById(R.id.rv_content), 0);
        click(form, R.id.btn);
        settle();
        assertEquals("提交单据成功", toast());

        ProjectBankAccountLetterListActivity letters = projectEntry(home, "越城区体育馆项目", 4, ProjectBankAccountLetterListActivity.class);
        RecyclerView list = view(letters, R.id.rv_content);
        List<String> shown = rows(list);
        assertEquals(1, shown.size());
        // The row's texts are joined by " | ": the letter kind, its state, then a number whose
        // exact value is not checked.
        assertTrue(shown.get(0), shown.get(0).startsWith("工资专用账户申请 | 提交 | 编号(KHH"));
        clickRow(list, 0);
        BankAccountDocDetialActivity letter = next(BankAccountDocDetialActivity.class);
        settle();
        assertTrue(texts(letter).containsAll(Arrays.asList("王监管", "体育馆项目工资专户", "绍兴市体育局", "33001600000009303")));
    }

    @Test
    public void anAccountIsModifiedAndItsDetailLeadsToAChangeApplication() {
        SalaryMainActivity home = salaryProjects();
        // the accounts list's title button opens the form
        titleRight(projectEntry(home, "绍兴城东安置房项目", 3, Activity.class));
        BankAccountCreateActionActivity create = next(BankAccountCreateActionActivity.class);
        settle();
        click(create, R.id.btn_save);
        assertEquals("请选择银行类型", toast());
        click(create, R.id.tsw_bank_type);
        clickRow(dialog().findViewById(R.id.rv_content), 0);
        // Picking the bank loads the project's existing account there, which turns the form into a
        // modification.
        settle();
        // the project's account at that bank fills the form in
        assertTrue(texts(create).containsAll(Arrays.asList("修改银行账户", "绍兴建工集团", "OP002")));
        edit(create, R.id.tsw_operation, "OP009");
        click(create, R.id.btn_save);
        settle();
        assertEquals("创建或修改账户成功,请刷新账户列表查看", toast());
        // Saving changes the existing record instead of adding one, so project 301 still has two
        // accounts, and its payout account (flag 2) now carries OP009.
        assertEquals(2, records("projectBankAccounts", "project", 301).size());
        assertEquals("OP009", account(301, 2).getAsJsonObject("bankParam").get("operNo").getAsString());

        Activity list = projectEntry(home, "绍兴城东安置房项目", 3, Activity.class);
        RecyclerView rows = view(list, R.id.rv_content);
        assertEquals(2, rows(rows).size());
        clickRow(rows, 0);
        BankAccountDetailActionActivity detail = next(BankAccountDetailActionActivity.class);
        settle();
        assertTrue(texts(detail).containsAll(Arrays.asList("资金转入专户", "33001600000000001")));
        titleRight(detail);
        // Item 1 of the detail's sheet opens the change application; item 3 below opens the
        // letters list.
        sheet(1);
        BankAccountDetailUpdateActionActivity change = next(BankAccountDetailUpdateActionActivity.class);
        settle();
        click(change, R.id.btn);
        // The reason is the only field the change form checks before it submits.
        assertEquals("请输入申请原因", toast());
        edit(change, R.id.tsw_des, "开户网点迁移");
        click(change, R.id.btn);
        settle();
        assertEquals("提交单据成功", toast());
        titleRight(detail);
        sheet(3);
        ProjectBankAccountLetterListActivity letters = next(ProjectBankAccountLetterListActivity.class);
        settle();
        // Any row is accepted, because the list may also hold letters submitted earlier for this
        // project.
        assertTrue(rows(view(letters, R.id.rv_content)).stream().anyMatch(r -> r.startsWith("工资专用账户变更 | 提交")));
    }
}
