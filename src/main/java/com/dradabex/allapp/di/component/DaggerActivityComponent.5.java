package com.dradabex.allapp.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dradabex.allapp.base.BaseActivity_MembersInjector;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.presenter.GroupPayUserListPresenter;
import com.dradabex.allapp.presenter.GroupSalaryApproveFlowPresenter;
import com.dradabex.allapp.presenter.GroupSalaryDetailPresenter;
import com.dradabex.allapp.presenter.MemberUTPListPresenter;
import com.dradabex.allapp.presenter.PTUAssessPresenter;
import com.dradabex.allapp.ui.bank.activity.BankAccountCreateActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountDetailActionActivity;
import com.dradabex.allapp.ui.bank.activity.BankAccountListActivity;
import com.dradabex.allapp.ui.bank.presenter.BankAccountListPresenter;
import com.dradabex.allapp.ui.device.activity.DeviceListActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareCreateActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareDetailActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareListActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerListActivity;
import com.dradabex.allapp.ui.device.activity.TowerDetailActivity;
import com.dradabex.allapp.ui.device.activity.TowerListActivity;
import com.dradabex.allapp.ui.device.activity.TowerMeasurementListActivity;
import com.dradabex.allapp.ui.device.presenter.DeviceListPresenter;
import com.dradabex.allapp.ui.device.presenter.ProjectTowerDeclareListPresenter;
import com.dradabex.allapp.ui.device.presenter.ProjectTowerListPresenter;
import com.dradabex.allapp.ui.device.presenter.TowerDeclareActionPresenter;
import com.dradabex.allapp.ui.device.presenter.TowerDetailPresenter;
import com.dradabex.allapp.ui.device.presenter.TowerListPresenter;
import com.dradabex.allapp.ui.device.presenter.TowerMeasurementListPresenter;
import com.dradabex.allapp.ui.enterUser.activity.EnterProjectActivity;
import com.dradabex.allapp.ui.enterUser.activity.EnterProjectCompleteActivity;
import com.dradabex.allapp.ui.enterUser.activity.HeaderPhotoCameraActivity;
import com.dradabex.allapp.ui.enterUser.activity.IdCardCameraActivity;
import com.dradabex.allapp.ui.enterUser.activity.PerfectUserRealInfoActivity;
import com.dradabex.allapp.ui.enterUser.activity.UserSignActivity;
import com.dradabex.allapp.ui.enterUser.presenter.EnterProjectCompletePresenter;
import com.dradabex.allapp.ui.enterUser.presenter.EnterProjectPresenter;
import com.dradabex.allapp.ui.enterUser.presenter.PerfectUserRealInfoPresenter;
import com.dradabex.allapp.ui.enterUser.presenter.UserSignPresenter;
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
import com.dradabex.allapp.ui.main.activity.TwoCodeActivity;
import com.dradabex.allapp.ui.main.activity.TwoCodeScanActivity;
import com.dradabex.allapp.ui.main.presenter.TwoCodeScanPresenter;
import com.dradabex.allapp.ui.pmAtdReport.JGZReportProjectPMATDReportListPresenter;
import com.dradabex.allapp.ui.pmAtdReport.JGZReportProjectPMAtdReportListActivity;
import com.dradabex.allapp.ui.pmAtdReport.JGZReportProjectPMAtdReportMainActivity;
import com.dradabex.allapp.ui.pmAtdReport.PMAtdReportListActivity;
import com.dradabex.allapp.ui.pmAtdReport.PMAtdReportPresenter;
import com.dradabex.allapp.ui.project.activity.PerfectProjectInfoActivity;
import com.dradabex.allapp.ui.project.activity.ProjectPTUAssessDetailActivity;
import com.dradabex.allapp.ui.project.presenter.ProjectInfoActionPresenter;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryApproveFlowDetailActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryDetailActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryUserSalaryListActionActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryUserSalaryListActivity;
import com.dradabex.allapp.ui.salary.activity.SalaryApproveFlowDetailActivity;
import com.dradabex.allapp.ui.salary.presenter.SalaryApproveFlowDetailPresenter;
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
import com.dradabex.allapp.ui.user.activity.MemberUTPAtdRangeListActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardListActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardListPresenter;
import com.dradabex.allapp.ui.video.activity.VideoDaHuaLiveDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoDaHuaPlayBackDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsLiveDetailIosActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsPlayBackDetailIosActivity;
import com.dradabex.allapp.ui.video.activity.VideoVlcLiveDetailActivity;

