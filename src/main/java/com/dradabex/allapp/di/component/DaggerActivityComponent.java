/*
 * Builds the dependency graph for one activity and gives each supported screen its presenter. A
 * Builder collects an ActivityModule and an AppComponent, rejects nulls and missing values, and
 * then calls the private constructor. The constructor's initialize step wraps the module's
 * activity factory in a caching provider, and activity() reads from that provider. Each public
 * inject overload forwards to a private helper for the same type, and each helper makes one
 * BaseActivity_MembersInjector.injectMPresenter call with a presenter obtained right there. After
 * construction the only state held is the cached activity provider; injection reads no fields, so
 * inject calls may come in any order and any number of times once build() has returned.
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
import com.dradabex.allapp.anquanjiandu.SupervisePlanDocsOfPlanListPresenter;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzDocsOfPlanDetailActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzDocsOfPlanListActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzListPresenter_Factory;
import com.dradabex.allapp.anquanjiandu.SupervisePlanListActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanListPresenter;
import com.dradabex.allapp.anquanjiandu.SupervisePlanStatisticsActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlansJgzDetailActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlansJgzListActivity;
import com.dradabex.allapp.anquanjiandu.XunChaYuanZhiAnJianPlanListActivity;
import com.dradabex.allapp.anquanjiandu.presenter.MyProjectListPresenter;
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
import com.dradabex.allapp.base.BaseActivity_MembersInjector;
import com.dradabex.allapp.di.module.ActivityModule;
import com.dradabex.allapp.di.module.ActivityModule_ProvideActivityFactory;
import com.dradabex.allapp.gzz.WebActivity;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV2;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV3;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivityV2;
import com.dradabex.allapp.idcard.OtgUsbReaderCardActivity;
import com.dradabex.allapp.presenter.AtdStatisticsReportPresenter;
import com.dradabex.allapp.presenter.BehaviorListPresenter;
import com.dradabex.allapp.presenter.BindPhonePresenter;
import com.dradabex.allapp.presenter.ElevatorAllPresenter;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.presenter.GovBehaviorDetailPresenter;
import com.dradabex.allapp.presenter.GovBehaviorListPresenter;
import com.dradabex.allapp.presenter.GroupAgentActionPresenter;
import com.dradabex.allapp.presenter.GroupAgentPresenter;
import com.dradabex.allapp.presenter.GroupBillDetailPresenter;
import com.dradabex.allapp.presenter.GroupBillListPresenter;
import com.dradabex.allapp.presenter.GroupDetailPresenter;
import com.dradabex.allapp.presenter.GroupListPresenter;
import com.dradabex.allapp.presenter.GroupManagerPresenter;
import com.dradabex.allapp.presenter.GroupPayDetailPresenter;
import com.dradabex.allapp.presenter.GroupPayListPresenter;
import com.dradabex.allapp.presenter.GroupPayUserListPresenter;
import com.dradabex.allapp.presenter.GroupSalaryApproveFlowPresenter;
import com.dradabex.allapp.presenter.GroupSalaryDetailPresenter;
import com.dradabex.allapp.presenter.GroupWorkRecordPresenter;
import com.dradabex.allapp.presenter.GuidePresenter;
import com.dradabex.allapp.presenter.KeyPostProjectListPresenter;
import com.dradabex.allapp.presenter.LoginPresenter;
import com.dradabex.allapp.presenter.MainPresenter;
import com.dradabex.allapp.presenter.MakeUpAtdPresenter;
import com.dradabex.allapp.presenter.MemberAtdStatisticsPresenter;
import com.dradabex.allapp.presenter.MemberBehaviorDetailPresenter;
import com.dradabex.allapp.presenter.MemberBehaviorListPresenter;
import com.dradabex.allapp.presenter.MemberDailyRecordStatisticsPresenter;
import com.dradabex.allapp.presenter.MemberDetailPresenter;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.presenter.MemberRealInfoPresenter;
import com.dradabex.allapp.presenter.MemberSelfAtdPresenter;
import com.dradabex.allapp.presenter.MemberStatisticsPresenter;
import com.dradabex.allapp.presenter.MemberUTPListPresenter;
import com.dradabex.allapp.presenter.MemberUserPayDetailPresenter;
import com.dradabex.allapp.presenter.MemberUserPayListPresenter;
import com.dradabex.allapp.presenter.MemberWorkHistoryListPresenter;
import com.dradabex.allapp.presenter.MemberWorkHistoryPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolActionPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolActivityActionPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolActivityListPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolActivityMemberListPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolListPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolMemberDetailActionPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolMemberListPresenter;
import com.dradabex.allapp.presenter.ModifyPasswordPresenter;
import com.dradabex.allapp.presenter.PTUAssessPresenter;
import com.dradabex.allapp.presenter.PartyDynamicActionPresenter;
import com.dradabex.allapp.presenter.PartyDynamicListPresenter;
import com.dradabex.allapp.presenter.PartyNewsDetailPresenter;
import com.dradabex.allapp.presenter.PartyNewsListPresenter;
import com.dradabex.allapp.presenter.PartyOrganizationActionPresenter;
import com.dradabex.allapp.presenter.PartyOrganizationListPresenter;
import com.dradabex.allapp.presenter.PartyPersonActionPresenter;
import com.dradabex.allapp.presenter.PartyPersonListPresenter;
import com.dradabex.allapp.presenter.ProjectActionUserPresenter;
import com.dradabex.allapp.presenter.ProjectAreaAtdSiteReportPresenter;
import com.dradabex.allapp.presenter.ProjectAtdPresenter;
import com.dradabex.allapp.presenter.ProjectBMapPresenter;
import com.dradabex.allapp.presenter.ProjectCameraPresenter;
import com.dradabex.allapp.presenter.ProjectDepositeListPresenter;
import com.dradabex.allapp.presenter.ProjectDetailPresenter;
import com.dradabex.allapp.presenter.ProjectDetecterSettingPresenter;
import com.dradabex.allapp.presenter.ProjectEnvironmentDetailPresenter;
import com.dradabex.allapp.presenter.ProjectListPresenter;
import com.dradabex.allapp.presenter.ProjectStatisticsPresenter;
import com.dradabex.allapp.presenter.ProjectTemporaryDetailPresenter;
import com.dradabex.allapp.presenter.ProjectTemporaryListPresenter;
import com.dradabex.allapp.presenter.ProjectUserAreaActionPresenter;
import com.dradabex.allapp.presenter.ProjectWorkRecordPresenter;
import com.dradabex.allapp.presenter.RecordDetailPresenter;
import com.dradabex.allapp.presenter.RecordListPresenter;
import com.dradabex.allapp.presenter.RecordWorkStatisticsPresenter;
import com.dradabex.allapp.presenter.RecordWorkStatisticsReportPresenter;
import com.dradabex.allapp.presenter.SalaryAdvancedMoneyDetailPresenter;
import com.dradabex.allapp.presenter.SalaryAdvancedMoneyListPresenter;
import com.dradabex.allapp.presenter.SalaryProjectDeliverDispenseMoneyListPresenter;
import com.dradabex.allapp.presenter.SearchInsurancePresenter;
import com.dradabex.allapp.presenter.SearchPresenter;
import com.dradabex.allapp.presenter.SelectServicePresenter;
import com.dradabex.allapp.presenter.SetupPresenter;
import com.dradabex.allapp.presenter.TowerAllPresenter;
import com.dradabex.allapp.presenter.UserRecordWorkPresenter;
import com.dradabex.allapp.presenter.WeatherPresenter;
import com.dradabex.allapp.presenter.WelcomePresenter;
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
import com.dradabex.allapp.ui.bank.presenter.BankAccountDocListPresenter;
import com.dradabex.allapp.ui.bank.presenter.BankAccountListPresenter;
import com.dradabex.allapp.ui.behavior.activity.BehaviorListActivity;
import com.dradabex.allapp.ui.behavior.activity.CommSearchBehaviorActivity;
import com.dradabex.allapp.ui.complaint.ComplaintDetailActionPresenter;
import com.dradabex.allapp.ui.complaint.ComplaintDetailActivity;
import com.dradabex.allapp.ui.complaint.ComplaintListActivity;
import com.dradabex.allapp.ui.complaint.ComplaintListPresenter;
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
import com.dradabex.allapp.ui.device.presenter.DeviceListPresenter;
import com.dradabex.allapp.ui.device.presenter.ProjectTowerDeclareListPresenter;
import com.dradabex.allapp.ui.device.presenter.ProjectTowerListPresenter;
import com.dradabex.allapp.ui.device.presenter.TZDeviceDeclareDetailPresenter;
import com.dradabex.allapp.ui.device.presenter.TZDeviceDeclareListPresenter;
import com.dradabex.allapp.ui.device.presenter.TowerDeclareActionPresenter;
import com.dradabex.allapp.ui.device.presenter.TowerDetailPresenter;
import com.dradabex.allapp.ui.device.presenter.TowerListPresenter;
import com.dradabex.allapp.ui.device.presenter.TowerMeasurementListPresenter;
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
import com.dradabex.allapp.ui.education.presenter.EntPointListPresenter;
import com.dradabex.allapp.ui.education.presenter.OpenLessonBillListPresenter;
import com.dradabex.allapp.ui.education.presenter.OpenLessonUserListPresenter;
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
import com.dradabex.allapp.ui.enterUser.presenter.BluetoothDeviceReaderCardPresenter;
import com.dradabex.allapp.ui.enterUser.presenter.EnterProjectCompletePresenter;
import com.dradabex.allapp.ui.enterUser.presenter.EnterProjectPresenter;
import com.dradabex.allapp.ui.enterUser.presenter.PerfectUserRealInfoPresenter;
import com.dradabex.allapp.ui.enterUser.presenter.UserCredentialActionPresenter;
import com.dradabex.allapp.ui.enterUser.presenter.UserCredentialListActionPresenter;
import com.dradabex.allapp.ui.enterUser.presenter.UserProjectContractActionPresenter;
import com.dradabex.allapp.ui.enterUser.presenter.UserSignPresenter;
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
import com.dradabex.allapp.ui.gov.presenter.GovBlacklistEntDetailPresenter;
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
import com.dradabex.allapp.ui.jgz.presenter.JgzListPresenter;
import com.dradabex.allapp.ui.jgz.presenter.JgzMemberDetailPresenter;
import com.dradabex.allapp.ui.jgz.presenter.JgzMemberListPresenter;
import com.dradabex.allapp.ui.jgz.presenter.JgzMemberRecordDetailPresenter;
import com.dradabex.allapp.ui.jgz.presenter.JgzMemberRecordListPresenter;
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
import com.dradabex.allapp.ui.main.presenter.TwoCodeScanPresenter;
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
import com.dradabex.allapp.ui.pmAtdReport.JGZReportProjectPMATDReportListPresenter;
import com.dradabex.allapp.ui.pmAtdReport.JGZReportProjectPMAtdReportListActivity;
import com.dradabex.allapp.ui.pmAtdReport.JGZReportProjectPMAtdReportMainActivity;
import com.dradabex.allapp.ui.pmAtdReport.PMAtdReportListActivity;
import com.dradabex.allapp.ui.pmAtdReport.PMAtdReportPresenter;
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
import com.dradabex.allapp.ui.project.presenter.EnterpriseQualificationListPresenter;
import com.dradabex.allapp.ui.project.presenter.ProjectInfoActionPresenter;
import com.dradabex.allapp.ui.projectSalary.CreateProjectSalaryActivity;
import com.dradabex.allapp.ui.projectSalary.ProjectSalaryActionPresenter;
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
import com.dradabex.allapp.ui.salary.presenter.SalaryApproveFlowDetailPresenter;
import com.dradabex.allapp.ui.salary.presenter.SalaryUserSalaryListPresenter;
import com.dradabex.allapp.ui.salary.presenter.SalaryUserSalaryUserBankListPresenter;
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
import com.dradabex.allapp.ui.task.presenter.JgzTaskOrderListPresenter;
import com.dradabex.allapp.ui.task.presenter.JgzTaskOrderRelationProjectListPresenter;
import com.dradabex.allapp.ui.task.presenter.ProjectTaskOrderListPresenter;
import com.dradabex.allapp.ui.task.presenter.TaskOrderDetailPresenter;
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
import com.dradabex.allapp.ui.userBankCard.UserBankCardDetailActionPresenter;
import com.dradabex.allapp.ui.userBankCard.UserBankCardDetailActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardListActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardListPresenter;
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
import com.dradabex.allapp.ui.video.presenter.VideoListPresenter;
import com.dradabex.allapp.ui.weather.WeatherForecastActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for a single activity. It holds one ActivityModule and does member injection for each
 * activity type listed below. The constructor is private, so the only way to get an instance is
 * builder().
 *
 * Each inject method builds a new presenter with its no-argument constructor and passes it, with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter. No presenter is kept here, so two
 * activities, or two injections of the same activity, never share a presenter instance, even when
 * they use the same presenter class. Activities with no real presenter get an EmptyPresenter. The
 * mapping from activity to presenter type is fixed here and is not always one-to-one, so changing a
 * presenter class can affect every screen listed against it below. Adding an activity means adding
 * a private inject method of the same shape that passes it a new presenter.
 */
@DaggerGenerated
public final class DaggerActivityComponent implements ActivityComponent {
  private final DaggerActivityComponent activityComponent = this;

  /**
   * Set exactly once, by initialize during construction, and never reassigned afterwards.
   * activity() depends on it, which is safe because no instance can exist before the constructor
   * has run.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Reached only from Builder.build(), after both arguments have passed the builder's null and
   * presence checks, so initialize never receives a null module by that route.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      AppComponent appComponentParam) {
    // This is the single place where the activity binding is wired; nothing else in the class
    // writes provideActivityProvider.
    initialize(activityModuleParam, appComponentParam);

  }

  /**
   * Each call returns a separate, empty Builder that has no link to other builders or to any
   * component already built from them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the binding for the Activity type. The module-specific factory produces the activity,
   * and DoubleCheck.provider wraps it so the module method runs at most once per component
   * instance and later requests reuse that first result.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent appComponentParam) {
    // Example: if activity() is called three times on one component, the module is asked once; the
    // second and third calls return the same Activity object cached inside the DoubleCheck
    // wrapper.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  /**
   * Returns the activity the module supplied on first access, cached for the life of this
   * component. A second component built from a new builder keeps its own cache.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload is chosen at compile time from the declared type of its argument, not the
   * runtime class, and then forwards to the private helper for that exact type. This one ends by
   * handing an EmptyPresenter to the device monitor detail screen.
   */
  @Override
  public void inject(DeviceMonitorDetailActivity activity) {
    injectDeviceMonitorDetailActivity(activity);
  }

  /**
   * Ends in a DeviceListPresenter. The DeviceListActivity overload further down installs the same
   * presenter class.
   */
  @Override
  public void inject(DeviceMonitorListActivity activity) {
    injectDeviceMonitorListActivity(activity);
  }

  /**
   * Ends in KeyPostProjectListPresenter; no other overload in this component uses that presenter
   * class.
   */
  @Override
  public void inject(KeyPostProjectListActivity activity) {
    injectKeyPostProjectListActivity(activity);
  }

