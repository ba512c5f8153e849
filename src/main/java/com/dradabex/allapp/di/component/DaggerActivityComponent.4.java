package com.dradabex.allapp.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dradabex.allapp.base.BaseActivity_MembersInjector;
import com.dradabex.allapp.presenter.ElevatorAllPresenter;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.presenter.GroupAgentActionPresenter;
import com.dradabex.allapp.presenter.GroupManagerPresenter;
import com.dradabex.allapp.presenter.MemberBehaviorListPresenter;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.presenter.MemberSelfAtdPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolActionPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolActivityActionPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolActivityListPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolActivityMemberListPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolListPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolMemberDetailActionPresenter;
import com.dradabex.allapp.presenter.MigrantSchoolMemberListPresenter;
import com.dradabex.allapp.presenter.PartyDynamicActionPresenter;
import com.dradabex.allapp.presenter.PartyDynamicListPresenter;
import com.dradabex.allapp.presenter.PartyNewsDetailPresenter;
import com.dradabex.allapp.presenter.PartyNewsListPresenter;
import com.dradabex.allapp.presenter.PartyOrganizationActionPresenter;
import com.dradabex.allapp.presenter.PartyOrganizationListPresenter;
import com.dradabex.allapp.presenter.PartyPersonActionPresenter;
import com.dradabex.allapp.presenter.PartyPersonListPresenter;
import com.dradabex.allapp.presenter.ProjectCameraPresenter;
import com.dradabex.allapp.presenter.ProjectDepositeListPresenter;
import com.dradabex.allapp.presenter.ProjectDetecterSettingPresenter;
import com.dradabex.allapp.presenter.ProjectEnvironmentDetailPresenter;
import com.dradabex.allapp.presenter.ProjectUserAreaActionPresenter;
import com.dradabex.allapp.presenter.RecordWorkStatisticsPresenter;
import com.dradabex.allapp.presenter.SalaryAdvancedMoneyDetailPresenter;
import com.dradabex.allapp.presenter.SalaryAdvancedMoneyListPresenter;
import com.dradabex.allapp.presenter.SalaryProjectDeliverDispenseMoneyListPresenter;
import com.dradabex.allapp.presenter.TowerAllPresenter;
import com.dradabex.allapp.presenter.WeatherPresenter;
import com.dradabex.allapp.ui.gov.activity.GovBlacklistEntDetailActivity;
import com.dradabex.allapp.ui.gov.presenter.GovBlacklistEntDetailPresenter;
import com.dradabex.allapp.ui.group.activity.GroupAgentActionActivity;
import com.dradabex.allapp.ui.group.activity.GroupManagerListActionActivity;
import com.dradabex.allapp.ui.group.activity.GroupRecorWorkStatisticsActivity;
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
import com.dradabex.allapp.ui.project.activity.ProjectAddUserActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAtdStatisticsActivity;
import com.dradabex.allapp.ui.project.activity.ProjectCameraActivity;
import com.dradabex.allapp.ui.project.activity.ProjectCarMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDepositeDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDepositeListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectElevatorMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectEnvironmentDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectRecordWorkStatisticsActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTowerMonitorActivity;
import com.dradabex.allapp.ui.project.activity.ProjectUserAreaActionActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryAdvancedMoneyDetailActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryAdvancedMoneyListActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryMainActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryProjectDeliverDispenseMoneyListActivity;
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
import com.dradabex.allapp.ui.user.activity.MemberAllBehaviorListActivity;
import com.dradabex.allapp.ui.user.activity.MemberSelfAtdActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsLiveDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsPlayBackActivity;
import com.dradabex.allapp.ui.video.activity.VideoListActivity;
import com.dradabex.allapp.ui.video.presenter.VideoListPresenter;
import com.dradabex.allapp.ui.weather.WeatherForecastActivity;

import dagger.internal.DaggerGenerated;

/**
 * Each activity's presenter field is filled with a new presenter built by its no-argument
 * constructor. No presenter is cached or shared, so two activity instances, even of the same
 * class, never hold the same presenter object. The mapping from activity to presenter type is
 * fixed here and is not always one-to-one. Changing a presenter class can therefore affect every
 * screen listed against it below.
 */
