package com.dradabex.allapp.di.component;

import android.app.Activity;
import com.dradabex.allapp.di.module.ActivityModule;
import com.dradabex.allapp.di.module.ActivityModule_ProvideActivityFactory;
import com.dradabex.allapp.gzz.WebActivity;
import com.dradabex.allapp.ui.atdsitework.activity.AtdStatisticsReportActivity;
import com.dradabex.allapp.ui.atdsitework.activity.RecordWorkStatisticsReportActivity;
import com.dradabex.allapp.ui.atdsitework.activity.RecordWorkUserListActivity;
import com.dradabex.allapp.ui.atdsitework.activity.UserRecordWorkDetailActivity;
import com.dradabex.allapp.ui.behavior.activity.BehaviorListActivity;
import com.dradabex.allapp.ui.behavior.activity.CommSearchBehaviorActivity;
import com.dradabex.allapp.ui.complaint.ComplaintDetailActivity;
import com.dradabex.allapp.ui.complaint.ComplaintListActivity;
import com.dradabex.allapp.ui.complaint.CreateComplaintActionActivity;
import com.dradabex.allapp.ui.gov.activity.CommonSearchGovBehaviorActivity;
import com.dradabex.allapp.ui.gov.activity.GovBehaviorDetailActivity;
import com.dradabex.allapp.ui.gov.activity.GovBehaviorListActivity;
import com.dradabex.allapp.ui.group.activity.CommonSearchGroupActivity;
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
import com.dradabex.allapp.ui.main.activity.BindPhoneActivity;
import com.dradabex.allapp.ui.main.activity.GuideActivity;
import com.dradabex.allapp.ui.main.activity.LoginActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.activity.ModifyPasswordActivity;
import com.dradabex.allapp.ui.main.activity.SearchActivity;
import com.dradabex.allapp.ui.main.activity.SelectServiceActivity;
import com.dradabex.allapp.ui.main.activity.SetupActivity;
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
import com.dradabex.allapp.ui.project.activity.CommonSearchProjectActivity;
import com.dradabex.allapp.ui.project.activity.KeyPostProjectListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAddUserActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAreaAtdSiteReportActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAtdActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAtdStatisticsActivity;
import com.dradabex.allapp.ui.project.activity.ProjectBMapActivity;
import com.dradabex.allapp.ui.project.activity.ProjectCameraActivity;
import com.dradabex.allapp.ui.project.activity.ProjectCarMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectElevatorMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectEnvironmentDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectLeaveUserActivity;
import com.dradabex.allapp.ui.project.activity.ProjectListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectMapClusterActivity;
import com.dradabex.allapp.ui.project.activity.ProjectRecordWorkStatisticsActivity;
import com.dradabex.allapp.ui.project.activity.ProjectStatisticActivity;
import com.dradabex.allapp.ui.project.activity.ProjectSurveyActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTemporaryDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTemporaryListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTowerMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectUserAreaActionActivity;
import com.dradabex.allapp.ui.project.activity.ProjectWorkRecordActivity;
import com.dradabex.allapp.ui.school.activity.CommonSearchMigrantSchoolActivity;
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
import com.dradabex.allapp.ui.user.activity.CommonSearchMemberActivity;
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
import com.dradabex.allapp.ui.user.activity.MemberStatisticsActivity;
import com.dradabex.allapp.ui.user.activity.MemberUserPayDetailActivity;
import com.dradabex.allapp.ui.user.activity.MemberUserPayListActivity;
import com.dradabex.allapp.ui.user.activity.MemberWorkHistoryDetailActivity;
import com.dradabex.allapp.ui.user.activity.MemberWorkHistoryListActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component for a single activity. It holds one ActivityModule and does member injection for each
 * activity type listed below. The constructor is private, so the only way to get an instance is
 * builder().
 */
@DaggerGenerated
public final class DaggerActivityComponent implements ActivityComponent {
  private final DaggerActivityComponent activityComponent = this;

