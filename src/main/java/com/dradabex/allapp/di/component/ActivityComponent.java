/*
 * Declares the Dagger component through which the app's screens receive their dependencies. Dagger
 * generates DaggerActivityComponent from it, and its builder takes an AppComponent, whose
 * provision methods supply shared objects, plus an ActivityModule, whose bindings supply the rest.
 * A screen is filled only by passing itself to the inject overload declared for its own type, and
 * that call has to come before the screen reads any injected member. The component carries no
 * scope annotation, so Dagger rejects any binding in ActivityModule marked with a scope such as
 * FragmentScope.
 */
package com.dradabex.allapp.di.component;

import android.app.Activity;

import com.dradabex.allapp.anquanjiandu.AddCheckDocByGovActivity;
import com.dradabex.allapp.anquanjiandu.AddSafetyCheckDocActivity;
import com.dradabex.allapp.anquanjiandu.AddSafetyCheckDocPointActivity;
import com.dradabex.allapp.anquanjiandu.AddSafetyPunishDocActivity;
import com.dradabex.allapp.anquanjiandu.AddSafetyRectifyDocActivity;
import com.dradabex.allapp.anquanjiandu.ApproveSupervisePlanActivity;
import com.dradabex.allapp.anquanjiandu.CheckDocGovDetailActivity;
import com.dradabex.allapp.anquanjiandu.MyProjectListActivity;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailActivity;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailPointDetailActivity;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailPointListActivity;
import com.dradabex.allapp.anquanjiandu.SafetyPunishDocDetailActivity;
import com.dradabex.allapp.anquanjiandu.SafetyRectifyDocDetailActivity;
import com.dradabex.allapp.anquanjiandu.SafetyRectifyDocDetailProjectActivity;
import com.dradabex.allapp.anquanjiandu.SearchProjectActivity;
import com.dradabex.allapp.anquanjiandu.SearchSupervisePlanJgzListActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanDetailActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzDocsOfPlanDetailActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzDocsOfPlanListActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanListActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanStatisticsActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlansJgzDetailActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlansJgzListActivity;
import com.dradabex.allapp.anquanjiandu.XunChaYuanZhiAnJianPlanListActivity;
import com.dradabex.allapp.anquanjiandu.ui.CheckDocPointListActivity;
import com.dradabex.allapp.anquanjiandu.ui.CheckUserListActivity;
import com.dradabex.allapp.anquanjiandu.ui.GenerateSafetyPunishDocActivity;
import com.dradabex.allapp.anquanjiandu.ui.GenerateSafetyRectifyDocActivity;
import com.dradabex.allapp.anquanjiandu.ui.SafetyPunishDocPointListActivity;
import com.dradabex.allapp.anquanjiandu.ui.SafetyRectifyDocPointListActivity;
import com.dradabex.allapp.anquanjiandu.ui.SearchZhiAnJianListActivity;
import com.dradabex.allapp.anquanjiandu.ui.ZhiAnJianStatisticActivity;
import com.dradabex.allapp.baobei.ProjectAJZApproveDetailActivity;
import com.dradabex.allapp.baobei.ProjectBaoBeiActivity;
import com.dradabex.allapp.di.module.ActivityModule;
import com.dradabex.allapp.gzz.WebActivity;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV2;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV3;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivityV2;
import com.dradabex.allapp.idcard.OtgUsbReaderCardActivity;
import com.dradabex.allapp.safetyplan.ui.SafetyPlanListActivity;
import com.dradabex.allapp.ui.atdsitework.activity.AtdStatisticsReportActivity;
import com.dradabex.allapp.ui.atdsitework.activity.RecordWorkStatisticsReportActivity;
import com.dradabex.allapp.ui.atdsitework.activity.RecordWorkUserListActivity;
import com.dradabex.allapp.ui.atdsitework.activity.UserRecordWorkDetailActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountCreateActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDetailActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDetailUpdateActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDetailUpdateActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDocDetialActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountListActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByBankActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByFormActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByXYHBankActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountDetailActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountLetterListActivity;
import com.dradabex.allapp.ui.behavior.activity.BehaviorListActivity;
import com.dradabex.allapp.ui.behavior.activity.CommSearchBehaviorActivity;
import com.dradabex.allapp.ui.complaint.ComplaintDetailActivity;
import com.dradabex.allapp.ui.complaint.ComplaintListActivity;
import com.dradabex.allapp.ui.complaint.CreateComplaintActionActivity;
import com.dradabex.allapp.ui.contract.UserToProjectContractDetailActivity;
import com.dradabex.allapp.ui.device.activity.DeviceListActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareCreateActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareDetailActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareListActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerListActivity;
import com.dradabex.allapp.ui.device.activity.TZDeviceDeclareDetailActivity;
import com.dradabex.allapp.ui.device.activity.TZDeviceDeclareListActivity;
import com.dradabex.allapp.ui.device.activity.TowerDetailActivity;
import com.dradabex.allapp.ui.device.activity.TowerListActivity;
import com.dradabex.allapp.ui.device.activity.TowerMeasurementListActivity;
import com.dradabex.allapp.ui.education.LessonCategoryLessonListActivity;
import com.dradabex.allapp.ui.education.LessonListActivity;
import com.dradabex.allapp.ui.education.LessonPointDetailActivity;
import com.dradabex.allapp.ui.education.LessonPointListActivity;
import com.dradabex.allapp.ui.education.LessonReportActivity;
import com.dradabex.allapp.ui.education.LessonStatisticsActivity;
import com.dradabex.allapp.ui.education.OpenLessonActivity;
import com.dradabex.allapp.ui.education.OpenLessonBillDetailActivity;
import com.dradabex.allapp.ui.education.OpenLessonBillWorkerListActivity;
import com.dradabex.allapp.ui.education.OpenLessonWorkerLessonListActivity;
import com.dradabex.allapp.ui.education.SearchEntPointListActivity;
import com.dradabex.allapp.ui.education.SelectorLessonListActivity;
import com.dradabex.allapp.ui.education.SelectorOpenLessonUserListActivity;
import com.dradabex.allapp.ui.education.TrainAuthorizationListActivity;
import com.dradabex.allapp.ui.enterUser.activity.CreateOrSelectUserActivity;
import com.dradabex.allapp.ui.enterUser.activity.EnterGroupActivity;
import com.dradabex.allapp.ui.enterUser.activity.EnterProjectActivity;
import com.dradabex.allapp.ui.enterUser.activity.EnterProjectCompleteActivity;
import com.dradabex.allapp.ui.enterUser.activity.HeaderPhotoCameraActivity;
import com.dradabex.allapp.ui.enterUser.activity.IdCardCameraActivity;
import com.dradabex.allapp.ui.enterUser.activity.PerfectUserRealInfoActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserBanCardListActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserCredentialActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserCredentialDetailActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserCredentialListActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserProjectContractActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserProjectContractCreateActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserSignActivity;
import com.dradabex.allapp.ui.face.CompareFeatureActivity;
import com.dradabex.allapp.ui.face.DownloadFeatureActivity;
import com.dradabex.allapp.ui.face.ExtractFeatureActivity;
import com.dradabex.allapp.ui.face.LocationActivity;
import com.dradabex.allapp.ui.face.MatchFaceVideoActivity;
import com.dradabex.allapp.ui.face.PermissionActivity;
import com.dradabex.allapp.ui.face.UserFeatureListActivity;
import com.dradabex.allapp.ui.gov.activity.CommonSearchGovBehaviorActivity;
import com.dradabex.allapp.ui.gov.activity.GovBehaviorDetailActivity;
import com.dradabex.allapp.ui.gov.activity.GovBehaviorListActivity;
import com.dradabex.allapp.ui.gov.activity.GovBlacklistEntDetailActivity;
import com.dradabex.allapp.ui.gov.activity.GovUserBehaviorDetailActivity;
import com.dradabex.allapp.ui.group.activity.CommonSearchGroupActivity;
import com.dradabex.allapp.ui.group.activity.DownloadGroupFeatureActivity;
import com.dradabex.allapp.ui.group.activity.GroupAgentActionActivity;
import com.dradabex.allapp.ui.group.activity.GroupAgentListActivity;
import com.dradabex.allapp.ui.group.activity.GroupAtdStatisticsActivity;
import com.dradabex.allapp.ui.group.activity.GroupBillDetailActivity;
import com.dradabex.allapp.ui.group.activity.GroupBillListActivity;
import com.dradabex.allapp.ui.group.activity.GroupDetailActivity;
import com.dradabex.allapp.ui.group.activity.GroupListActivty;
import com.dradabex.allapp.ui.group.activity.GroupManagerListActionActivity;
import com.dradabex.allapp.ui.group.activity.GroupPayDetailActivity;
import com.dradabex.allapp.ui.group.activity.GroupPayListActivity;
import com.dradabex.allapp.ui.group.activity.GroupPayUserListActivity;
import com.dradabex.allapp.ui.group.activity.GroupRecorWorkStatisticsActivity;
import com.dradabex.allapp.ui.group.activity.GroupWorkRecordStatisticsActivity;
import com.dradabex.allapp.ui.group.activity.SearchGroupBillActivity;
import com.dradabex.allapp.ui.insurance.activity.SearchInsuranceActivity;
import com.dradabex.allapp.ui.jgz.activity.CommonSearchJgzListActivity;
import com.dradabex.allapp.ui.jgz.activity.CommonSearchJgzMemberListActivity;
import com.dradabex.allapp.ui.jgz.activity.JgzListActivity;
import com.dradabex.allapp.ui.jgz.activity.JgzMemberDetailActivity;
import com.dradabex.allapp.ui.jgz.activity.JgzMemberListActivity;
import com.dradabex.allapp.ui.jgz.activity.JgzMemberRecordDetailActivity;
import com.dradabex.allapp.ui.jgz.activity.JgzMemberRecordListActivity;
import com.dradabex.allapp.ui.main.activity.BindPhoneActivity;
import com.dradabex.allapp.ui.main.activity.GuideActivity;
import com.dradabex.allapp.ui.main.activity.LoginActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.activity.ModifyPasswordActivity;
import com.dradabex.allapp.ui.main.activity.SearchActivity;
import com.dradabex.allapp.ui.main.activity.SelectServiceActivity;
import com.dradabex.allapp.ui.main.activity.SetupActivity;
import com.dradabex.allapp.ui.main.activity.TwoCodeActivity;
import com.dradabex.allapp.ui.main.activity.TwoCodeScanActivity;
import com.dradabex.allapp.ui.main.activity.WebViewActivity;
import com.dradabex.allapp.ui.main.activity.WelcomeActivity;
import com.dradabex.allapp.ui.monitor.DeviceMonitorDetailActivity;
import com.dradabex.allapp.ui.monitor.DeviceMonitorListActivity;
import com.dradabex.allapp.ui.party.activity.CommonSearchPartyDynamicActivity;
import com.dradabex.allapp.ui.party.activity.CommonSearchPartyNewsActivity;
import com.dradabex.allapp.ui.party.activity.CommonSearchPartyOrganizationActivity;
import com.dradabex.allapp.ui.party.activity.CommonSearchPartyPersonActivity;
import com.dradabex.allapp.ui.party.activity.PartyDynamicActionActivity;
import com.dradabex.allapp.ui.party.activity.PartyDynamicListActivity;
import com.dradabex.allapp.ui.party.activity.PartyMainActivity;
import com.dradabex.allapp.ui.party.activity.PartyNewsDetailActivity;
import com.dradabex.allapp.ui.party.activity.PartyNewsListActivity;
import com.dradabex.allapp.ui.party.activity.PartyOrganizationActionActivity;
import com.dradabex.allapp.ui.party.activity.PartyPersonActionActivity;
import com.dradabex.allapp.ui.party.activity.PartyPersonListActivity;
import com.dradabex.allapp.ui.pmAtdReport.JGZReportProjectPMAtdReportListActivity;
import com.dradabex.allapp.ui.pmAtdReport.JGZReportProjectPMAtdReportMainActivity;
import com.dradabex.allapp.ui.pmAtdReport.PMAtdReportListActivity;
import com.dradabex.allapp.ui.project.activity.CommonSearchProjectActivity;
import com.dradabex.allapp.ui.project.activity.EntQualificationDetailActivity;
import com.dradabex.allapp.ui.project.activity.EnterpriseQualificationListActivity;
import com.dradabex.allapp.ui.project.activity.EnterpriseSurveyActivity;
import com.dradabex.allapp.ui.project.activity.KeyPostProjectListActivity;
import com.dradabex.allapp.ui.project.activity.PerfectProjectInfoActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAddUserActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAreaAtdSiteReportActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAtdActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAtdStatisticsActivity;
import com.dradabex.allapp.ui.project.activity.ProjectBMapActivity;
import com.dradabex.allapp.ui.project.activity.ProjectCameraActivity;
import com.dradabex.allapp.ui.project.activity.ProjectCarMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDepositeDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDepositeListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectElevatorMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectEnvironmentDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectKaiHuListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectLeaveUserActivity;
import com.dradabex.allapp.ui.project.activity.ProjectListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectMapClusterActivity;
import com.dradabex.allapp.ui.project.activity.ProjectPTUAssessDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectRecordWorkStatisticsActivity;
import com.dradabex.allapp.ui.project.activity.ProjectSelfAtdActivity;
import com.dradabex.allapp.ui.project.activity.ProjectStatisticActivity;
import com.dradabex.allapp.ui.project.activity.ProjectSurveyActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTemporaryDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTemporaryListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTowerMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectUserAreaActionActivity;
import com.dradabex.allapp.ui.project.activity.ProjectWorkRecordActivity;
import com.dradabex.allapp.ui.projectSalary.CreateProjectSalaryActivity;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryUserSalaryUserPayCardListActivity;
import com.dradabex.allapp.ui.salary.activity.CreateSalaryUserSalaryActivity;
import com.dradabex.allapp.ui.salary.activity.CreateUserBankCardActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryApproveFlowDetailActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryUserSalaryListActionActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.PaidSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.PayingSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.PayingSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryAdvancedMoneyDetailActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryAdvancedMoneyListActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryApproveFlowDetailActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryMainActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryProjectDeliverDispenseMoneyListActivity;
import com.dradabex.allapp.ui.salary.activity.WaitingForPayingSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.WaitingForPayingSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.WaitingForPayingSalaryUserSalaryUserPayCardListActivity;
import com.dradabex.allapp.ui.school.activity.CommonSearchMigrantSchoolActivity;
import com.dradabex.allapp.ui.school.activity.CommonSearchMigrantSchoolActivityActivity;
import com.dradabex.allapp.ui.school.activity.CommonSearchMigrantSchoolActivityMemberActivity;
import com.dradabex.allapp.ui.school.activity.CommonSearchMigrantSchoolMemberActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolActivityActionActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolActivityListActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolActivityMemberListActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolDetailActionActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolDetailSubActionActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolInfoActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolListActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolMemberDetailActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolStudentListActivity;
import com.dradabex.allapp.ui.school.activity.MigrantSchoolTeacherListActivity;
import com.dradabex.allapp.ui.task.activity.JgzCreateTaskOrderActionActivity;
import com.dradabex.allapp.ui.task.activity.JgzTaskOrderDetailActivity;
import com.dradabex.allapp.ui.task.activity.JgzTaskOrderListActivity;
import com.dradabex.allapp.ui.task.activity.JgzTaskOrderRelationProjectListActivity;
import com.dradabex.allapp.ui.task.activity.ProjectCreateTaskOrderActionActivity;
import com.dradabex.allapp.ui.task.activity.ProjectTaskOrderDetailActivity;
import com.dradabex.allapp.ui.task.activity.ProjectTaskOrderListActivity;
import com.dradabex.allapp.ui.task.activity.TaskOrderProjectDetailActivity;
import com.dradabex.allapp.ui.task.activity.TaskOrderProjectDisposeActivity;
import com.dradabex.allapp.ui.user.activity.AtdFeatureDetailActivity;
import com.dradabex.allapp.ui.user.activity.CommonSearchMemberActivity;
import com.dradabex.allapp.ui.user.activity.MakeUpAtdSettingActivity;
import com.dradabex.allapp.ui.user.activity.MakeUpFeatureActivity;
import com.dradabex.allapp.ui.user.activity.MemberAllBehaviorListActivity;
import com.dradabex.allapp.ui.user.activity.MemberAtdStatisticsActivity;
import com.dradabex.allapp.ui.user.activity.MemberBehaviorDetailActivity;
import com.dradabex.allapp.ui.user.activity.MemberBehaviorListActivity;
import com.dradabex.allapp.ui.user.activity.MemberDailyRecordStatisticsActivity;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.dradabex.allapp.ui.user.activity.MemberListActivity;
import com.dradabex.allapp.ui.user.activity.MemberMakeUpAtdActivity;
import com.dradabex.allapp.ui.user.activity.MemberRealInfoActivity;
import com.dradabex.allapp.ui.user.activity.MemberRecordDetailActivity;
import com.dradabex.allapp.ui.user.activity.MemberRecordListActivity;
import com.dradabex.allapp.ui.user.activity.MemberSelfAtdActivity;
import com.dradabex.allapp.ui.user.activity.MemberStatisticsActivity;
import com.dradabex.allapp.ui.user.activity.MemberUTPAtdRangeListActivity;
import com.dradabex.allapp.ui.user.activity.MemberUserPayDetail2Activity;
import com.dradabex.allapp.ui.user.activity.MemberUserPayDetailActivity;
import com.dradabex.allapp.ui.user.activity.MemberUserPayListActivity;
import com.dradabex.allapp.ui.user.activity.MemberWorkHistoryDetailActivity;
import com.dradabex.allapp.ui.user.activity.MemberWorkHistoryListActivity;
import com.dradabex.allapp.ui.user.activity.SingleCompareFeatureActivity;
import com.dradabex.allapp.ui.user.activity.UserRealInfoProjectInfoProjectSettingActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardActionActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardCreateActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardDetailActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardListActivity;
import com.dradabex.allapp.ui.userCredential.UserCredentialListActivity;
import com.dradabex.allapp.ui.userHealth.UserHealthDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoDaHuaLiveDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoDaHuaPlayBackDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsLiveDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsLiveDetailIosActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsPlayBackActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsPlayBackDetailIosActivity;
import com.dradabex.allapp.ui.video.activity.VideoListActivity;
import com.dradabex.allapp.ui.video.activity.VideoVlcLiveDetailActivity;
import com.dradabex.allapp.ui.weather.WeatherForecastActivity;

