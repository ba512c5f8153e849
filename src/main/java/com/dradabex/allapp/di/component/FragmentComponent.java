/*
 * Declares the fragment-level graph used to fill the @Inject members of the listed fragments. A
 * fragment gets its dependencies by building an instance of this component and passing itself to
 * the inject overload for its own class. Bindings scoped to FragmentScope are cached per component
 * instance. Fragments that share one built component therefore share those objects, while
 * fragments with separate components get separate ones.
 */
package com.dradabex.allapp.di.component;

import android.app.Activity;

import com.dradabex.allapp.anquanjiandu.SafetyCheckDocDetailFragment;
import com.dradabex.allapp.anquanjiandu.SafetyPunishDocDetailFragment;
import com.dradabex.allapp.anquanjiandu.SafetyRectifyDocDetailFragment;
import com.dradabex.allapp.anquanjiandu.ui.ZhiAnJianDocListFragment;
import com.dradabex.allapp.anquanjiandu.ui.ZhiAnJianListFragment;
import com.dradabex.allapp.anquanjiandu.ui.ZhiAnJianStatisticFragment;
import com.dradabex.allapp.di.FragmentScope;
import com.dradabex.allapp.di.module.FragmentModule;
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

import dagger.Component;

/**
 * UI层Component
 * 标注@Component注解会生成Dagger2的DaggerXXXComponent
 * dependencies对应的AppComponent提供的对象可以在FragmentComponent提供的Module中使用
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Provision method for an Activity. The AppComponent implementation shown exposes only App,
     * RetrofitHelper, the platform enum and SocketHelper, so the Activity binding must come from
     * FragmentModule. Any fragment or module binding that needs the hosting Activity relies on it.
     */
    Activity activity();

    void inject(SafetyCheckDocDetailFragment fragment);

    void inject(SafetyPunishDocDetailFragment fragment);

    void inject(SafetyRectifyDocDetailFragment fragment);

    void inject(ZhiAnJianDocListFragment fragment);

    void inject(ZhiAnJianListFragment fragment);

    void inject(ZhiAnJianStatisticFragment fragment);

    void inject(MemberBehaviorCreateFragment fragment);

    void inject(LessonStatisticsFragment fragment);

    /**
     * Every dependency these fragments request must be bound in FragmentModule or exposed by an
     * AppComponent provision method, or the graph fails at build time.
     */
    void inject(GovBehaviorCreateFragment fragment);

    void inject(GroupAddUserFragment fragment);

    void inject(GroupBillCreateFragment fragment);

    void inject(GroupBridgeFragment fragment);

    void inject(GroupCreateFragment fragment);

    void inject(GroupPayCreateFragment fragment);

    void inject(GroupRemoveUserFragment fragment);

    /**
     * Overloads are chosen by the argument's static type at the call site. A call made through a
     * variable typed as a shared base fragment matches none of them and does not compile.
     */
    void inject(AddQOrderFragment fragment);

    void inject(CameraIdCardBirdgeFragment fragment);

    void inject(GovBehaviorListFragment fragment);

    void inject(GovBlacklistEntListFragment fragment);

    void inject(GovEntAndUserBehaviorListFragment fragment);

    void inject(GovernmentHomeFragment fragment);

    void inject(GroupHomeFragment fragment);

    void inject(GroupListFragment fragment);

    void inject(MemberListFragment fragment);

    void inject(MineFragment fragment);

    void inject(ProjectHomeFragment fragment);

    void inject(ProjectListFragment fragment);

    void inject(WebFragment fragment);

    void inject(WorkerHomeFragment fragment);

    void inject(PartyNewsListFragment fragment);

    void inject(PartyOrganizationListFragment fragment);

    void inject(PartyPersonListFragment fragment);

    /**
     * Objects obtained from AppComponent are shared across every fragment component built on the
     * same AppComponent instance, because DaggerAppComponent caches each of them.
     */
    void inject(ProjectAddUserFragment fragment);

    void inject(ProjectMoreMenuFragment fragment);

    void inject(ProjectTemporaryCreateFragment fragment);

    void inject(SearchProjectFragment fragment);

    void inject(SalaryHomeFragment fragment);

    void inject(SalaryMemberListFragment fragment);

    void inject(SalaryProjectListFragment fragment);

    /**
     * Bridge and create fragments that share a base class still each need their own overload here,
     * because injection never looks down into subclasses.
     */
    void inject(MemberAddToProjectFragment fragment);

    void inject(MemberBridgeFragment fragment);

    void inject(MemberCameraIdCardBridgeFragment fragment);

    void inject(MemberInputInfoBridgeFragment fragment);

    void inject(MemberNameOrIdNumberBridgeFragment fragment);

    void inject(MemberPerfectInfoFragment fragment);

    void inject(MemberRealInfoBridgeFragment fragment);

    void inject(MemberRealInfoCreateFragment fragment);

    void inject(MemberSearchFragment fragment);

    void inject(MemberUserPayCreateFragment fragment);

    void inject(NamePhoneIdNumberBridgeFragment fragment);

    void inject(SearchMemberFragment fragment);
}
