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
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzDocsOfPlanDetailActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzListPresenter_Factory;
import com.dradabex.allapp.anquanjiandu.SupervisePlanStatisticsActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlansJgzDetailActivity;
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
import com.dradabex.allapp.base.BaseActivity_MembersInjector;
import com.dradabex.allapp.di.module.ActivityModule;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV2;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV3;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivityV2;
import com.dradabex.allapp.idcard.OtgUsbReaderCardActivity;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.presenter.ProjectListPresenter;
import com.dradabex.allapp.safetyplan.ui.SafetyPlanListActivity;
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
import com.dradabex.allapp.ui.enterUser.presenter.BluetoothDeviceReaderCardPresenter;
import com.dradabex.allapp.ui.face.CompareFeatureActivity;
import com.dradabex.allapp.ui.face.DownloadFeatureActivity;
import com.dradabex.allapp.ui.face.ExtractFeatureActivity;
import com.dradabex.allapp.ui.face.LocationActivity;
import com.dradabex.allapp.ui.face.PermissionActivity;
import com.dradabex.allapp.ui.face.UserFeatureListActivity;
import com.dradabex.allapp.ui.group.activity.DownloadGroupFeatureActivity;
import com.dradabex.allapp.ui.main.activity.WebViewActivity;
import com.dradabex.allapp.ui.project.activity.ProjectKaiHuListActivity;
import com.dradabex.allapp.ui.user.activity.AtdFeatureDetailActivity;
import com.dradabex.allapp.ui.user.activity.MakeUpAtdSettingActivity;
import com.dradabex.allapp.ui.user.activity.MakeUpFeatureActivity;
import com.dradabex.allapp.ui.user.activity.SingleCompareFeatureActivity;
import com.dradabex.allapp.ui.user.activity.UserRealInfoProjectInfoProjectSettingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component that hands each activity its presenter through BaseActivity_MembersInjector. Every
 * inject method builds a fresh presenter per call, so two instances of the same activity never
 * share presenter state. Activities with no real presenter get an EmptyPresenter, so the field is
 * filled for every activity this component injects.
 */
@DaggerGenerated
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * Returns the same instance it was given, so callers may ignore the result. The pattern here
   * repeats in each inject method below; only the presenter type differs.
   */
  @CanIgnoreReturnValue
  private SupervisePlansJgzDetailActivity injectSupervisePlansJgzDetailActivity(
      SupervisePlansJgzDetailActivity instance) {
    // Assigns the presenter with a new EmptyPresenter per call; nothing from a previous injection
    // is reused.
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

  @CanIgnoreReturnValue
  private SearchSupervisePlanJgzListActivity injectSearchSupervisePlanJgzListActivity(
      SearchSupervisePlanJgzListActivity instance) {
    // Gets its presenter from SupervisePlanJgzListPresenter_Factory.newInstance() instead of a
    // plain constructor call. SearchZhiAnJianListActivity uses the same factory, so both screens
    // share a presenter type but not an instance.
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

  @CanIgnoreReturnValue
  private TrainAuthorizationListActivity injectTrainAuthorizationListActivity(
      TrainAuthorizationListActivity instance) {
    // This list screen uses OpenLessonBillListPresenter, the presenter type whose name matches the
    // open lesson bill screens. The bill detail and worker list activities below get
    // EmptyPresenter instead.
    BaseActivity_MembersInjector.injectMPresenter(instance, new OpenLessonBillListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private OpenLessonActivity injectOpenLessonActivity(OpenLessonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectorOpenLessonUserListActivity injectSelectorOpenLessonUserListActivity(
      SelectorOpenLessonUserListActivity instance) {
    // The user selector is the only activity here that receives OpenLessonUserListPresenter.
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

  @CanIgnoreReturnValue
  private SearchEntPointListActivity injectSearchEntPointListActivity(
      SearchEntPointListActivity instance) {
    // The enterprise point search is the only activity here that uses EntPointListPresenter.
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

  @CanIgnoreReturnValue
  private SearchZhiAnJianListActivity injectSearchZhiAnJianListActivity(
      SearchZhiAnJianListActivity instance) {
    // Same presenter type as SearchSupervisePlanJgzListActivity, again through the factory's
    // newInstance, giving this activity its own object.
    BaseActivity_MembersInjector.injectMPresenter(instance, SupervisePlanJgzListPresenter_Factory.newInstance());
    return instance;
  }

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

  @CanIgnoreReturnValue
  private ProjectKaiHuListActivity injectProjectKaiHuListActivity(
      ProjectKaiHuListActivity instance) {
    // The only activity here that receives ProjectListPresenter. Other project lists, such as
    // MyProjectListActivity and SearchProjectActivity, use MyProjectListPresenter.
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

  @CanIgnoreReturnValue
  private SearchProjectActivity injectSearchProjectActivity(SearchProjectActivity instance) {
    // Gets MyProjectListPresenter, the same type MyProjectListActivity receives below, so search
    // and list go through one presenter type with separate instances.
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
    // Separate MyProjectListPresenter instance from the one given to SearchProjectActivity.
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

  @CanIgnoreReturnValue
  private OtgUsbReaderCardActivity injectOtgUsbReaderCardActivity(
      OtgUsbReaderCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BluetoothDeviceReaderCardActivity injectBluetoothDeviceReaderCardActivity(
      BluetoothDeviceReaderCardActivity instance) {
    // The first Bluetooth reader activity gets EmptyPresenter, while the V2 and V3 variants below
    // get BluetoothDeviceReaderCardPresenter. A change to one variant's presenter does not carry
    // over to the others.
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BluetoothDeviceReaderCardActivityV2 injectBluetoothDeviceReaderCardActivityV2(
      BluetoothDeviceReaderCardActivityV2 instance) {
    // V2 and V3 each receive a new BluetoothDeviceReaderCardPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new BluetoothDeviceReaderCardPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BluetoothDeviceReaderCardActivityV3 injectBluetoothDeviceReaderCardActivityV3(
      BluetoothDeviceReaderCardActivityV3 instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BluetoothDeviceReaderCardPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NeizhiDeviceReaderCardActivity injectNeizhiDeviceReaderCardActivity(
      NeizhiDeviceReaderCardActivity instance) {
    // Both Neizhi reader activities are given BluetoothDeviceReaderCardPresenter, the same
    // presenter type as the Bluetooth V2 and V3 readers. A change to that presenter reaches all
    // four screens.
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
   * Collects the two inputs the component needs before it can be built. Both are mandatory, and
   * each setter may be called again, in which case the last non-null value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * The constructor is private, so Builder instances can only be created from inside this class.
     */
    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null module. A missing module
      // is therefore reported when the setter is called, not later during injection.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Each setter returns the builder, so calls can be chained in any order before build().
     */
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails here with NullPointerException, the same way a null module does.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // If activityModule() was never called, this throws IllegalStateException naming
      // ActivityModule. Only the unset case reaches this check, because the setter already rejects
      // null.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The same check for AppComponent. Both checks run before construction, so a component is
      // never created with either input missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() call creates a new component from the current builder values. Calling build()
      // twice gives two independent components that hold the same module and AppComponent
      // references.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
