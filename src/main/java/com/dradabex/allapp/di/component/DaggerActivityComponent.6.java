package com.dradabex.allapp.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dradabex.allapp.anquanjiandu.SupervisePlanDetailActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanDocsOfPlanListPresenter;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzDocsOfPlanListActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzListPresenter_Factory;
import com.dradabex.allapp.anquanjiandu.SupervisePlanListActivity;
import com.dradabex.allapp.anquanjiandu.SupervisePlanListPresenter;
import com.dradabex.allapp.anquanjiandu.SupervisePlansJgzListActivity;
import com.dradabex.allapp.baobei.ProjectAJZApproveDetailActivity;
import com.dradabex.allapp.baobei.ProjectBaoBeiActivity;
import com.dradabex.allapp.base.BaseActivity_MembersInjector;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.presenter.GroupListPresenter;
import com.dradabex.allapp.presenter.GroupPayUserListPresenter;
import com.dradabex.allapp.presenter.MemberSelfAtdPresenter;
import com.dradabex.allapp.ui.bank.activity.BankAccountDetailUpdateActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDetailUpdateActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDocDetialActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByBankActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByFormActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountCreateByXYHBankActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountDetailActivity;
import com.dradabex.allapp.ui.bank.activity.ProjectBankAccountLetterListActivity;
import com.dradabex.allapp.ui.bank.presenter.BankAccountDocListPresenter;
import com.dradabex.allapp.ui.contract.UserToProjectContractDetailActivity;
import com.dradabex.allapp.ui.device.activity.TZDeviceDeclareDetailActivity;
import com.dradabex.allapp.ui.device.activity.TZDeviceDeclareListActivity;
import com.dradabex.allapp.ui.device.presenter.TZDeviceDeclareDetailPresenter;
import com.dradabex.allapp.ui.device.presenter.TZDeviceDeclareListPresenter;
import com.dradabex.allapp.ui.education.LessonCategoryLessonListActivity;
import com.dradabex.allapp.ui.education.LessonListActivity;
import com.dradabex.allapp.ui.education.LessonPointDetailActivity;
import com.dradabex.allapp.ui.education.LessonPointListActivity;
import com.dradabex.allapp.ui.education.LessonReportActivity;
import com.dradabex.allapp.ui.education.LessonStatisticsActivity;
import com.dradabex.allapp.ui.enterUser.activity.CreateOrSelectUserActivity;
import com.dradabex.allapp.ui.enterUser.activity.EnterGroupActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserBanCardListActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserCredentialActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserCredentialDetailActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserCredentialListActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserProjectContractActionActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserProjectContractCreateActivity;
import com.dradabex.allapp.ui.enterUser.presenter.UserCredentialActionPresenter;
import com.dradabex.allapp.ui.enterUser.presenter.UserCredentialListActionPresenter;
import com.dradabex.allapp.ui.enterUser.presenter.UserProjectContractActionPresenter;
import com.dradabex.allapp.ui.face.MatchFaceVideoActivity;
import com.dradabex.allapp.ui.gov.activity.GovUserBehaviorDetailActivity;
import com.dradabex.allapp.ui.project.activity.EntQualificationDetailActivity;
import com.dradabex.allapp.ui.project.activity.EnterpriseQualificationListActivity;
import com.dradabex.allapp.ui.project.activity.EnterpriseSurveyActivity;
import com.dradabex.allapp.ui.project.activity.ProjectSelfAtdActivity;
import com.dradabex.allapp.ui.project.presenter.EnterpriseQualificationListPresenter;
import com.dradabex.allapp.ui.projectSalary.CreateProjectSalaryActivity;
import com.dradabex.allapp.ui.projectSalary.ProjectSalaryActionPresenter;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.AuditingSalaryUserSalaryUserPayCardListActivity;
import com.dradabex.allapp.ui.salary.activity.CreateSalaryUserSalaryActivity;
import com.dradabex.allapp.ui.salary.activity.CreateUserBankCardActivity;
import com.dradabex.allapp.ui.salary.activity.PaidSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.PayingSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.PayingSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.WaitingForPayingSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.WaitingForPayingSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.WaitingForPayingSalaryUserSalaryUserPayCardListActivity;
import com.dradabex.allapp.ui.salary.presenter.SalaryUserSalaryListPresenter;
import com.dradabex.allapp.ui.salary.presenter.SalaryUserSalaryUserBankListPresenter;
import com.dradabex.allapp.ui.user.activity.MemberUserPayDetail2Activity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardActionActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardCreateActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardDetailActionPresenter;
import com.dradabex.allapp.ui.userBankCard.UserBankCardDetailActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardListPresenter;
import com.dradabex.allapp.ui.userCredential.UserCredentialListActivity;
import com.dradabex.allapp.ui.userHealth.UserHealthDetailActivity;

import dagger.internal.DaggerGenerated;

/**
 * Implements ActivityComponent by giving each listed activity its presenter through
 * BaseActivity_MembersInjector.injectMPresenter. The class has no fields, so it keeps no presenter
 * or other state between calls, and every injection builds its own presenter object.
 */
@DaggerGenerated
public final class DaggerActivityComponent implements ActivityComponent {

