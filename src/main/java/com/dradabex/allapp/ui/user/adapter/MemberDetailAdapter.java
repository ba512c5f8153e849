/*
 * Binds the member detail list. The constructor maps two entity types to their own widgets and the
 * other twelve to one shared title-and-content card. For a shared card, convert clears what a
 * recycled holder kept, sets the title and starts an Rx load whose text show writes into the
 * content view. It then fits a tap handler that opens the matching list or record. mProjectId and
 * mGroupId are shared by all cards and read both when a card binds and when it is tapped. Token
 * tags on the views keep a late answer for an earlier binding from landing on a reused view.
 */
package com.dradabex.allapp.ui.user.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.user.BehaviorDataType;
import com.dradabex.allapp.ui.user.activity.MemberAllBehaviorListActivity;
import com.dradabex.allapp.ui.user.activity.MemberBehaviorListActivity;
import com.dradabex.allapp.ui.user.activity.MemberRecordListActivity;
import com.dradabex.allapp.ui.user.activity.MemberWorkHistoryListActivity;
import com.dradabex.allapp.ui.user.adapter.entity.MemberDetailMultiItemEntity;
import com.dradabex.allapp.ui.user.widget.AtdFeatureWidget;
import com.dradabex.allapp.ui.user.widget.MemberDetailProjectAndRoleWidget;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.ymlibrary.contract.Contract;
import com.dradabex.ymlibrary.contract.ContractApiNet;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.common.project.UserInProjectStatus;
import com.dradabex.ymlibrary.data.model.common.record.RecordStatus;
import com.dradabex.ymlibrary.data.model.common.user.Jobs;
import com.dradabex.ymlibrary.data.model.insurance.InsuranceBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.record.RecordBean;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.data.model.user.PTUAssessBean;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBehaviorApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IInsuranceApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordWorkApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cards of the member detail, one per entity type: the worker's project and roles, state in
 * the project, latest attendance, work records, contract, bad behaviour, blacklist, government
 * behaviour records, assessment, job, project history, insurance, duty areas and attendance face.
 * Each card loads its own summary and opens the full list or record when tapped.
 */
public class MemberDetailAdapter extends BaseMultiItemQuickAdapter<MemberDetailMultiItemEntity, BaseViewHolder> {

    /**
     * Project the detail is viewed in. When empty, cards that need the worker's project record
     * fall back to 暂无, the contract card shows 未签订, and firstPage leaves projectId out.
     */
    private String mProjectId;
    /**
     * Only passed on by the route-based open; the class-based open does not send it.
     */
    private String mGroupId;