  /**
   * Assigned once in initialize(), which the constructor calls, and never reassigned. It is
   * therefore non-null by the time any public method can run.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private so that every instance comes from builder(). All wiring finishes inside this
   * constructor, before the reference is handed to callers.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      AppComponent appComponentParam) {
    // Must run before any call to activity() or inject(...), because provideActivityProvider is
    // null until it does. Calling it from the constructor guarantees that order.
    initialize(activityModuleParam, appComponentParam);

  }

  /**
   * Each call returns a new Builder. Separate builds give separate components, each with its own
   * Activity provider and its own cached instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component, from the constructor. The parameters are final and used only while
   * the providers are being set up.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoizes the factory. The module's provide method runs only on the first get(),
    // under double-checked locking, so concurrent first calls still get one object. Every later
    // get() returns that same reference. Without the wrapper, each call to activity() would go
    // back to the module.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  /**
   * Gives callers the cached Activity. Repeated calls on the same component return the same
   * reference, so an identity comparison between two results is always true here.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload forwards to a private helper for that exact type. Java chooses the
   * overload at compile time from the argument's declared type. A subclass passed under one of
   * these types gets only that type's injection. A type with no overload here, and no supertype
   * overload either, will not compile as an argument.
   */
  @Override
  public void inject(DeviceMonitorDetailActivity activity) {
    injectDeviceMonitorDetailActivity(activity);
  }

  @Override
  public void inject(DeviceMonitorListActivity activity) {
    injectDeviceMonitorListActivity(activity);
  }

  @Override
  public void inject(KeyPostProjectListActivity activity) {
    injectKeyPostProjectListActivity(activity);
  }

  @Override
  public void inject(CreateComplaintActionActivity activity) {
    injectCreateComplaintActionActivity(activity);
  }

  @Override
  public void inject(ComplaintDetailActivity activity) {
    injectComplaintDetailActivity(activity);
  }

  @Override
  public void inject(ComplaintListActivity activity) {
    injectComplaintListActivity(activity);
  }

  @Override
  public void inject(WebActivity activity) {
    injectWebActivity(activity);
  }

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

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(ProjectDetailActivity activity) {
    injectProjectDetailActivity(activity);
  }