import dagger.internal.DaggerGenerated;

/**
 * Each inject method builds a new presenter with its no-argument constructor and passes it, with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter. No presenter is kept in a field
 * here, so two activities, or two injections of the same activity, never share a presenter
 * instance, even when they use the same presenter class. The class itself holds no state, and the
 * component supplies no arguments to any presenter.
 */
@DaggerGenerated
public final class DaggerActivityComponent implements ActivityComponent {

  @CanIgnoreReturnValue
  private ProjectPTUAssessDetailActivity injectProjectPTUAssessDetailActivity(
      ProjectPTUAssessDetailActivity instance) {
    // A new PTUAssessPresenter on every call, so re-injecting the same activity replaces its
    // presenter with a fresh one.
    BaseActivity_MembersInjector.injectMPresenter(instance, new PTUAssessPresenter());
    // The returned reference is the argument itself, not a new activity.
    return instance;
  }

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

  @CanIgnoreReturnValue
  private GroupSalaryUserSalaryListActivity injectGroupSalaryUserSalaryListActivity(
      GroupSalaryUserSalaryListActivity instance) {
    // GroupPayUserListPresenter also serves GroupSalaryUserSalaryListActionActivity further down.
    // A change to its constructor or behaviour affects both salary list screens, though each gets
    // its own instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupPayUserListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupSalaryApproveFlowDetailActivity injectGroupSalaryApproveFlowDetailActivity(
      GroupSalaryApproveFlowDetailActivity instance) {
    // The group approval screen uses GroupSalaryApproveFlowPresenter, while
    // SalaryApproveFlowDetailActivity further down uses SalaryApproveFlowDetailPresenter. The two
    // approval flows do not share a presenter class.
    BaseActivity_MembersInjector.injectMPresenter(instance, new GroupSalaryApproveFlowPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JgzListActivity injectJgzListActivity(JgzListActivity instance) {
    // CommonSearchJgzListActivity reuses JgzListPresenter. Any constructor or behaviour change
    // here reaches both the list and the search screen.
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JgzMemberListActivity injectJgzMemberListActivity(JgzMemberListActivity instance) {
    // CommonSearchJgzMemberListActivity reuses JgzMemberListPresenter in the same way. Each screen
    // still receives its own instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzMemberListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommonSearchJgzListActivity injectCommonSearchJgzListActivity(
      CommonSearchJgzListActivity instance) {
    // Same presenter class as JgzListActivity. A new object is created here, so nothing set up on
    // the list screen's presenter is visible to the search screen.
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
    // Same presenter class as JgzMemberListActivity, with a separate instance.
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

  @CanIgnoreReturnValue
  private IdCardCameraActivity injectIdCardCameraActivity(IdCardCameraActivity instance) {
    // Screens with no presenter class of their own still go through injectMPresenter, with an
    // EmptyPresenter. The camera, two-code, bank account action, video and report main screens all
    // follow this path.
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private HeaderPhotoCameraActivity injectHeaderPhotoCameraActivity(
      HeaderPhotoCameraActivity instance) {
    // A separate EmptyPresenter from the one given to IdCardCameraActivity. EmptyPresenter objects
    // are never pooled here.
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnterProjectCompleteActivity injectEnterProjectCompleteActivity(
      EnterProjectCompleteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EnterProjectCompletePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TwoCodeActivity injectTwoCodeActivity(TwoCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TwoCodeScanActivity injectTwoCodeScanActivity(TwoCodeScanActivity instance) {
    // TwoCodeScanActivity has a real presenter, while TwoCodeActivity above gets only an
    // EmptyPresenter. Moving logic between the two screens means changing their presenter wiring
    // as well.
    BaseActivity_MembersInjector.injectMPresenter(instance, new TwoCodeScanPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BankAccountListActivity injectBankAccountListActivity(BankAccountListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BankAccountListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BankAccountDetailActionActivity injectBankAccountDetailActionActivity(
      BankAccountDetailActionActivity instance) {
    // The bank account detail and create screens get EmptyPresenter. Only BankAccountListActivity
    // has BankAccountListPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BankAccountCreateActionActivity injectBankAccountCreateActionActivity(
      BankAccountCreateActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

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

  @CanIgnoreReturnValue
  private ProjectTaskOrderListActivity injectProjectTaskOrderListActivity(
      ProjectTaskOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectTaskOrderListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectTaskOrderDetailActivity injectProjectTaskOrderDetailActivity(
      ProjectTaskOrderDetailActivity instance) {
    // TaskOrderDetailPresenter is shared by six screens: the project and Jgz task order detail
    // screens, both create-task-order screens, and the task order project detail and dispose
    // screens. Changing its constructor or behaviour affects all six.
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskOrderDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JgzTaskOrderListActivity injectJgzTaskOrderListActivity(JgzTaskOrderListActivity instance) {
    // The two task order lists use different presenters, ProjectTaskOrderListPresenter and
    // JgzTaskOrderListPresenter, even though their detail screens share one class.
    BaseActivity_MembersInjector.injectMPresenter(instance, new JgzTaskOrderListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JgzTaskOrderDetailActivity injectJgzTaskOrderDetailActivity(
      JgzTaskOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskOrderDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JgzCreateTaskOrderActionActivity injectJgzCreateTaskOrderActionActivity(
      JgzCreateTaskOrderActionActivity instance) {
    // The Jgz create screen uses the detail presenter class, not a separate create presenter.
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

  @CanIgnoreReturnValue
  private ProjectCreateTaskOrderActionActivity injectProjectCreateTaskOrderActionActivity(
      ProjectCreateTaskOrderActionActivity instance) {
    // The project create screen matches the Jgz create screen and also receives
    // TaskOrderDetailPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new TaskOrderDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectTowerListActivity injectProjectTowerListActivity(
      ProjectTowerListActivity instance) {
    // ProjectTowerListActivity and TowerListActivity use different presenter classes,
    // ProjectTowerListPresenter and TowerListPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectTowerListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProjectTowerDeclareCreateActivity injectProjectTowerDeclareCreateActivity(
      ProjectTowerDeclareCreateActivity instance) {
    // TowerDeclareActionPresenter serves both the declare create and declare detail screens. The
    // declare list has its own ProjectTowerDeclareListPresenter.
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
    // Same presenter class as ProjectTowerDeclareCreateActivity, with a separate instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, new TowerDeclareActionPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DeviceListActivity injectDeviceListActivity(DeviceListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DeviceListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PMAtdReportListActivity injectPMAtdReportListActivity(PMAtdReportListActivity instance) {
    // PMAtdReportListActivity uses PMAtdReportPresenter. The Jgz report list uses
    // JGZReportProjectPMATDReportListPresenter, and the Jgz report main screen gets only an
    // EmptyPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new PMAtdReportPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JGZReportProjectPMAtdReportListActivity injectJGZReportProjectPMAtdReportListActivity(
      JGZReportProjectPMAtdReportListActivity instance) {
    // The presenter class name is spelled PMATD while the activity says PMAtd. Both names are used
    // exactly as declared in their own files.
    BaseActivity_MembersInjector.injectMPresenter(instance, new JGZReportProjectPMATDReportListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private JGZReportProjectPMAtdReportMainActivity injectJGZReportProjectPMAtdReportMainActivity(
      JGZReportProjectPMAtdReportMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EmptyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoVlcLiveDetailActivity injectVideoVlcLiveDetailActivity(
      VideoVlcLiveDetailActivity instance) {
    // The VLC and Ivms live and playback screens, like the DaHua ones, receive EmptyPresenter.
    // None of the video screens shown here has a dedicated presenter.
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

  @CanIgnoreReturnValue
  private UserBankCardListActivity injectUserBankCardListActivity(
      UserBankCardListActivity instance) {
    // UserBankCardListPresenter comes from the userBankCard package, not the bank package. It is
    // separate from the BankAccountListPresenter used by BankAccountListActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, new UserBankCardListPresenter());
    return instance;
  }
}
