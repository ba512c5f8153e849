package com.dradabex.allapp.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
import com.dradabex.allapp.base.BaseActivity_MembersInjector;
import com.dradabex.allapp.gzz.WebActivity;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV2;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV3;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivityV2;
import com.dradabex.allapp.idcard.OtgUsbReaderCardActivity;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.presenter.GuidePresenter;
import com.dradabex.allapp.presenter.KeyPostProjectListPresenter;
import com.dradabex.allapp.presenter.LoginPresenter;
import com.dradabex.allapp.presenter.MainPresenter;
import com.dradabex.allapp.presenter.ProjectDetailPresenter;
import com.dradabex.allapp.presenter.SelectServicePresenter;
import com.dradabex.allapp.presenter.WelcomePresenter;
import com.dradabex.allapp.safetyplan.ui.SafetyPlanListActivity;
import com.dradabex.allapp.ui.complaint.ComplaintDetailActionPresenter;
import com.dradabex.allapp.ui.complaint.ComplaintDetailActivity;
import com.dradabex.allapp.ui.complaint.ComplaintListActivity;
import com.dradabex.allapp.ui.complaint.ComplaintListPresenter;
import com.dradabex.allapp.ui.complaint.CreateComplaintActionActivity;
import com.dradabex.allapp.ui.contract.UserToProjectContractDetailActivity;
import com.dradabex.allapp.ui.device.activity.TZDeviceDeclareDetailActivity;
import com.dradabex.allapp.ui.device.activity.TZDeviceDeclareListActivity;
import com.dradabex.allapp.ui.device.presenter.DeviceListPresenter;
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
import com.dradabex.allapp.ui.enterUser.activity.EnterGroupActivity;
import com.dradabex.allapp.ui.face.CompareFeatureActivity;
import com.dradabex.allapp.ui.face.DownloadFeatureActivity;
import com.dradabex.allapp.ui.face.ExtractFeatureActivity;
import com.dradabex.allapp.ui.face.LocationActivity;
import com.dradabex.allapp.ui.face.PermissionActivity;
import com.dradabex.allapp.ui.face.UserFeatureListActivity;
import com.dradabex.allapp.ui.gov.activity.GovUserBehaviorDetailActivity;
import com.dradabex.allapp.ui.group.activity.DownloadGroupFeatureActivity;
import com.dradabex.allapp.ui.main.activity.GuideActivity;
import com.dradabex.allapp.ui.main.activity.LoginActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.activity.SelectServiceActivity;
import com.dradabex.allapp.ui.main.activity.WebViewActivity;
import com.dradabex.allapp.ui.main.activity.WelcomeActivity;
import com.dradabex.allapp.ui.monitor.DeviceMonitorDetailActivity;
import com.dradabex.allapp.ui.monitor.DeviceMonitorListActivity;
import com.dradabex.allapp.ui.project.activity.EntQualificationDetailActivity;
import com.dradabex.allapp.ui.project.activity.EnterpriseQualificationListActivity;
import com.dradabex.allapp.ui.project.activity.EnterpriseSurveyActivity;
import com.dradabex.allapp.ui.project.activity.KeyPostProjectListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectKaiHuListActivity;
import com.dradabex.allapp.ui.user.activity.AtdFeatureDetailActivity;
import com.dradabex.allapp.ui.user.activity.MakeUpAtdSettingActivity;
import com.dradabex.allapp.ui.user.activity.MakeUpFeatureActivity;
import com.dradabex.allapp.ui.user.activity.MemberUserPayDetail2Activity;
import com.dradabex.allapp.ui.user.activity.SingleCompareFeatureActivity;
import com.dradabex.allapp.ui.user.activity.UserRealInfoProjectInfoProjectSettingActivity;
import com.dradabex.allapp.ui.userCredential.UserCredentialListActivity;
import com.dradabex.allapp.ui.userHealth.UserHealthDetailActivity;

import dagger.internal.DaggerGenerated;

/**
 * Implements ActivityComponent with one inject overload per activity class. The class holds no
 * fields, so every presenter it hands out is built fresh on each call and none is kept or shared
 * between activities.
 */