  @CanIgnoreReturnValue
  private UserBankCardCreateActivity injectUserBankCardCreateActivity(
      UserBankCardCreateActivity instance) {
    // The create, detail and action bank card screens all use UserBankCardDetailActionPresenter,
    // but each call makes a new one, so no presenter object is shared between them. Sharing one
    // object would need a field here and a decision on how long it lives.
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

  /**
   * Screens paired with EmptyPresenter still get a new object here, never null, the same as
   * screens with a working presenter.
   */
  @CanIgnoreReturnValue
  private MatchFaceVideoActivity injectMatchFaceVideoActivity(MatchFaceVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * This project screen takes MemberSelfAtdPresenter, so a change to that presenter also affects
   * this screen.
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

  @CanIgnoreReturnValue
  private CreateOrSelectUserActivity injectCreateOrSelectUserActivity(
      CreateOrSelectUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  /**
   * The contract create screen and the contract action screen share the presenter type
   * UserProjectContractActionPresenter, so a change to it affects both.
   */
  @CanIgnoreReturnValue
  private UserProjectContractCreateActivity injectUserProjectContractCreateActivity(
      UserProjectContractCreateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserProjectContractActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserCredentialListActionActivity injectUserCredentialListActionActivity(
      UserCredentialListActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserCredentialListActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserCredentialActionActivity injectUserCredentialActionActivity(
      UserCredentialActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserCredentialActionPresenter());
    return instance;
  }

  /**
   * The credential detail screen uses UserCredentialActionPresenter, the same type as the
   * credential action screen.
   */
  @CanIgnoreReturnValue
  private UserCredentialDetailActivity injectUserCredentialDetailActivity(
      UserCredentialDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserCredentialActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserBanCardListActionActivity injectUserBanCardListActionActivity(
      UserBanCardListActionActivity instance) {
    // This list screen takes UserBankCardListPresenter, not the UserBankCardDetailActionPresenter
    // used by the other bank card screens.
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserBankCardListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserProjectContractActionActivity injectUserProjectContractActionActivity(
      UserProjectContractActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserProjectContractActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuditingSalaryDetailActivity injectAuditingSalaryDetailActivity(
      AuditingSalaryDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuditingSalaryUserSalaryListActivity injectAuditingSalaryUserSalaryListActivity(
      AuditingSalaryUserSalaryListActivity instance) {
    // The auditing and waiting-for-paying user salary lists both use GroupPayUserListPresenter.
    // The paying list uses SalaryUserSalaryListPresenter instead. Keep this split in mind when
    // moving one stage to another presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupPayUserListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuditingSalaryUserSalaryUserPayCardListActivity injectAuditingSalaryUserSalaryUserPayCardListActivity(
      AuditingSalaryUserSalaryUserPayCardListActivity instance) {
    // The auditing and waiting-for-paying pay card lists share
    // SalaryUserSalaryUserBankListPresenter, and each injection gets its own instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, new SalaryUserSalaryUserBankListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateSalaryUserSalaryActivity injectCreateSalaryUserSalaryActivity(
      CreateSalaryUserSalaryActivity instance) {
    // Every salary detail screen in this class, for auditing, waiting, paying and paid, and the
    // salary create screen get EmptyPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WaitingForPayingSalaryDetailActivity injectWaitingForPayingSalaryDetailActivity(
      WaitingForPayingSalaryDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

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

  @CanIgnoreReturnValue
  private ProjectBankAccountLetterListActivity injectProjectBankAccountLetterListActivity(
      ProjectBankAccountLetterListActivity instance) {
    // Of the bank account screens here, only the letter list gets a presenter other than
    // EmptyPresenter. The detail, doc detail, update and all three create screens get
    // EmptyPresenter.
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
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnterpriseSurveyActivity injectEnterpriseSurveyActivity(EnterpriseSurveyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnterpriseQualificationListActivity injectEnterpriseQualificationListActivity(
      EnterpriseQualificationListActivity instance) {
    // The qualification list has its own presenter. The qualification detail and survey screens
    // get EmptyPresenter.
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

  @CanIgnoreReturnValue
  private UserCredentialListActivity injectUserCredentialListActivity(
      UserCredentialListActivity instance) {
    // UserCredentialListActivity shares UserCredentialListActionPresenter with
    // UserCredentialListActionActivity, so both list screens depend on that one presenter type.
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

  @CanIgnoreReturnValue
  private TZDeviceDeclareListActivity injectTZDeviceDeclareListActivity(
      TZDeviceDeclareListActivity instance) {
    // The device declare list and detail screens each take their own presenter type. Nothing is
    // shared between them.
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

  @CanIgnoreReturnValue
  private EnterGroupActivity injectEnterGroupActivity(EnterGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LessonListActivity injectLessonListActivity(LessonListActivity instance) {
    // All six lesson screens in this class get EmptyPresenter.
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

  @CanIgnoreReturnValue
  private SupervisePlanListActivity injectSupervisePlanListActivity(
      SupervisePlanListActivity instance) {
    // Only the plan list gets SupervisePlanListPresenter. The plan detail screen gets
    // EmptyPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new SupervisePlanListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SupervisePlanDetailActivity injectSupervisePlanDetailActivity(
      SupervisePlanDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SupervisePlansJgzListActivity injectSupervisePlansJgzListActivity(
      SupervisePlansJgzListActivity instance) {
    // This is the only screen whose presenter comes from a factory's static newInstance() and not
    // from a constructor call. That method builds a new presenter on each call, so one object per
    // injection still holds. The presenter class itself is not imported here, so switching to a
    // constructor call means adding that import.
    BaseActivity_MembersInjector.injectMPresenter(instance, SupervisePlanJgzListPresenter_Factory.newInstance());
    return instance;
  }

  @CanIgnoreReturnValue
  private SupervisePlanJgzDocsOfPlanListActivity injectSupervisePlanJgzDocsOfPlanListActivity(
      SupervisePlanJgzDocsOfPlanListActivity instance) {
    // The Jgz docs-of-plan screen takes SupervisePlanDocsOfPlanListPresenter, and each injection
    // gets a new instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, new SupervisePlanDocsOfPlanListPresenter());
    return instance;
  }
}