  /**
   * Creating a complaint and viewing one both end in ComplaintDetailActionPresenter, so this
   * overload and the ComplaintDetailActivity overload below share a presenter class.
   */
  @Override
  public void inject(CreateComplaintActionActivity activity) {
    injectCreateComplaintActionActivity(activity);
  }

  /**
   * Paired with the complaint creation overload above through ComplaintDetailActionPresenter; a
   * change to that presenter affects both screens.
   */
  @Override
  public void inject(ComplaintDetailActivity activity) {
    injectComplaintDetailActivity(activity);
  }

  /**
   * The complaint list has its own ComplaintListPresenter, separate from the create and detail
   * screens.
   */
  @Override
  public void inject(ComplaintListActivity activity) {
    injectComplaintListActivity(activity);
  }

  /**
   * WebActivity from the gzz package gets EmptyPresenter, as does WebViewActivity from ui.main
   * further down, so the two web screens are set up the same way here.
   */
  @Override
  public void inject(WebActivity activity) {
    injectWebActivity(activity);
  }

  /**
   * The welcome, guide, login and service selection overloads each get a presenter class of their
   * own, and none of those classes is reused elsewhere in this component.
   */
  @Override
  public void inject(WelcomeActivity activity) {
    injectWelcomeActivity(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    injectGuideActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(SelectServiceActivity activity) {
    injectSelectServiceActivity(activity);
  }

  /**
   * MainActivity resolves to MainPresenter, which no other overload here uses.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * ProjectDetailActivity resolves to ProjectDetailPresenter; the other project screens mostly use
   * presenters named after them, with the exceptions noted at their overloads.
   */
  @Override
  public void inject(ProjectDetailActivity activity) {
    injectProjectDetailActivity(activity);
  }

  /**
   * MemberDetailActivity gets MemberDetailPresenter. The similarly named MemberRealInfoActivity
   * and MemberWorkHistoryDetailActivity below each get a different presenter class.
   */
  @Override
  public void inject(MemberDetailActivity activity) {
    injectMemberDetailActivity(activity);
  }

  /**
   * SearchActivity from ui.main resolves to SearchPresenter. The CommonSearch screens instead
   * reuse the presenter of the list they search.
   */
  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  /**
   * The names differ: ProjectStatisticActivity maps to ProjectStatisticsPresenter, with a trailing
   * s, so searching for the activity's exact name will not find its presenter.
   */
  @Override
  public void inject(ProjectStatisticActivity activity) {
    injectProjectStatisticActivity(activity);
  }

  /**
   * The MemberListPresenter reached from here is also installed for CommonSearchMemberActivity,
   * GroupAtdStatisticsActivity and ProjectAtdStatisticsActivity.
   */
  @Override
  public void inject(MemberListActivity activity) {
    injectMemberListActivity(activity);
  }

  /**
   * The member attendance statistics and member statistics overloads each resolve to a presenter
   * of the matching name, and each presenter is used only by that overload.
   */
  @Override
  public void inject(MemberAtdStatisticsActivity activity) {
    injectMemberAtdStatisticsActivity(activity);
  }

  @Override
  public void inject(MemberStatisticsActivity activity) {
    injectMemberStatisticsActivity(activity);
  }

  /**
   * The project survey screen gets EmptyPresenter, unlike the project detail and statistics
   * screens around it.
   */
  @Override
  public void inject(ProjectSurveyActivity activity) {
    injectProjectSurveyActivity(activity);
  }

  /**
   * The only path in this component to SearchInsurancePresenter.
   */
  @Override
  public void inject(SearchInsuranceActivity activity) {
    injectSearchInsuranceActivity(activity);
  }

  /**
   * ProjectAtdActivity and ProjectWorkRecordActivity resolve to ProjectAtdPresenter and
   * ProjectWorkRecordPresenter respectively.
   */
  @Override
  public void inject(ProjectAtdActivity activity) {
    injectProjectAtdActivity(activity);
  }

  @Override
  public void inject(ProjectWorkRecordActivity activity) {
    injectProjectWorkRecordActivity(activity);
  }

  /**
   * MemberRecordDetailActivity ends in RecordDetailPresenter, whose name drops the Member prefix.
   * MemberRecordListActivity likewise ends in RecordListPresenter.
   */
  @Override
  public void inject(MemberRecordDetailActivity activity) {
    injectMemberRecordDetailActivity(activity);
  }

  /**
   * The ProjectListPresenter reached here also serves CommonSearchProjectActivity,
   * ProjectMapClusterActivity and ProjectKaiHuListActivity.
   */
  @Override
  public void inject(ProjectListActivity activity) {
    injectProjectListActivity(activity);
  }

  /**
   * A work history detail maps to MemberWorkHistoryPresenter, while the list overload below maps
   * to MemberWorkHistoryListPresenter; they are different classes.
   */
  @Override
  public void inject(MemberWorkHistoryDetailActivity activity) {
    injectMemberWorkHistoryDetailActivity(activity);
  }

  /**
   * The common member search screen reuses the member list's presenter class, MemberListPresenter.
   */
  @Override
  public void inject(CommonSearchMemberActivity activity) {
    injectCommonSearchMemberActivity(activity);
  }

  /**
   * MemberBehaviorDetailActivity resolves to MemberBehaviorDetailPresenter, not to either of the
   * behavior list presenters.
   */
  @Override
  public void inject(MemberBehaviorDetailActivity activity) {
    injectMemberBehaviorDetailActivity(activity);
  }

  /**
   * The project search screen uses ProjectListPresenter, the same class as the project list.
   */
  @Override
  public void inject(CommonSearchProjectActivity activity) {
    injectCommonSearchProjectActivity(activity);
  }

  /**
   * MemberBehaviorListPresenter is shared by this screen and MemberAllBehaviorListActivity.
   */
  @Override
  public void inject(MemberBehaviorListActivity activity) {
    injectMemberBehaviorListActivity(activity);
  }

  /**
   * The daily record statistics, pay list and pay detail overloads for members each end in a
   * presenter of the matching name. MemberUserPayDetail2Activity, further down, is different and
   * gets EmptyPresenter.
   */
  @Override
  public void inject(MemberDailyRecordStatisticsActivity activity) {
    injectMemberDailyRecordStatisticsActivity(activity);
  }

  @Override
  public void inject(MemberUserPayListActivity activity) {
    injectMemberUserPayListActivity(activity);
  }

  @Override
  public void inject(MemberUserPayDetailActivity activity) {
    injectMemberUserPayDetailActivity(activity);
  }

  /**
   * The settings, password change and phone binding overloads end in SetupPresenter,
   * ModifyPasswordPresenter and BindPhonePresenter respectively.
   */
  @Override
  public void inject(SetupActivity activity) {
    injectSetupActivity(activity);
  }

  @Override
  public void inject(MemberWorkHistoryListActivity activity) {
    injectMemberWorkHistoryListActivity(activity);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    injectModifyPasswordActivity(activity);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  /**
   * Group pay list and group pay detail get separate presenter classes. The group pay user list
   * further down uses GroupPayUserListPresenter, which several salary screens also use.
   */
  @Override
  public void inject(GroupPayListActivity activity) {
    injectGroupPayListActivity(activity);
  }

  @Override
  public void inject(GroupPayDetailActivity activity) {
    injectGroupPayDetailActivity(activity);
  }

  /**
   * The parameter and helper names keep the spelling GroupListActivty from the activity class. The
   * presenter is GroupListPresenter, which CommonSearchGroupActivity and EnterGroupActivity also
   * use.
   */
  @Override
  public void inject(GroupListActivty activty) {
    injectGroupListActivty(activty);
  }

  /**
   * Group search installs GroupListPresenter, the same class as the group list.
   */
  @Override
  public void inject(CommonSearchGroupActivity activity) {
    injectCommonSearchGroupActivity(activity);
  }

  /**
   * MemberMakeUpAtdActivity maps to MakeUpAtdPresenter, while MakeUpAtdSettingActivity and
   * MakeUpFeatureActivity further down get EmptyPresenter.
   */
  @Override
  public void inject(MemberMakeUpAtdActivity activity) {
    injectMemberMakeUpAtdActivity(activity);
  }

  /**
   * GroupDetailActivity resolves to GroupDetailPresenter, which no other overload uses.
   */
  @Override
  public void inject(GroupDetailActivity activity) {
    injectGroupDetailActivity(activity);
  }

  /**
   * GroupBillListPresenter serves both this list and SearchGroupBillActivity.
   */
  @Override
  public void inject(GroupBillListActivity activity) {
    injectGroupBillListActivity(activity);
  }

  /**
   * Bill search uses GroupBillListPresenter, so it follows whatever the bill list presenter does.
   */
  @Override
  public void inject(SearchGroupBillActivity activity) {
    injectSearchGroupBillActivity(activity);
  }

  /**
   * Bill detail has its own GroupBillDetailPresenter, separate from the list and search screens.
   */
  @Override
  public void inject(GroupBillDetailActivity activity) {
    injectGroupBillDetailActivity(activity);
  }

  /**
   * Group attendance statistics have no group-specific presenter here; the chain ends in
   * MemberListPresenter.
   */
  @Override
  public void inject(GroupAtdStatisticsActivity activity) {
    injectGroupAtdStatisticsActivity(activity);
  }

  /**
   * GroupWorkRecordStatisticsActivity gets GroupWorkRecordPresenter, while the similarly named
   * GroupRecorWorkStatisticsActivity gets RecordWorkStatisticsPresenter. Check which of the two
   * names you are editing.
   */
  @Override
  public void inject(GroupWorkRecordStatisticsActivity activity) {
    injectGroupWorkRecordStatisticsActivity(activity);
  }

  /**
   * The attendance report and record-work report overloads map to AtdStatisticsReportPresenter and
   * RecordWorkStatisticsReportPresenter, each used only here.
   */
  @Override
  public void inject(AtdStatisticsReportActivity activity) {
    injectAtdStatisticsReportActivity(activity);
  }

  @Override
  public void inject(RecordWorkStatisticsReportActivity activity) {
    injectRecordWorkStatisticsReportActivity(activity);
  }

  /**
   * The record-work user list ends in RecordWorkStatisticsPresenter, which it shares with
   * GroupRecorWorkStatisticsActivity and ProjectRecordWorkStatisticsActivity.
   */
  @Override
  public void inject(RecordWorkUserListActivity activity) {
    injectRecordWorkUserListActivity(activity);
  }

  /**
   * UserRecordWorkDetailActivity maps to UserRecordWorkPresenter, the only screen here that uses
   * it.
   */
  @Override
  public void inject(UserRecordWorkDetailActivity activity) {
    injectUserRecordWorkDetailActivity(activity);
  }

  /**
   * Member record list ends in RecordListPresenter, whose name has no Member prefix.
   */
  @Override
  public void inject(MemberRecordListActivity activity) {
    injectMemberRecordListActivity(activity);
  }

  /**
   * The agent list maps to GroupAgentPresenter, and the agent action screen below maps to
   * GroupAgentActionPresenter.
   */
  @Override
  public void inject(GroupAgentListActivity activity) {
    injectGroupAgentListActivity(activity);
  }

  /**
   * The area attendance site report resolves to ProjectAreaAtdSiteReportPresenter, the only user
   * of that class here.
   */
  @Override
  public void inject(ProjectAreaAtdSiteReportActivity activity) {
    injectProjectAreaAtdSiteReportActivity(activity);
  }

  /**
   * MemberRealInfoActivity resolves to MemberRealInfoPresenter. PerfectUserRealInfoActivity, in
   * the user entry flow, uses a different presenter, PerfectUserRealInfoPresenter.
   */
  @Override
  public void inject(MemberRealInfoActivity activity) {
    injectMemberRealInfoActivity(activity);
  }

  /**
   * The government behavior search uses GovBehaviorListPresenter, the same class as
   * GovBehaviorListActivity.
   */
  @Override
  public void inject(CommonSearchGovBehaviorActivity activity) {
    injectCommonSearchGovBehaviorActivity(activity);
  }

  /**
   * Government behavior detail has GovBehaviorDetailPresenter. GovUserBehaviorDetailActivity,
   * further down, gets EmptyPresenter instead.
   */
  @Override
  public void inject(GovBehaviorDetailActivity activity) {
    injectGovBehaviorDetailActivity(activity);
  }

  /**
   * ProjectBMapActivity has its own ProjectBMapPresenter, but ProjectMapClusterActivity in the
   * next overload uses ProjectListPresenter.
   */
  @Override
  public void inject(ProjectBMapActivity activity) {
    injectProjectBMapActivity(activity);
  }

  /**
   * Map clustering shares ProjectListPresenter with the project list screens.
   */
  @Override
  public void inject(ProjectMapClusterActivity activity) {
    injectProjectMapClusterActivity(activity);
  }

  /**
   * The GroupPayUserListPresenter installed by this path is also used by
   * GroupSalaryUserSalaryListActivity, GroupSalaryUserSalaryListActionActivity,
   * AuditingSalaryUserSalaryListActivity and WaitingForPayingSalaryUserSalaryListActivity.
   */
  @Override
  public void inject(GroupPayUserListActivity activity) {
    injectGroupPayUserListActivity(activity);
  }

  /**
   * GovBehaviorListActivity and CommonSearchGovBehaviorActivity both end in
   * GovBehaviorListPresenter.
   */
  @Override
  public void inject(GovBehaviorListActivity activity) {
    injectGovBehaviorListActivity(activity);
  }

  /**
   * The temporary project list and detail map to ProjectTemporaryListPresenter and
   * ProjectTemporaryDetailPresenter, one class each.
   */
  @Override
  public void inject(ProjectTemporaryListActivity activity) {
    injectProjectTemporaryListActivity(activity);
  }

  @Override
  public void inject(ProjectTemporaryDetailActivity activity) {
    injectProjectTemporaryDetailActivity(activity);
  }

  /**
   * BehaviorListPresenter serves this screen and CommSearchBehaviorActivity.
   */
  @Override
  public void inject(BehaviorListActivity activity) {
    injectBehaviorListActivity(activity);
  }

  /**
   * Note the shortened Comm prefix in this activity's name; it still resolves to
   * BehaviorListPresenter, the class BehaviorListActivity uses.
   */
  @Override
  public void inject(CommSearchBehaviorActivity activity) {
    injectCommSearchBehaviorActivity(activity);
  }

  /**
   * The leaving-user screen maps to ProjectActionUserPresenter, which no other overload here uses.
   */
  @Override
  public void inject(ProjectLeaveUserActivity activity) {
    injectProjectLeaveUserActivity(activity);
  }

  /**
   * GroupManagerListActionActivity resolves to GroupManagerPresenter.
   */
  @Override
  public void inject(GroupManagerListActionActivity activity) {
    injectGroupManagerListActionActivity(activity);
  }

  /**
   * The all-behaviors list for a member shares MemberBehaviorListPresenter with
   * MemberBehaviorListActivity.
   */
  @Override
  public void inject(MemberAllBehaviorListActivity activity) {
    injectMemberAllBehaviorListActivity(activity);
  }

  /**
   * ProjectUserAreaActionActivity resolves to ProjectUserAreaActionPresenter.
   */
  @Override
  public void inject(ProjectUserAreaActionActivity activity) {
    injectProjectUserAreaActionActivity(activity);
  }

  /**
   * The group agent action screen resolves to GroupAgentActionPresenter, not to the list's
   * GroupAgentPresenter.
   */
  @Override
  public void inject(GroupAgentActionActivity activity) {
    injectGroupAgentActionActivity(activity);
  }

  /**
   * Like the group version, project attendance statistics end in MemberListPresenter.
   */
  @Override
  public void inject(ProjectAtdStatisticsActivity activity) {
    injectProjectAtdStatisticsActivity(activity);
  }

  /**
   * GroupRecorWorkStatisticsActivity, spelled without the d, resolves to
   * RecordWorkStatisticsPresenter, not to the GroupWorkRecordPresenter used by
   * GroupWorkRecordStatisticsActivity.
   */
  @Override
  public void inject(GroupRecorWorkStatisticsActivity activity) {
    injectGroupRecorWorkStatisticsActivity(activity);
  }

  /**
   * Project record-work statistics share RecordWorkStatisticsPresenter with the group and user
   * list variants.
   */
  @Override
  public void inject(ProjectRecordWorkStatisticsActivity activity) {
    injectProjectRecordWorkStatisticsActivity(activity);
  }

  /**
   * ProjectEnvironmentDetailActivity and ProjectCameraActivity each resolve to a presenter of the
   * matching name.
   */
  @Override
  public void inject(ProjectEnvironmentDetailActivity activity) {
    injectProjectEnvironmentDetailActivity(activity);
  }

  @Override
  public void inject(ProjectCameraActivity activity) {
    injectProjectCameraActivity(activity);
  }

  /**
   * ProjectAddUserActivity ends in ProjectDetecterSettingPresenter. The presenter's name does not
   * follow the activity's name, so look the pairing up here before changing either class.
   */
  @Override
  public void inject(ProjectAddUserActivity activity) {
    injectProjectAddUserActivity(activity);
  }

  /**
   * The monitor overloads differ: tower gets TowerAllPresenter, elevator gets ElevatorAllPresenter
   * and car gets EmptyPresenter.
   */
  @Override
  public void inject(ProjectTowerMonitorActivity activity) {
    injectProjectTowerMonitorActivity(activity);
  }

  @Override
  public void inject(ProjectElevatorMonitorActivity activity) {
    injectProjectElevatorMonitorActivity(activity);
  }

  @Override
  public void inject(ProjectCarMonitorActivity activity) {
    injectProjectCarMonitorActivity(activity);
  }

  /**
   * PartyMainActivity gets EmptyPresenter; the party list, detail and action screens after it get
   * dedicated presenters.
   */
  @Override
  public void inject(PartyMainActivity activity) {
    injectPartyMainActivity(activity);
  }

  /**
   * Party news detail resolves to PartyNewsDetailPresenter, separate from the news list presenter.
   */
  @Override
  public void inject(PartyNewsDetailActivity activity) {
    injectPartyNewsDetailActivity(activity);
  }

  /**
   * The organization and person action screens resolve to PartyOrganizationActionPresenter and
   * PartyPersonActionPresenter.
   */
  @Override
  public void inject(PartyOrganizationActionActivity activity) {
    injectPartyOrganizationActionActivity(activity);
  }

  @Override
  public void inject(PartyPersonActionActivity activity) {
    injectPartyPersonActionActivity(activity);
  }

  /**
   * Each party search screen reuses the presenter class of its list: news uses
   * PartyNewsListPresenter, organization uses PartyOrganizationListPresenter and person uses
   * PartyPersonListPresenter.
   */
  @Override
  public void inject(CommonSearchPartyNewsActivity activity) {
    injectCommonSearchPartyNewsActivity(activity);
  }

  /**
   * PartyOrganizationListPresenter is reached only from this search overload; no organization list
   * overload appears in this component.
   */
  @Override
  public void inject(CommonSearchPartyOrganizationActivity activity) {
    injectCommonSearchPartyOrganizationActivity(activity);
  }

  @Override
  public void inject(CommonSearchPartyPersonActivity activity) {
    injectCommonSearchPartyPersonActivity(activity);
  }

  /**
   * The party person list shares PartyPersonListPresenter with CommonSearchPartyPersonActivity.
   */
  @Override
  public void inject(PartyPersonListActivity activity) {
    injectPartyPersonListActivity(activity);
  }

  /**
   * The party news list shares PartyNewsListPresenter with CommonSearchPartyNewsActivity.
   */
  @Override
  public void inject(PartyNewsListActivity activity) {
    injectPartyNewsListActivity(activity);
  }

  /**
   * The party dynamic list shares PartyDynamicListPresenter with CommonSearchPartyDynamicActivity.
   */
  @Override
  public void inject(PartyDynamicListActivity activity) {
    injectPartyDynamicListActivity(activity);
  }

  /**
   * The dynamic action screen has its own PartyDynamicActionPresenter.
   */
  @Override
  public void inject(PartyDynamicActionActivity activity) {
    injectPartyDynamicActionActivity(activity);
  }

  /**
   * The dynamic search uses PartyDynamicListPresenter, the same class as PartyDynamicListActivity.
   */
  @Override
  public void inject(CommonSearchPartyDynamicActivity activity) {
    injectCommonSearchPartyDynamicActivity(activity);
  }

  /**
   * MigrantSchoolListPresenter serves both this list and CommonSearchMigrantSchoolActivity.
   */
  @Override
  public void inject(MigrantSchoolListActivity activity) {
    injectMigrantSchoolListActivity(activity);
  }

  /**
   * The detail action, detail sub-action and school info screens all end in
   * MigrantSchoolActionPresenter.
   */
  @Override
  public void inject(MigrantSchoolDetailActionActivity activity) {
    injectMigrantSchoolDetailActionActivity(activity);
  }

  /**
   * School info reuses MigrantSchoolActionPresenter rather than having a presenter of its own.
   */
  @Override
  public void inject(MigrantSchoolInfoActivity activity) {
    injectMigrantSchoolInfoActivity(activity);
  }

  /**
   * The school activity list and its search screen both end in MigrantSchoolActivityListPresenter.
   */
  @Override
  public void inject(MigrantSchoolActivityListActivity activity) {
    injectMigrantSchoolActivityListActivity(activity);
  }

  /**
   * Teacher and student lists both end in MigrantSchoolMemberListPresenter, the class the migrant
   * school member search also uses.
   */
  @Override
  public void inject(MigrantSchoolTeacherListActivity activity) {
    injectMigrantSchoolTeacherListActivity(activity);
  }

  @Override
  public void inject(MigrantSchoolStudentListActivity activity) {
    injectMigrantSchoolStudentListActivity(activity);
  }

  /**
   * The sub-action screen shares MigrantSchoolActionPresenter with the detail action screen.
   */
  @Override
  public void inject(MigrantSchoolDetailSubActionActivity activity) {
    injectMigrantSchoolDetailSubActionActivity(activity);
  }

  /**
   * The school activity action screen resolves to MigrantSchoolActivityActionPresenter, the only
   * user of that class.
   */
  @Override
  public void inject(MigrantSchoolActivityActionActivity activity) {
    injectMigrantSchoolActivityActionActivity(activity);
  }

  /**
   * The school activity member list and its search share MigrantSchoolActivityMemberListPresenter.
   */
  @Override
  public void inject(MigrantSchoolActivityMemberListActivity activity) {
    injectMigrantSchoolActivityMemberListActivity(activity);
  }

  /**
   * Member detail maps to MigrantSchoolMemberDetailActionPresenter, not to the member list
   * presenter.
   */
  @Override
  public void inject(MigrantSchoolMemberDetailActivity activity) {
    injectMigrantSchoolMemberDetailActivity(activity);
  }

  /**
   * The member search reuses MigrantSchoolMemberListPresenter, the presenter of the teacher and
   * student lists.
   */
  @Override
  public void inject(CommonSearchMigrantSchoolMemberActivity activity) {
    injectCommonSearchMigrantSchoolMemberActivity(activity);
  }

  /**
   * The school search reuses MigrantSchoolListPresenter from the school list.
   */
  @Override
  public void inject(CommonSearchMigrantSchoolActivity activity) {
    injectCommonSearchMigrantSchoolActivity(activity);
  }

  /**
   * Enterprise survey gets EmptyPresenter; the qualification list that follows gets
   * EnterpriseQualificationListPresenter, and the qualification detail gets EmptyPresenter again.
   */
  @Override
  public void inject(EnterpriseSurveyActivity activity) {
    injectEnterpriseSurveyActivity(activity);
  }

  @Override
  public void inject(EnterpriseQualificationListActivity activity) {
    injectEnterpriseQualificationListActivity(activity);
  }

  @Override
  public void inject(EntQualificationDetailActivity activity) {
    injectEntQualificationDetailActivity(activity);
  }

  /**
   * The user-to-project contract detail gets EmptyPresenter, unlike the contract create and action
   * screens in the enterUser flow.
   */
  @Override
  public void inject(UserToProjectContractDetailActivity activity) {
    injectUserToProjectContractDetailActivity(activity);
  }

  /**
   * UserCredentialListActivity from ui.userCredential uses UserCredentialListActionPresenter,
   * which is also the presenter of UserCredentialListActionActivity in the enterUser package.
   */
  @Override
  public void inject(UserCredentialListActivity activity) {
    injectUserCredentialListActivity(activity);
  }

  /**
   * Government user behavior detail gets EmptyPresenter, though GovBehaviorDetailActivity has a
   * real presenter.
   */
  @Override
  public void inject(GovUserBehaviorDetailActivity activity) {
    injectGovUserBehaviorDetailActivity(activity);
  }

  /**
   * The second member pay detail screen gets EmptyPresenter, while MemberUserPayDetailActivity
   * gets MemberUserPayDetailPresenter.
   */
  @Override
  public void inject(MemberUserPayDetail2Activity activity) {
    injectMemberUserPayDetail2Activity(activity);
  }

  /**
   * The TZ device declare list and detail each have their own presenter from ui.device.presenter.
   */
  @Override
  public void inject(TZDeviceDeclareListActivity activity) {
    injectTZDeviceDeclareListActivity(activity);
  }

  @Override
  public void inject(TZDeviceDeclareDetailActivity activity) {
    injectTZDeviceDeclareDetailActivity(activity);
  }

  /**
   * User health detail gets EmptyPresenter.
   */
  @Override
  public void inject(UserHealthDetailActivity activity) {
    injectUserHealthDetailActivity(activity);
  }

  /**
   * EnterGroupActivity, in the user entry flow, uses GroupListPresenter.
   */
  @Override
  public void inject(EnterGroupActivity activity) {
    injectEnterGroupActivity(activity);
  }

  /**
   * The lesson screens from this one through LessonStatisticsActivity all get EmptyPresenter.
   */
  @Override
  public void inject(LessonListActivity activity) {
    injectLessonListActivity(activity);
  }

  @Override
  public void inject(LessonPointListActivity activity) {
    injectLessonPointListActivity(activity);
  }

  @Override
  public void inject(LessonPointDetailActivity activity) {
    injectLessonPointDetailActivity(activity);
  }

  @Override
  public void inject(LessonCategoryLessonListActivity activity) {
    injectLessonCategoryLessonListActivity(activity);
  }

  @Override
  public void inject(LessonReportActivity activity) {
    injectLessonReportActivity(activity);
  }

  @Override
  public void inject(LessonStatisticsActivity activity) {
    injectLessonStatisticsActivity(activity);
  }

  /**
   * ProjectBaoBeiActivity and ProjectAJZApproveDetailActivity both get EmptyPresenter.
   */
  @Override
  public void inject(ProjectBaoBeiActivity activity) {
    injectProjectBaoBeiActivity(activity);
  }

  @Override
  public void inject(ProjectAJZApproveDetailActivity activity) {
    injectProjectAJZApproveDetailActivity(activity);
  }

  /**
   * SupervisePlanListActivity has SupervisePlanListPresenter, and its detail screen gets
   * EmptyPresenter.
   */
  @Override
  public void inject(SupervisePlanListActivity activity) {
    injectSupervisePlanListActivity(activity);
  }

  @Override
  public void inject(SupervisePlanDetailActivity activity) {
    injectSupervisePlanDetailActivity(activity);
  }

  /**
   * This overload's presenter comes from SupervisePlanJgzListPresenter_Factory.newInstance()
   * instead of a constructor call. SearchSupervisePlanJgzListActivity and
   * SearchZhiAnJianListActivity take the same route.
   */
  @Override
  public void inject(SupervisePlansJgzListActivity activity) {
    injectSupervisePlansJgzListActivity(activity);
  }

  /**
   * The docs-of-plan list uses SupervisePlanDocsOfPlanListPresenter, whose name lacks the Jgz
   * segment that the activity's name has.
   */
  @Override
  public void inject(SupervisePlanJgzDocsOfPlanListActivity activity) {
    injectSupervisePlanJgzDocsOfPlanListActivity(activity);
  }

  /**
   * The Jgz plan detail and the docs-of-plan detail both get EmptyPresenter.
   */
  @Override
  public void inject(SupervisePlansJgzDetailActivity activity) {
    injectSupervisePlansJgzDetailActivity(activity);
  }

  @Override
  public void inject(SupervisePlanJgzDocsOfPlanDetailActivity activity) {
    injectSupervisePlanJgzDocsOfPlanDetailActivity(activity);
  }

  /**
   * The safety check, punish and rectify document detail screens in this run all get
   * EmptyPresenter.
   */
  @Override
  public void inject(SafetyCheckDocDetailActivity activity) {
    injectSafetyCheckDocDetailActivity(activity);
  }

  @Override
  public void inject(SafetyCheckDocDetailPointDetailActivity activity) {
    injectSafetyCheckDocDetailPointDetailActivity(activity);
  }

  @Override
  public void inject(SafetyCheckDocDetailPointListActivity activity) {
    injectSafetyCheckDocDetailPointListActivity(activity);
  }

  @Override
  public void inject(SafetyPunishDocDetailActivity activity) {
    injectSafetyPunishDocDetailActivity(activity);
  }

  @Override
  public void inject(SafetyRectifyDocDetailActivity activity) {
    injectSafetyRectifyDocDetailActivity(activity);
  }

  /**
   * SafetyPlanListActivity, from the safetyplan package, gets EmptyPresenter, as does supervise
   * plan statistics next.
   */
  @Override
  public void inject(SafetyPlanListActivity activity) {
    injectSafetyPlanListActivity(activity);
  }

  @Override
  public void inject(SupervisePlanStatisticsActivity activity) {
    injectSupervisePlanStatisticsActivity(activity);
  }

  /**
   * Adding a check document and adding a check point both get EmptyPresenter.
   */
  @Override
  public void inject(AddSafetyCheckDocActivity activity) {
    injectAddSafetyCheckDocActivity(activity);
  }

  @Override
  public void inject(AddSafetyCheckDocPointActivity activity) {
    injectAddSafetyCheckDocPointActivity(activity);
  }

  /**
   * The Jgz supervise plan search uses the same factory-produced presenter as
   * SupervisePlansJgzListActivity.
   */
  @Override
  public void inject(SearchSupervisePlanJgzListActivity activity) {
    injectSearchSupervisePlanJgzListActivity(activity);
  }

  /**
   * The rectify and punish document creation screens, and the rectify detail for a project, get
   * EmptyPresenter.
   */
  @Override
  public void inject(AddSafetyRectifyDocActivity activity) {
    injectAddSafetyRectifyDocActivity(activity);
  }

  @Override
  public void inject(AddSafetyPunishDocActivity activity) {
    injectAddSafetyPunishDocActivity(activity);
  }

  @Override
  public void inject(SafetyRectifyDocDetailProjectActivity activity) {
    injectSafetyRectifyDocDetailProjectActivity(activity);
  }

  /**
   * TrainAuthorizationListActivity ends in OpenLessonBillListPresenter, a presenter whose name
   * does not match this activity's; no other overload uses it.
   */
  @Override
  public void inject(TrainAuthorizationListActivity activity) {
    injectTrainAuthorizationListActivity(activity);
  }

  /**
   * OpenLessonActivity gets EmptyPresenter.
   */
  @Override
  public void inject(OpenLessonActivity activity) {
    injectOpenLessonActivity(activity);
  }

  /**
   * Selecting users for an open lesson maps to OpenLessonUserListPresenter; selecting lessons, in
   * the next overload, maps to EmptyPresenter.
   */
  @Override
  public void inject(SelectorOpenLessonUserListActivity activity) {
    injectSelectorOpenLessonUserListActivity(activity);
  }

  @Override
  public void inject(SelectorLessonListActivity activity) {
    injectSelectorLessonListActivity(activity);
  }

  /**
   * The open lesson bill detail, bill worker list and worker lesson list screens all get
   * EmptyPresenter.
   */
  @Override
  public void inject(OpenLessonBillDetailActivity activity) {
    injectOpenLessonBillDetailActivity(activity);
  }

  @Override
  public void inject(OpenLessonBillWorkerListActivity activity) {
    injectOpenLessonBillWorkerListActivity(activity);
  }

  @Override
  public void inject(OpenLessonWorkerLessonListActivity activity) {
    injectOpenLessonWorkerLessonListActivity(activity);
  }

  /**
   * The enterprise point search resolves to EntPointListPresenter, the only user of that class
   * here.
   */
  @Override
  public void inject(SearchEntPointListActivity activity) {
    injectSearchEntPointListActivity(activity);
  }

  /**
   * The government check document screens, from this one through CheckUserListActivity, get
   * EmptyPresenter.
   */
  @Override
  public void inject(AddCheckDocByGovActivity activity) {
    injectAddCheckDocByGovActivity(activity);
  }

  @Override
  public void inject(CheckDocGovDetailActivity activity) {
    injectCheckDocGovDetailActivity(activity);
  }

  @Override
  public void inject(CheckDocPointListActivity activity) {
    injectCheckDocPointListActivity(activity);
  }

  @Override
  public void inject(ZhiAnJianStatisticActivity activity) {
    injectZhiAnJianStatisticActivity(activity);
  }

  @Override
  public void inject(GenerateSafetyRectifyDocActivity activity) {
    injectGenerateSafetyRectifyDocActivity(activity);
  }

  @Override
  public void inject(GenerateSafetyPunishDocActivity activity) {
    injectGenerateSafetyPunishDocActivity(activity);
  }

  @Override
  public void inject(SafetyRectifyDocPointListActivity activity) {
    injectSafetyRectifyDocPointListActivity(activity);
  }

  @Override
  public void inject(SafetyPunishDocPointListActivity activity) {
    injectSafetyPunishDocPointListActivity(activity);
  }

  @Override
  public void inject(CheckUserListActivity activity) {
    injectCheckUserListActivity(activity);
  }

  /**
   * The ZhiAnJian list search gets its presenter from SupervisePlanJgzListPresenter_Factory, the
   * same source the supervise plan Jgz list screens use.
   */
  @Override
  public void inject(SearchZhiAnJianListActivity activity) {
    injectSearchZhiAnJianListActivity(activity);
  }

  /**
   * The face feature screens from ui.face, including permission and location, get EmptyPresenter.
   */
  @Override
  public void inject(DownloadFeatureActivity activity) {
    injectDownloadFeatureActivity(activity);
  }

  @Override
  public void inject(ExtractFeatureActivity activity) {
    injectExtractFeatureActivity(activity);
  }

  @Override
  public void inject(PermissionActivity activity) {
    injectPermissionActivity(activity);
  }

  @Override
  public void inject(LocationActivity activity) {
    injectLocationActivity(activity);
  }

  @Override
  public void inject(CompareFeatureActivity activity) {
    injectCompareFeatureActivity(activity);
  }

  /**
   * MakeUpAtdSettingActivity and AtdFeatureDetailActivity get EmptyPresenter, though
   * MemberMakeUpAtdActivity has MakeUpAtdPresenter.
   */
  @Override
  public void inject(MakeUpAtdSettingActivity activity) {
    injectMakeUpAtdSettingActivity(activity);
  }

  @Override
  public void inject(AtdFeatureDetailActivity activity) {
    injectAtdFeatureDetailActivity(activity);
  }

  @Override
  public void inject(UserFeatureListActivity activity) {
    injectUserFeatureListActivity(activity);
  }

  /**
   * ProjectKaiHuListActivity reuses ProjectListPresenter.
   */
  @Override
  public void inject(ProjectKaiHuListActivity activity) {
    injectProjectKaiHuListActivity(activity);
  }

  /**
   * The real-info project setting screen gets EmptyPresenter.
   */
  @Override
  public void inject(UserRealInfoProjectInfoProjectSettingActivity activity) {
    injectUserRealInfoProjectInfoProjectSettingActivity(activity);
  }

  /**
   * The make-up feature, single compare and group feature download screens get EmptyPresenter.
   */
  @Override
  public void inject(MakeUpFeatureActivity activity) {
    injectMakeUpFeatureActivity(activity);
  }

  @Override
  public void inject(SingleCompareFeatureActivity activity) {
    injectSingleCompareFeatureActivity(activity);
  }

  @Override
  public void inject(DownloadGroupFeatureActivity activity) {
    injectDownloadGroupFeatureActivity(activity);
  }

  /**
   * SearchProjectActivity from anquanjiandu uses MyProjectListPresenter, which it shares with
   * MyProjectListActivity. It does not use the ProjectListPresenter of
   * CommonSearchProjectActivity.
   */
  @Override
  public void inject(SearchProjectActivity activity) {
    injectSearchProjectActivity(activity);
  }

  /**
   * Supervise plan approval gets EmptyPresenter.
   */
  @Override
  public void inject(ApproveSupervisePlanActivity activity) {
    injectApproveSupervisePlanActivity(activity);
  }

  /**
   * MyProjectListActivity shares MyProjectListPresenter with SearchProjectActivity.
   */
  @Override
  public void inject(MyProjectListActivity activity) {
    injectMyProjectListActivity(activity);
  }

  /**
   * The XunChaYuan ZhiAnJian plan list gets EmptyPresenter.
   */
  @Override
  public void inject(XunChaYuanZhiAnJianPlanListActivity activity) {
    injectXunChaYuanZhiAnJianPlanListActivity(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  /**
   * The card reader overloads split two ways. The OTG USB reader and the first Bluetooth reader
   * get EmptyPresenter, while the V2 and V3 Bluetooth readers and both Neizhi readers get
   * BluetoothDeviceReaderCardPresenter.
   */
  @Override
  public void inject(OtgUsbReaderCardActivity activity) {
    injectOtgUsbReaderCardActivity(activity);
  }

  @Override
  public void inject(BluetoothDeviceReaderCardActivity activity) {
    injectBluetoothDeviceReaderCardActivity(activity);
  }

  /**
   * Resolves to BluetoothDeviceReaderCardPresenter, unlike the unversioned Bluetooth reader above.
   */
  @Override
  public void inject(BluetoothDeviceReaderCardActivityV2 v) {
    injectBluetoothDeviceReaderCardActivityV2(v);
  }

  /**
   * V3 resolves to the same presenter class as V2.
   */
  @Override
  public void inject(BluetoothDeviceReaderCardActivityV3 v) {
    injectBluetoothDeviceReaderCardActivityV3(v);
  }

  /**
   * The Neizhi reader reuses BluetoothDeviceReaderCardPresenter, even though it is a different
   * activity family.
   */
  @Override
  public void inject(NeizhiDeviceReaderCardActivity activity) {
    injectNeizhiDeviceReaderCardActivity(activity);
  }

  /**
   * The Neizhi V2 reader also ends in BluetoothDeviceReaderCardPresenter.
   */
  @Override
  public void inject(NeizhiDeviceReaderCardActivityV2 v) {
    injectNeizhiDeviceReaderCardActivityV2(v);
  }

  /**
   * Deposit detail gets EmptyPresenter, and the deposit list gets ProjectDepositeListPresenter.
   */
  @Override
  public void inject(ProjectDepositeDetailActivity activity) {
    injectProjectDepositeDetailActivity(activity);
  }

  @Override
  public void inject(ProjectDepositeListActivity activity) {
    injectProjectDepositeListActivity(activity);
  }

  /**
   * The school activity search and activity member search reuse the list presenters of those
   * screens.
   */
  @Override
  public void inject(CommonSearchMigrantSchoolActivityActivity activity) {
    injectCommonSearchMigrantSchoolActivityActivity(activity);
  }

  @Override
  public void inject(CommonSearchMigrantSchoolActivityMemberActivity activity) {
    injectCommonSearchMigrantSchoolActivityMemberActivity(activity);
  }

  /**
   * The advanced money detail and list, and the deliver-dispense money list, each map to their own
   * salary presenter from com.dradabex.allapp.presenter.
   */
  @Override
  public void inject(SalaryAdvancedMoneyDetailActivity activity) {
    injectSalaryAdvancedMoneyDetailActivity(activity);
  }

  @Override
  public void inject(SalaryAdvancedMoneyListActivity activity) {
    injectSalaryAdvancedMoneyListActivity(activity);
  }

  @Override
  public void inject(SalaryProjectDeliverDispenseMoneyListActivity activity) {
    injectSalaryProjectDeliverDispenseMoneyListActivity(activity);
  }

  /**
   * MemberSelfAtdPresenter is shared by this screen and ProjectSelfAtdActivity.
   */
  @Override
  public void inject(MemberSelfAtdActivity activity) {
    injectMemberSelfAtdActivity(activity);
  }

  /**
   * The Ivms live and playback screens get EmptyPresenter; VideoListActivity, next, gets
   * VideoListPresenter.
   */
  @Override
  public void inject(VideoIvmsLiveDetailActivity activity) {
    injectVideoIvmsLiveDetailActivity(activity);
  }

  @Override
  public void inject(VideoIvmsPlayBackActivity activity) {
    injectVideoIvmsPlayBackActivity(activity);
  }

  @Override
  public void inject(VideoListActivity activity) {
    injectVideoListActivity(activity);
  }

  /**
   * SalaryMainActivity gets EmptyPresenter.
   */
  @Override
  public void inject(SalaryMainActivity activity) {
    injectSalaryMainActivity(activity);
  }

  /**
   * Resolves to GovBlacklistEntDetailPresenter, the only user of that class.
   */
  @Override
  public void inject(GovBlacklistEntDetailActivity activity) {
    injectGovBlacklistEntDetailActivity(activity);
  }

  /**
   * WeatherForecastActivity resolves to WeatherPresenter.
   */
  @Override
  public void inject(WeatherForecastActivity activity) {
    injectWeatherForecastActivity(activity);
  }

  /**
   * ProjectPTUAssessDetailActivity resolves to PTUAssessPresenter.
   */
  @Override
  public void inject(ProjectPTUAssessDetailActivity activity) {
    injectProjectPTUAssessDetailActivity(activity);
  }

  /**
   * MemberUTPAtdRangeListActivity resolves to MemberUTPListPresenter, whose name lacks the
   * AtdRange part.
   */
  @Override
  public void inject(MemberUTPAtdRangeListActivity activity) {
    injectMemberUTPAtdRangeListActivity(activity);
  }

  /**
   * Group salary detail has GroupSalaryDetailPresenter.
   */
  @Override
  public void inject(GroupSalaryDetailActivity activity) {
    injectGroupSalaryDetailActivity(activity);
  }

  /**
   * The group salary user list reuses GroupPayUserListPresenter from the group pay screens.
   */
  @Override
  public void inject(GroupSalaryUserSalaryListActivity activity) {
    injectGroupSalaryUserSalaryListActivity(activity);
  }

  /**
   * Group salary approval flow maps to GroupSalaryApproveFlowPresenter, while
   * SalaryApproveFlowDetailActivity maps to SalaryApproveFlowDetailPresenter; the two classes are
   * separate.
   */
  @Override
  public void inject(GroupSalaryApproveFlowDetailActivity activity) {
    injectGroupSalaryApproveFlowDetailActivity(activity);
  }

  /**
   * JgzListPresenter serves this list and CommonSearchJgzListActivity, and JgzMemberListPresenter
   * serves the member list and its search.
   */
  @Override
  public void inject(JgzListActivity activity) {
    injectJgzListActivity(activity);
  }

  @Override
  public void inject(JgzMemberListActivity activity) {
    injectJgzMemberListActivity(activity);
  }

  @Override
  public void inject(CommonSearchJgzListActivity activity) {
    injectCommonSearchJgzListActivity(activity);
  }

  /**
   * The Jgz member detail, record list and record detail each have a presenter from
   * ui.jgz.presenter.
   */
  @Override
  public void inject(JgzMemberDetailActivity activity) {
    injectJgzMemberDetailActivity(activity);
  }

  @Override
  public void inject(JgzMemberRecordListActivity activity) {
    injectJgzMemberRecordListActivity(activity);
  }

  @Override
  public void inject(JgzMemberRecordDetailActivity activity) {
    injectJgzMemberRecordDetailActivity(activity);
  }

  @Override
  public void inject(CommonSearchJgzMemberListActivity activity) {
    injectCommonSearchJgzMemberListActivity(activity);
  }

  /**
   * The tower list, detail and measurement list each get a presenter from ui.device.presenter.
   */
  @Override
  public void inject(TowerListActivity activity) {
    injectTowerListActivity(activity);
  }

  @Override
  public void inject(TowerDetailActivity activity) {
    injectTowerDetailActivity(activity);
  }

  @Override
  public void inject(TowerMeasurementListActivity activity) {
    injectTowerMeasurementListActivity(activity);
  }

  /**
   * User entry flow: PerfectUserRealInfoActivity, EnterProjectActivity and UserSignActivity each
   * get a presenter from ui.enterUser.presenter.
   */
  @Override
  public void inject(PerfectUserRealInfoActivity activity) {
    injectPerfectUserRealInfoActivity(activity);
  }

  @Override
  public void inject(EnterProjectActivity activity) {
    injectEnterProjectActivity(activity);
  }

  @Override
  public void inject(UserSignActivity activity) {
    injectUserSignActivity(activity);
  }

  /**
   * Both capture screens, ID card and header photo, get EmptyPresenter.
   */
  @Override
  public void inject(IdCardCameraActivity activity) {
    injectIdCardCameraActivity(activity);
  }

  @Override
  public void inject(HeaderPhotoCameraActivity activity) {
    injectHeaderPhotoCameraActivity(activity);
  }

  /**
   * EnterProjectCompleteActivity resolves to EnterProjectCompletePresenter.
   */
  @Override
  public void inject(EnterProjectCompleteActivity activity) {
    injectEnterProjectCompleteActivity(activity);
  }

  /**
   * TwoCodeActivity gets EmptyPresenter, while TwoCodeScanActivity gets TwoCodeScanPresenter.
   */
  @Override
  public void inject(TwoCodeActivity activity) {
    injectTwoCodeActivity(activity);
  }

  @Override
  public void inject(TwoCodeScanActivity activity) {
    injectTwoCodeScanActivity(activity);
  }

  /**
   * The bank account list has BankAccountListPresenter; the detail action and create action
   * screens get EmptyPresenter.
   */
  @Override
  public void inject(BankAccountListActivity activity) {
    injectBankAccountListActivity(activity);
  }

  @Override
  public void inject(BankAccountDetailActionActivity activity) {
    injectBankAccountDetailActionActivity(activity);
  }

  @Override
  public void inject(BankAccountCreateActionActivity activity) {
    injectBankAccountCreateActionActivity(activity);
  }

  /**
   * GroupSalaryUserSalaryListActionActivity ends in GroupPayUserListPresenter.
   */
  @Override
  public void inject(GroupSalaryUserSalaryListActionActivity activity) {
    injectGroupSalaryUserSalaryListActionActivity(activity);
  }

  /**
   * Resolves to SalaryApproveFlowDetailPresenter from ui.salary.presenter.
   */
  @Override
  public void inject(SalaryApproveFlowDetailActivity activity) {
    injectSalaryApproveFlowDetailActivity(activity);
  }

  /**
   * Both DaHua video screens get EmptyPresenter.
   */
  @Override
  public void inject(VideoDaHuaLiveDetailActivity activity) {
    injectVideoDaHuaLiveDetailActivity(activity);
  }

  @Override
  public void inject(VideoDaHuaPlayBackDetailActivity activity) {
    injectVideoDaHuaPlayBackDetailActivity(activity);
  }

  /**
   * PerfectProjectInfoActivity ends in ProjectInfoActionPresenter from ui.project.presenter.
   */
  @Override
  public void inject(PerfectProjectInfoActivity activity) {
    injectPerfectProjectInfoActivity(activity);
  }

  /**
   * Apart from the two list screens and the relation project list, the task order overloads here
   * resolve to TaskOrderDetailPresenter.
   */
  @Override
  public void inject(ProjectTaskOrderListActivity activity) {
    injectProjectTaskOrderListActivity(activity);
  }

  /**
   * ProjectTaskOrderDetailActivity uses TaskOrderDetailPresenter, as do the Jgz detail, both
   * create screens, and the project detail and dispose screens.
   */
  @Override
  public void inject(ProjectTaskOrderDetailActivity activity) {
    injectProjectTaskOrderDetailActivity(activity);
  }

  /**
   * JgzTaskOrderListActivity resolves to JgzTaskOrderListPresenter.
   */
  @Override
  public void inject(JgzTaskOrderListActivity activity) {
    injectJgzTaskOrderListActivity(activity);
  }

  @Override
  public void inject(JgzTaskOrderDetailActivity activity) {
    injectJgzTaskOrderDetailActivity(activity);
  }

  /**
   * Creating a Jgz task order uses TaskOrderDetailPresenter, not a dedicated create presenter.
   */
  @Override
  public void inject(JgzCreateTaskOrderActionActivity activity) {
    injectJgzCreateTaskOrderActionActivity(activity);
  }

  /**
   * The relation project list has its own JgzTaskOrderRelationProjectListPresenter.
   */
  @Override
  public void inject(JgzTaskOrderRelationProjectListActivity activity) {
    injectJgzTaskOrderRelationProjectListActivity(activity);
  }

  @Override
  public void inject(TaskOrderProjectDetailActivity activity) {
    injectTaskOrderProjectDetailActivity(activity);
  }

  /**
   * The dispose screen shares TaskOrderDetailPresenter with the task order detail screens.
   */
  @Override
  public void inject(TaskOrderProjectDisposeActivity activity) {
    injectTaskOrderProjectDisposeActivity(activity);
  }

  /**
   * Creating a project task order also uses TaskOrderDetailPresenter.
   */
  @Override
  public void inject(ProjectCreateTaskOrderActionActivity activity) {
    injectProjectCreateTaskOrderActionActivity(activity);
  }

  /**
   * The project tower list has ProjectTowerListPresenter, and the declare create and declare
   * detail screens share TowerDeclareActionPresenter.
   */
  @Override
  public void inject(ProjectTowerListActivity activity) {
    injectProjectTowerListActivity(activity);
  }

  @Override
  public void inject(ProjectTowerDeclareCreateActivity activity) {
    injectProjectTowerDeclareCreateActivity(activity);
  }

  /**
   * The declare list resolves to ProjectTowerDeclareListPresenter.
   */
  @Override
  public void inject(ProjectTowerDeclareListActivity activity) {
    injectProjectTowerDeclareListActivity(activity);
  }

  @Override
  public void inject(ProjectTowerDeclareDetailActivity activity) {
    injectProjectTowerDeclareDetailActivity(activity);
  }

  /**
   * DeviceListActivity and DeviceMonitorListActivity both end in DeviceListPresenter.
   */
  @Override
  public void inject(DeviceListActivity activity) {
    injectDeviceListActivity(activity);
  }

  /**
   * PMAtdReportListActivity maps to PMAtdReportPresenter, and the JGZ report list maps to
   * JGZReportProjectPMATDReportListPresenter, whose name spells ATD in capitals.
   */
  @Override
  public void inject(PMAtdReportListActivity activity) {
    injectPMAtdReportListActivity(activity);
  }

  @Override
  public void inject(JGZReportProjectPMAtdReportListActivity activity) {
    injectJGZReportProjectPMAtdReportListActivity(activity);
  }

  /**
   * The JGZ report main screen gets EmptyPresenter.
   */
  @Override
  public void inject(JGZReportProjectPMAtdReportMainActivity activity) {
    injectJGZReportProjectPMAtdReportMainActivity(activity);
  }

  /**
   * The VLC and iOS-named Ivms video screens get EmptyPresenter.
   */
  @Override
  public void inject(VideoVlcLiveDetailActivity activity) {
    injectVideoVlcLiveDetailActivity(activity);
  }

  @Override
  public void inject(VideoIvmsLiveDetailIosActivity activity) {
    injectVideoIvmsLiveDetailIosActivity(activity);
  }

  @Override
  public void inject(VideoIvmsPlayBackDetailIosActivity activity) {
    injectVideoIvmsPlayBackDetailIosActivity(activity);
  }

  /**
   * The user bank card list has UserBankCardListPresenter, which it shares with
   * UserBanCardListActionActivity.
   */
  @Override
  public void inject(UserBankCardListActivity activity) {
    injectUserBankCardListActivity(activity);
  }

  /**
   * Creation, detail, action and the salary screen CreateUserBankCardActivity all use
   * UserBankCardDetailActionPresenter.
   */
  @Override
  public void inject(UserBankCardCreateActivity activity) {
    injectUserBankCardCreateActivity(activity);
  }

  @Override
  public void inject(UserBankCardDetailActivity activity) {
    injectUserBankCardDetailActivity(activity);
  }

  @Override
  public void inject(UserBankCardActionActivity activity) {
    injectUserBankCardActionActivity(activity);
  }

  /**
   * MatchFaceVideoActivity gets EmptyPresenter.
   */
  @Override
  public void inject(MatchFaceVideoActivity activity) {
    injectMatchFaceVideoActivity(activity);
  }

  /**
   * ProjectSelfAtdActivity reuses MemberSelfAtdPresenter.
   */
  @Override
  public void inject(ProjectSelfAtdActivity activity) {
    injectProjectSelfAtdActivity(activity);
  }

  /**
   * CreateProjectSalaryActivity resolves to ProjectSalaryActionPresenter from ui.projectSalary.
   */
  @Override
  public void inject(CreateProjectSalaryActivity activity) {
    injectCreateProjectSalaryActivity(activity);
  }

  /**
   * CreateOrSelectUserActivity gets EmptyPresenter.
   */
  @Override
  public void inject(CreateOrSelectUserActivity activity) {
    injectCreateOrSelectUserActivity(activity);
  }

  /**
   * Contract create and contract action both resolve to UserProjectContractActionPresenter.
   */
  @Override
  public void inject(UserProjectContractCreateActivity activity) {
    injectUserProjectContractCreateActivity(activity);
  }

  /**
   * The credential list action screen uses UserCredentialListActionPresenter, which it shares with
   * UserCredentialListActivity.
   */
  @Override
  public void inject(UserCredentialListActionActivity activity) {
    injectUserCredentialListActionActivity(activity);
  }

  /**
   * Credential action and credential detail both resolve to UserCredentialActionPresenter.
   */
  @Override
  public void inject(UserCredentialActionActivity activity) {
    injectUserCredentialActionActivity(activity);
  }

  @Override
  public void inject(UserCredentialDetailActivity activity) {
    injectUserCredentialDetailActivity(activity);
  }

  /**
   * UserBanCardListActionActivity, spelled without the k, resolves to UserBankCardListPresenter.
   */
  @Override
  public void inject(UserBanCardListActionActivity activity) {
    injectUserBanCardListActionActivity(activity);
  }

  @Override
  public void inject(UserProjectContractActionActivity activity) {
    injectUserProjectContractActionActivity(activity);
  }

  /**
   * The auditing salary detail gets EmptyPresenter, its user salary list gets
   * GroupPayUserListPresenter, and its pay card list gets SalaryUserSalaryUserBankListPresenter.
   */
  @Override
  public void inject(AuditingSalaryDetailActivity activity) {
    injectAuditingSalaryDetailActivity(activity);
  }

  @Override
  public void inject(AuditingSalaryUserSalaryListActivity activity) {
    injectAuditingSalaryUserSalaryListActivity(activity);
  }

  @Override
  public void inject(AuditingSalaryUserSalaryUserPayCardListActivity activity) {
    injectAuditingSalaryUserSalaryUserPayCardListActivity(activity);
  }

  @Override
  public void inject(CreateSalaryUserSalaryActivity activity) {
    injectCreateSalaryUserSalaryActivity(activity);
  }

  /**
   * The waiting-for-paying screens follow the same three-way pattern as the auditing screens
   * above: detail empty, list shared with the group pay screens, pay card list shared with the
   * auditing one.
   */
  @Override
  public void inject(WaitingForPayingSalaryDetailActivity activity) {
    injectWaitingForPayingSalaryDetailActivity(activity);
  }

  @Override
  public void inject(WaitingForPayingSalaryUserSalaryListActivity activity) {
    injectWaitingForPayingSalaryUserSalaryListActivity(activity);
  }

  @Override
  public void inject(WaitingForPayingSalaryUserSalaryUserPayCardListActivity activity) {
    injectWaitingForPayingSalaryUserSalaryUserPayCardListActivity(activity);
  }

  /**
   * Paying salary detail gets EmptyPresenter, while its user salary list gets
   * SalaryUserSalaryListPresenter, a class no other overload uses.
   */
  @Override
  public void inject(PayingSalaryDetailActivity activity) {
    injectPayingSalaryDetailActivity(activity);
  }

  @Override
  public void inject(PayingSalaryUserSalaryListActivity activity) {
    injectPayingSalaryUserSalaryListActivity(activity);
  }

  /**
   * Paid salary detail gets EmptyPresenter.
   */
  @Override
  public void inject(PaidSalaryDetailActivity activity) {
    injectPaidSalaryDetailActivity(activity);
  }

  /**
   * The project bank account detail, create and update screens get EmptyPresenter; only the letter
   * list in this group has a real presenter.
   */
  @Override
  public void inject(ProjectBankAccountDetailActivity activity) {
    injectProjectBankAccountDetailActivity(activity);
  }

  @Override
  public void inject(ProjectBankAccountCreateByFormActivity activity) {
    injectProjectBankAccountCreateByFormActivity(activity);
  }

  @Override
  public void inject(BankAccountDetailUpdateActionActivity activity) {
    injectBankAccountDetailUpdateActionActivity(activity);
  }

  @Override
  public void inject(BankAccountDetailUpdateActivity activity) {
    injectBankAccountDetailUpdateActivity(activity);
  }

  @Override
  public void inject(ProjectBankAccountCreateByBankActivity activity) {
    injectProjectBankAccountCreateByBankActivity(activity);
  }

  @Override
  public void inject(ProjectBankAccountCreateByXYHBankActivity activity) {
    injectProjectBankAccountCreateByXYHBankActivity(activity);
  }

  /**
   * The letter list resolves to BankAccountDocListPresenter.
   */
  @Override
  public void inject(ProjectBankAccountLetterListActivity activity) {
    injectProjectBankAccountLetterListActivity(activity);
  }

  /**
   * The bank account document detail gets EmptyPresenter.
   */
  @Override
  public void inject(BankAccountDocDetialActivity activity) {
    injectBankAccountDocDetialActivity(activity);
  }

  /**
   * The salary package's bank card creation ends in UserBankCardDetailActionPresenter.
   */
  @Override
  public void inject(CreateUserBankCardActivity activity) {
    injectCreateUserBankCardActivity(activity);
  }

  @CanIgnoreReturnValue
  private DeviceMonitorDetailActivity injectDeviceMonitorDetailActivity(DeviceMonitorDetailActivity instance) {
    // The presenter constructor runs before injectMPresenter is entered, because Java evaluates
    // arguments first. An exception from that constructor therefore leaves the activity's
    // presenter member as it was.
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * Changing DeviceListPresenter's constructor signature means editing this line and the one in
   * injectDeviceListActivity.
   */
  @CanIgnoreReturnValue
  private DeviceMonitorListActivity injectDeviceMonitorListActivity(DeviceMonitorListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DeviceListPresenter());
    return instance;
  }

  /**
   * KeyPostProjectListPresenter is constructed only here in this component.
   */
  @CanIgnoreReturnValue
  private KeyPostProjectListActivity injectKeyPostProjectListActivity(KeyPostProjectListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new KeyPostProjectListPresenter());
    return instance;
  }

  /**
   * ComplaintDetailActionPresenter is built here and in injectComplaintDetailActivity; both lines
   * must change together if its constructor changes.
   */
  @CanIgnoreReturnValue
  private CreateComplaintActionActivity injectCreateComplaintActionActivity(CreateComplaintActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ComplaintDetailActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ComplaintDetailActivity injectComplaintDetailActivity(ComplaintDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ComplaintDetailActionPresenter());
    return instance;
  }

  /**
   * ComplaintListPresenter has a single construction site in this class.
   */
  @CanIgnoreReturnValue
  private ComplaintListActivity injectComplaintListActivity(ComplaintListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ComplaintListPresenter());
    return instance;
  }

  /**
   * To give this screen a real presenter, replace only the constructor call here; the public
   * inject overload needs no change.
   */
  @CanIgnoreReturnValue
  private WebActivity injectWebActivity(WebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * The welcome, guide, login, service selection and main screens each construct a presenter that
   * appears nowhere else in this component.
   */
  @CanIgnoreReturnValue
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WelcomePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GuideActivity injectGuideActivity(GuideActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GuidePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectServiceActivity injectSelectServiceActivity(SelectServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SelectServicePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MainPresenter());
    return instance;
  }

  /**
   * ProjectDetailPresenter is created only in this helper.
   */
  @CanIgnoreReturnValue
  private ProjectDetailActivity injectProjectDetailActivity(ProjectDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberDetailActivity injectMemberDetailActivity(MemberDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SearchPresenter());
    return instance;
  }

  /**
   * The presenter class here is ProjectStatisticsPresenter even though the activity is
   * ProjectStatisticActivity.
   */
  @CanIgnoreReturnValue
  private ProjectStatisticActivity injectProjectStatisticActivity(ProjectStatisticActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectStatisticsPresenter());
    return instance;
  }

  /**
   * One of four MemberListPresenter construction sites, the others being the member search and the
   * group and project attendance statistics helpers.
   */
  @CanIgnoreReturnValue
  private MemberListActivity injectMemberListActivity(MemberListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberAtdStatisticsActivity injectMemberAtdStatisticsActivity(MemberAtdStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberAtdStatisticsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberStatisticsActivity injectMemberStatisticsActivity(MemberStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberStatisticsPresenter());
    return instance;
  }

  /**
   * EmptyPresenter is given in place of a project-specific presenter.
   */
  @CanIgnoreReturnValue
  private ProjectSurveyActivity injectProjectSurveyActivity(ProjectSurveyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchInsuranceActivity injectSearchInsuranceActivity(SearchInsuranceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SearchInsurancePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectAtdActivity injectProjectAtdActivity(ProjectAtdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectAtdPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectWorkRecordActivity injectProjectWorkRecordActivity(ProjectWorkRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectWorkRecordPresenter());
    return instance;
  }

  /**
   * RecordDetailPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private MemberRecordDetailActivity injectMemberRecordDetailActivity(MemberRecordDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RecordDetailPresenter());
    return instance;
  }

  /**
   * One of four ProjectListPresenter construction sites, alongside the project search, map cluster
   * and KaiHu list helpers.
   */
  @CanIgnoreReturnValue
  private ProjectListActivity injectProjectListActivity(ProjectListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberWorkHistoryDetailActivity injectMemberWorkHistoryDetailActivity(MemberWorkHistoryDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberWorkHistoryPresenter());
    return instance;
  }

  /**
   * Uses the member list presenter class for search.
   */
  @CanIgnoreReturnValue
  private CommonSearchMemberActivity injectCommonSearchMemberActivity(CommonSearchMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberBehaviorDetailActivity injectMemberBehaviorDetailActivity(MemberBehaviorDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberBehaviorDetailPresenter());
    return instance;
  }

  /**
   * Uses the project list presenter class for search.
   */
  @CanIgnoreReturnValue
  private CommonSearchProjectActivity injectCommonSearchProjectActivity(CommonSearchProjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectListPresenter());
    return instance;
  }

  /**
   * Shared with injectMemberAllBehaviorListActivity.
   */
  @CanIgnoreReturnValue
  private MemberBehaviorListActivity injectMemberBehaviorListActivity(MemberBehaviorListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberBehaviorListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberDailyRecordStatisticsActivity injectMemberDailyRecordStatisticsActivity(MemberDailyRecordStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberDailyRecordStatisticsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberUserPayListActivity injectMemberUserPayListActivity(MemberUserPayListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberUserPayListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberUserPayDetailActivity injectMemberUserPayDetailActivity(MemberUserPayDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberUserPayDetailPresenter());
    return instance;
  }

  /**
   * SetupPresenter, ModifyPasswordPresenter and BindPhonePresenter are each constructed in only
   * one helper.
   */
  @CanIgnoreReturnValue
  private SetupActivity injectSetupActivity(SetupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SetupPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberWorkHistoryListActivity injectMemberWorkHistoryListActivity(MemberWorkHistoryListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberWorkHistoryListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ModifyPasswordPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BindPhonePresenter());
    return instance;
  }

  /**
   * GroupPayListPresenter is created only here, separately from the GroupPayUserListPresenter used
   * on pay user lists.
   */
  @CanIgnoreReturnValue
  private GroupPayListActivity injectGroupPayListActivity(GroupPayListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupPayListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupPayDetailActivity injectGroupPayDetailActivity(GroupPayDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupPayDetailPresenter());
    return instance;
  }

  /**
   * One of three GroupListPresenter construction sites, with the group search and enter-group
   * helpers.
   */
  @CanIgnoreReturnValue
  private GroupListActivty injectGroupListActivty(GroupListActivty instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommonSearchGroupActivity injectCommonSearchGroupActivity(CommonSearchGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupListPresenter());
    return instance;
  }

  /**
   * MakeUpAtdPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private MemberMakeUpAtdActivity injectMemberMakeUpAtdActivity(MemberMakeUpAtdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MakeUpAtdPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupDetailPresenter());
    return instance;
  }

  /**
   * Shared with injectSearchGroupBillActivity.
   */
  @CanIgnoreReturnValue
  private GroupBillListActivity injectGroupBillListActivity(GroupBillListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupBillListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchGroupBillActivity injectSearchGroupBillActivity(SearchGroupBillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupBillListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupBillDetailActivity injectGroupBillDetailActivity(GroupBillDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupBillDetailPresenter());
    return instance;
  }

  /**
   * MemberListPresenter is given to a group statistics screen.
   */
  @CanIgnoreReturnValue
  private GroupAtdStatisticsActivity injectGroupAtdStatisticsActivity(GroupAtdStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
    return instance;
  }

  /**
   * GroupWorkRecordPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private GroupWorkRecordStatisticsActivity injectGroupWorkRecordStatisticsActivity(GroupWorkRecordStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupWorkRecordPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AtdStatisticsReportActivity injectAtdStatisticsReportActivity(AtdStatisticsReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AtdStatisticsReportPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RecordWorkStatisticsReportActivity injectRecordWorkStatisticsReportActivity(RecordWorkStatisticsReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RecordWorkStatisticsReportPresenter());
    return instance;
  }

  /**
   * One of three RecordWorkStatisticsPresenter construction sites, with the group and project
   * record-work statistics helpers.
   */
  @CanIgnoreReturnValue
  private RecordWorkUserListActivity injectRecordWorkUserListActivity(RecordWorkUserListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RecordWorkStatisticsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserRecordWorkDetailActivity injectUserRecordWorkDetailActivity(UserRecordWorkDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserRecordWorkPresenter());
    return instance;
  }

  /**
   * RecordListPresenter, without the Member prefix, is created only here.
   */
  @CanIgnoreReturnValue
  private MemberRecordListActivity injectMemberRecordListActivity(MemberRecordListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RecordListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupAgentListActivity injectGroupAgentListActivity(GroupAgentListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupAgentPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectAreaAtdSiteReportActivity injectProjectAreaAtdSiteReportActivity(ProjectAreaAtdSiteReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectAreaAtdSiteReportPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberRealInfoActivity injectMemberRealInfoActivity(MemberRealInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberRealInfoPresenter());
    return instance;
  }

  /**
   * Shared with injectGovBehaviorListActivity.
   */
  @CanIgnoreReturnValue
  private CommonSearchGovBehaviorActivity injectCommonSearchGovBehaviorActivity(CommonSearchGovBehaviorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GovBehaviorListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GovBehaviorDetailActivity injectGovBehaviorDetailActivity(GovBehaviorDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GovBehaviorDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectBMapActivity injectProjectBMapActivity(ProjectBMapActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectBMapPresenter());
    return instance;
  }

  /**
   * The map cluster screen shares ProjectListPresenter with the list screens rather than using
   * ProjectBMapPresenter.
   */
  @CanIgnoreReturnValue
  private ProjectMapClusterActivity injectProjectMapClusterActivity(ProjectMapClusterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectListPresenter());
    return instance;
  }

  /**
   * One of five GroupPayUserListPresenter construction sites; the others are in the group salary
   * and salary user list helpers.
   */
  @CanIgnoreReturnValue
  private GroupPayUserListActivity injectGroupPayUserListActivity(GroupPayUserListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupPayUserListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GovBehaviorListActivity injectGovBehaviorListActivity(GovBehaviorListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GovBehaviorListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectTemporaryListActivity injectProjectTemporaryListActivity(ProjectTemporaryListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectTemporaryListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectTemporaryDetailActivity injectProjectTemporaryDetailActivity(ProjectTemporaryDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectTemporaryDetailPresenter());
    return instance;
  }

  /**
   * Shared with injectCommSearchBehaviorActivity.
   */
  @CanIgnoreReturnValue
  private BehaviorListActivity injectBehaviorListActivity(BehaviorListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BehaviorListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommSearchBehaviorActivity injectCommSearchBehaviorActivity(CommSearchBehaviorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BehaviorListPresenter());
    return instance;
  }

  /**
   * ProjectActionUserPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private ProjectLeaveUserActivity injectProjectLeaveUserActivity(ProjectLeaveUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectActionUserPresenter());
    return instance;
  }

  /**
   * GroupAgentActionPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private GroupAgentActionActivity injectGroupAgentActionActivity(
      GroupAgentActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupAgentActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupManagerListActionActivity injectGroupManagerListActionActivity(
      GroupManagerListActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupManagerPresenter());
    return instance;
  }

  /**
   * RecordWorkStatisticsPresenter, not GroupWorkRecordPresenter, despite the group prefix in the
   * activity's name.
   */
  @CanIgnoreReturnValue
  private GroupRecorWorkStatisticsActivity injectGroupRecorWorkStatisticsActivity(
      GroupRecorWorkStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RecordWorkStatisticsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberAllBehaviorListActivity injectMemberAllBehaviorListActivity(
      MemberAllBehaviorListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberBehaviorListPresenter());
    return instance;
  }

  /**
   * Project attendance statistics reuse MemberListPresenter.
   */
  @CanIgnoreReturnValue
  private ProjectAtdStatisticsActivity injectProjectAtdStatisticsActivity(
      ProjectAtdStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
    return instance;
  }

  /**
   * ProjectDetecterSettingPresenter is constructed only in this helper.
   */
  @CanIgnoreReturnValue
  private ProjectAddUserActivity injectProjectAddUserActivity(ProjectAddUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectDetecterSettingPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectCameraActivity injectProjectCameraActivity(ProjectCameraActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectCameraPresenter());
    return instance;
  }

  /**
   * The car monitor gets EmptyPresenter, unlike the tower and elevator monitors in the helpers
   * below.
   */
  @CanIgnoreReturnValue
  private ProjectCarMonitorActivity injectProjectCarMonitorActivity(
      ProjectCarMonitorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectDepositeDetailActivity injectProjectDepositeDetailActivity(
      ProjectDepositeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectDepositeListActivity injectProjectDepositeListActivity(
      ProjectDepositeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectDepositeListPresenter());
    return instance;
  }

  /**
   * ElevatorAllPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private ProjectElevatorMonitorActivity injectProjectElevatorMonitorActivity(
      ProjectElevatorMonitorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ElevatorAllPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectEnvironmentDetailActivity injectProjectEnvironmentDetailActivity(
      ProjectEnvironmentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectEnvironmentDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectRecordWorkStatisticsActivity injectProjectRecordWorkStatisticsActivity(
      ProjectRecordWorkStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RecordWorkStatisticsPresenter());
    return instance;
  }

  /**
   * TowerAllPresenter is constructed only here and is separate from the TowerListPresenter of the
   * tower list.
   */
  @CanIgnoreReturnValue
  private ProjectTowerMonitorActivity injectProjectTowerMonitorActivity(
      ProjectTowerMonitorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TowerAllPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectUserAreaActionActivity injectProjectUserAreaActionActivity(
      ProjectUserAreaActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectUserAreaActionPresenter());
    return instance;
  }

  /**
   * Shared with injectMigrantSchoolListActivity.
   */
  @CanIgnoreReturnValue
  private CommonSearchMigrantSchoolActivity injectCommonSearchMigrantSchoolActivity(
      CommonSearchMigrantSchoolActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolListPresenter());
    return instance;
  }

  /**
   * Shared with injectMigrantSchoolActivityListActivity.
   */
  @CanIgnoreReturnValue
  private CommonSearchMigrantSchoolActivityActivity injectCommonSearchMigrantSchoolActivityActivity(
      CommonSearchMigrantSchoolActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolActivityListPresenter());
    return instance;
  }

  /**
   * Shared with injectMigrantSchoolActivityMemberListActivity.
   */
  @CanIgnoreReturnValue
  private CommonSearchMigrantSchoolActivityMemberActivity injectCommonSearchMigrantSchoolActivityMemberActivity(
      CommonSearchMigrantSchoolActivityMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolActivityMemberListPresenter());
    return instance;
  }

  /**
   * One of three MigrantSchoolMemberListPresenter construction sites, with the student and teacher
   * list helpers.
   */
  @CanIgnoreReturnValue
  private CommonSearchMigrantSchoolMemberActivity injectCommonSearchMigrantSchoolMemberActivity(
      CommonSearchMigrantSchoolMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolMemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MigrantSchoolActivityActionActivity injectMigrantSchoolActivityActionActivity(
      MigrantSchoolActivityActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolActivityActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MigrantSchoolActivityListActivity injectMigrantSchoolActivityListActivity(
      MigrantSchoolActivityListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolActivityListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MigrantSchoolActivityMemberListActivity injectMigrantSchoolActivityMemberListActivity(
      MigrantSchoolActivityMemberListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolActivityMemberListPresenter());
    return instance;
  }

  /**
   * One of three MigrantSchoolActionPresenter construction sites, with the sub-action and info
   * helpers.
   */
  @CanIgnoreReturnValue
  private MigrantSchoolDetailActionActivity injectMigrantSchoolDetailActionActivity(
      MigrantSchoolDetailActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MigrantSchoolDetailSubActionActivity injectMigrantSchoolDetailSubActionActivity(
      MigrantSchoolDetailSubActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MigrantSchoolInfoActivity injectMigrantSchoolInfoActivity(
      MigrantSchoolInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MigrantSchoolListActivity injectMigrantSchoolListActivity(
      MigrantSchoolListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolListPresenter());
    return instance;
  }

  /**
   * MigrantSchoolMemberDetailActionPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private MigrantSchoolMemberDetailActivity injectMigrantSchoolMemberDetailActivity(
      MigrantSchoolMemberDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolMemberDetailActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MigrantSchoolStudentListActivity injectMigrantSchoolStudentListActivity(
      MigrantSchoolStudentListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolMemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MigrantSchoolTeacherListActivity injectMigrantSchoolTeacherListActivity(
      MigrantSchoolTeacherListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolMemberListPresenter());
    return instance;
  }

  /**
   * The three salary money helpers each construct a presenter used nowhere else in this component.
   */
  @CanIgnoreReturnValue
  private SalaryAdvancedMoneyDetailActivity injectSalaryAdvancedMoneyDetailActivity(
      SalaryAdvancedMoneyDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SalaryAdvancedMoneyDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SalaryAdvancedMoneyListActivity injectSalaryAdvancedMoneyListActivity(
      SalaryAdvancedMoneyListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SalaryAdvancedMoneyListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SalaryProjectDeliverDispenseMoneyListActivity injectSalaryProjectDeliverDispenseMoneyListActivity(
      SalaryProjectDeliverDispenseMoneyListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SalaryProjectDeliverDispenseMoneyListPresenter());
    return instance;
  }

  /**
   * Shared with injectProjectSelfAtdActivity.
   */
  @CanIgnoreReturnValue
  private MemberSelfAtdActivity injectMemberSelfAtdActivity(MemberSelfAtdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberSelfAtdPresenter());
    return instance;
  }

  /**
   * The Ivms live screen gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private VideoIvmsLiveDetailActivity injectVideoIvmsLiveDetailActivity(
      VideoIvmsLiveDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoIvmsPlayBackActivity injectVideoIvmsPlayBackActivity(
      VideoIvmsPlayBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * VideoListPresenter is the only non-empty presenter among the video helpers.
   */
  @CanIgnoreReturnValue
  private VideoListActivity injectVideoListActivity(VideoListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new VideoListPresenter());
    return instance;
  }

  /**
   * Shared with injectPartyDynamicListActivity.
   */
  @CanIgnoreReturnValue
  private CommonSearchPartyDynamicActivity injectCommonSearchPartyDynamicActivity(
      CommonSearchPartyDynamicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyDynamicListPresenter());
    return instance;
  }

  /**
   * Shared with injectPartyNewsListActivity.
   */
  @CanIgnoreReturnValue
  private CommonSearchPartyNewsActivity injectCommonSearchPartyNewsActivity(
      CommonSearchPartyNewsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyNewsListPresenter());
    return instance;
  }

  /**
   * PartyOrganizationListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private CommonSearchPartyOrganizationActivity injectCommonSearchPartyOrganizationActivity(
      CommonSearchPartyOrganizationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyOrganizationListPresenter());
    return instance;
  }

  /**
   * Shared with injectPartyPersonListActivity.
   */
  @CanIgnoreReturnValue
  private CommonSearchPartyPersonActivity injectCommonSearchPartyPersonActivity(
      CommonSearchPartyPersonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyPersonListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartyDynamicActionActivity injectPartyDynamicActionActivity(
      PartyDynamicActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyDynamicActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartyDynamicListActivity injectPartyDynamicListActivity(PartyDynamicListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyDynamicListPresenter());
    return instance;
  }

  /**
   * The party main screen gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private PartyMainActivity injectPartyMainActivity(PartyMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartyNewsDetailActivity injectPartyNewsDetailActivity(PartyNewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyNewsDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartyNewsListActivity injectPartyNewsListActivity(PartyNewsListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyNewsListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartyOrganizationActionActivity injectPartyOrganizationActionActivity(
      PartyOrganizationActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyOrganizationActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartyPersonActionActivity injectPartyPersonActionActivity(
      PartyPersonActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyPersonActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartyPersonListActivity injectPartyPersonListActivity(PartyPersonListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyPersonListPresenter());
    return instance;
  }

  /**
   * The salary main screen gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private SalaryMainActivity injectSalaryMainActivity(SalaryMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GovBlacklistEntDetailActivity injectGovBlacklistEntDetailActivity(
      GovBlacklistEntDetailActivity instance) {
    // This presenter type comes from the ui.gov.presenter package, not from
    // com.dradabex.allapp.presenter. It follows the same field-setting path as the others.
    BaseActivity_MembersInjector.injectMPresenter(instance, new GovBlacklistEntDetailPresenter());
    return instance;
  }

  /**
   * WeatherPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private WeatherForecastActivity injectWeatherForecastActivity(WeatherForecastActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WeatherPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectPTUAssessDetailActivity injectProjectPTUAssessDetailActivity(
      ProjectPTUAssessDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PTUAssessPresenter());
    return instance;
  }

  /**
   * MemberUTPListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private MemberUTPAtdRangeListActivity injectMemberUTPAtdRangeListActivity(
      MemberUTPAtdRangeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberUTPListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupSalaryDetailActivity injectGroupSalaryDetailActivity(
      GroupSalaryDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupSalaryDetailPresenter());
    return instance;
  }

  /**
   * GroupPayUserListPresenter is given to a group salary list.
   */
  @CanIgnoreReturnValue
  private GroupSalaryUserSalaryListActivity injectGroupSalaryUserSalaryListActivity(
      GroupSalaryUserSalaryListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupPayUserListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupSalaryApproveFlowDetailActivity injectGroupSalaryApproveFlowDetailActivity(
      GroupSalaryApproveFlowDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupSalaryApproveFlowPresenter());
    return instance;
  }

  /**
   * Shared with injectCommonSearchJgzListActivity.
   */
  @CanIgnoreReturnValue
  private JgzListActivity injectJgzListActivity(JgzListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzListPresenter());
    return instance;
  }

  /**
   * Shared with injectCommonSearchJgzMemberListActivity.
   */
  @CanIgnoreReturnValue
  private JgzMemberListActivity injectJgzMemberListActivity(JgzMemberListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzMemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommonSearchJgzListActivity injectCommonSearchJgzListActivity(
      CommonSearchJgzListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JgzMemberDetailActivity injectJgzMemberDetailActivity(JgzMemberDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzMemberDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JgzMemberRecordListActivity injectJgzMemberRecordListActivity(
      JgzMemberRecordListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzMemberRecordListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JgzMemberRecordDetailActivity injectJgzMemberRecordDetailActivity(
      JgzMemberRecordDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzMemberRecordDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommonSearchJgzMemberListActivity injectCommonSearchJgzMemberListActivity(
      CommonSearchJgzMemberListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzMemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TowerListActivity injectTowerListActivity(TowerListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TowerListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TowerDetailActivity injectTowerDetailActivity(TowerDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TowerDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TowerMeasurementListActivity injectTowerMeasurementListActivity(
      TowerMeasurementListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TowerMeasurementListPresenter());
    return instance;
  }

  /**
   * PerfectUserRealInfoPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private PerfectUserRealInfoActivity injectPerfectUserRealInfoActivity(
      PerfectUserRealInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PerfectUserRealInfoPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnterProjectActivity injectEnterProjectActivity(EnterProjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EnterProjectPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserSignActivity injectUserSignActivity(UserSignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserSignPresenter());
    return instance;
  }

  /**
   * ID card capture gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private IdCardCameraActivity injectIdCardCameraActivity(IdCardCameraActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private HeaderPhotoCameraActivity injectHeaderPhotoCameraActivity(
      HeaderPhotoCameraActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnterProjectCompleteActivity injectEnterProjectCompleteActivity(
      EnterProjectCompleteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EnterProjectCompletePresenter());
    return instance;
  }

  /**
   * The two-code display screen gets EmptyPresenter, while the scan screen below gets
   * TwoCodeScanPresenter.
   */
  @CanIgnoreReturnValue
  private TwoCodeActivity injectTwoCodeActivity(TwoCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TwoCodeScanActivity injectTwoCodeScanActivity(TwoCodeScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TwoCodeScanPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BankAccountListActivity injectBankAccountListActivity(BankAccountListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BankAccountListPresenter());
    return instance;
  }

  /**
   * Bank account detail action gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private BankAccountDetailActionActivity injectBankAccountDetailActionActivity(
      BankAccountDetailActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BankAccountCreateActionActivity injectBankAccountCreateActionActivity(
      BankAccountCreateActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * GroupPayUserListPresenter is given to the group salary list action screen.
   */
  @CanIgnoreReturnValue
  private GroupSalaryUserSalaryListActionActivity injectGroupSalaryUserSalaryListActionActivity(
      GroupSalaryUserSalaryListActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupPayUserListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SalaryApproveFlowDetailActivity injectSalaryApproveFlowDetailActivity(
      SalaryApproveFlowDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SalaryApproveFlowDetailPresenter());
    return instance;
  }

  /**
   * The DaHua live screen gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private VideoDaHuaLiveDetailActivity injectVideoDaHuaLiveDetailActivity(
      VideoDaHuaLiveDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoDaHuaPlayBackDetailActivity injectVideoDaHuaPlayBackDetailActivity(
      VideoDaHuaPlayBackDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PerfectProjectInfoActivity injectPerfectProjectInfoActivity(
      PerfectProjectInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectInfoActionPresenter());
    return instance;
  }

  /**
   * ProjectTaskOrderListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private ProjectTaskOrderListActivity injectProjectTaskOrderListActivity(
      ProjectTaskOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectTaskOrderListPresenter());
    return instance;
  }

  /**
   * One of six TaskOrderDetailPresenter construction sites; a constructor change to that presenter
   * must be repeated in each of them.
   */
  @CanIgnoreReturnValue
  private ProjectTaskOrderDetailActivity injectProjectTaskOrderDetailActivity(
      ProjectTaskOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskOrderDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JgzTaskOrderListActivity injectJgzTaskOrderListActivity(JgzTaskOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzTaskOrderListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JgzTaskOrderDetailActivity injectJgzTaskOrderDetailActivity(
      JgzTaskOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskOrderDetailPresenter());
    return instance;
  }

  /**
   * Creation uses the detail presenter class TaskOrderDetailPresenter.
   */
  @CanIgnoreReturnValue
  private JgzCreateTaskOrderActionActivity injectJgzCreateTaskOrderActionActivity(
      JgzCreateTaskOrderActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskOrderDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JgzTaskOrderRelationProjectListActivity injectJgzTaskOrderRelationProjectListActivity(
      JgzTaskOrderRelationProjectListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzTaskOrderRelationProjectListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TaskOrderProjectDetailActivity injectTaskOrderProjectDetailActivity(
      TaskOrderProjectDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskOrderDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TaskOrderProjectDisposeActivity injectTaskOrderProjectDisposeActivity(
      TaskOrderProjectDisposeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskOrderDetailPresenter());
    return instance;
  }

  /**
   * The sixth TaskOrderDetailPresenter site.
   */
  @CanIgnoreReturnValue
  private ProjectCreateTaskOrderActionActivity injectProjectCreateTaskOrderActionActivity(
      ProjectCreateTaskOrderActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskOrderDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectTowerListActivity injectProjectTowerListActivity(
      ProjectTowerListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectTowerListPresenter());
    return instance;
  }

  /**
   * Shared with injectProjectTowerDeclareDetailActivity.
   */
  @CanIgnoreReturnValue
  private ProjectTowerDeclareCreateActivity injectProjectTowerDeclareCreateActivity(
      ProjectTowerDeclareCreateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TowerDeclareActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectTowerDeclareListActivity injectProjectTowerDeclareListActivity(
      ProjectTowerDeclareListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectTowerDeclareListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectTowerDeclareDetailActivity injectProjectTowerDeclareDetailActivity(
      ProjectTowerDeclareDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TowerDeclareActionPresenter());
    return instance;
  }

  /**
   * Shared with injectDeviceMonitorListActivity.
   */
  @CanIgnoreReturnValue
  private DeviceListActivity injectDeviceListActivity(DeviceListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DeviceListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PMAtdReportListActivity injectPMAtdReportListActivity(PMAtdReportListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PMAtdReportPresenter());
    return instance;
  }

  /**
   * JGZReportProjectPMATDReportListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private JGZReportProjectPMAtdReportListActivity injectJGZReportProjectPMAtdReportListActivity(
      JGZReportProjectPMAtdReportListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new JGZReportProjectPMATDReportListPresenter());
    return instance;
  }

  /**
   * The JGZ report main screen gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private JGZReportProjectPMAtdReportMainActivity injectJGZReportProjectPMAtdReportMainActivity(
      JGZReportProjectPMAtdReportMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoVlcLiveDetailActivity injectVideoVlcLiveDetailActivity(
      VideoVlcLiveDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoIvmsLiveDetailIosActivity injectVideoIvmsLiveDetailIosActivity(
      VideoIvmsLiveDetailIosActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoIvmsPlayBackDetailIosActivity injectVideoIvmsPlayBackDetailIosActivity(
      VideoIvmsPlayBackDetailIosActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * Shared with injectUserBanCardListActionActivity.
   */
  @CanIgnoreReturnValue
  private UserBankCardListActivity injectUserBankCardListActivity(
      UserBankCardListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserBankCardListPresenter());
    return instance;
  }

  /**
   * One of four UserBankCardDetailActionPresenter construction sites, with the detail, action and
   * CreateUserBankCardActivity helpers.
   */
  @CanIgnoreReturnValue
  private UserBankCardCreateActivity injectUserBankCardCreateActivity(
      UserBankCardCreateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserBankCardDetailActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserBankCardDetailActivity injectUserBankCardDetailActivity(
      UserBankCardDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserBankCardDetailActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserBankCardActionActivity injectUserBankCardActionActivity(
      UserBankCardActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserBankCardDetailActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MatchFaceVideoActivity injectMatchFaceVideoActivity(MatchFaceVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * ProjectSelfAtdActivity reuses MemberSelfAtdPresenter.
   */
  @CanIgnoreReturnValue
  private ProjectSelfAtdActivity injectProjectSelfAtdActivity(ProjectSelfAtdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberSelfAtdPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateProjectSalaryActivity injectCreateProjectSalaryActivity(
      CreateProjectSalaryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectSalaryActionPresenter());
    return instance;
  }

  /**
   * CreateOrSelectUserActivity gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private CreateOrSelectUserActivity injectCreateOrSelectUserActivity(
      CreateOrSelectUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * Shared with injectUserProjectContractActionActivity.
   */
  @CanIgnoreReturnValue
  private UserProjectContractCreateActivity injectUserProjectContractCreateActivity(
      UserProjectContractCreateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserProjectContractActionPresenter());
    return instance;
  }

  /**
   * Shared with injectUserCredentialListActivity.
   */
  @CanIgnoreReturnValue
  private UserCredentialListActionActivity injectUserCredentialListActionActivity(
      UserCredentialListActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserCredentialListActionPresenter());
    return instance;
  }

  /**
   * Shared with injectUserCredentialDetailActivity.
   */
  @CanIgnoreReturnValue
  private UserCredentialActionActivity injectUserCredentialActionActivity(
      UserCredentialActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserCredentialActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserCredentialDetailActivity injectUserCredentialDetailActivity(
      UserCredentialDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserCredentialActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserBanCardListActionActivity injectUserBanCardListActionActivity(
      UserBanCardListActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserBankCardListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserProjectContractActionActivity injectUserProjectContractActionActivity(
      UserProjectContractActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserProjectContractActionPresenter());
    return instance;
  }

  /**
   * The auditing salary detail gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private AuditingSalaryDetailActivity injectAuditingSalaryDetailActivity(
      AuditingSalaryDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuditingSalaryUserSalaryListActivity injectAuditingSalaryUserSalaryListActivity(
      AuditingSalaryUserSalaryListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupPayUserListPresenter());
    return instance;
  }

  /**
   * One of two SalaryUserSalaryUserBankListPresenter construction sites, the other being the
   * waiting-for-paying pay card list helper.
   */
  @CanIgnoreReturnValue
  private AuditingSalaryUserSalaryUserPayCardListActivity injectAuditingSalaryUserSalaryUserPayCardListActivity(
      AuditingSalaryUserSalaryUserPayCardListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SalaryUserSalaryUserBankListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateSalaryUserSalaryActivity injectCreateSalaryUserSalaryActivity(
      CreateSalaryUserSalaryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WaitingForPayingSalaryDetailActivity injectWaitingForPayingSalaryDetailActivity(
      WaitingForPayingSalaryDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * GroupPayUserListPresenter is given to the waiting-for-paying user salary list.
   */
  @CanIgnoreReturnValue
  private WaitingForPayingSalaryUserSalaryListActivity injectWaitingForPayingSalaryUserSalaryListActivity(
      WaitingForPayingSalaryUserSalaryListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupPayUserListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WaitingForPayingSalaryUserSalaryUserPayCardListActivity injectWaitingForPayingSalaryUserSalaryUserPayCardListActivity(
      WaitingForPayingSalaryUserSalaryUserPayCardListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SalaryUserSalaryUserBankListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PayingSalaryDetailActivity injectPayingSalaryDetailActivity(
      PayingSalaryDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * SalaryUserSalaryListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private PayingSalaryUserSalaryListActivity injectPayingSalaryUserSalaryListActivity(
      PayingSalaryUserSalaryListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SalaryUserSalaryListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PaidSalaryDetailActivity injectPaidSalaryDetailActivity(PaidSalaryDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * Project bank account detail gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private ProjectBankAccountDetailActivity injectProjectBankAccountDetailActivity(
      ProjectBankAccountDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectBankAccountCreateByFormActivity injectProjectBankAccountCreateByFormActivity(
      ProjectBankAccountCreateByFormActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BankAccountDetailUpdateActionActivity injectBankAccountDetailUpdateActionActivity(
      BankAccountDetailUpdateActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BankAccountDetailUpdateActivity injectBankAccountDetailUpdateActivity(
      BankAccountDetailUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectBankAccountCreateByBankActivity injectProjectBankAccountCreateByBankActivity(
      ProjectBankAccountCreateByBankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectBankAccountCreateByXYHBankActivity injectProjectBankAccountCreateByXYHBankActivity(
      ProjectBankAccountCreateByXYHBankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * BankAccountDocListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private ProjectBankAccountLetterListActivity injectProjectBankAccountLetterListActivity(
      ProjectBankAccountLetterListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BankAccountDocListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BankAccountDocDetialActivity injectBankAccountDocDetialActivity(
      BankAccountDocDetialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateUserBankCardActivity injectCreateUserBankCardActivity(
      CreateUserBankCardActivity instance) {
    // The salary screens' card form is the worker's own card form, so it gets that form's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserBankCardDetailActionPresenter());
    return instance;
  }

  /**
   * Enterprise survey gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private EnterpriseSurveyActivity injectEnterpriseSurveyActivity(EnterpriseSurveyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnterpriseQualificationListActivity injectEnterpriseQualificationListActivity(
      EnterpriseQualificationListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EnterpriseQualificationListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EntQualificationDetailActivity injectEntQualificationDetailActivity(
      EntQualificationDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserToProjectContractDetailActivity injectUserToProjectContractDetailActivity(
      UserToProjectContractDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * UserCredentialListActionPresenter is given to the ui.userCredential list screen.
   */
  @CanIgnoreReturnValue
  private UserCredentialListActivity injectUserCredentialListActivity(
      UserCredentialListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserCredentialListActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GovUserBehaviorDetailActivity injectGovUserBehaviorDetailActivity(
      GovUserBehaviorDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberUserPayDetail2Activity injectMemberUserPayDetail2Activity(
      MemberUserPayDetail2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * TZDeviceDeclareListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private TZDeviceDeclareListActivity injectTZDeviceDeclareListActivity(
      TZDeviceDeclareListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TZDeviceDeclareListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TZDeviceDeclareDetailActivity injectTZDeviceDeclareDetailActivity(
      TZDeviceDeclareDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TZDeviceDeclareDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserHealthDetailActivity injectUserHealthDetailActivity(UserHealthDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * GroupListPresenter is given to the user entry flow.
   */
  @CanIgnoreReturnValue
  private EnterGroupActivity injectEnterGroupActivity(EnterGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupListPresenter());
    return instance;
  }

  /**
   * First of six lesson helpers that all install EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private LessonListActivity injectLessonListActivity(LessonListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LessonPointListActivity injectLessonPointListActivity(LessonPointListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LessonPointDetailActivity injectLessonPointDetailActivity(LessonPointDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LessonCategoryLessonListActivity injectLessonCategoryLessonListActivity(
      LessonCategoryLessonListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LessonReportActivity injectLessonReportActivity(LessonReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LessonStatisticsActivity injectLessonStatisticsActivity(LessonStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectBaoBeiActivity injectProjectBaoBeiActivity(ProjectBaoBeiActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectAJZApproveDetailActivity injectProjectAJZApproveDetailActivity(
      ProjectAJZApproveDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * SupervisePlanListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private SupervisePlanListActivity injectSupervisePlanListActivity(
      SupervisePlanListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SupervisePlanListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SupervisePlanDetailActivity injectSupervisePlanDetailActivity(
      SupervisePlanDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * The presenter comes from the factory's static newInstance, so the way it is built is decided
   * in SupervisePlanJgzListPresenter_Factory and not in this helper.
   */
  @CanIgnoreReturnValue
  private SupervisePlansJgzListActivity injectSupervisePlansJgzListActivity(
      SupervisePlansJgzListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, SupervisePlanJgzListPresenter_Factory.newInstance());
    return instance;
  }

  /**
   * SupervisePlanDocsOfPlanListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private SupervisePlanJgzDocsOfPlanListActivity injectSupervisePlanJgzDocsOfPlanListActivity(
      SupervisePlanJgzDocsOfPlanListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SupervisePlanDocsOfPlanListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SupervisePlansJgzDetailActivity injectSupervisePlansJgzDetailActivity(
      SupervisePlansJgzDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SupervisePlanJgzDocsOfPlanDetailActivity injectSupervisePlanJgzDocsOfPlanDetailActivity(
      SupervisePlanJgzDocsOfPlanDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyCheckDocDetailActivity injectSafetyCheckDocDetailActivity(
      SafetyCheckDocDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyCheckDocDetailPointDetailActivity injectSafetyCheckDocDetailPointDetailActivity(
      SafetyCheckDocDetailPointDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyCheckDocDetailPointListActivity injectSafetyCheckDocDetailPointListActivity(
      SafetyCheckDocDetailPointListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyPunishDocDetailActivity injectSafetyPunishDocDetailActivity(
      SafetyPunishDocDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyRectifyDocDetailActivity injectSafetyRectifyDocDetailActivity(
      SafetyRectifyDocDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyPlanListActivity injectSafetyPlanListActivity(
      SafetyPlanListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SupervisePlanStatisticsActivity injectSupervisePlanStatisticsActivity(
      SupervisePlanStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddSafetyCheckDocActivity injectAddSafetyCheckDocActivity(
      AddSafetyCheckDocActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddSafetyCheckDocPointActivity injectAddSafetyCheckDocPointActivity(
      AddSafetyCheckDocPointActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * Second of three helpers that obtain the presenter through
   * SupervisePlanJgzListPresenter_Factory.newInstance().
   */
  @CanIgnoreReturnValue
  private SearchSupervisePlanJgzListActivity injectSearchSupervisePlanJgzListActivity(
      SearchSupervisePlanJgzListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, SupervisePlanJgzListPresenter_Factory.newInstance());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddSafetyRectifyDocActivity injectAddSafetyRectifyDocActivity(
      AddSafetyRectifyDocActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddSafetyPunishDocActivity injectAddSafetyPunishDocActivity(
      AddSafetyPunishDocActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyRectifyDocDetailProjectActivity injectSafetyRectifyDocDetailProjectActivity(
      SafetyRectifyDocDetailProjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * OpenLessonBillListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private TrainAuthorizationListActivity injectTrainAuthorizationListActivity(
      TrainAuthorizationListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OpenLessonBillListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private OpenLessonActivity injectOpenLessonActivity(OpenLessonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * OpenLessonUserListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private SelectorOpenLessonUserListActivity injectSelectorOpenLessonUserListActivity(
      SelectorOpenLessonUserListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OpenLessonUserListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectorLessonListActivity injectSelectorLessonListActivity(
      SelectorLessonListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private OpenLessonBillDetailActivity injectOpenLessonBillDetailActivity(
      OpenLessonBillDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private OpenLessonBillWorkerListActivity injectOpenLessonBillWorkerListActivity(
      OpenLessonBillWorkerListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private OpenLessonWorkerLessonListActivity injectOpenLessonWorkerLessonListActivity(
      OpenLessonWorkerLessonListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * EntPointListPresenter is constructed only here.
   */
  @CanIgnoreReturnValue
  private SearchEntPointListActivity injectSearchEntPointListActivity(
      SearchEntPointListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EntPointListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddCheckDocByGovActivity injectAddCheckDocByGovActivity(
      AddCheckDocByGovActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CheckDocGovDetailActivity injectCheckDocGovDetailActivity(
      CheckDocGovDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CheckDocPointListActivity injectCheckDocPointListActivity(
      CheckDocPointListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ZhiAnJianStatisticActivity injectZhiAnJianStatisticActivity(
      ZhiAnJianStatisticActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GenerateSafetyRectifyDocActivity injectGenerateSafetyRectifyDocActivity(
      GenerateSafetyRectifyDocActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GenerateSafetyPunishDocActivity injectGenerateSafetyPunishDocActivity(
      GenerateSafetyPunishDocActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyRectifyDocPointListActivity injectSafetyRectifyDocPointListActivity(
      SafetyRectifyDocPointListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyPunishDocPointListActivity injectSafetyPunishDocPointListActivity(
      SafetyPunishDocPointListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CheckUserListActivity injectCheckUserListActivity(CheckUserListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * Third helper to use SupervisePlanJgzListPresenter_Factory.newInstance(), this time for the
   * ZhiAnJian list search.
   */
  @CanIgnoreReturnValue
  private SearchZhiAnJianListActivity injectSearchZhiAnJianListActivity(
      SearchZhiAnJianListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, SupervisePlanJgzListPresenter_Factory.newInstance());
    return instance;
  }

  /**
   * The face feature download screen gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private DownloadFeatureActivity injectDownloadFeatureActivity(DownloadFeatureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ExtractFeatureActivity injectExtractFeatureActivity(ExtractFeatureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LocationActivity injectLocationActivity(LocationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CompareFeatureActivity injectCompareFeatureActivity(CompareFeatureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MakeUpAtdSettingActivity injectMakeUpAtdSettingActivity(
      MakeUpAtdSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AtdFeatureDetailActivity injectAtdFeatureDetailActivity(AtdFeatureDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserFeatureListActivity injectUserFeatureListActivity(UserFeatureListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * ProjectListPresenter is given to the KaiHu list.
   */
  @CanIgnoreReturnValue
  private ProjectKaiHuListActivity injectProjectKaiHuListActivity(
      ProjectKaiHuListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserRealInfoProjectInfoProjectSettingActivity injectUserRealInfoProjectInfoProjectSettingActivity(
      UserRealInfoProjectInfoProjectSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MakeUpFeatureActivity injectMakeUpFeatureActivity(MakeUpFeatureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SingleCompareFeatureActivity injectSingleCompareFeatureActivity(
      SingleCompareFeatureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DownloadGroupFeatureActivity injectDownloadGroupFeatureActivity(
      DownloadGroupFeatureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * Shared with injectMyProjectListActivity.
   */
  @CanIgnoreReturnValue
  private SearchProjectActivity injectSearchProjectActivity(SearchProjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MyProjectListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApproveSupervisePlanActivity injectApproveSupervisePlanActivity(
      ApproveSupervisePlanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MyProjectListActivity injectMyProjectListActivity(MyProjectListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MyProjectListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private XunChaYuanZhiAnJianPlanListActivity injectXunChaYuanZhiAnJianPlanListActivity(
      XunChaYuanZhiAnJianPlanListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * The OTG USB reader gets EmptyPresenter.
   */
  @CanIgnoreReturnValue
  private OtgUsbReaderCardActivity injectOtgUsbReaderCardActivity(
      OtgUsbReaderCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * The unversioned Bluetooth reader gets EmptyPresenter, unlike its V2 and V3 helpers below.
   */
  @CanIgnoreReturnValue
  private BluetoothDeviceReaderCardActivity injectBluetoothDeviceReaderCardActivity(
      BluetoothDeviceReaderCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * One of four BluetoothDeviceReaderCardPresenter construction sites, with the V3 and both Neizhi
   * helpers.
   */
  @CanIgnoreReturnValue
  private BluetoothDeviceReaderCardActivityV2 injectBluetoothDeviceReaderCardActivityV2(
      BluetoothDeviceReaderCardActivityV2 instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BluetoothDeviceReaderCardPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BluetoothDeviceReaderCardActivityV3 injectBluetoothDeviceReaderCardActivityV3(
      BluetoothDeviceReaderCardActivityV3 instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BluetoothDeviceReaderCardPresenter());
    return instance;
  }

  /**
   * The Neizhi reader gets BluetoothDeviceReaderCardPresenter.
   */
  @CanIgnoreReturnValue
  private NeizhiDeviceReaderCardActivity injectNeizhiDeviceReaderCardActivity(
      NeizhiDeviceReaderCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BluetoothDeviceReaderCardPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NeizhiDeviceReaderCardActivityV2 injectNeizhiDeviceReaderCardActivityV2(
      NeizhiDeviceReaderCardActivityV2 instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BluetoothDeviceReaderCardPresenter());
    return instance;
  }

  /**
   * Collects both required inputs before any component exists. The setters return the same Builder
   * for chaining, and calling either setter a second time replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called; build() will not proceed while it is null.
     */
    private ActivityModule activityModule;

    /**
     * Required by build() in the same way as the module, and passed on to the component
     * constructor.
     */
    private AppComponent appComponent;

    /**
     * Private, so builders can only come from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a null
      // module is rejected at this call and never reaches build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as the module setter; the failure happens here, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first and then the app component, so when both are missing the failure
     * names ActivityModule. Each call creates a new component; two builds from one Builder share
     * the same module object but keep separate cached activity providers.
     */
    public ActivityComponent build() {
      // Example: builder().appComponent(app).build() with no module fails here with an
      // IllegalStateException naming ActivityModule, before any component is constructed.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Returned as the ActivityComponent interface, so callers work with the inject overloads and
      // activity() rather than this concrete class.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