import dagger.Component;

/**
 * UI层Component
 * 标注@Component注解会生成Dagger2的DaggerXXXComponent
 * dependencies对应的AppComponent提供的对象可以在ActivityComponent提供的Module中使用
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Provision method for the Activity binding, which comes from ActivityModule or from a
     * provision method of AppComponent. If neither graph has one, Dagger stops the build with a
     * missing-binding error rather than failing when this is called. If both have one, it reports
     * a duplicate binding.
     */
    Activity activity();

    void inject(DeviceMonitorDetailActivity activity);

    /**
     * The compiler picks among these overloads by the static type of the argument, so inject(this)
     * inside a listed class lands on that class's own method. A subclass without an overload of
     * its own would resolve to its parent's, and only members declared up to the parent would be
     * set.
     */
    void inject(DeviceMonitorListActivity activity);

    /**
     * The order of these declarations changes neither the generated code nor the outcome of any
     * call, so a new overload can go anywhere in the interface.
     */
    void inject(KeyPostProjectListActivity activity);

    /**
     * Nothing records that an object was already injected. A second call on the same instance
     * assigns every injected member again, and members fed by unscoped bindings then receive new
     * objects.
     */
    void inject(CreateComplaintActionActivity activity);

    void inject(ComplaintDetailActivity activity);

    void inject(ComplaintListActivity activity);

    /**
     * Dagger generates one injector per parameter type named here. Removing an overload therefore
     * makes that class's inject(this) stop compiling, unless a listed superclass's overload
     * matches instead.
     */
    void inject(WebActivity activity);

    /**
     * Injected fields and methods must not be private, and injected fields must not be final,
     * because the generated code reaches them from outside the class. Breaking either rule is
     * reported at compile time.
     */
    void inject(WelcomeActivity activity);

    void inject(GuideActivity activity);

    /**
     * Android creates activities itself through their no-argument constructor, so constructor
     * injection cannot reach them. That is why each screen is filled by a members-injection method
     * it calls on itself.
     */
    void inject(LoginActivity activity);

    void inject(SelectServiceActivity activity);

    /**
     * Until this call returns, the screen's injected reference fields still hold null, so any code
     * in the screen that runs earlier sees null instead of a dependency.
     */
    void inject(MainActivity activity);

    void inject(ProjectDetailActivity activity);

    /**
     * Injection runs on the calling thread and executes the module's providers inline, so a slow
     * provider delays the code that called inject.
     */
    void inject(MemberDetailActivity activity);

    void inject(SearchActivity activity);

    void inject(ProjectStatisticActivity activity);

    void inject(MemberListActivity activity);

    void inject(MemberAtdStatisticsActivity activity);

    void inject(MemberStatisticsActivity activity);

    /**
     * Binding keys include full generic type arguments. A binding for List<String> does not
     * satisfy a member declared as List<Object>, and the build fails for that member.
     */
    void inject(ProjectSurveyActivity activity);

    void inject(SearchInsuranceActivity activity);

    void inject(ProjectAtdActivity activity);

    /**
     * A qualifier annotation on a member narrows the match to bindings carrying the same
     * qualifier, so an unqualified binding of the same type is not used for it. Field names play
     * no part: only the type and the qualifier choose the binding.
     */
    void inject(ProjectWorkRecordActivity activity);

    void inject(MemberRecordDetailActivity activity);

    void inject(ProjectListActivity activity);

    /**
     * A member typed Provider<X> receives a factory that runs the X binding on every get(). A
     * member typed Lazy<X> runs it at most once, on its first get(), for that Lazy object.
     */
    void inject(MemberWorkHistoryDetailActivity activity);

    void inject(CommonSearchMemberActivity activity);

    void inject(MemberBehaviorDetailActivity activity);

    /**
     * Building the component without calling appComponent(...) on the builder makes build() throw
     * IllegalStateException, so no screen can be injected until an AppComponent exists.
     */
    void inject(CommonSearchProjectActivity activity);

    void inject(MemberBehaviorListActivity activity);

    void inject(MemberDailyRecordStatisticsActivity activity);

    /**
     * If ActivityModule has non-static provider methods and no no-argument constructor, the
     * builder must be handed an instance of it, since Dagger cannot create the module on its own.
     */
    void inject(MemberUserPayListActivity activity);

    void inject(MemberUserPayDetailActivity activity);

    void inject(SetupActivity activity);

    /**
     * An exception thrown by a provider escapes from inject. Members assigned before it stay set
     * and the rest keep their defaults, so the screen is left partly injected.
     */
    void inject(MemberWorkHistoryListActivity activity);

    void inject(ModifyPasswordActivity activity);

    void inject(BindPhoneActivity activity);

    void inject(GroupPayListActivity activity);

    void inject(GroupPayDetailActivity activity);

    void inject(GroupListActivty activity);

    /**
     * Dagger checks the graph for dependency cycles at compile time. A cycle reached through a
     * member of one of these screens fails the build unless a Provider or Lazy breaks it.
     */
    void inject(CommonSearchGroupActivity activity);

    void inject(MemberMakeUpAtdActivity activity);

    void inject(GroupDetailActivity activity);

    void inject(GroupBillListActivity activity);

    void inject(SearchGroupBillActivity activity);

    void inject(GroupBillDetailActivity activity);

    /**
     * Each parameter is named by its simple class name through its import. Two screens with the
     * same simple name from different packages could not both be imported, so one of them would
     * have to be written fully qualified.
     */
    void inject(GroupAtdStatisticsActivity activity);

    void inject(GroupWorkRecordStatisticsActivity activity);

    void inject(AtdStatisticsReportActivity activity);

    void inject(RecordWorkStatisticsReportActivity activity);

    void inject(RecordWorkUserListActivity activity);

    void inject(UserRecordWorkDetailActivity activity);

    /**
     * Adding a screen takes three steps in one build: the import, an overload taking exactly its
     * class, and a call to inject(this) from the screen. The first two steps alone leave its
     * members null.
     */
    void inject(MemberRecordListActivity activity);

    void inject(GroupAgentListActivity activity);

    void inject(ProjectAreaAtdSiteReportActivity activity);

    void inject(MemberRealInfoActivity activity);

    /**
     * CommonSearchGovBehaviorActivity and CommSearchBehaviorActivity, like the other similarly
     * named classes here, are separate parameter types. Each one's members are set only through
     * its own overload.
     */
    void inject(CommonSearchGovBehaviorActivity activity);

    void inject(GovBehaviorDetailActivity activity);

    void inject(ProjectBMapActivity activity);

    /**
     * An argument whose static type is Activity, such as the value returned by activity(), matches
     * none of these methods, since there is no inject(Activity). The caller must hold the concrete
     * screen type.
     */
    void inject(ProjectMapClusterActivity activity);

    void inject(GroupPayUserListActivity activity);

    void inject(GovBehaviorListActivity activity);

    /**
     * Nothing limits who calls an overload: any code holding the component and an instance of the
     * listed type can inject it, not only the screen itself.
     */
    void inject(ProjectTemporaryListActivity activity);

    void inject(ProjectTemporaryDetailActivity activity);

    void inject(BehaviorListActivity activity);

    void inject(CommSearchBehaviorActivity activity);

    /**
     * Dagger validates every overload when it generates DaggerActivityComponent, so a binding
     * needed by a single screen's member is required for the whole component to compile.
     */
    void inject(ProjectLeaveUserActivity activity);

    void inject(GroupManagerListActionActivity activity);

    void inject(MemberAllBehaviorListActivity activity);

    /**
     * Renaming or moving one of these classes requires changing both its import and its parameter
     * here. The build reports the stale name rather than silently skipping the screen.
     */
    void inject(ProjectUserAreaActionActivity activity);

    void inject(GroupAgentActionActivity activity);

    void inject(ProjectAtdStatisticsActivity activity);

    /**
     * GroupRecorWorkStatisticsActivity and GroupWorkRecordStatisticsActivity are distinct types
     * with their own overloads, so injecting one leaves the members of the other untouched.
     */
    void inject(GroupRecorWorkStatisticsActivity activity);

    void inject(ProjectRecordWorkStatisticsActivity activity);

    void inject(ProjectEnvironmentDetailActivity activity);

    void inject(ProjectCameraActivity activity);

    void inject(ProjectAddUserActivity activity);

    void inject(ProjectTowerMonitorActivity activity);

    void inject(ProjectElevatorMonitorActivity activity);

    void inject(ProjectCarMonitorActivity activity);

    void inject(PartyMainActivity activity);

    void inject(PartyNewsDetailActivity activity);

    void inject(PartyOrganizationActionActivity activity);

    void inject(PartyPersonActionActivity activity);

    void inject(CommonSearchPartyNewsActivity activity);

    void inject(CommonSearchPartyOrganizationActivity activity);

    void inject(CommonSearchPartyPersonActivity activity);

    void inject(PartyPersonListActivity activity);

    /**
     * Every overload of one component instance draws on the single ActivityModule object given to
     * its builder. Building a separate component per screen gives each screen its own module
     * object.
     */
    void inject(PartyNewsListActivity activity);

    void inject(PartyDynamicListActivity activity);

    void inject(PartyDynamicActionActivity activity);

    void inject(CommonSearchPartyDynamicActivity activity);

    void inject(MigrantSchoolListActivity activity);

    void inject(MigrantSchoolDetailActionActivity activity);

    void inject(MigrantSchoolInfoActivity activity);

    void inject(MigrantSchoolActivityListActivity activity);

    void inject(MigrantSchoolTeacherListActivity activity);

    void inject(MigrantSchoolStudentListActivity activity);

    void inject(MigrantSchoolDetailSubActionActivity activity);

    void inject(MigrantSchoolActivityActionActivity activity);

    /**
     * A member declared with an interface type, such as a contract's Presenter, needs an explicit
     * binding in ActivityModule or AppComponent, because Dagger cannot choose an implementation by
     * itself.
     */
    void inject(MigrantSchoolActivityMemberListActivity activity);

    void inject(MigrantSchoolMemberDetailActivity activity);

    void inject(CommonSearchMigrantSchoolMemberActivity activity);

    void inject(CommonSearchMigrantSchoolActivity activity);

    void inject(EnterpriseSurveyActivity activity);

    void inject(EnterpriseQualificationListActivity activity);

    void inject(EntQualificationDetailActivity activity);

    void inject(UserToProjectContractDetailActivity activity);

    /**
     * Android recreates an activity, for example after a configuration change, as a new object
     * whose members start empty, so the new instance has to call inject again.
     */
    void inject(UserCredentialListActivity activity);

    void inject(GovUserBehaviorDetailActivity activity);

    void inject(MemberUserPayDetail2Activity activity);

    void inject(TZDeviceDeclareListActivity activity);

    void inject(TZDeviceDeclareDetailActivity activity);

    void inject(UserHealthDetailActivity activity);

    /**
     * Each overload sets members of the passed object only. Fragments or views hosted by a screen
     * are not filled by injecting the screen.
     */
    void inject(EnterGroupActivity activity);

    void inject(LessonListActivity activity);

    void inject(LessonPointListActivity activity);

    void inject(LessonPointDetailActivity activity);

    /**
     * The AppComponent given to the builder is the only source of shared objects. Passing a
     * different one, for instance in a test, changes what every screen here receives.
     */
    void inject(LessonCategoryLessonListActivity activity);

    void inject(LessonReportActivity activity);

    void inject(LessonStatisticsActivity activity);

    void inject(ProjectBaoBeiActivity activity);

    /**
     * An overload that no screen ever calls still has generated code and still has its bindings
     * checked at build time. Nothing verifies at compile time that a listed screen actually calls
     * it.
     */
    void inject(ProjectAJZApproveDetailActivity activity);

    void inject(SupervisePlanListActivity activity);

    void inject(SupervisePlanDetailActivity activity);

    void inject(SupervisePlansJgzListActivity activity);

    void inject(SupervisePlanJgzDocsOfPlanListActivity activity);

    /**
     * A binding that AppComponent caches under its own scope returns the same object to every
     * screen injected here, because each request goes through AppComponent's provision method.
     */
    void inject(SupervisePlansJgzDetailActivity activity);

    void inject(SupervisePlanJgzDocsOfPlanDetailActivity activity);

    void inject(SafetyCheckDocDetailActivity activity);

    void inject(SafetyCheckDocDetailPointDetailActivity activity);

    void inject(SafetyCheckDocDetailPointListActivity activity);

    void inject(SafetyPunishDocDetailActivity activity);

    void inject(SafetyRectifyDocDetailActivity activity);

    void inject(SafetyPlanListActivity activity);

    void inject(SupervisePlanStatisticsActivity activity);

    void inject(AddSafetyCheckDocActivity activity);

    void inject(AddSafetyCheckDocPointActivity activity);

    void inject(SearchSupervisePlanJgzListActivity activity);

    void inject(AddSafetyRectifyDocActivity activity);

    void inject(AddSafetyPunishDocActivity activity);

    /**
     * SafetyRectifyDocDetailProjectActivity and SafetyRectifyDocDetailActivity are separate types,
     * so a call with one never fills members declared only in the other.
     */
    void inject(SafetyRectifyDocDetailProjectActivity activity);

    void inject(TrainAuthorizationListActivity activity);

    void inject(OpenLessonActivity activity);

    void inject(SelectorOpenLessonUserListActivity activity);

    /**
     * One built component can inject any number of screens, one call each, and an unscoped binding
     * keeps nothing between these calls.
     */
    void inject(SelectorLessonListActivity activity);

    void inject(OpenLessonBillDetailActivity activity);

    void inject(OpenLessonBillWorkerListActivity activity);

    void inject(OpenLessonWorkerLessonListActivity activity);

    void inject(SearchEntPointListActivity activity);

    /**
     * Like the other overloads, this one returns nothing. Callers learn of a failed injection only
     * through an exception, never through a return value.
     */
    void inject(AddCheckDocByGovActivity activity);

    void inject(CheckDocGovDetailActivity activity);

    void inject(CheckDocPointListActivity activity);

    void inject(ZhiAnJianStatisticActivity activity);

    void inject(GenerateSafetyRectifyDocActivity activity);

    /**
     * Paired screens such as GenerateSafetyRectifyDocActivity and GenerateSafetyPunishDocActivity
     * get separate injectors, and a dependency type they share is resolved independently for each.
     */
    void inject(GenerateSafetyPunishDocActivity activity);

    void inject(SafetyRectifyDocPointListActivity activity);

    void inject(SafetyPunishDocPointListActivity activity);

    void inject(CheckUserListActivity activity);

    void inject(SearchZhiAnJianListActivity activity);

    void inject(DownloadFeatureActivity activity);

    void inject(ExtractFeatureActivity activity);

    void inject(PermissionActivity activity);

    void inject(LocationActivity activity);

    void inject(CompareFeatureActivity activity);

    void inject(MakeUpAtdSettingActivity activity);

    void inject(AtdFeatureDetailActivity activity);

    void inject(UserFeatureListActivity activity);

    void inject(ProjectKaiHuListActivity activity);

    void inject(UserRealInfoProjectInfoProjectSettingActivity activity);

    void inject(MakeUpFeatureActivity activity);

    void inject(SingleCompareFeatureActivity activity);

    void inject(DownloadGroupFeatureActivity activity);

    void inject(SearchProjectActivity activity);

    void inject(ApproveSupervisePlanActivity activity);

    void inject(MyProjectListActivity activity);

    void inject(XunChaYuanZhiAnJianPlanListActivity activity);

    void inject(WebViewActivity activity);

    void inject(OtgUsbReaderCardActivity activity);

    void inject(BluetoothDeviceReaderCardActivity activity);

    /**
     * If BluetoothDeviceReaderCardActivityV2 or V3 extends another listed reader screen, an
     * argument typed as the subclass still picks its own overload as the most specific match, so
     * its added members are filled too.
     */
    void inject(BluetoothDeviceReaderCardActivityV2 activity);

    void inject(BluetoothDeviceReaderCardActivityV3 activity);

    void inject(NeizhiDeviceReaderCardActivity activity);

    void inject(NeizhiDeviceReaderCardActivityV2 activity);

    void inject(ProjectDepositeDetailActivity activity);

    void inject(ProjectDepositeListActivity activity);

    /**
     * CommonSearchMigrantSchoolActivityActivity is its own parameter type, separate from
     * CommonSearchMigrantSchoolActivity above, and the compiler tells these overloads apart only
     * by class.
     */
    void inject(CommonSearchMigrantSchoolActivityActivity activity);

    void inject(CommonSearchMigrantSchoolActivityMemberActivity activity);

    void inject(SalaryAdvancedMoneyDetailActivity activity);

    void inject(SalaryAdvancedMoneyListActivity activity);

    void inject(SalaryProjectDeliverDispenseMoneyListActivity activity);

    void inject(MemberSelfAtdActivity activity);

    void inject(VideoIvmsLiveDetailActivity activity);

    void inject(VideoIvmsPlayBackActivity activity);

    void inject(VideoListActivity activity);

    void inject(SalaryMainActivity activity);

    void inject(GovBlacklistEntDetailActivity activity);

    void inject(WeatherForecastActivity activity);

    void inject(ProjectPTUAssessDetailActivity activity);

    void inject(MemberUTPAtdRangeListActivity activity);

    void inject(GroupSalaryDetailActivity activity);

    void inject(GroupSalaryUserSalaryListActivity activity);

    void inject(GroupSalaryApproveFlowDetailActivity activity);

    void inject(JgzListActivity activity);

    void inject(JgzMemberListActivity activity);

    void inject(CommonSearchJgzListActivity activity);

    void inject(JgzMemberDetailActivity activity);

    void inject(JgzMemberRecordListActivity activity);

    void inject(JgzMemberRecordDetailActivity activity);

    void inject(CommonSearchJgzMemberListActivity activity);

    void inject(TowerListActivity activity);

    void inject(TowerDetailActivity activity);

    void inject(TowerMeasurementListActivity activity);

    void inject(PerfectUserRealInfoActivity activity);

    void inject(EnterProjectActivity activity);

    void inject(UserSignActivity activity);

    void inject(IdCardCameraActivity activity);

    void inject(HeaderPhotoCameraActivity activity);

    void inject(EnterProjectCompleteActivity activity);

    void inject(TwoCodeActivity activity);

    void inject(TwoCodeScanActivity activity);

    void inject(BankAccountListActivity activity);

    void inject(BankAccountDetailActionActivity activity);

    void inject(BankAccountCreateActionActivity activity);

    void inject(GroupSalaryUserSalaryListActionActivity activity);

    void inject(SalaryApproveFlowDetailActivity activity);

    void inject(VideoDaHuaLiveDetailActivity activity);

    void inject(VideoDaHuaPlayBackDetailActivity activity);

    void inject(PerfectProjectInfoActivity activity);

    void inject(ProjectTaskOrderListActivity activity);

    void inject(ProjectTaskOrderDetailActivity activity);

    void inject(JgzTaskOrderListActivity activity);

    void inject(JgzTaskOrderDetailActivity activity);

    void inject(JgzCreateTaskOrderActionActivity activity);

    void inject(JgzTaskOrderRelationProjectListActivity activity);

    void inject(TaskOrderProjectDetailActivity activity);

    void inject(TaskOrderProjectDisposeActivity activity);

    void inject(ProjectCreateTaskOrderActionActivity activity);

    void inject(ProjectTowerListActivity activity);

    void inject(ProjectTowerDeclareCreateActivity activity);

    void inject(ProjectTowerDeclareListActivity activity);

    void inject(ProjectTowerDeclareDetailActivity activity);

    void inject(DeviceListActivity activity);

    void inject(PMAtdReportListActivity activity);

    void inject(JGZReportProjectPMAtdReportListActivity activity);

    void inject(JGZReportProjectPMAtdReportMainActivity activity);

    void inject(VideoVlcLiveDetailActivity activity);

    /**
     * The Ios-suffixed video screens are separate parameter types from VideoIvmsLiveDetailActivity
     * and VideoIvmsPlayBackActivity, and each one needs its own call to be filled.
     */
    void inject(VideoIvmsLiveDetailIosActivity activity);

    void inject(VideoIvmsPlayBackDetailIosActivity activity);

    void inject(UserBankCardListActivity activity);

    void inject(UserBankCardCreateActivity activity);

    void inject(UserBankCardDetailActivity activity);

    void inject(UserBankCardActionActivity activity);

    void inject(MatchFaceVideoActivity activity);

    void inject(ProjectSelfAtdActivity activity);

    void inject(CreateProjectSalaryActivity activity);

    void inject(CreateOrSelectUserActivity activity);

    void inject(UserProjectContractCreateActivity activity);

    void inject(UserCredentialListActionActivity activity);

    void inject(UserCredentialActionActivity activity);

    void inject(UserCredentialDetailActivity activity);

    void inject(UserBanCardListActionActivity activity);

    void inject(UserProjectContractActionActivity activity);

    /**
     * AuditingSalaryDetailActivity, WaitingForPayingSalaryDetailActivity,
     * PayingSalaryDetailActivity and PaidSalaryDetailActivity are four distinct types with four
     * overloads, so injecting one never fills another.
     */
    void inject(AuditingSalaryDetailActivity activity);

    void inject(AuditingSalaryUserSalaryListActivity activity);

    void inject(AuditingSalaryUserSalaryUserPayCardListActivity activity);

    void inject(CreateSalaryUserSalaryActivity activity);

    void inject(WaitingForPayingSalaryDetailActivity activity);

    void inject(WaitingForPayingSalaryUserSalaryListActivity activity);

    void inject(WaitingForPayingSalaryUserSalaryUserPayCardListActivity activity);

    void inject(PayingSalaryDetailActivity activity);

    void inject(PayingSalaryUserSalaryListActivity activity);

    void inject(PaidSalaryDetailActivity activity);

    void inject(ProjectBankAccountDetailActivity activity);

    void inject(ProjectBankAccountCreateByFormActivity activity);

    void inject(BankAccountDetailUpdateActionActivity activity);

    void inject(BankAccountDetailUpdateActivity activity);

    void inject(ProjectBankAccountCreateByBankActivity activity);

    void inject(ProjectBankAccountCreateByXYHBankActivity activity);

    void inject(ProjectBankAccountLetterListActivity activity);

    void inject(BankAccountDocDetialActivity activity);

    /**
     * Java rejects two methods in this interface with the same parameter type as a duplicate
     * declaration, so each screen can appear only once.
     */
    void inject(CreateUserBankCardActivity activity);
}
