package com.dradabex.allapp.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dradabex.allapp.base.BaseActivity_MembersInjector;
import com.dradabex.allapp.presenter.AtdStatisticsReportPresenter;
import com.dradabex.allapp.presenter.BehaviorListPresenter;
import com.dradabex.allapp.presenter.BindPhonePresenter;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.presenter.GovBehaviorDetailPresenter;
import com.dradabex.allapp.presenter.GovBehaviorListPresenter;
import com.dradabex.allapp.presenter.GroupAgentPresenter;
import com.dradabex.allapp.presenter.GroupBillDetailPresenter;
import com.dradabex.allapp.presenter.GroupBillListPresenter;
import com.dradabex.allapp.presenter.GroupDetailPresenter;
import com.dradabex.allapp.presenter.GroupListPresenter;
import com.dradabex.allapp.presenter.GroupPayDetailPresenter;
import com.dradabex.allapp.presenter.GroupPayListPresenter;
import com.dradabex.allapp.presenter.GroupPayUserListPresenter;
import com.dradabex.allapp.presenter.GroupWorkRecordPresenter;
import com.dradabex.allapp.presenter.MakeUpAtdPresenter;
import com.dradabex.allapp.presenter.MemberAtdStatisticsPresenter;
import com.dradabex.allapp.presenter.MemberBehaviorDetailPresenter;
import com.dradabex.allapp.presenter.MemberBehaviorListPresenter;
import com.dradabex.allapp.presenter.MemberDailyRecordStatisticsPresenter;
import com.dradabex.allapp.presenter.MemberDetailPresenter;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.presenter.MemberRealInfoPresenter;
import com.dradabex.allapp.presenter.MemberStatisticsPresenter;
import com.dradabex.allapp.presenter.MemberUserPayDetailPresenter;
import com.dradabex.allapp.presenter.MemberUserPayListPresenter;
import com.dradabex.allapp.presenter.MemberWorkHistoryListPresenter;
import com.dradabex.allapp.presenter.MemberWorkHistoryPresenter;
import com.dradabex.allapp.presenter.ModifyPasswordPresenter;
import com.dradabex.allapp.presenter.ProjectActionUserPresenter;
import com.dradabex.allapp.presenter.ProjectAreaAtdSiteReportPresenter;
import com.dradabex.allapp.presenter.ProjectAtdPresenter;
import com.dradabex.allapp.presenter.ProjectBMapPresenter;
import com.dradabex.allapp.presenter.ProjectListPresenter;
import com.dradabex.allapp.presenter.ProjectStatisticsPresenter;
import com.dradabex.allapp.presenter.ProjectTemporaryDetailPresenter;
import com.dradabex.allapp.presenter.ProjectTemporaryListPresenter;
import com.dradabex.allapp.presenter.ProjectWorkRecordPresenter;
import com.dradabex.allapp.presenter.RecordDetailPresenter;
import com.dradabex.allapp.presenter.RecordListPresenter;
import com.dradabex.allapp.presenter.RecordWorkStatisticsPresenter;
import com.dradabex.allapp.presenter.RecordWorkStatisticsReportPresenter;
import com.dradabex.allapp.presenter.SearchInsurancePresenter;
import com.dradabex.allapp.presenter.SearchPresenter;
import com.dradabex.allapp.presenter.SetupPresenter;
import com.dradabex.allapp.presenter.UserRecordWorkPresenter;
import com.dradabex.allapp.ui.atdsitework.activity.AtdStatisticsReportActivity;
import com.dradabex.allapp.ui.atdsitework.activity.RecordWorkStatisticsReportActivity;
import com.dradabex.allapp.ui.atdsitework.activity.RecordWorkUserListActivity;
import com.dradabex.allapp.ui.atdsitework.activity.UserRecordWorkDetailActivity;
import com.dradabex.allapp.ui.behavior.activity.BehaviorListActivity;
import com.dradabex.allapp.ui.behavior.activity.CommSearchBehaviorActivity;
import com.dradabex.allapp.ui.gov.activity.CommonSearchGovBehaviorActivity;
import com.dradabex.allapp.ui.gov.activity.GovBehaviorDetailActivity;
import com.dradabex.allapp.ui.gov.activity.GovBehaviorListActivity;
import com.dradabex.allapp.ui.group.activity.CommonSearchGroupActivity;
import com.dradabex.allapp.ui.group.activity.GroupAgentListActivity;
import com.dradabex.allapp.ui.group.activity.GroupAtdStatisticsActivity;
import com.dradabex.allapp.ui.group.activity.GroupBillDetailActivity;
import com.dradabex.allapp.ui.group.activity.GroupBillListActivity;
import com.dradabex.allapp.ui.group.activity.GroupDetailActivity;
import com.dradabex.allapp.ui.group.activity.GroupListActivty;
import com.dradabex.allapp.ui.group.activity.GroupPayDetailActivity;
import com.dradabex.allapp.ui.group.activity.GroupPayListActivity;
import com.dradabex.allapp.ui.group.activity.GroupPayUserListActivity;
import com.dradabex.allapp.ui.group.activity.GroupWorkRecordStatisticsActivity;
import com.dradabex.allapp.ui.group.activity.SearchGroupBillActivity;
import com.dradabex.allapp.ui.insurance.activity.SearchInsuranceActivity;
import com.dradabex.allapp.ui.main.activity.BindPhoneActivity;
import com.dradabex.allapp.ui.main.activity.ModifyPasswordActivity;
import com.dradabex.allapp.ui.main.activity.SearchActivity;
import com.dradabex.allapp.ui.main.activity.SetupActivity;
import com.dradabex.allapp.ui.project.activity.CommonSearchProjectActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAreaAtdSiteReportActivity;
import com.dradabex.allapp.ui.project.activity.ProjectAtdActivity;
import com.dradabex.allapp.ui.project.activity.ProjectBMapActivity;
import com.dradabex.allapp.ui.project.activity.ProjectLeaveUserActivity;
import com.dradabex.allapp.ui.project.activity.ProjectListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectMapClusterActivity;
import com.dradabex.allapp.ui.project.activity.ProjectStatisticActivity;
import com.dradabex.allapp.ui.project.activity.ProjectSurveyActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTemporaryDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectTemporaryListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectWorkRecordActivity;
import com.dradabex.allapp.ui.user.activity.CommonSearchMemberActivity;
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

