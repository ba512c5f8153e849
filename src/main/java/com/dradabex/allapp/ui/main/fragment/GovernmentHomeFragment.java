/*
 * Builds the government home as a two-column grid of cards under a banner header. initEventAndData
 * wires up the grid, the header, the card list and click routing, then calls onRefresh. onRefresh
 * asks the presenter for the banner, which comes back through showBanner. It also fetches the
 * region id path, stores it in GlobalParams and rebinds every card. openCard reads that stored
 * path when a card is tapped rather than having it passed in. The card list is chosen once from
 * the account's role and is not rebuilt on refresh.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IGovHomeContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.repository.GovRoleUtils;
import com.dradabex.allapp.presenter.GovernmentHomePresenter;
import com.dradabex.allapp.ui.main.adapter.GovernmentHomeAdapter;
import com.dradabex.allapp.ui.main.adapter.entity.GovHomeMultiItemEntity;
import com.dradabex.allapp.ui.main.widget.PublicNoticeWidget;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.ui.project.activity.CommonSearchProjectActivity;
import com.dradabex.allapp.ui.project.activity.ProjectListActivity;
import com.dradabex.allapp.ui.project.activity.ProjectMapClusterActivity;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.activity.MemberListActivity;
import com.dradabex.allapp.ui.user.activity.MemberStatisticsActivity;
import com.dradabex.allapp.util.consumer.ToastDefaultObserver;
import com.dradabex.allapp.widget.HeaderBanner;
import com.dradabex.allapp.widget.WrapContentGridLayoutManager;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.data.model.banner.BannerBean;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home tab of the government platform: banner, notices and the region's cards (attendance and
 * wage ratios, gender/age/job charts, and for station roles the station, tower, task-order,
 * declaration, check, finished-project, key-post and account-opening counts). Each card opens
 * its list. The region's id path is read first and kept in GlobalParams "idPath", which the
 * cards send with their requests.
 */