    public MemberDetailAdapter() {
        // Starts with no items; the entities are supplied later.
        super(null);
        addItemType(MemberDetailMultiItemEntity.MEMBER_DETAIL_PROJECT_AND_ROLE, R.layout.item_member_detail_project_and_role);
        addItemType(MemberDetailMultiItemEntity.MEMBER_DETAIL_ATD_FEATURE, R.layout.item_member_detail_atd_feature);
        int[] sections = {MemberDetailMultiItemEntity.MEMBER_DETAIL_CURRENT_STATUS,
                MemberDetailMultiItemEntity.MEMBER_DETAIL_NOW_RECORD_WORK,
                MemberDetailMultiItemEntity.MEMEBR_DETAIL_MISBEHAVIOR,
                MemberDetailMultiItemEntity.MEMBER_DETAIL_BLACKLIST,
                MemberDetailMultiItemEntity.MEMBER_DETAIL_GOV_BEHAVIOR,
                MemberDetailMultiItemEntity.MEMBER_DETAIL_INSURANCE,
                MemberDetailMultiItemEntity.MEMBER_DETAIL_HISTORY,
                MemberDetailMultiItemEntity.MEMBER_DETAIL_ALLOW_AREA,
                MemberDetailMultiItemEntity.MEMBER_DATAIL_USER_PROJECT_STATUS,
                MemberDetailMultiItemEntity.MEMBER_DETAIL_UTP_ASSESS,
                MemberDetailMultiItemEntity.MEMBER_DETAIL_JOB_LEVEL,
                MemberDetailMultiItemEntity.MEMBER_DETAIL_CONTRACT};
        // All twelve section types share one layout, so convert tells them apart by item type
        // alone.
        for (int type : sections) {
            addItemType(type, R.layout.item_member_detail_section);
        }
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberDetailMultiItemEntity item) {
        // Each entity carries the worker it belongs to, and every card queries by this id.
        final String userId = item.getUserId();
        switch (item.getItemType()) {
            // The two widget cards load themselves and return before the reset below, which
            // expects the section layout's views.
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_PROJECT_AND_ROLE:
                ((MemberDetailProjectAndRoleWidget) helper.getView(R.id.mdparw)).setData(mProjectId, userId);
                return;
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_ATD_FEATURE:
                ((AtdFeatureWidget) helper.getView(R.id.afw)).setData();
                return;
            default:
                break;
        }
        // A recycled holder may still show another row's text, listener and tags. Clearing the
        // content tag stops an earlier show from writing here. Clearing the card tag stops an
        // earlier contract from fitting its tap handler. Cards that set no handler (job, duty
        // area, insurance) are left untappable.
        TextView contentTV = helper.getView(R.id.tv_content);
        contentTV.setText("加载中…");
        contentTV.setTag(R.id.tv_content, null);
        helper.itemView.setOnClickListener(null);
        helper.itemView.setTag(R.id.tv_content, null);
        switch (item.getItemType()) {
            case MemberDetailMultiItemEntity.MEMBER_DATAIL_USER_PROJECT_STATUS:
                helper.setText(R.id.tv_title, "进场状态");
                // With no project, userProject fails and show turns that into 暂无; a status code
                // with no match shows 未知.
                show(contentTV, userProject(userId).map(new Function<UserProjectInfo, CharSequence>() {
                    @Override
                    public CharSequence apply(UserProjectInfo info) throws Exception {
                        UserInProjectStatus status = UserInProjectStatus.getByCode(info.getStatus());
                        return status == null ? "未知" : status.getName();
                    }
                }));
                open(helper, "/member/utp/atd/range/list/activity", userId);
                break;
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_CURRENT_STATUS:
                helper.setText(R.id.tv_title, "最近考勤");
                // Reads only the first record of a one-row page. It shows that record's time plus
                // its status name, or the time alone when the code has no match.
                show(contentTV, App.getAppComponent().retrofitHepler().getApiService(IRecordApiNet.class)
                        .listRecord(firstPage(userId)).compose(RxUtils.<List<RecordBean>>convertResult())
                        .map(new Function<ConvertResult<List<RecordBean>>, CharSequence>() {
                            @Override
                            public CharSequence apply(ConvertResult<List<RecordBean>> result) throws Exception {
                                if (result.getT() == null || result.getT().isEmpty()) return "暂无考勤";
                                RecordBean record = result.getT().get(0);
                                RecordStatus status = RecordStatus.getStatusByCode(record.getStatus());
                                return TimeUtils.get_Time(record.getTime()) + "  " + (status == null ? "" : status.getName());
                            }
                        }));
                // Opens the attendance list with userId and, when set, projectId.
                open(helper, MemberRecordListActivity.class, userId);
                break;
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_NOW_RECORD_WORK:
                helper.setText(R.id.tv_title, "工作记录");
                show(contentTV, App.getAppComponent().retrofitHepler().getApiService(IRecordWorkApiNet.class)
                        .listUserRecordWork(firstPage(userId)).compose(RxUtils.<List<DailyRecordReport>>convertResult())
                        .map(new Function<ConvertResult<List<DailyRecordReport>>, CharSequence>() {
                            @Override
                            public CharSequence apply(ConvertResult<List<DailyRecordReport>> result) throws Exception {
                                // Only the total is read, so one row per page is enough; for
                                // example, a total of 37 shows "共 37 条".
                                return "共 " + result.getTotal() + " 条";
                            }
                        }));
                open(helper, "/dailyRecord/member/statistics", userId);
                break;
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_CONTRACT:
                helper.setText(R.id.tv_title, "劳动合同");
                // The contract card sets its own text and tap handler, because its target needs
                // the loaded contract id.
                contract(helper, contentTV, userId);
                break;
            case MemberDetailMultiItemEntity.MEMEBR_DETAIL_MISBEHAVIOR:
                helper.setText(R.id.tv_title, "不良行为");
                // Both behaviour counts query by a type string, while the tap opens the list with
                // the matching BehaviorDataType.
                show(contentTV, behaviorCount(userId, "projectMisbehavior"));
                openBehavior(helper, userId, BehaviorDataType.BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_ID);
                break;
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_BLACKLIST:
                helper.setText(R.id.tv_title, "黑名单");
                show(contentTV, behaviorCount(userId, "projectBlacklist"));
                openBehavior(helper, userId, BehaviorDataType.BEHAVIOR_DATA_TYPE_BLACK_USER_ID);
                break;
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_GOV_BEHAVIOR:
                helper.setText(R.id.tv_title, "综合行为记录");
                // A null type asks for the government records instead of one project kind.
                show(contentTV, behaviorCount(userId, null));
                open(helper, MemberAllBehaviorListActivity.class, userId);
                break;
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_UTP_ASSESS:
                helper.setText(R.id.tv_title, "考核评价");
                // Two steps: first the worker's project record, then the assessment looked up by
                // that record's id.
                show(contentTV, userProject(userId).flatMap(new Function<UserProjectInfo, ObservableSource<PTUAssessBean>>() {
                    @Override
                    public ObservableSource<PTUAssessBean> apply(UserProjectInfo info) throws Exception {
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", info.getId());
                        return App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                                .ptuAssessByUTPId(params).compose(RxUtils.<PTUAssessBean>handleResult());
                    }
                }).map(new Function<PTUAssessBean, CharSequence>() {
                    @Override
                    public CharSequence apply(PTUAssessBean bean) throws Exception {
                        // The name and two spaces appear only when there is a name, followed by
                        // the score or 暂无评分; no name and a score of 85 gives "85 分".
                        return (bean.getAssessName() == null ? "" : bean.getAssessName() + "  ")
                                + (bean.getScore() == null ? "暂无评分" : bean.getScore() + " 分");
                    }
                }));
                open(helper, "/project/ptu/assess/detail/activity", userId);
                break;
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_JOB_LEVEL:
                helper.setText(R.id.tv_title, "工种");
                // Shows the job name for the code, or 未设置 when the code has no match; this card
                // gets no tap handler.
                show(contentTV, userProject(userId).map(new Function<UserProjectInfo, CharSequence>() {
                    @Override
                    public CharSequence apply(UserProjectInfo info) throws Exception {
                        Jobs job = Jobs.getByCode(info.getJob());
                        return job == null ? "未设置" : job.getName();
                    }
                }));
                break;
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_ALLOW_AREA:
                helper.setText(R.id.tv_title, "责任区");
                show(contentTV, userProject(userId).map(new Function<UserProjectInfo, CharSequence>() {
                    @Override
                    public CharSequence apply(UserProjectInfo info) throws Exception {
                        List<String> areas = info.getAreaIds();
                        // Counts the area ids, so three ids show "3 个区域"; a null or empty list
                        // gives 未设置.
                        return areas == null || areas.isEmpty() ? "未设置" : areas.size() + " 个区域";
                    }
                }));
                break;
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_HISTORY:
                helper.setText(R.id.tv_title, "项目经历");
                show(contentTV, App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                        .listUserProjectHistory(firstPage(userId)).compose(RxUtils.<List<UserProjectInfo>>convertResult())
                        .map(new Function<ConvertResult<List<UserProjectInfo>>, CharSequence>() {
                            @Override
                            public CharSequence apply(ConvertResult<List<UserProjectInfo>> result) throws Exception {
                                return "共 " + result.getTotal() + " 个项目";
                            }
                        }));
                // The history list it opens reads only userId from the intent.
                open(helper, MemberWorkHistoryListActivity.class, userId);
                break;
            case MemberDetailMultiItemEntity.MEMBER_DETAIL_INSURANCE:
                helper.setText(R.id.tv_title, "工伤保险");
                show(contentTV, App.getAppComponent().retrofitHepler().getApiService(IInsuranceApiNet.class)
                        .getGeoInsurance(firstPage(userId)).compose(RxUtils.<List<InsuranceBean>>convertResult())
                        .map(new Function<ConvertResult<List<InsuranceBean>>, CharSequence>() {
                            @Override
                            public CharSequence apply(ConvertResult<List<InsuranceBean>> result) throws Exception {
                                // Only the first policy is read: no policies shows 未购买, and a
                                // policy with no company name shows 已购买.
                                if (result.getT() == null || result.getT().isEmpty()) return "未购买";
                                InsuranceBean bean = result.getT().get(0);
                                return TextUtils.isEmpty(bean.company) ? "已购买" : bean.company;
                            }
                        }));
                break;
            default:
                break;
        }
    }

