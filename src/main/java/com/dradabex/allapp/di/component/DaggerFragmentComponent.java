/*
 * Builds the fragment-level dependency graph and gives each supported fragment type its presenter.
 * A caller gets a Builder from builder(), supplies a FragmentModule and an AppComponent, and calls
 * build(). The private constructor then runs initialize(), which wraps the module's activity
 * factory in a memoizing provider. After that, activity() reads from that provider, and each
 * public inject overload forwards to a private helper that constructs a presenter and stores it in
 * the fragment through BaseFragment_MembersInjector. The only state kept between calls is the
 * activity provider; presenters are never cached, so every injection gets its own new object.
 */
package com.dradabex.allapp.di.component;

import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailFragment;
import com.dradabex.allapp.anquanjiandu.SafetyPunishDocDetailFragment;
import com.dradabex.allapp.anquanjiandu.SafetyRectifyDocDetailFragment;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzListPresenter_Factory;
import com.dradabex.allapp.anquanjiandu.ui.ZhiAnJianDocListFragment;
import com.dradabex.allapp.anquanjiandu.ui.ZhiAnJianListFragment;
import com.dradabex.allapp.anquanjiandu.ui.ZhiAnJianStatisticFragment;
import com.dradabex.allapp.base.BaseFragment_MembersInjector;
import com.dradabex.allapp.di.module.FragmentModule;
import com.dradabex.allapp.di.module.FragmentModule_ProvideActivityFactory;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.presenter.GovBehaviorDetailPresenter;
import com.dradabex.allapp.presenter.GovBehaviorListPresenter;
import com.dradabex.allapp.presenter.GovBlacklistEntListPresenter;
import com.dradabex.allapp.presenter.GovernmentHomePresenter;
import com.dradabex.allapp.presenter.GroupActionUserPresenter;
import com.dradabex.allapp.presenter.GroupBillDetailPresenter;
import com.dradabex.allapp.presenter.GroupListPresenter;
import com.dradabex.allapp.presenter.GroupPayDetailPresenter;
import com.dradabex.allapp.presenter.GroupPresenter;
import com.dradabex.allapp.presenter.IdCardPresenter;
import com.dradabex.allapp.presenter.InputPresenter;
import com.dradabex.allapp.presenter.MemberBehaviorDetailPresenter;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.presenter.MemberRealInfoPresenter;
import com.dradabex.allapp.presenter.MemberUserPayDetailPresenter;
import com.dradabex.allapp.presenter.MinePresenter;
import com.dradabex.allapp.presenter.NamePhoneIdNumberBridgePresenter;
import com.dradabex.allapp.presenter.PartyNewsListPresenter;
import com.dradabex.allapp.presenter.PartyOrganizationListPresenter;
import com.dradabex.allapp.presenter.PartyPersonListPresenter;
import com.dradabex.allapp.presenter.ProjectActionUserPresenter;
import com.dradabex.allapp.presenter.ProjectListPresenter;
import com.dradabex.allapp.presenter.ProjectTemporaryDetailPresenter;
import com.dradabex.allapp.presenter.SearchMemberPresenter;
import com.dradabex.allapp.presenter.SearchProjectPresenter;
import com.dradabex.allapp.presenter.WorkerHomePresenter;
import com.dradabex.allapp.ui.behavior.fragment.MemberBehaviorCreateFragment;
import com.dradabex.allapp.ui.education.LessonStatisticsFragment;
import com.dradabex.allapp.ui.gov.fragment.GovBehaviorCreateFragment;
import com.dradabex.allapp.ui.group.fragment.GroupAddUserFragment;
import com.dradabex.allapp.ui.group.fragment.GroupBillCreateFragment;
import com.dradabex.allapp.ui.group.fragment.GroupBridgeFragment;
import com.dradabex.allapp.ui.group.fragment.GroupCreateFragment;
import com.dradabex.allapp.ui.group.fragment.GroupPayCreateFragment;
import com.dradabex.allapp.ui.group.fragment.GroupRemoveUserFragment;
import com.dradabex.allapp.ui.main.fragment.AddQOrderFragment;
import com.dradabex.allapp.ui.main.fragment.CameraIdCardBirdgeFragment;
import com.dradabex.allapp.ui.main.fragment.GovBehaviorListFragment;
import com.dradabex.allapp.ui.main.fragment.GovBlacklistEntListFragment;
import com.dradabex.allapp.ui.main.fragment.GovEntAndUserBehaviorListFragment;
import com.dradabex.allapp.ui.main.fragment.GovernmentHomeFragment;
import com.dradabex.allapp.ui.main.fragment.GroupHomeFragment;
import com.dradabex.allapp.ui.main.fragment.GroupListFragment;
import com.dradabex.allapp.ui.main.fragment.MemberListFragment;
import com.dradabex.allapp.ui.main.fragment.MineFragment;
import com.dradabex.allapp.ui.main.fragment.ProjectHomeFragment;
import com.dradabex.allapp.ui.main.fragment.ProjectListFragment;
import com.dradabex.allapp.ui.main.fragment.WebFragment;
import com.dradabex.allapp.ui.main.fragment.WorkerHomeFragment;
import com.dradabex.allapp.ui.party.fragment.PartyNewsListFragment;
import com.dradabex.allapp.ui.party.fragment.PartyOrganizationListFragment;
import com.dradabex.allapp.ui.party.fragment.PartyPersonListFragment;
import com.dradabex.allapp.ui.project.fragment.ProjectAddUserFragment;
import com.dradabex.allapp.ui.project.fragment.ProjectMoreMenuFragment;
import com.dradabex.allapp.ui.project.fragment.ProjectTemporaryCreateFragment;
import com.dradabex.allapp.ui.project.fragment.SearchProjectFragment;
import com.dradabex.allapp.ui.salary.fragment.SalaryHomeFragment;
import com.dradabex.allapp.ui.salary.fragment.SalaryMemberListFragment;
import com.dradabex.allapp.ui.salary.fragment.SalaryProjectListFragment;
import com.dradabex.allapp.ui.user.fragment.MemberAddToProjectFragment;
import com.dradabex.allapp.ui.user.fragment.MemberBridgeFragment;
import com.dradabex.allapp.ui.user.fragment.MemberCameraIdCardBridgeFragment;
import com.dradabex.allapp.ui.user.fragment.MemberInputInfoBridgeFragment;
import com.dradabex.allapp.ui.user.fragment.MemberNameOrIdNumberBridgeFragment;
import com.dradabex.allapp.ui.user.fragment.MemberPerfectInfoFragment;
import com.dradabex.allapp.ui.user.fragment.MemberRealInfoBridgeFragment;
import com.dradabex.allapp.ui.user.fragment.MemberRealInfoCreateFragment;
import com.dradabex.allapp.ui.user.fragment.MemberSearchFragment;
import com.dradabex.allapp.ui.user.fragment.MemberUserPayCreateFragment;
import com.dradabex.allapp.ui.user.fragment.NamePhoneIdNumberBridgeFragment;
import com.dradabex.allapp.ui.user.fragment.SearchMemberFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final class with a private constructor, so the only way to get an instance is Builder.build().
 * The suppressions cover the raw and unchecked generic use typical of Dagger's generated provider
 * wiring, so warnings here say nothing about hand-written code.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFragmentComponent implements FragmentComponent {
  private final DaggerFragmentComponent fragmentComponent = this;

  // Holds the memoized provider behind activity(). It is assigned exactly once, inside
  // initialize() during construction, and never reassigned, so it is non-null by the time any
  // public method can be called.
  private Provider<Activity> provideActivityProvider;

  // Private, so both arguments always arrive through Builder.build(), which has already rejected a
  // null or missing module or app component before this constructor runs.
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {

    initialize(fragmentModuleParam, appComponentParam);

  }

  // Returns a new, empty Builder on every call, so separate callers can configure separate
  // components without sharing setter state.
  public static Builder builder() {
    return new Builder();
  }

  // Called only from the constructor, before the object escapes, so every later call to activity()
  // sees a fully built provider.
  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck.provider memoizes the module's factory. The first get() calls
    // FragmentModule_ProvideActivityFactory, which in turn asks the module, and every later get()
    // returns that same Activity. It uses double-checked locking, so two threads making the first
    // call at once still produce one value. Without this wrapper, each activity() call would go
    // back to the module.
    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));

  }

  @Override
  public Activity activity() {
    // Returns the same Activity object on every call for this component, because the provider
    // behind it is memoized. A second component built from a different FragmentModule has its own
    // provider and may return a different Activity.
    return provideActivityProvider.get();
  }

  // The inject overloads are picked by the compile-time type of the argument. A fragment declared
  // as one of these classes, or as a subclass of one, goes to the matching overload. Each overload
  // only delegates to its private helper and discards the returned fragment reference.
  @Override
  public void inject(ProjectHomeFragment fragment) {
    injectProjectHomeFragment(fragment);
  }

  @Override
  public void inject(WebFragment fragment) {
    injectWebFragment(fragment);
  }

  @Override
  public void inject(AddQOrderFragment fragment) {
    injectAddQOrderFragment(fragment);
  }

  @Override
  public void inject(GovernmentHomeFragment fragment) {
    injectGovernmentHomeFragment(fragment);
  }

  @Override
  public void inject(GroupHomeFragment fragment) {
    injectGroupHomeFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(GroupListFragment fragment) {
    injectGroupListFragment(fragment);
  }

  @Override
  public void inject(MemberListFragment fragment) {
    injectMemberListFragment(fragment);
  }

  @Override
  public void inject(ProjectListFragment fragment) {
    injectProjectListFragment(fragment);
  }

  @Override
  public void inject(SearchProjectFragment fragment) {
    injectSearchProjectFragment(fragment);
  }

  @Override
  public void inject(SearchMemberFragment fragment) {
    injectSearchMemberFragment(fragment);
  }

  @Override
  public void inject(WorkerHomeFragment fragment) {
    injectWorkerHomeFragment(fragment);
  }

  @Override
  public void inject(GovBehaviorListFragment fragment) {
    // Like every public overload, this does no work itself; which presenter a screen gets is
    // decided only in the matching private helper further down, so that is where a presenter must
    // be swapped.
    injectGovBehaviorListFragment(fragment);
  }

  @Override
  public void inject(GroupPayCreateFragment fragment) {
    injectGroupPayCreateFragment(fragment);
  }

  @Override
  public void inject(MemberUserPayCreateFragment fragment) {
    injectMemberUserPayCreateFragment(fragment);
  }

  @Override
  public void inject(GroupBillCreateFragment fragment) {
    injectGroupBillCreateFragment(fragment);
  }

  @Override
  public void inject(MemberBridgeFragment fragment) {
    injectMemberBridgeFragment(fragment);
  }

  @Override
  public void inject(GovBehaviorCreateFragment fragment) {
    injectGovBehaviorCreateFragment(fragment);
  }

  @Override
  public void inject(ProjectTemporaryCreateFragment fragment) {
    injectProjectTemporaryCreateFragment(fragment);
  }

  @Override
  public void inject(NamePhoneIdNumberBridgeFragment fragment) {
    injectNamePhoneIdNumberBridgeFragment(fragment);
  }

  @Override
  public void inject(GroupBridgeFragment fragment) {
    injectGroupBridgeFragment(fragment);
  }

  @Override
  public void inject(GroupCreateFragment fragment) {
    injectGroupCreateFragment(fragment);
  }

  @Override
  public void inject(MemberCameraIdCardBridgeFragment fragment) {
    injectMemberCameraIdCardBridgeFragment(fragment);
  }

  @Override
  public void inject(MemberRealInfoBridgeFragment fragment) {
    injectMemberRealInfoBridgeFragment(fragment);
  }

  @Override
  public void inject(CameraIdCardBirdgeFragment fragment) {
    injectCameraIdCardBirdgeFragment(fragment);
  }

  @Override
  public void inject(MemberRealInfoCreateFragment fragment) {
    injectMemberRealInfoCreateFragment(fragment);
  }

  @Override
  public void inject(ProjectAddUserFragment fragment) {
    injectProjectAddUserFragment(fragment);
  }

  @Override
  public void inject(MemberInputInfoBridgeFragment fragment) {
    injectMemberInputInfoBridgeFragment(fragment);
  }

  @Override
  public void inject(ProjectMoreMenuFragment fragment) {
    injectProjectMoreMenuFragment(fragment);
  }

  @Override
  public void inject(MemberBehaviorCreateFragment fragment) {
    injectMemberBehaviorCreateFragment(fragment);
  }

  @Override
  public void inject(GroupAddUserFragment fragment) {
    injectGroupAddUserFragment(fragment);
  }

  @Override
  public void inject(GroupRemoveUserFragment fragment) {
    injectGroupRemoveUserFragment(fragment);
  }

  @Override
  public void inject(MemberNameOrIdNumberBridgeFragment fragment) {
    injectMemberNameOrIdNumberBridgeFragment(fragment);
  }

  @Override
  public void inject(MemberSearchFragment fragment) {
    injectMemberSearchFragment(fragment);
  }

  @Override
  public void inject(MemberPerfectInfoFragment fragment) {
    injectMemberPerfectInfoFragment(fragment);
  }

  @Override
  public void inject(MemberAddToProjectFragment fragment) {
    injectMemberAddToProjectFragment(fragment);
  }

  @Override
  public void inject(PartyNewsListFragment fragment) {
    injectPartyNewsListFragment(fragment);
  }

  @Override
  public void inject(PartyOrganizationListFragment fragment) {
    injectPartyOrganizationListFragment(fragment);
  }

  @Override
  public void inject(PartyPersonListFragment fragment) {
    injectPartyPersonListFragment(fragment);
  }

  @Override
  public void inject(SalaryHomeFragment fragment) {
    injectSalaryHomeFragment(fragment);
  }

  @Override
  public void inject(SalaryMemberListFragment fragment) {
    injectSalaryMemberListFragment(fragment);
  }

  @Override
  public void inject(SalaryProjectListFragment fragment) {
    injectSalaryProjectListFragment(fragment);
  }

  @Override
  public void inject(GovBlacklistEntListFragment fragment) {
    injectGovBlacklistEntListFragment(fragment);
  }

  @Override
  public void inject(GovEntAndUserBehaviorListFragment fragment) {
    injectGovEntAndUserBehaviorListFragment(fragment);
  }

  @Override
  public void inject(LessonStatisticsFragment fragment) {
    injectLessonStatisticsFragment(fragment);
  }

  // The three safety document detail screens are wired the same way as the rest. Adding a new
  // fragment type needs both a new overload here and a matching private helper, since no generic
  // fallback exists.
  @Override
  public void inject(SafetyCheckDocDetailFragment fragment) {
    injectSafetyCheckDocDetailFragment(fragment);
  }

  @Override
  public void inject(SafetyPunishDocDetailFragment fragment) {
    injectSafetyPunishDocDetailFragment(fragment);
  }

  @Override
  public void inject(SafetyRectifyDocDetailFragment fragment) {
    injectSafetyRectifyDocDetailFragment(fragment);
  }

  @Override
  public void inject(ZhiAnJianStatisticFragment fragment) {
    injectZhiAnJianStatisticFragment(fragment);
  }

  @Override
  public void inject(ZhiAnJianListFragment fragment) {
    injectZhiAnJianListFragment(fragment);
  }

  @Override
  public void inject(ZhiAnJianDocListFragment fragment) {
    injectZhiAnJianDocListFragment(fragment);
  }

  // Every private helper follows one pattern: build a presenter, assign it to the fragment through
  // BaseFragment_MembersInjector, and return the same fragment. CanIgnoreReturnValue marks the
  // return as optional, which is why the public inject methods can drop it. Calling inject twice
  // on one fragment replaces its presenter with a new object rather than reusing the first.
  @CanIgnoreReturnValue
  private ProjectHomeFragment injectProjectHomeFragment(ProjectHomeFragment instance) {
    // ProjectListPresenter also backs ProjectListFragment and SalaryProjectListFragment. Each
    // fragment gets its own instance, so any list state the presenter holds is not shared between
    // these screens.
    BaseFragment_MembersInjector.injectMPresenter(instance, new ProjectListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WebFragment injectWebFragment(WebFragment instance) {
    // EmptyPresenter is given to several screens here, including this one, the order screen, the
    // project more-menu, the salary home, the lesson statistics and several safety screens. It
    // still passes through the same injector call, so the presenter member is set for these
    // fragments as well.
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddQOrderFragment injectAddQOrderFragment(AddQOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GovernmentHomeFragment injectGovernmentHomeFragment(GovernmentHomeFragment instance) {
    // Only the government home screen gets GovernmentHomePresenter; the other government list
    // screens below use their own list presenters or EmptyPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, new GovernmentHomePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupHomeFragment injectGroupHomeFragment(GroupHomeFragment instance) {
    // GroupHomeFragment, GroupListFragment and GroupBridgeFragment all get GroupListPresenter,
    // each call making a separate object. A change to that presenter's constructor or behavior
    // affects all three screens.
    BaseFragment_MembersInjector.injectMPresenter(instance, new GroupListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupListFragment injectGroupListFragment(GroupListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GroupListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberListFragment injectMemberListFragment(MemberListFragment instance) {
    // This is the same presenter class used for the member bridge, real-info bridge,
    // name-or-id-number bridge, member search and salary member list fragments. Changing
    // MemberListPresenter therefore touches all of those screens, though they never share an
    // instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectListFragment injectProjectListFragment(ProjectListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ProjectListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchProjectFragment injectSearchProjectFragment(SearchProjectFragment instance) {
    // SearchProjectFragment has its own SearchProjectPresenter rather than the
    // ProjectListPresenter used by the project list screens.
    BaseFragment_MembersInjector.injectMPresenter(instance, new SearchProjectPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchMemberFragment injectSearchMemberFragment(SearchMemberFragment instance) {
    // SearchMemberFragment gets SearchMemberPresenter, while the similarly named
    // MemberSearchFragment further down gets MemberListPresenter. The two screens are wired to
    // different presenter classes, so keep them apart when editing either one.
    BaseFragment_MembersInjector.injectMPresenter(instance, new SearchMemberPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WorkerHomeFragment injectWorkerHomeFragment(WorkerHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new WorkerHomePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GovBehaviorListFragment injectGovBehaviorListFragment(GovBehaviorListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GovBehaviorListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupPayCreateFragment injectGroupPayCreateFragment(GroupPayCreateFragment instance) {
    // This create screen for a group payment gets the detail presenter, GroupPayDetailPresenter.
    // The same pairing of a Create fragment with a Detail presenter is used for member user
    // payments, group bills, government behavior, temporary projects and member behavior below.
    BaseFragment_MembersInjector.injectMPresenter(instance, new GroupPayDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberUserPayCreateFragment injectMemberUserPayCreateFragment(
      MemberUserPayCreateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MemberUserPayDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupBillCreateFragment injectGroupBillCreateFragment(GroupBillCreateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GroupBillDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberBridgeFragment injectMemberBridgeFragment(MemberBridgeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GovBehaviorCreateFragment injectGovBehaviorCreateFragment(
      GovBehaviorCreateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GovBehaviorDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectTemporaryCreateFragment injectProjectTemporaryCreateFragment(
      ProjectTemporaryCreateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ProjectTemporaryDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NamePhoneIdNumberBridgeFragment injectNamePhoneIdNumberBridgeFragment(
      NamePhoneIdNumberBridgeFragment instance) {
    // The name, phone and id-number bridge is the one bridge fragment with a presenter named after
    // itself; the other member bridges reuse MemberListPresenter, IdCardPresenter or
    // InputPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, new NamePhoneIdNumberBridgePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupBridgeFragment injectGroupBridgeFragment(GroupBridgeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GroupListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupCreateFragment injectGroupCreateFragment(GroupCreateFragment instance) {
    // The group creation screen gets GroupPresenter, not the GroupListPresenter used by the other
    // group screens above.
    BaseFragment_MembersInjector.injectMPresenter(instance, new GroupPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberCameraIdCardBridgeFragment injectMemberCameraIdCardBridgeFragment(
      MemberCameraIdCardBridgeFragment instance) {
    // IdCardPresenter is also given to CameraIdCardBirdgeFragment below, so both camera id-card
    // bridge screens depend on the same presenter class.
    BaseFragment_MembersInjector.injectMPresenter(instance, new IdCardPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberRealInfoBridgeFragment injectMemberRealInfoBridgeFragment(
      MemberRealInfoBridgeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CameraIdCardBirdgeFragment injectCameraIdCardBirdgeFragment(
      CameraIdCardBirdgeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new IdCardPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberRealInfoCreateFragment injectMemberRealInfoCreateFragment(
      MemberRealInfoCreateFragment instance) {
    // MemberRealInfoPresenter also backs MemberPerfectInfoFragment, so the create and perfect-info
    // screens for member details depend on one presenter class.
    BaseFragment_MembersInjector.injectMPresenter(instance, new MemberRealInfoPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectAddUserFragment injectProjectAddUserFragment(ProjectAddUserFragment instance) {
    // ProjectActionUserPresenter is shared with MemberAddToProjectFragment. Adding a user from the
    // project side and adding a member to a project from the member side both go through this
    // presenter type.
    BaseFragment_MembersInjector.injectMPresenter(instance, new ProjectActionUserPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberInputInfoBridgeFragment injectMemberInputInfoBridgeFragment(
      MemberInputInfoBridgeFragment instance) {
    // InputPresenter appears only here, so this bridge is the only screen affected by changes to
    // it.
    BaseFragment_MembersInjector.injectMPresenter(instance, new InputPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectMoreMenuFragment injectProjectMoreMenuFragment(ProjectMoreMenuFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberBehaviorCreateFragment injectMemberBehaviorCreateFragment(
      MemberBehaviorCreateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MemberBehaviorDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupAddUserFragment injectGroupAddUserFragment(GroupAddUserFragment instance) {
    // The add-user and remove-user group screens both get GroupActionUserPresenter, each with its
    // own instance, so the presenter itself has to tell the two actions apart.
    BaseFragment_MembersInjector.injectMPresenter(instance, new GroupActionUserPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupRemoveUserFragment injectGroupRemoveUserFragment(GroupRemoveUserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GroupActionUserPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberNameOrIdNumberBridgeFragment injectMemberNameOrIdNumberBridgeFragment(
      MemberNameOrIdNumberBridgeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberSearchFragment injectMemberSearchFragment(MemberSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberPerfectInfoFragment injectMemberPerfectInfoFragment(
      MemberPerfectInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MemberRealInfoPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MemberAddToProjectFragment injectMemberAddToProjectFragment(
      MemberAddToProjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ProjectActionUserPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartyNewsListFragment injectPartyNewsListFragment(PartyNewsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PartyNewsListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartyOrganizationListFragment injectPartyOrganizationListFragment(
      PartyOrganizationListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PartyOrganizationListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PartyPersonListFragment injectPartyPersonListFragment(PartyPersonListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PartyPersonListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SalaryHomeFragment injectSalaryHomeFragment(SalaryHomeFragment instance) {
    // The salary home screen gets EmptyPresenter, while its member and project list screens below
    // get MemberListPresenter and ProjectListPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SalaryMemberListFragment injectSalaryMemberListFragment(SalaryMemberListFragment instance) {
    // This reuses MemberListPresenter, the same class as the main member list, but as a fresh
    // instance for this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SalaryProjectListFragment injectSalaryProjectListFragment(
      SalaryProjectListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ProjectListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GovBlacklistEntListFragment injectGovBlacklistEntListFragment(
      GovBlacklistEntListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GovBlacklistEntListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GovEntAndUserBehaviorListFragment injectGovEntAndUserBehaviorListFragment(
      GovEntAndUserBehaviorListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LessonStatisticsFragment injectLessonStatisticsFragment(LessonStatisticsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyCheckDocDetailFragment injectSafetyCheckDocDetailFragment(
      SafetyCheckDocDetailFragment instance) {
    // The check, punish and rectify document detail screens all get EmptyPresenter through
    // identical helpers.
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyPunishDocDetailFragment injectSafetyPunishDocDetailFragment(
      SafetyPunishDocDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyRectifyDocDetailFragment injectSafetyRectifyDocDetailFragment(
      SafetyRectifyDocDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ZhiAnJianStatisticFragment injectZhiAnJianStatisticFragment(
      ZhiAnJianStatisticFragment instance) {
    // The ZhiAnJian statistic and document list screens get EmptyPresenter. Only
    // ZhiAnJianListFragment, next, gets a dedicated presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ZhiAnJianListFragment injectZhiAnJianListFragment(ZhiAnJianListFragment instance) {
    // This is the only helper that does not call a constructor directly. It obtains the presenter
    // from the static newInstance() on the Dagger factory SupervisePlanJgzListPresenter_Factory.
    // It is called on every injection, and the component adds no caching of its own.
    BaseFragment_MembersInjector.injectMPresenter(instance, SupervisePlanJgzListPresenter_Factory.newInstance());
    return instance;
  }

  @CanIgnoreReturnValue
  private ZhiAnJianDocListFragment injectZhiAnJianDocListFragment(ZhiAnJianDocListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  // Collects the two required inputs. The setters can be called in any order and more than once,
  // with the last value winning, but build() needs both to have been set.
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull throws a NullPointerException right away for a null module, so the mistake
      // shows up at the setter rather than later inside build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter: a null app component is rejected here, so the field
      // is either unset or non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when a required
      // setter was never called. For example, builder().fragmentModule(m).build() passes the first
      // check but fails on the AppComponent check, before any component is created.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates a new component, so calling it twice on one Builder gives two
      // components with separate memoized activity providers, even though both wrap the same
      // FragmentModule.
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
  }
}