/**
 * This component gives each activity its presenter by writing the mPresenter field through
 * BaseActivity_MembersInjector. The class keeps no fields and every presenter here is built with a
 * no-argument constructor at the moment of injection. So each call makes a fresh presenter, and no
 * two activities share one, nor do two injections of the same activity object. Adding an activity
 * means adding a private inject method of the same shape that passes it a new presenter.
 */
@DaggerGenerated
public final class DaggerActivityComponent implements ActivityComponent {

    @CanIgnoreReturnValue
    private MemberDetailActivity injectMemberDetailActivity(MemberDetailActivity instance) {
        // The presenter is created inline and handed straight to the activity. This class keeps no
        // reference to it, so the activity is its only holder from here.
        BaseActivity_MembersInjector.injectMPresenter(instance, new MemberDetailPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity(SearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new SearchPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private ProjectStatisticActivity injectProjectStatisticActivity(ProjectStatisticActivity instance) {
        // The activity name is singular (ProjectStatistic) while the presenter is
        // ProjectStatisticsPresenter. Renaming either one must keep this pairing.
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectStatisticsPresenter());
        return instance;
    }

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

    @CanIgnoreReturnValue
    private ProjectSurveyActivity injectProjectSurveyActivity(ProjectSurveyActivity instance) {
        // ProjectSurveyActivity receives EmptyPresenter rather than a presenter named after the
        // screen. Anything the activity needs from a presenter has to exist on EmptyPresenter.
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

    @CanIgnoreReturnValue
    private MemberRecordDetailActivity injectMemberRecordDetailActivity(MemberRecordDetailActivity instance) {
        // MemberRecordDetailActivity pairs with RecordDetailPresenter, not a Member-prefixed
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, new RecordDetailPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private ProjectListActivity injectProjectListActivity(ProjectListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectListPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MemberWorkHistoryDetailActivity injectMemberWorkHistoryDetailActivity(MemberWorkHistoryDetailActivity instance) {
        // The detail screen uses MemberWorkHistoryPresenter, while the list screen below uses the
        // separate MemberWorkHistoryListPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, new MemberWorkHistoryPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private CommonSearchMemberActivity injectCommonSearchMemberActivity(CommonSearchMemberActivity instance) {
        // Uses the same presenter class as MemberListActivity and GroupAtdStatisticsActivity, but
        // gets its own instance. State is not carried between these screens through the presenter,
        // while behaviour changes to the class affect all three.
        BaseActivity_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MemberBehaviorDetailActivity injectMemberBehaviorDetailActivity(MemberBehaviorDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new MemberBehaviorDetailPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private CommonSearchProjectActivity injectCommonSearchProjectActivity(CommonSearchProjectActivity instance) {
        // ProjectListPresenter also serves ProjectListActivity and ProjectMapClusterActivity, each
        // with a separate instance. Edits to that presenter change all three screens.
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectListPresenter());
        return instance;
    }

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

    @CanIgnoreReturnValue
    private GroupListActivty injectGroupListActivty(GroupListActivty instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GroupListPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private CommonSearchGroupActivity injectCommonSearchGroupActivity(CommonSearchGroupActivity instance) {
        // Shares the GroupListPresenter class with GroupListActivty, each getting its own
        // instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, new GroupListPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MemberMakeUpAtdActivity injectMemberMakeUpAtdActivity(MemberMakeUpAtdActivity instance) {
        // MemberMakeUpAtdActivity takes MakeUpAtdPresenter, which has no Member prefix.
        BaseActivity_MembersInjector.injectMPresenter(instance, new MakeUpAtdPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GroupDetailPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private GroupBillListActivity injectGroupBillListActivity(GroupBillListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GroupBillListPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private SearchGroupBillActivity injectSearchGroupBillActivity(SearchGroupBillActivity instance) {
        // Search reuses GroupBillListPresenter, the same class GroupBillListActivity gets, in a
        // separate instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, new GroupBillListPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private GroupBillDetailActivity injectGroupBillDetailActivity(GroupBillDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GroupBillDetailPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private GroupAtdStatisticsActivity injectGroupAtdStatisticsActivity(GroupAtdStatisticsActivity instance) {
        // GroupAtdStatisticsActivity takes MemberListPresenter, not a Group-named presenter.
        // Changes made to MemberListPresenter for the member list also reach this screen.
        BaseActivity_MembersInjector.injectMPresenter(instance, new MemberListPresenter());
        return instance;
    }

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

    @CanIgnoreReturnValue
    private RecordWorkUserListActivity injectRecordWorkUserListActivity(RecordWorkUserListActivity instance) {
        // RecordWorkUserListActivity pairs with RecordWorkStatisticsPresenter. This is a different
        // class from RecordWorkStatisticsReportPresenter, which RecordWorkStatisticsReportActivity
        // uses.
        BaseActivity_MembersInjector.injectMPresenter(instance, new RecordWorkStatisticsPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private UserRecordWorkDetailActivity injectUserRecordWorkDetailActivity(UserRecordWorkDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new UserRecordWorkPresenter());
        return instance;
    }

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

    @CanIgnoreReturnValue
    private CommonSearchGovBehaviorActivity injectCommonSearchGovBehaviorActivity(CommonSearchGovBehaviorActivity instance) {
        // Search reuses GovBehaviorListPresenter, the same class GovBehaviorListActivity gets, in
        // a separate instance.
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

    @CanIgnoreReturnValue
    private ProjectMapClusterActivity injectProjectMapClusterActivity(ProjectMapClusterActivity instance) {
        // This map screen reuses ProjectListPresenter, unlike ProjectBMapActivity, which has
        // ProjectBMapPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectListPresenter());
        return instance;
    }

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

    @CanIgnoreReturnValue
    private BehaviorListActivity injectBehaviorListActivity(BehaviorListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new BehaviorListPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private CommSearchBehaviorActivity injectCommSearchBehaviorActivity(CommSearchBehaviorActivity instance) {
        // Search reuses BehaviorListPresenter, the same class BehaviorListActivity gets, in a
        // separate instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, new BehaviorListPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private ProjectLeaveUserActivity injectProjectLeaveUserActivity(ProjectLeaveUserActivity instance) {
        // ProjectLeaveUserActivity pairs with ProjectActionUserPresenter, whose name does not
        // follow the activity's. Keep this pairing when renaming either side.
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectActionUserPresenter());
        return instance;
    }
}