@DaggerGenerated
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Java picks among these overloads by the argument's declared type at compile time. An activity
   * must be passed as its own class, not as a shared supertype, for this overload and its
   * presenter wiring to run.
   */
  @Override
  public void inject(EnterpriseSurveyActivity activity) {
    injectEnterpriseSurveyActivity(activity);
  }

  /**
   * Each override forwards straight to the matching private inject helper. A new activity type
   * needs both an ActivityComponent method and a helper here.
   */
  @Override
  public void inject(EnterpriseQualificationListActivity activity) {
    injectEnterpriseQualificationListActivity(activity);
  }

  @Override
  public void inject(EntQualificationDetailActivity activity) {
    injectEntQualificationDetailActivity(activity);
  }

  @Override
  public void inject(UserToProjectContractDetailActivity activity) {
    injectUserToProjectContractDetailActivity(activity);
  }

  @Override
  public void inject(UserCredentialListActivity activity) {
    injectUserCredentialListActivity(activity);
  }

  @Override
  public void inject(GovUserBehaviorDetailActivity activity) {
    injectGovUserBehaviorDetailActivity(activity);
  }

  @Override
  public void inject(MemberUserPayDetail2Activity activity) {
    injectMemberUserPayDetail2Activity(activity);
  }

  @Override
  public void inject(TZDeviceDeclareListActivity activity) {
    injectTZDeviceDeclareListActivity(activity);
  }

  @Override
  public void inject(TZDeviceDeclareDetailActivity activity) {
    injectTZDeviceDeclareDetailActivity(activity);
  }

  @Override
  public void inject(UserHealthDetailActivity activity) {
    injectUserHealthDetailActivity(activity);
  }

  @Override
  public void inject(EnterGroupActivity activity) {
    injectEnterGroupActivity(activity);
  }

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

  @Override
  public void inject(ProjectBaoBeiActivity activity) {
    injectProjectBaoBeiActivity(activity);
  }

  @Override
  public void inject(ProjectAJZApproveDetailActivity activity) {
    injectProjectAJZApproveDetailActivity(activity);
  }

  /**
   * The supervise plan, safety check, rectify and punish screens each have their own overload,
   * even where the names differ only by List or Detail. Renaming or merging an activity class
   * means updating its overload and helper together.
   */
  @Override
  public void inject(SupervisePlanListActivity activity) {
    injectSupervisePlanListActivity(activity);
  }

  @Override
  public void inject(SupervisePlanDetailActivity activity) {
    injectSupervisePlanDetailActivity(activity);
  }

  @Override
  public void inject(SupervisePlansJgzListActivity activity) {
    injectSupervisePlansJgzListActivity(activity);
  }

  @Override
  public void inject(SupervisePlanJgzDocsOfPlanListActivity activity) {
    injectSupervisePlanJgzDocsOfPlanListActivity(activity);
  }

  @Override
  public void inject(SupervisePlansJgzDetailActivity activity) {
    injectSupervisePlansJgzDetailActivity(activity);
  }

  @Override
  public void inject(SupervisePlanJgzDocsOfPlanDetailActivity activity) {
    injectSupervisePlanJgzDocsOfPlanDetailActivity(activity);
  }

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

  @Override
  public void inject(SafetyPlanListActivity activity) {
    injectSafetyPlanListActivity(activity);
  }

  @Override
  public void inject(SupervisePlanStatisticsActivity activity) {
    injectSupervisePlanStatisticsActivity(activity);
  }

  @Override
  public void inject(AddSafetyCheckDocActivity activity) {
    injectAddSafetyCheckDocActivity(activity);
  }

  @Override
  public void inject(AddSafetyCheckDocPointActivity activity) {
    injectAddSafetyCheckDocPointActivity(activity);
  }

  @Override
  public void inject(SearchSupervisePlanJgzListActivity activity) {
    injectSearchSupervisePlanJgzListActivity(activity);
  }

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

  @Override
  public void inject(TrainAuthorizationListActivity activity) {
    injectTrainAuthorizationListActivity(activity);
  }

  @Override
  public void inject(OpenLessonActivity activity) {
    injectOpenLessonActivity(activity);
  }

  @Override
  public void inject(SelectorOpenLessonUserListActivity activity) {
    injectSelectorOpenLessonUserListActivity(activity);
  }

  @Override
  public void inject(SelectorLessonListActivity activity) {
    injectSelectorLessonListActivity(activity);
  }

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

  @Override
  public void inject(SearchEntPointListActivity activity) {
    injectSearchEntPointListActivity(activity);
  }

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

  @Override
  public void inject(SearchZhiAnJianListActivity activity) {
    injectSearchZhiAnJianListActivity(activity);
  }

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

  @Override
  public void inject(ProjectKaiHuListActivity activity) {
    injectProjectKaiHuListActivity(activity);
  }

  @Override
  public void inject(UserRealInfoProjectInfoProjectSettingActivity activity) {
    injectUserRealInfoProjectInfoProjectSettingActivity(activity);
  }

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

  @Override
  public void inject(SearchProjectActivity activity) {
    injectSearchProjectActivity(activity);
  }

  @Override
  public void inject(ApproveSupervisePlanActivity activity) {
    injectApproveSupervisePlanActivity(activity);
  }

  @Override
  public void inject(MyProjectListActivity activity) {
    injectMyProjectListActivity(activity);
  }

  @Override
  public void inject(XunChaYuanZhiAnJianPlanListActivity activity) {
    injectXunChaYuanZhiAnJianPlanListActivity(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  /**
   * The card reader activities are distinct types with separate overloads.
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
   * V2 and V3 are separate classes from the first reader activity. Passing a V2 instance typed as
   * another reader class would pick a different overload, or none.
   */
  @Override
  public void inject(BluetoothDeviceReaderCardActivityV2 v) {
    injectBluetoothDeviceReaderCardActivityV2(v);
  }

  @Override
  public void inject(BluetoothDeviceReaderCardActivityV3 v) {
    injectBluetoothDeviceReaderCardActivityV3(v);
  }

  @Override
  public void inject(NeizhiDeviceReaderCardActivity activity) {
    injectNeizhiDeviceReaderCardActivity(activity);
  }

  @Override
  public void inject(NeizhiDeviceReaderCardActivityV2 v) {
    injectNeizhiDeviceReaderCardActivityV2(v);
  }

  /**
   * The helper returns the same instance it was given, so callers may ignore the result. The
   * overrides above discard it.
   */
  @CanIgnoreReturnValue
  private DeviceMonitorDetailActivity injectDeviceMonitorDetailActivity(DeviceMonitorDetailActivity instance) {
    // A new EmptyPresenter is made on every call, so this activity always receives a non-null
    // presenter even though it gets no feature-specific one.
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * Each call builds a new DeviceListPresenter. Injecting the same activity twice hands it a
   * second presenter rather than reusing the first.
   */
  @CanIgnoreReturnValue
  private DeviceMonitorListActivity injectDeviceMonitorListActivity(DeviceMonitorListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DeviceListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private KeyPostProjectListActivity injectKeyPostProjectListActivity(KeyPostProjectListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new KeyPostProjectListPresenter());
    return instance;
  }

  /**
   * Creating a complaint action uses the same presenter class as the complaint detail screen
   * below. Each screen gets its own instance, so no presenter state passes between them.
   */
  @CanIgnoreReturnValue
  private CreateComplaintActionActivity injectCreateComplaintActionActivity(CreateComplaintActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ComplaintDetailActionPresenter());
    return instance;
  }

  /**
   * A separate ComplaintDetailActionPresenter from the one given to CreateComplaintActionActivity.
   * Changes to that presenter class affect both screens.
   */
  @CanIgnoreReturnValue
  private ComplaintDetailActivity injectComplaintDetailActivity(ComplaintDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ComplaintDetailActionPresenter());
    return instance;
  }

  /**
   * The list screen gets ComplaintListPresenter, a different class from the detail and create
   * screens.
   */
  @CanIgnoreReturnValue
  private ComplaintListActivity injectComplaintListActivity(ComplaintListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ComplaintListPresenter());
    return instance;
  }

  /**
   * Like DeviceMonitorDetailActivity, this screen is wired with EmptyPresenter. Giving it real
   * presenter logic means swapping the class built here.
   */
  @CanIgnoreReturnValue
  private WebActivity injectWebActivity(WebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * Welcome, guide, login, select-service and main each get their own presenter class. Any
   * constructor arguments added to one of them must also be supplied here, because these helpers
   * call the no-argument constructor directly.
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

  /**
   * A fresh MainPresenter on every inject call. Nothing here keeps a reference to it after the
   * call returns.
   */
  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MainPresenter());
    return instance;
  }

  /**
   * ProjectDetailActivity receives a new ProjectDetailPresenter per call, like every other helper
   * in this class.
   */
  @CanIgnoreReturnValue
  private ProjectDetailActivity injectProjectDetailActivity(ProjectDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectDetailPresenter());
    return instance;
  }
}