    /**
     * Query for one row of page 1, used by cards that need only the first row or the total, e.g.
     * {userId, projectId, page "1", pageSize "1"}. projectId is left out when none is set.
     */
    private Map<String, Object> firstPage(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        if (!TextUtils.isEmpty(mProjectId)) params.put("projectId", mProjectId);
        params.put("page", String.valueOf(1));
        params.put("pageSize", String.valueOf(1));
        return params;
    }

    private Observable<UserProjectInfo> userProject(String userId) {
        // With no project the card fails at once, without a lookup, and show displays 暂无.
        if (TextUtils.isEmpty(mProjectId)) {
            return Observable.error(new Exception("未进场"));
        }
        // The worker's record in the current project, taken from the repository.
        return App.getRepositoryComponent().userInProjectDataRepository().getData(userId, mProjectId);
    }

    /**
     * The number of records of a kind (all government records when type is null) of the worker,
     * found by the worker's ID number.
     */
    private Observable<CharSequence> behaviorCount(String userId, final String type) {
        return App.getRepositoryComponent().userDataRepository().getData(userId)
                .flatMap(new Function<UserRealmBean, ObservableSource<RetrofitResult<List<BehaviorInfo>>>>() {
                    @Override
                    public ObservableSource<RetrofitResult<List<BehaviorInfo>>> apply(UserRealmBean user) throws Exception {
                        Map<String, Object> params = new HashMap<>();
                        // The behaviour services are queried by ID number under "ext", so the
                        // local user record is loaded first.
                        params.put("ext", user.getIdNumber());
                        params.put("page", String.valueOf(1));
                        params.put("pageSize", String.valueOf(1));
                        IBehaviorApiNet api = App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class);
                        return type == null ? api.listGovGeoBehavior(params) : api.getBehaviorList(type, params);
                    }
                })
                .compose(RxUtils.<List<BehaviorInfo>>convertResult())
                .map(new Function<ConvertResult<List<BehaviorInfo>>, CharSequence>() {
                    @Override
                    public CharSequence apply(ConvertResult<List<BehaviorInfo>> result) throws Exception {
                        // Only the total is used: zero or less shows 无, and 3 shows "3 条".
                        return result.getTotal() <= 0 ? "无" : result.getTotal() + " 条";
                    }
                });
    }

    private void contract(BaseViewHolder helper, TextView contentTV, final String userId) {
        // Marks this binding on the card, so a contract loaded for an earlier binding cannot fit
        // its tap handler here.
        final Object token = new Object();
        helper.itemView.setTag(R.id.tv_content, token);
        if (TextUtils.isEmpty(mProjectId)) {
            // With no project there is no query and no tap handler; the tag cleared in convert
            // keeps an older load from overwriting this text.
            contentTV.setText("未签订");
            return;
        }
        final View itemView = helper.itemView;
        // zip waits for both the user and the project, whose ID number and project code together
        // form the contract query.
        Observable<Contract> contract = Observable.zip(
                App.getRepositoryComponent().userDataRepository().getData(userId),
                App.getRepositoryComponent().projectDataRepository().getData(mProjectId),
                new io.reactivex.functions.BiFunction<UserRealmBean, ProjectInfo, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(UserRealmBean user, ProjectInfo project) throws Exception {
                        Map<String, Object> params = new HashMap<>();
                        params.put("idNumber", user.getIdNumber());
                        params.put("projectCode", project.getCode());
                        return params;
                    }
                }).flatMap(new Function<Map<String, Object>, ObservableSource<Contract>>() {
            @Override
            public ObservableSource<Contract> apply(Map<String, Object> params) throws Exception {
                return App.getAppComponent().retrofitHepler().getApiService(ContractApiNet.class)
                        .getByIdNumberAndProjectCode(params).compose(RxUtils.<Contract>handleResult());
            }
        });
        show(contentTV, contract.map(new Function<Contract, CharSequence>() {
            @Override
            public CharSequence apply(final Contract value) throws Exception {
                // post moves the listener setup to the UI thread, whatever thread this map runs
                // on. The token check skips the setup when the card has been rebound in the
                // meantime.
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (itemView.getTag(R.id.tv_content) != token) return;
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/user/to/project/contract/detail/activity")
                                        .withString("contractId", value.id).navigation();
                            }
                        });
                    }
                });
                // An empty contract number still counts as signed; any failure in the chain ends
                // in show's 暂无.
                return TextUtils.isEmpty(value.contractNo) ? "已签订" : "合同编号 " + value.contractNo;
            }
        }));
    }

    /**
     * Shows the loaded summary, or "暂无" when it cannot be loaded.
     */
    private static void show(final TextView contentTV, Observable<? extends CharSequence> content) {
        // Each call makes a new token, so only the latest load for this text view may write. For
        // example, a card rebound from worker A to worker B ignores A's late answer, because the
        // tag now holds B's token.
        final Object token = new Object();
        contentTV.setTag(R.id.tv_content, token);
        content.compose(RxUtils.<CharSequence>rxSchedulerHelper())
                .subscribe(new NothingDefaultObserver<CharSequence>() {
                    @Override
                    public void onNext(CharSequence text) {
                        if (contentTV.getTag(R.id.tv_content) == token) contentTV.setText(text);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (contentTV.getTag(R.id.tv_content) == token) contentTV.setText("暂无");
                    }
                });
    }

    /**
     * mProjectId and mGroupId are read when the card is tapped, not when it binds, so later setter
     * calls change what the route receives.
     */
    private void open(BaseViewHolder helper, final String path, final String userId) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(path)
                        .withString("userId", userId)
                        .withString("projectId", mProjectId)
                        .withString("groupId", mGroupId)
                        .navigation();
            }
        });
    }

    /**
     * Sends projectId only when it is set, and never sends groupId; mContext is the adapter's
     * context.
     */
    private void open(BaseViewHolder helper, final Class<?> activity, final String userId) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, activity);
                intent.putExtra("userId", userId);
                if (!TextUtils.isEmpty(mProjectId)) intent.putExtra("projectId", mProjectId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Passes the behaviour type and userId but no project.
     */
    private void openBehavior(BaseViewHolder helper, final String userId, final BehaviorDataType type) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MemberBehaviorListActivity.class);
                intent.putExtra("behaviorDataType", type);
                intent.putExtra("userId", userId);
                mContext.startActivity(intent);
            }
        });
    }
}
