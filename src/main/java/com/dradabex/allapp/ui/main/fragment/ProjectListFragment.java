/*
 * Shows a filtered, paged project list whose scope comes from the projectDataType and projectId
 * arguments. On the GOVER platform it first asks the presenter for the user's region path, shows
 * it in a search bar, and lets the user narrow the list through a region tree dialog. On PROJECTER
 * it uses a title bar with search and map buttons instead. The chosen type, progress and region
 * are kept in fields that setParamsMapPre turns into request parameters, and each change calls
 * onRefresh to reload the list. Row taps fetch the full project, store it in GlobalParams under
 * PROJECT_INFO, and then open the detail screen.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.ProjectListPresenter;
import com.dradabex.allapp.ui.main.IShowGeoIdPath;
import com.dradabex.allapp.ui.main.adapter.ProjectListAdapter;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.ui.project.activity.CommonSearchProjectActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.project.activity.ProjectMapClusterActivity;
import com.dradabex.allapp.ui.project.dialog.GeoNodeLinkDialog;
import com.dradabex.allapp.ui.project.dialog.SampleGeoNodeLinkEventImp;
import com.dradabex.allapp.widget.TypeAndProgressFilterWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.account.GeoPathBean;
import com.dradabex.ymlibrary.data.model.common.project.ProjectProgress;
import com.dradabex.ymlibrary.data.model.jgz.GeoNodeLinkBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectListFragment extends BaseListFragment<ProjectListPresenter, ProjectInfo, ProjectListAdapter> implements IShowGeoIdPath {
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.ll_search)
    LinearLayout mSearchLL;
    @BindView(R.id.ll_center)
    LinearLayout mCenterLL;
    @BindView(R.id.tv_left)
    TextView mLeftTV;
    @BindView(R.id.iv_right)
    ImageView mRightIV;
    @BindView(R.id.tpfw)
    TypeAndProgressFilterWidget mFilterTPFW;

    /**
     * Decides the list scope, the extra parameters added in setParamsMapPre, and the type passed
     * to the presenter and to the search and map screens.
     */
    private ProjectDataType mDataType;
    private String mProjectId;
    /**
     * -1 means no filter; setParamsMapPre sends projectType and progress only when these differ
     * from -1.
     */
    private int mProjectType = -1;
    private int mProjectProgress = -1;

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        // Both values come from the fragment arguments. mProjectId only matters for sub-project
        // lists, where it becomes parentId.
        mDataType = (ProjectDataType) bundle.getSerializable("projectDataType");
        mProjectId = bundle.getString("projectId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // fragment注入
        getFragmentComponent().inject(this);
        // presenter初始化注入
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_list;
    }

    @Override
    protected void initEventAndDataPre() {
        StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);

    }

    @Override
    protected void initEventAndDataExtra() {
        // 设置顶部标题栏
        setBackPassed();
        // Same flow as the home list: fetch the record by id, put it in GlobalParams, and start
        // ProjectDetailActivity only if the fetch succeeds. Errors are shown as a message.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, int position) {
                // Rows here are plain ProjectInfo objects, not wrapped entities.
                ProjectInfo projectInfo = (ProjectInfo) adapter.getData().get(position);
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("id", projectInfo.getId());
                mItemDisposables.add(App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class).getProjectInfo(paramsMap).compose(RxUtils.handleResult()).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(ProjectInfo projectInfo) throws Exception {
                        // 单参数传递对象 给下一个activity
                        GlobalParams.getInstance().singleParam.put("PROJECT_INFO", projectInfo);
                        startItemActivity(projectInfo.getId());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 请求发生异常
                        showMsg(throwable.getMessage());
                    }
                }));
            }
        });

        mFilterTPFW.setVisibility(View.GONE);
        mFilterTPFW.setOnFilterClickListener(new TypeAndProgressFilterWidget.OnFilterClickListener() {
            @Override
            public void onFilterClick(final TypeAndProgressFilterWidget.FilterType filterType, final TextView typeTV, final TextView progressTV) {
                switch (filterType) {
                    case FILTER_TYPE:
                        // 选项选择器
                        OptionsPickerView typePicker = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                typeTV.setText(mActivity.getResources().getStringArray(R.array.str_array_project_type_action)[options1]);
                                // Index 0 of the type array is taken as no filter and maps to -1.
                                // Any other index is sent as the type code itself, so picking
                                // index 3 sends projectType=3.
                                if (options1 != 0) {
                                    mProjectType = options1;
                                } else {
                                    mProjectType = -1;
                                }
                                // 重新请求列表数据
                                onRefresh();
                            }
                        }).setContentTextSize(24).build();
                        typePicker.setPicker(Arrays.asList(mActivity.getResources().getStringArray(R.array.str_array_project_type_action)));
                        typePicker.show();
                        break;
                    case FILTER_PROGRESS:
                        final List<String> allName = ProjectProgress.getAllName();
                        // A header entry is inserted at index 0, so picker positions are one ahead
                        // of ProjectProgress.values(). Picking 2 sends the code of values()[1],
                        // and picking 0 clears the filter.
                        allName.add(0, mActivity.getString(R.string.str_project_progress));
                        OptionsPickerView progressPicker = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                progressTV.setText(allName.get(options1));
                                if (options1 != 0) {
                                    mProjectProgress = ProjectProgress.values()[options1 - 1].getCode();
                                } else {
                                    mProjectProgress = -1;
                                }
                                // 重新请求列表数据
                                onRefresh();
                            }
                        }).setContentTextSize(24).build();
                        progressPicker.setPicker(allName);
                        progressPicker.show();
                        break;
                }
            }
        });
    }

    private void setBackPassed() {
        // Only GOVER and PROJECTER set up a header; any other platform leaves both bars as the
        // layout defines them.
        switch (App.getAppPlatform()) {
            case GOVER:
                initGovAT();
                break;
            case PROJECTER:
                initProjecterAT();
                break;
        }
    }

    private void initProjecterAT() {
        // PROJECTER shows the title bar instead of the search bar. Its right side opens search and
        // its left side opens the map cluster view, both scoped by mDataType.
        mTitleAT.setVisibility(View.VISIBLE);
        mSearchLL.setVisibility(View.GONE);
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CommonSearchProjectActivity.class);
                intent.putExtra("projectDataType", mDataType);
                startActivity(intent);
            }
        });
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ProjectMapClusterActivity.class);
                intent.putExtra("projectDataType", mDataType);
                startActivity(intent);
            }
        });
    }

    /**
     * The user's own region path from showDataList. showIdPathAction always requests the tree
     * under this path, not under a later selection.
     */
    String mGeoPath;
    private void initGovAT() {
        mTitleAT.setVisibility(View.GONE);
        mSearchLL.setVisibility(View.VISIBLE);
        // The loading dialog is closed by showDataList or showDataFailure once the path request is
        // answered.
        showLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.requestIdPath(params);

        mLeftTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIdPathAction();
            }
        });
        mCenterLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CommonSearchProjectActivity.class);
                intent.putExtra("projectDataType", mDataType);
                startActivity(intent);
            }
        });
        mRightIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ProjectMapClusterActivity.class);
                intent.putExtra("projectDataType", mDataType);
                startActivity(intent);
            }
        });
    }

    private void showIdPathAction() {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // The region tree is requested for the user's root path under the key idPath.
        params.put("idPath", mGeoPath);
        mPresenter.getSiteMap(params);
    }

    private GeoNodeLinkDialog mGeoNodeLinkDialog;

    /**
     * Holds pending detail lookups from row taps; clearing it in onDestroyView stops a late reply
     * from opening an activity.
     */
    private final CompositeDisposable mItemDisposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        mItemDisposables.clear();
        super.onDestroyView();
    }

    private void startItemActivity(String projectId) {
        Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
        intent.putExtra("projectId", projectId);
        startActivity(intent);
    }

    @Override
    protected void onRefreshPre() {
        // Runs before each refresh so the presenter always loads with this fragment's data type.
        mPresenter.setProjectType(mDataType);
    }

    @Override
    protected ProjectListAdapter initAdapter() {
        return new ProjectListAdapter();
    }

    @Override
    protected void setParamsMapPre(Map<String, Object> paramsMap) {
        // 项目类型
        if (mProjectType != -1)
            paramsMap.put("projectType", String.valueOf(mProjectType));
        // 项目状态
        if (mProjectProgress != -1)
            paramsMap.put("progress", String.valueOf(mProjectProgress));
        // 设置地域搜索id
        if (App.getAppPlatform() == AppPlatformEnum.GOVER && !TextUtils.isEmpty(mSelectedIdPath)) {
            // geoPath is sent only on GOVER, and only once a region has been resolved or picked.
            paramsMap.put("geoPath", mSelectedIdPath);
        }
        // This switch runs after the filters, so a geo-project list always sends projectType=1,
        // replacing any type picked in the filter. Sub-project lists add parentId only when a
        // project id was passed in; both kinds set isPlain=1.
        switch (mDataType) {
            case PROJECT_DATA_TYPE_GEO_PROJECT:
                paramsMap.put("isPlain", String.valueOf(1));
                paramsMap.put("projectType", String.valueOf(1));
                break;
            case PROJECT_DATA_TYPE_SUB_PROJECT:
                paramsMap.put("isPlain", String.valueOf(1));
                // 设置父id
                if (!TextUtils.isEmpty(mProjectId))
                    paramsMap.put("parentId", mProjectId);
                break;
        }
    }

    /**
     * Region used to filter the list. It starts as the user's own path from showDataList and is
     * replaced by the deepest node picked in the region dialog.
     */
    String mSelectedIdPath;

    @Override
    public void showDataList(List<GeoPathBean> geoPathBeanList) {
        dismissLoadingDialog();
        // Only the first path in the list is used.
        GeoPathBean geoPathBean = geoPathBeanList.get(0);
        mGeoPath = geoPathBean.getIdPath();
        mSelectedIdPath = mGeoPath;
        mLeftTV.setVisibility(View.VISIBLE);
        mLeftTV.setText(geoPathBean.getIdPathName());
    }

    @Override
    public void showDataFailure(String msg) {
        dismissLoadingDialog();
        // Without a path the selector is hidden, and mSelectedIdPath stays unset, so no geoPath is
        // sent.
        mLeftTV.setVisibility(View.GONE);
    }

    @Override
    public void showGeoNodeLinkBeen(List<GeoNodeLinkBean> geoNodeLinkBeen) {
        dismissLoadingDialog();
        showIdPathDialog(geoNodeLinkBeen);
    }

    private void showIdPathDialog(List<GeoNodeLinkBean> geoNodeLinkBeen) {
        // The dialog is built and filled only the first time. Later calls reopen the same dialog
        // with its earlier data, and the new list is not applied.
        if (mGeoNodeLinkDialog == null) {
            mGeoNodeLinkDialog = new GeoNodeLinkDialog(mActivity);
            mGeoNodeLinkDialog.setGeoNodeLinkEvent(new SampleGeoNodeLinkEventImp() {
                @Override
                public void eventList(List<GeoNodeLinkBean> treeNodeList) {
                    if (treeNodeList != null && !treeNodeList.isEmpty()) {
                        // The last node in the chain is the deepest selection. Its name labels the
                        // selector, and its idPath becomes the list filter before the reload.
                        GeoNodeLinkBean item = treeNodeList.get(treeNodeList.size() - 1);
                        mLeftTV.setText(item.getName());
                        mSelectedIdPath = item.getIdPath();
                        // 重新请求列表数据
                        onRefresh();
                    }
                }
            });
            mGeoNodeLinkDialog.show();
            mGeoNodeLinkDialog.setData(geoNodeLinkBeen);
        } else {
            mGeoNodeLinkDialog.show();
        }
    }

    @Override
    public void showGeoNodeLinkFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }
}
