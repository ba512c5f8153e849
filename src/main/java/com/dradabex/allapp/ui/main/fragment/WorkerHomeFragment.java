/*
 * Builds the worker's home tab from three parts: a banner, a four-entry menu and a two-column grid
 * of fixed cards. initEventAndData wires the menu and the grid, fills the cards, registers the
 * pull-to-refresh listener and then calls onRefresh once. onRefresh asks the presenter for banner
 * data, and the presenter answers through showBanner. Menu taps and card taps both open ARouter
 * routes. Each tap reads the account from RealmHelper at that moment and passes either its userId
 * or its idNumber.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IWorkerHomeContract;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.presenter.WorkerHomePresenter;
import com.dradabex.allapp.ui.main.adapter.WorkerHomeAdapter;
import com.dradabex.allapp.ui.main.adapter.entity.WorkHomeMultilItemEntity;
import com.dradabex.allapp.widget.WrapContentGridLayoutManager;
import com.dradabex.allapp.widget.functionmenu.FunctionMenuWiget;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.banner.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home tab of the worker platform: banner, a menu (attendance, wage cards, complaints, health)
 * and the cards of the worker's own figures. Each card opens the worker's list of that kind.
 */
public class WorkerHomeFragment extends BaseFragment<WorkerHomePresenter> implements IWorkerHomeContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Number of grid columns. A card whose span size equals this fills a whole row; a card with
     * span 1 takes half a row.
     */
    private static final int SPAN_COUNT = 2;
    /**
     * MENU_NAMES and MENU_DRAWABLES pair up by index, and the menu's click switch reads positions
     * 0 to 3 in the same order. Reordering one array means changing the other array and the switch
     * as well.
     */
    private static final Integer[] MENU_NAMES = {R.string.str_atd, R.string.str_bank_card, R.string.str_complaint, R.string.str_health};
    private static final Integer[] MENU_DRAWABLES = {R.drawable.ic_menu_atd_passed_40dp, R.drawable.img_yinhangka_icon,
            R.drawable.img_toushu_icon, R.drawable.img_jiankang_icon};

    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.banner)
    Banner mHeaderBanner;
    @BindView(R.id.fmw_menu)
    FunctionMenuWiget mMenuFMW;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    /**
     * Created in initEventAndData. The span lookup and onRefresh both read it, so it has to exist
     * before onRefresh first runs.
     */
    private WorkerHomeAdapter mAdapter;

    /**
     * The component injects mPresenter first, so mPresenter.initInject() can only run after that
     * line.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker_home;
    }

    @Override
    protected void initEventAndData() {
        mMenuFMW.setMenuDataRes(MENU_NAMES, MENU_DRAWABLES);
        mMenuFMW.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is attendance (by userId); positions 1 to 3 go by idNumber. Any other
                // position does nothing.
                switch (position) {
                    case 0:
                        openAtd();
                        break;
                    case 1:
                        openByIdNumber("/user/bank/card/list/activity");
                        break;
                    case 2:
                        openByIdNumber("/user/complaint/list/activity");
                        break;
                    case 3:
                        openByIdNumber("/user/health/detail/activity");
                        break;
                }
            }
        });

        mAdapter = new WorkerHomeAdapter();
        // WrapContentGridLayoutManager with SPAN_COUNT columns; the span lookup below decides how
        // wide each card is.
        final GridLayoutManager manager = new WrapContentGridLayoutManager(mActivity, SPAN_COUNT);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A position outside the current data gets the full row width instead of indexing
                // past the list and throwing.
                if (position < 0 || position >= mAdapter.getData().size()) return SPAN_COUNT;
                // Each card supplies its own span. With the list below, the eight span-1 cards
                // fill four rows of two, and the last card (span 2) takes a fifth row alone.
                return mAdapter.getData().get(position).getSpanSize();
            }
        });
        mContentRV.setLayoutManager(manager);
        mContentRV.setAdapter(mAdapter);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are dispatched on the card's item type, not on its position, so reordering
                // the card list does not change where a card leads.
                openCard(((WorkHomeMultilItemEntity) adapter.getData().get(position)).getItemType());
            }
        });
        // The card list is fixed, and its order here is the display order in the grid.
        List<WorkHomeMultilItemEntity> cards = new ArrayList<>();
        cards.add(new WorkHomeMultilItemEntity(WorkHomeMultilItemEntity.WORK_CURRENT_RECORD, 1));
        cards.add(new WorkHomeMultilItemEntity(WorkHomeMultilItemEntity.WORK_YESTERDAY_DAILY_RECORD, 1));
        cards.add(new WorkHomeMultilItemEntity(WorkHomeMultilItemEntity.WORK_USER_PAY_TOTAL, 1));
        cards.add(new WorkHomeMultilItemEntity(WorkHomeMultilItemEntity.WORK_USER_BANK_CARD_MANAGER, 1));
        cards.add(new WorkHomeMultilItemEntity(WorkHomeMultilItemEntity.WORK_BAND_CURRENT, 1));
        cards.add(new WorkHomeMultilItemEntity(WorkHomeMultilItemEntity.WORK_EDUCATION, 1));
        cards.add(new WorkHomeMultilItemEntity(WorkHomeMultilItemEntity.WORK_TOU_SHU, 1));
        cards.add(new WorkHomeMultilItemEntity(WorkHomeMultilItemEntity.WORK_TENCENT_VIDEO, 1));
        // WORK_GENG_DUO has no case in openCard, so a tap on it reaches the default branch and
        // opens nothing.
        cards.add(new WorkHomeMultilItemEntity(WorkHomeMultilItemEntity.WORK_GENG_DUO, SPAN_COUNT));
        mAdapter.setNewData(cards);
        mContentSRL.setOnRefreshListener(this);
        // Runs only after the adapter and the refresh listener are set, because onRefresh uses
        // both to load the banner the first time.
        onRefresh();
    }

    /**
     * Shared by menu position 0 and the WORK_CURRENT_RECORD card. It passes the account's userId
     * under the key "userId".
     */
    private void openAtd() {
        ARouter.getInstance().build("/atd/member/statistics")
                .withString("userId", RealmHelper.getAccountRealBean().getUserId()).navigation();
    }

    /**
     * Opens the given route with the account's idNumber under the key "idNumber". The bank card,
     * complaint and health entries use it from both the menu and the cards.
     */
    private void openByIdNumber(String path) {
        ARouter.getInstance().build(path)
                .withString("idNumber", RealmHelper.getAccountRealBean().getIdNumber()).navigation();
    }

    /**
     * The userId is read on every tap, so the value follows whichever account RealmHelper holds at
     * that moment. The bank card, health and complaint cases use idNumber instead.
     */
    private void openCard(int type) {
        String userId = RealmHelper.getAccountRealBean().getUserId();
        switch (type) {
            case WorkHomeMultilItemEntity.WORK_CURRENT_RECORD:
                openAtd();
                break;
            case WorkHomeMultilItemEntity.WORK_YESTERDAY_DAILY_RECORD:
                ARouter.getInstance().build("/dailyRecord/member/statistics").withString("userId", userId).navigation();
                break;
            case WorkHomeMultilItemEntity.WORK_USER_PAY_TOTAL:
                ARouter.getInstance().build("/member/user/pay/list").withString("userId", userId).navigation();
                break;
            case WorkHomeMultilItemEntity.WORK_USER_BANK_CARD_MANAGER:
                openByIdNumber("/user/bank/card/list/activity");
                break;
            case WorkHomeMultilItemEntity.WORK_BAND_CURRENT:
                openByIdNumber("/user/health/detail/activity");
                break;
            case WorkHomeMultilItemEntity.WORK_EDUCATION:
                // The lesson report route is opened without any extras.
                ARouter.getInstance().build("/lesson/report/activity").navigation();
                break;
            case WorkHomeMultilItemEntity.WORK_TOU_SHU:
                openByIdNumber("/user/complaint/list/activity");
                break;
            case WorkHomeMultilItemEntity.WORK_TENCENT_VIDEO:
                // Opens the web view route with the configured video URL from BaseConfig under the
                // key "url".
                ARouter.getInstance().build("/activity/webview").withString("url", BaseConfig.TENCENT_VIDEO_URL).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The banner request is sent with an empty parameter map; the result comes back later
        // through showBanner.
        mPresenter.getBannerData(new HashMap<String, String>());
        mAdapter.notifyDataSetChanged();
        // The spinner is cleared right after the request is sent, without waiting for the banner
        // reply.
        mContentSRL.setRefreshing(false);
    }

    @Override
    public void showBanner(List<BannerBean> bannerBeanList) {
        // Each call installs a new adapter over the given list. Glide loads every slide's image
        // from getImgUrl into the holder's ImageView.
        mHeaderBanner.setAdapter(new BannerImageAdapter<BannerBean>(bannerBeanList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                Glide.with(holder.itemView).load(data.getImgUrl()).into(holder.imageView);
            }
        });
        mHeaderBanner.setOnBannerListener(new OnBannerListener<BannerBean>() {
            @Override
            public void OnBannerClick(BannerBean data, int position) {
                // Only a banner with a non-null, non-empty URL opens the web view, passing that
                // URL and the banner's title. Any other banner ignores the tap.
                if (data.getUrl() != null && !data.getUrl().isEmpty()) {
                    ARouter.getInstance().build("/activity/webview").withString("url", data.getUrl())
                            .withString("title", data.getTitle()).navigation();
                }
            }
        });
    }
}