@DaggerGenerated
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * This sets the presenter through BaseActivity_MembersInjector and returns the same activity
   * object it was given. Callers may ignore the result, as the annotation allows, because the
   * injection is a side effect on that object. A second call on the same activity replaces its
   * presenter with another new one.
   */
  @CanIgnoreReturnValue
  private GroupAgentActionActivity injectGroupAgentActionActivity(
      GroupAgentActionActivity instance) {
    // Each call creates a fresh presenter and does not reuse an earlier one. Any state a presenter
    // holds lives only as long as the activity that received it.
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
   * RecordWorkStatisticsPresenter also serves ProjectRecordWorkStatisticsActivity. Both screens
   * must keep working with the same presenter API.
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
   * This attendance statistics screen gets MemberListPresenter, not an attendance-specific
   * presenter. Any change to MemberListPresenter's behaviour or to its view contract reaches this
   * screen too.
   */
  @CanIgnoreReturnValue
  private ProjectAtdStatisticsActivity injectProjectAtdStatisticsActivity(
      ProjectAtdStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
    return instance;
  }

  /**
   * This add-user screen gets ProjectDetecterSettingPresenter. The activity's view callbacks must
   * match that presenter, so change the two together.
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
   * This screen gets EmptyPresenter, as do the deposit detail, both video playback screens, the
   * party main screen and the salary main screen. Its field is still set, so code that expects a
   * non-null presenter keeps working for screens with no presenter logic of their own.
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
    // The deposit detail screen has no presenter logic here, unlike ProjectDepositeListActivity,
    // which gets ProjectDepositeListPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectDepositeListActivity injectProjectDepositeListActivity(
      ProjectDepositeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectDepositeListPresenter());
    return instance;
  }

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

  /**
   * This uses the same presenter type as GroupRecorWorkStatisticsActivity. Each screen still
   * receives its own instance.
   */
  @CanIgnoreReturnValue
  private ProjectRecordWorkStatisticsActivity injectProjectRecordWorkStatisticsActivity(
      ProjectRecordWorkStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RecordWorkStatisticsPresenter());
    return instance;
  }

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
   * The search screen reuses the list presenter of the matching list screen,
   * MigrantSchoolListActivity. The same pairing holds for the school activity, activity member and
   * party searches below.
   */
  @CanIgnoreReturnValue
  private CommonSearchMigrantSchoolActivity injectCommonSearchMigrantSchoolActivity(
      CommonSearchMigrantSchoolActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolListPresenter());
    return instance;
  }

  /**
   * This shares MigrantSchoolActivityListPresenter with MigrantSchoolActivityListActivity.
   */
  @CanIgnoreReturnValue
  private CommonSearchMigrantSchoolActivityActivity injectCommonSearchMigrantSchoolActivityActivity(
      CommonSearchMigrantSchoolActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolActivityListPresenter());
    return instance;
  }

  /**
   * This shares MigrantSchoolActivityMemberListPresenter with
   * MigrantSchoolActivityMemberListActivity.
   */
  @CanIgnoreReturnValue
  private CommonSearchMigrantSchoolActivityMemberActivity injectCommonSearchMigrantSchoolActivityMemberActivity(
      CommonSearchMigrantSchoolActivityMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolActivityMemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommonSearchMigrantSchoolMemberActivity injectCommonSearchMigrantSchoolMemberActivity(
      CommonSearchMigrantSchoolMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolMemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MigrantSchoolActivityActionActivity injectMigrantSchoolActivityActionActivity(
      MigrantSchoolActivityActionActivity instance) {
    // The action screen gets MigrantSchoolActivityActionPresenter. That is a different type from
    // MigrantSchoolActionPresenter, which the school detail screens use.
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
   * MigrantSchoolActionPresenter is shared by this screen, MigrantSchoolDetailSubActionActivity
   * and MigrantSchoolInfoActivity. A change to it must suit all three.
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

  @CanIgnoreReturnValue
  private MigrantSchoolMemberDetailActivity injectMigrantSchoolMemberDetailActivity(
      MigrantSchoolMemberDetailActivity instance) {
    // Member detail uses MigrantSchoolMemberDetailActionPresenter, not the member list presenter
    // used by the list and search screens.
    BaseActivity_MembersInjector.injectMPresenter(instance, new MigrantSchoolMemberDetailActionPresenter());
    return instance;
  }

  /**
   * The student list, the teacher list and the member search screen all use
   * MigrantSchoolMemberListPresenter. Any difference between students and teachers therefore has
   * to come from the activity, not from the presenter type chosen here.
   */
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

  @CanIgnoreReturnValue
  private MemberSelfAtdActivity injectMemberSelfAtdActivity(MemberSelfAtdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MemberSelfAtdPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoIvmsLiveDetailActivity injectVideoIvmsLiveDetailActivity(
      VideoIvmsLiveDetailActivity instance) {
    // Live view and playback both use EmptyPresenter, while VideoListActivity gets
    // VideoListPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoIvmsPlayBackActivity injectVideoIvmsPlayBackActivity(
      VideoIvmsPlayBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoListActivity injectVideoListActivity(VideoListActivity instance) {
    // VideoListPresenter is imported from ui.video.presenter, separate from the shared presenter
    // package.
    BaseActivity_MembersInjector.injectMPresenter(instance, new VideoListPresenter());
    return instance;
  }

  /**
   * This shares PartyDynamicListPresenter with PartyDynamicListActivity, so search and list
   * results go through the same presenter logic.
   */
  @CanIgnoreReturnValue
  private CommonSearchPartyDynamicActivity injectCommonSearchPartyDynamicActivity(
      CommonSearchPartyDynamicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyDynamicListPresenter());
    return instance;
  }

  /**
   * This shares PartyNewsListPresenter with PartyNewsListActivity.
   */
  @CanIgnoreReturnValue
  private CommonSearchPartyNewsActivity injectCommonSearchPartyNewsActivity(
      CommonSearchPartyNewsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyNewsListPresenter());
    return instance;
  }

  /**
   * This shares PartyOrganizationListPresenter with the organization list flow.
   */
  @CanIgnoreReturnValue
  private CommonSearchPartyOrganizationActivity injectCommonSearchPartyOrganizationActivity(
      CommonSearchPartyOrganizationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PartyOrganizationListPresenter());
    return instance;
  }

  /**
   * This shares PartyPersonListPresenter with PartyPersonListActivity.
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

  @CanIgnoreReturnValue
  private WeatherForecastActivity injectWeatherForecastActivity(WeatherForecastActivity instance) {
    // The forecast screen is the only one here that gets WeatherPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new WeatherPresenter());
    return instance;
  }
}
