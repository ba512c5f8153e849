/*
 * Keeps the list's filters in fields and turns them into request parameters. Each picker or region
 * choice updates its field and calls onRefresh, and setParamsMapExtra then adds the set filters to
 * the load's parameters. The region filter needs the user's region path first. That path arrives
 * asynchronously, sets both the root and the first selection, and starts the first load. The
 * region tree is fetched from the geo API on the first tap and kept for later taps.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.ui.main.adapter.MemberAdapter;
import com.dradabex.allapp.ui.project.dialog.GeoNodeLinkDialog;
import com.dradabex.allapp.ui.project.dialog.SampleGeoNodeLinkEventImp;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.activity.CommonSearchMemberActivity;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.dradabex.allapp.util.consumer.ToastDefaultObserver;
import com.dradabex.allapp.widget.GenderAgeJobFilterWidget;
import com.dradabex.ymlibrary.data.model.common.user.Jobs;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.jgz.GeoNodeLinkBean;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGeoApiNet;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Members tab of the government platform: the workers of the user's region, narrowed by a
 * region picked from the region tree and by gender, age band and job. The search bar opens the
 * member search, a row the member's detail.
 */
public class MemberListFragment extends BaseListFragment<MemberListPresenter, UserIdAndOtherId, MemberAdapter> {

    /**
     * Marks "any" for gender, job and the first age band; setParamsMapExtra sends nothing for this
     * value.
     */
    private static final int NO_FILTER = -1;
    /**
     * Age bands of the age picker, index for index with R.array.str_array_member_age_range
     * (index 0: all ages).
     */
    private static final int[][] AGE_RANGES = {{NO_FILTER, NO_FILTER}, {0, 30}, {30, 50}, {50, 60}, {60, 999}};

    TextView mLeftTV;
    LinearLayout mCenterLL;
    GenderAgeJobFilterWidget mFilterGAJF;