  @Override
  public void inject(MemberDetailActivity activity) {
    injectMemberDetailActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(ProjectStatisticActivity activity) {
    injectProjectStatisticActivity(activity);
  }

  @Override
  public void inject(MemberListActivity activity) {
    injectMemberListActivity(activity);
  }

  @Override
  public void inject(MemberAtdStatisticsActivity activity) {
    injectMemberAtdStatisticsActivity(activity);
  }

  @Override
  public void inject(MemberStatisticsActivity activity) {
    injectMemberStatisticsActivity(activity);
  }

  @Override
  public void inject(ProjectSurveyActivity activity) {
    injectProjectSurveyActivity(activity);
  }

  @Override
  public void inject(SearchInsuranceActivity activity) {
    injectSearchInsuranceActivity(activity);
  }

  @Override
  public void inject(ProjectAtdActivity activity) {
    injectProjectAtdActivity(activity);
  }

  @Override
  public void inject(ProjectWorkRecordActivity activity) {
    injectProjectWorkRecordActivity(activity);
  }

  @Override
  public void inject(MemberRecordDetailActivity activity) {
    injectMemberRecordDetailActivity(activity);
  }

  @Override
  public void inject(ProjectListActivity activity) {
    injectProjectListActivity(activity);
  }

  @Override
  public void inject(MemberWorkHistoryDetailActivity activity) {
    injectMemberWorkHistoryDetailActivity(activity);
  }

  @Override
  public void inject(CommonSearchMemberActivity activity) {
    injectCommonSearchMemberActivity(activity);
  }

  @Override
  public void inject(MemberBehaviorDetailActivity activity) {
    injectMemberBehaviorDetailActivity(activity);
  }

  @Override
  public void inject(CommonSearchProjectActivity activity) {
    injectCommonSearchProjectActivity(activity);
  }

  @Override
  public void inject(MemberBehaviorListActivity activity) {
    injectMemberBehaviorListActivity(activity);
  }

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

  @Override
  public void inject(GroupPayListActivity activity) {
    injectGroupPayListActivity(activity);
  }

  @Override
  public void inject(GroupPayDetailActivity activity) {
    injectGroupPayDetailActivity(activity);
  }

  @Override
  public void inject(GroupListActivty activty) {
    injectGroupListActivty(activty);
  }

  @Override
  public void inject(CommonSearchGroupActivity activity) {
    injectCommonSearchGroupActivity(activity);
  }

  @Override
  public void inject(MemberMakeUpAtdActivity activity) {
    injectMemberMakeUpAtdActivity(activity);
  }

  @Override
  public void inject(GroupDetailActivity activity) {
    injectGroupDetailActivity(activity);
  }

  @Override
  public void inject(GroupBillListActivity activity) {
    injectGroupBillListActivity(activity);
  }

  @Override
  public void inject(SearchGroupBillActivity activity) {
    injectSearchGroupBillActivity(activity);
  }

  @Override
  public void inject(GroupBillDetailActivity activity) {
    injectGroupBillDetailActivity(activity);
  }

  @Override
  public void inject(GroupAtdStatisticsActivity activity) {
    injectGroupAtdStatisticsActivity(activity);
  }

  @Override
  public void inject(GroupWorkRecordStatisticsActivity activity) {
    injectGroupWorkRecordStatisticsActivity(activity);
  }

  @Override
  public void inject(AtdStatisticsReportActivity activity) {
    injectAtdStatisticsReportActivity(activity);
  }

  @Override
  public void inject(RecordWorkStatisticsReportActivity activity) {
    injectRecordWorkStatisticsReportActivity(activity);
  }

  @Override
  public void inject(RecordWorkUserListActivity activity) {
    injectRecordWorkUserListActivity(activity);
  }

  @Override
  public void inject(UserRecordWorkDetailActivity activity) {
    injectUserRecordWorkDetailActivity(activity);
  }

  @Override
  public void inject(MemberRecordListActivity activity) {
    injectMemberRecordListActivity(activity);
  }

  @Override
  public void inject(GroupAgentListActivity activity) {
    injectGroupAgentListActivity(activity);
  }

  @Override
  public void inject(ProjectAreaAtdSiteReportActivity activity) {
    injectProjectAreaAtdSiteReportActivity(activity);
  }

  @Override
  public void inject(MemberRealInfoActivity activity) {
    injectMemberRealInfoActivity(activity);
  }

  @Override
  public void inject(CommonSearchGovBehaviorActivity activity) {
    injectCommonSearchGovBehaviorActivity(activity);
  }

  @Override
  public void inject(GovBehaviorDetailActivity activity) {
    injectGovBehaviorDetailActivity(activity);
  }

  @Override
  public void inject(ProjectBMapActivity activity) {
    injectProjectBMapActivity(activity);
  }

  @Override
  public void inject(ProjectMapClusterActivity activity) {
    injectProjectMapClusterActivity(activity);
  }

  @Override
  public void inject(GroupPayUserListActivity activity) {
    injectGroupPayUserListActivity(activity);
  }

  @Override
  public void inject(GovBehaviorListActivity activity) {
    injectGovBehaviorListActivity(activity);
  }

  @Override
  public void inject(ProjectTemporaryListActivity activity) {
    injectProjectTemporaryListActivity(activity);
  }

  @Override
  public void inject(ProjectTemporaryDetailActivity activity) {
    injectProjectTemporaryDetailActivity(activity);
  }

  @Override
  public void inject(BehaviorListActivity activity) {
    injectBehaviorListActivity(activity);
  }

  @Override
  public void inject(CommSearchBehaviorActivity activity) {
    injectCommSearchBehaviorActivity(activity);
  }

  @Override
  public void inject(ProjectLeaveUserActivity activity) {
    injectProjectLeaveUserActivity(activity);
  }

  @Override
  public void inject(GroupManagerListActionActivity activity) {
    injectGroupManagerListActionActivity(activity);
  }

  @Override
  public void inject(MemberAllBehaviorListActivity activity) {
    injectMemberAllBehaviorListActivity(activity);
  }

  @Override
  public void inject(ProjectUserAreaActionActivity activity) {
    injectProjectUserAreaActionActivity(activity);
  }

  @Override
  public void inject(GroupAgentActionActivity activity) {
    injectGroupAgentActionActivity(activity);
  }

  @Override
  public void inject(ProjectAtdStatisticsActivity activity) {
    injectProjectAtdStatisticsActivity(activity);
  }

  @Override
  public void inject(GroupRecorWorkStatisticsActivity activity) {
    injectGroupRecorWorkStatisticsActivity(activity);
  }

  @Override
  public void inject(ProjectRecordWorkStatisticsActivity activity) {
    injectProjectRecordWorkStatisticsActivity(activity);
  }

  @Override
  public void inject(ProjectEnvironmentDetailActivity activity) {
    injectProjectEnvironmentDetailActivity(activity);
  }

  @Override
  public void inject(ProjectCameraActivity activity) {
    injectProjectCameraActivity(activity);
  }

  @Override
  public void inject(ProjectAddUserActivity activity) {
    injectProjectAddUserActivity(activity);
  }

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

  @Override
  public void inject(PartyMainActivity activity) {
    injectPartyMainActivity(activity);
  }

  @Override
  public void inject(PartyNewsDetailActivity activity) {
    injectPartyNewsDetailActivity(activity);
  }

  @Override
  public void inject(PartyOrganizationActionActivity activity) {
    injectPartyOrganizationActionActivity(activity);
  }

  @Override
  public void inject(PartyPersonActionActivity activity) {
    injectPartyPersonActionActivity(activity);
  }

  @Override
  public void inject(CommonSearchPartyNewsActivity activity) {
    injectCommonSearchPartyNewsActivity(activity);
  }

  @Override
  public void inject(CommonSearchPartyOrganizationActivity activity) {
    injectCommonSearchPartyOrganizationActivity(activity);
  }

  @Override
  public void inject(CommonSearchPartyPersonActivity activity) {
    injectCommonSearchPartyPersonActivity(activity);
  }

  @Override
  public void inject(PartyPersonListActivity activity) {
    injectPartyPersonListActivity(activity);
  }

  @Override
  public void inject(PartyNewsListActivity activity) {
    injectPartyNewsListActivity(activity);
  }

  @Override
  public void inject(PartyDynamicListActivity activity) {
    injectPartyDynamicListActivity(activity);
  }

  @Override
  public void inject(PartyDynamicActionActivity activity) {
    injectPartyDynamicActionActivity(activity);
  }

  @Override
  public void inject(CommonSearchPartyDynamicActivity activity) {
    injectCommonSearchPartyDynamicActivity(activity);
  }

  @Override
  public void inject(MigrantSchoolListActivity activity) {
    injectMigrantSchoolListActivity(activity);
  }

  @Override
  public void inject(MigrantSchoolDetailActionActivity activity) {
    injectMigrantSchoolDetailActionActivity(activity);
  }

  @Override
  public void inject(MigrantSchoolInfoActivity activity) {
    injectMigrantSchoolInfoActivity(activity);
  }

  @Override
  public void inject(MigrantSchoolActivityListActivity activity) {
    injectMigrantSchoolActivityListActivity(activity);
  }

  @Override
  public void inject(MigrantSchoolTeacherListActivity activity) {
    injectMigrantSchoolTeacherListActivity(activity);
  }

  @Override
  public void inject(MigrantSchoolStudentListActivity activity) {
    injectMigrantSchoolStudentListActivity(activity);
  }

  @Override
  public void inject(MigrantSchoolDetailSubActionActivity activity) {
    injectMigrantSchoolDetailSubActionActivity(activity);
  }

  @Override
  public void inject(MigrantSchoolActivityActionActivity activity) {
    injectMigrantSchoolActivityActionActivity(activity);
  }

  @Override
  public void inject(MigrantSchoolActivityMemberListActivity activity) {
    injectMigrantSchoolActivityMemberListActivity(activity);
  }

  @Override
  public void inject(MigrantSchoolMemberDetailActivity activity) {
    injectMigrantSchoolMemberDetailActivity(activity);
  }

  @Override
  public void inject(CommonSearchMigrantSchoolMemberActivity activity) {
    injectCommonSearchMigrantSchoolMemberActivity(activity);
  }

  @Override
  public void inject(CommonSearchMigrantSchoolActivity activity) {
    injectCommonSearchMigrantSchoolActivity(activity);
  }
}