public class GovernmentHomeFragment extends BaseFragment<GovernmentHomePresenter> implements IGovHomeContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Columns of the grid: a card with span size 1 takes half a row, and one with SPAN_COUNT takes
     * the whole row.
     */
    private static final int SPAN_COUNT = 2;

    VSwipeRefreshLayout mContentSRL;
    RecyclerView mContentRV;

    /**
     * Must exist before the span lookup runs, since the lookup reads its header count and data on
     * every layout pass.
     */
    private GovernmentHomeAdapter mAdapter;
    /**
     * Filled by showBanner once the presenter returns banner data.
     */
    private HeaderBanner mHeaderBanner;
    /**
     * Part of the header; it is given its data once, at start.
     */
    private PublicNoticeWidget mNoticeWidget;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_government_home;
    }

    @Override
    protected void initEventAndData() {
        mContentSRL = mView.findViewById(R.id.vsrl_content);
        mContentRV = mView.findViewById(R.id.rv_content);
        // The wrap-content grid manager has two columns; the width of each position comes from the
        // lookup below.
        final GridLayoutManager manager = new WrapContentGridLayoutManager(mActivity, SPAN_COUNT);
        mAdapter = new GovernmentHomeAdapter();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Adapter positions include the header, so the header count is subtracted to index
                // the card list. With one header, position 0 gives -1 and position 1 gives card 0.
                int index = position - mAdapter.getHeaderLayoutCount();
                // The header and anything after the last card, such as an empty or load-more view,
                // take the whole row.
                if (index < 0 || index >= mAdapter.getData().size()) return SPAN_COUNT;
                // Each card sets its own width. For example, GEO_ATD_PROJECT with 1 sits beside
                // the next half-width card, and GEO_MAP with 2 fills its row.
                return mAdapter.getData().get(index).getSpanSize();
            }
        });
        mContentRV.setLayoutManager(manager);
        // The header is added before the adapter is attached to the list.
        initHeadView();
        mContentRV.setAdapter(mAdapter);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped card is taken from the adapter's data by position and routed by its
                // type.
                openCard((GovHomeMultiItemEntity) adapter.getData().get(position));
            }
        });
        // Pull-to-refresh runs the same onRefresh as the first load.
        mContentSRL.setOnRefreshListener(this);
        // The cards are in place before the first refresh, so they appear as soon as the view is
        // up; the refresh then rebinds them once the region path is stored.
        mAdapter.setNewData(buildCards());
        // The notices are added to the banner once: the widget appends what it is given.
        mNoticeWidget.setData();
        // First load of the banner and the region path.
        onRefresh();
    }

    private void initHeadView() {
        // Inflated without a parent, since it is handed to the adapter as a header view.
        View header = LayoutInflater.from(mActivity).inflate(R.layout.header_gov_home_banner, null);
        mHeaderBanner = header.findViewById(R.id.banner);
        mNoticeWidget = header.findViewById(R.id.pnw);
        header.findViewById(R.id.iv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan button opens the QR scan screen by route.
                ARouter.getInstance().build("/two/code/scan/activity").navigation();
            }
        });
        header.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens the project search over the region's projects.
                Intent intent = new Intent(mActivity, CommonSearchProjectActivity.class);
                intent.putExtra("projectDataType", ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT);
                startActivity(intent);
            }
        });
        // Keeps the header shown even while there are no cards.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(header);
    }

    /**
     * The cards of the page: the region's figures for everyone, the station counts for station
     * roles only.
     */
    private List<GovHomeMultiItemEntity> buildCards() {
        List<GovHomeMultiItemEntity> cards = new ArrayList<>();
        // The region cards come first, all half width, so these four fill two rows.
        cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.GEO_ATD_PROJECT, 1));
        cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.GEO_ATD_USER, 1));
        cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.GEO_WAGE, 1));
        cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.GEO_PARTY_ORGANIZATION_COUNT, 1));
        // The locally stored account decides the role. Only station roles get the ten station
        // cards, which take five more rows of two.
        if (GovRoleUtils.isJgzRole(RealmHelper.getAccountRealBean().getRoleCode())) {
            cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.JGZ_COUNT, 1));
            cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.JGZ_TOWER_COUNT, 1));
            cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.JGZ_TZDEVICEDECLARE_COUNT, 1));
            cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.JGZ_TASK_ORDER, 1));
            cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.KEYPOST_COUNT, 1));
            cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.JGZ_FINISHED_PROJECT, 1));
            cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.JGZ_ZHIANJIAN, 1));
            cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.JGZ_KAIHU_COUNT, 1));
            cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.GZZ, 1));
            cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.JGZ_PROJECT_PM_ATD_REPORT, 1));
        }
        // The map and the gender chart end the page, each on a full row. That makes 16 cards for a
        // station role and 6 otherwise.
        cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.GEO_MAP, SPAN_COUNT));
        cards.add(new GovHomeMultiItemEntity(GovHomeMultiItemEntity.GEO_USER_GENDER, SPAN_COUNT));
        return cards;
    }

    private void openCard(GovHomeMultiItemEntity card) {
        // Each card type picks its screen, either by explicit intent or by ARouter path.
        switch (card.getItemType()) {
            case GovHomeMultiItemEntity.GEO_ATD_PROJECT:
                Intent atdProjectIntent = new Intent(mActivity, ProjectListActivity.class);
                atdProjectIntent.putExtra("projectDataType", ProjectDataType.PROJECT_DATA_TYPE_GEO_ATD_PROJECT);
                // The region path is read from GlobalParams at tap time, so it is whatever the
                // last successful refresh stored.
                atdProjectIntent.putExtra("geoPath", (String) GlobalParams.getInstance().singleParam.get("idPath"));
                startActivity(atdProjectIntent);
                break;
            case GovHomeMultiItemEntity.GEO_WAGE:
                ARouter.getInstance().build("/salary/main").navigation();
                break;
            case GovHomeMultiItemEntity.GEO_ATD_USER:
                Intent atdIntent = new Intent(mActivity, MemberListActivity.class);
                // The member list is told which set of members to show by the memberDataType
                // extra.
                atdIntent.putExtra("memberDataType", MemberDataType.MEMBER_DATA_TYPE_GEO_ATD_USER);
                startActivity(atdIntent);
                break;
            case GovHomeMultiItemEntity.GEO_MAP:
                Intent mapIntent = new Intent(mActivity, ProjectMapClusterActivity.class);
                mapIntent.putExtra("projectDataType", ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT);
                startActivity(mapIntent);
                break;
            case GovHomeMultiItemEntity.GEO_USER_GENDER:
                // The statistics screen gets no region argument from here.
                startActivity(new Intent(mActivity, MemberStatisticsActivity.class));
                break;
            case GovHomeMultiItemEntity.GEO_PARTY_ORGANIZATION_COUNT:
                ARouter.getInstance().build("/party/main").navigation();
                break;
            case GovHomeMultiItemEntity.JGZ_COUNT:
                ARouter.getInstance().build("/jgz/list/activity").navigation();
                break;
            case GovHomeMultiItemEntity.JGZ_TOWER_COUNT:
                ARouter.getInstance().build("/tower/list/activity").navigation();
                break;
            case GovHomeMultiItemEntity.JGZ_TZDEVICEDECLARE_COUNT:
                ARouter.getInstance().build("/tzdevice/declare/list/activity").navigation();
                break;
            case GovHomeMultiItemEntity.JGZ_TASK_ORDER:
                // The task-order list receives the region path under the name jgzIdPath.
                ARouter.getInstance().build("/jgz/task/order/list/activity")
                        .withString("jgzIdPath", (String) GlobalParams.getInstance().singleParam.get("idPath"))
                        .navigation();
                break;
            case GovHomeMultiItemEntity.KEYPOST_COUNT:
                ARouter.getInstance().build("/keyPostProject/list/activity").navigation();
                break;
            case GovHomeMultiItemEntity.JGZ_FINISHED_PROJECT:
                Intent finishedIntent = new Intent(mActivity, ProjectListActivity.class);
                // The plain project list gets the region path and isActive "0", but no
                // projectDataType extra.
                finishedIntent.putExtra("geoPath", (String) GlobalParams.getInstance().singleParam.get("idPath"));
                finishedIntent.putExtra("isActive", String.valueOf(0));
                startActivity(finishedIntent);
                break;
            case GovHomeMultiItemEntity.JGZ_ZHIANJIAN:
                ARouter.getInstance().build("/activity/zhianjian/statistic").navigation();
                break;
            case GovHomeMultiItemEntity.JGZ_KAIHU_COUNT:
                ARouter.getInstance().build("/activity/project/kaihu/list").navigation();
                break;
            case GovHomeMultiItemEntity.JGZ_PROJECT_PM_ATD_REPORT:
                ARouter.getInstance().build("/jgz/report/project/pm/atd/report/main/activity")
                        .withString("jgzIdPath", (String) GlobalParams.getInstance().singleParam.get("idPath"))
                        .navigation();
                break;
            case GovHomeMultiItemEntity.GZZ:
                // Opens the web screen with the government flag, the role level string "31" and
                // the region path as jgzIdPath.
                ARouter.getInstance().build("/activity/web")
                        .withBoolean("isGov", true)
                        .withString("roleLevel", String.valueOf(31))
                        .withString("jgzIdPath", (String) GlobalParams.getInstance().singleParam.get("idPath"))
                        .navigation();
                break;
            // Every card built in buildCards has a case above, so a newly added card type needs
            // its own case to open anything.
            default:
                break;
        }
    }

    /**
     * Reloads the banner and, once the region path is known, every card.
     */
    @Override
    public void onRefresh() {
        // The banner request goes through the presenter with no parameters, and its result arrives
        // in showBanner separately from the path request.
        mPresenter.getBannerData(new HashMap<String, String>());
        // The region path is fetched again on every refresh.
        App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                .subscribe(new ToastDefaultObserver<String>() {
                    @Override
                    public void onNext(String idPath) {
                        // The path is stored under "idPath" before the rebind, so the cards and
                        // any later taps read the new value.
                        GlobalParams.getInstance().singleParam.put("idPath", idPath);
                        // Only the path request stops the spinner; the banner request does not end
                        // it.
                        mContentSRL.setRefreshing(false);
                        // Rebinding every card lets each one reload its figures for the stored
                        // path.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The default failure handling runs first, and then the spinner stops so
                        // the user can pull again. GlobalParams is not touched, so the cards keep
                        // the previous path.
                        super.onError(e);
                        mContentSRL.setRefreshing(false);
                    }
                });
    }

    @Override
    public void showBanner(List<BannerBean> bannerBeanList) {
        // The presenter calls this with the banner list, which is handed on to the header banner.
        mHeaderBanner.setData(bannerBeanList);
    }
}