    /**
     * The user's own region path and the root of the region tree; it stays null until the
     * repository answers.
     */
    private String mRootIdPath;
    /**
     * The region that filters the list. It starts as the root and changes to the deepest node
     * picked in the tree.
     */
    private String mSelectedIdPath;
    /**
     * A gender code, or NO_FILTER.
     */
    private int mGender = NO_FILTER;
    /**
     * An index into AGE_RANGES and into the age strings, where 0 means all ages.
     */
    private int mAgeIndex = 0;
    /**
     * A job code from Jobs, not the picker index.
     */
    private int mJob = NO_FILTER;
    /**
     * Built after the first successful tree request and reused, so the tree is fetched only until
     * that request succeeds.
     */
    private GeoNodeLinkDialog mGeoNodeLinkDialog;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_list;
    }

    @Override
    protected MemberAdapter initAdapter() {
        return new MemberAdapter();
    }

    @Override
    protected void initEventAndDataPre() {
        mLeftTV = mView.findViewById(R.id.tv_left);
        mCenterLL = mView.findViewById(R.id.ll_center);
        mFilterGAJF = mView.findViewById(R.id.gaj_filter);
        // Runs before the list is set up, so the data type is in place before any load.
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_GEO_WORKER_USER);
    }

    @Override
    protected void initEventAndDataExtra() {
        // Both arrays must list "all" first, since index 0 sets no filter.
        final String[] genders = getResources().getStringArray(R.array.str_array_gender_action);
        final String[] ages = getResources().getStringArray(R.array.str_array_member_age_range);
        // The filter bar starts on entry 0 of each list, which matches the unset fields.
        mFilterGAJF.setGenderText(genders[0]);
        mFilterGAJF.setAgeText(ages[0]);
        mFilterGAJF.setJobText(getString(R.string.str_job));
        mFilterGAJF.setOnFilterClickListener(new GenderAgeJobFilterWidget.OnFilterClickListener() {
            @Override
            public void onFilterClick(GenderAgeJobFilterWidget.FilterType filterType, final TextView genderTV, final TextView ageTV, final TextView jobTV) {
                switch (filterType) {
                    case FILTER_GENDER:
                        showPicker(Arrays.asList(genders), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                genderTV.setText(genders[options1]);
                                // Index i > 0 is gender code i (1 female, 2 male).
                                mGender = options1 == 0 ? NO_FILTER : options1;
                                // Each selection reloads the list at once with the new filters.
                                onRefresh();
                            }
                        });
                        break;
                    case FILTER_AGE:
                        showPicker(Arrays.asList(ages), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                ageTV.setText(ages[options1]);
                                // Only the index is stored, and setParamsMapExtra looks up the
                                // bounds; for example, picking index 2 later sends ageFrom 30 and
                                // ageTo 50.
                                mAgeIndex = options1;
                                onRefresh();
                            }
                        });
                        break;
                    case FILTER_JOB:
                        final List<String> jobNames = Jobs.getAllName();
                        // The "all" entry goes first in the job picker, which moves every job name
                        // down by one place.
                        jobNames.add(0, getString(R.string.str_job));
                        showPicker(jobNames, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                jobTV.setText(jobNames.get(options1));
                                // Index i > 0 maps back to Jobs.values()[i - 1], so the names from
                                // Jobs.getAllName must follow the enum's order. For example,
                                // option 3 takes the code of the third job.
                                mJob = options1 > 0 ? Jobs.values()[options1 - 1].getCode() : NO_FILTER;
                                onRefresh();
                            }
                        });
                        break;
                }
            }
        });
        mLeftTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left text opens the region tree and later shows the picked region's name.
                showRegionTree();
            }
        });
        mCenterLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen is told to search the same set of region workers.
                Intent intent = new Intent(mActivity, CommonSearchMemberActivity.class);
                intent.putExtra("memberDataType", MemberDataType.MEMBER_DATA_TYPE_GEO_WORKER_USER);
                startActivity(intent);
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserIdAndOtherId model = (UserIdAndOtherId) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberDetailActivity.class);
                intent.putExtra("userId", model.getUserId());
                // The detail always gets the user id, and gets project and group ids only when the
                // row has them, so empty ids stay out of the intent.
                if (!TextUtils.isEmpty(model.getProjectId())) intent.putExtra("projectId", model.getProjectId());
                if (!TextUtils.isEmpty(model.getGroupId())) intent.putExtra("groupId", model.getGroupId());
                startActivity(intent);
            }
        });
        // The region path may arrive after the view is set up, and the list's first load starts
        // from here.
        App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                .subscribe(new ToastDefaultObserver<String>() {
                    @Override
                    public void onNext(String idPath) {
                        mRootIdPath = idPath;
                        // A region that is already picked is kept. Only when none is set does the
                        // root become the filter and the first load run, so a later emission
                        // updates the tree root without resetting the filter.
                        if (TextUtils.isEmpty(mSelectedIdPath)) {
                            mSelectedIdPath = idPath;
                            onRefresh();
                        }
                    }
                });
    }

    private void showPicker(List<String> items, OptionsPickerView.OnOptionsSelectListener listener) {
        // A new picker is built on each tap, so its list and listener are always the current ones.
        OptionsPickerView picker = new OptionsPickerView.Builder(mActivity, listener)
                .setContentTextSize(24)
                .build();
        picker.setPicker(items);
        picker.show();
    }

    /**
     * The region tree under the user's region; the deepest node picked filters the list.
     */
    private void showRegionTree() {
        // Reusing the dialog keeps its tree and skips a second request.
        if (mGeoNodeLinkDialog != null) {
            mGeoNodeLinkDialog.show();
            return;
        }
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // The tree is requested from the root path, so it starts at the user's region and shows
        // the regions below it.
        params.put("idPath", mRootIdPath);
        App.getAppComponent().retrofitHepler().getApiService(IGeoApiNet.class)
                .getSitMap(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<GeoNodeLinkBean>>handleResult())
                .subscribe(new ToastDefaultObserver<List<GeoNodeLinkBean>>() {
                    @Override
                    public void onNext(List<GeoNodeLinkBean> geoNodeLinkBeen) {
                        dismissLoadingDialog();
                        // The dialog is created only after the data arrives, so a failed request
                        // leaves no dialog and the next tap asks again.
                        mGeoNodeLinkDialog = new GeoNodeLinkDialog(mActivity);
                        mGeoNodeLinkDialog.setGeoNodeLinkEvent(new SampleGeoNodeLinkEventImp() {
                            @Override
                            public void eventList(List<GeoNodeLinkBean> treeNodeList) {
                                // An empty pick changes nothing.
                                if (treeNodeList != null && !treeNodeList.isEmpty()) {
                                    // The last entry of the picked chain is taken as the deepest
                                    // node and becomes the filter; for example, picking a city and
                                    // then a district filters by the district's path.
                                    GeoNodeLinkBean item = treeNodeList.get(treeNodeList.size() - 1);
                                    mLeftTV.setText(item.getName());
                                    mSelectedIdPath = item.getIdPath();
                                    onRefresh();
                                }
                            }
                        });
                        // show() comes before setData, so the dialog is already open when its tree
                        // is filled.
                        mGeoNodeLinkDialog.show();
                        mGeoNodeLinkDialog.setData(geoNodeLinkBeen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is closed before the default failure handling runs.
                        dismissLoadingDialog();
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onRefreshPre() {
        // Reset on every refresh, so the presenter always loads region workers.
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_GEO_WORKER_USER);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Every request asks for isPlain 1 and the user role code as roleFrom; the filters below
        // are added only when they are set.
        paramsMap.put("isPlain", String.valueOf(1));
        paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
        // An empty selected path sends no geoPath, as happens before the region path arrives.
        if (!TextUtils.isEmpty(mSelectedIdPath)) paramsMap.put("geoPath", mSelectedIdPath);
        if (mGender != NO_FILTER) paramsMap.put("gender", String.valueOf(mGender));
        // Band 0 holds NO_FILTER, so "all ages" sends no bounds, while any other band sends both
        // ends; for example, index 4 sends ageFrom 60 and ageTo 999.
        if (AGE_RANGES[mAgeIndex][0] != NO_FILTER) {
            paramsMap.put("ageFrom", String.valueOf(AGE_RANGES[mAgeIndex][0]));
            paramsMap.put("ageTo", String.valueOf(AGE_RANGES[mAgeIndex][1]));
        }
        // The job code is sent as text.
        if (mJob != NO_FILTER) paramsMap.put("job", String.valueOf(mJob));
    }
}
