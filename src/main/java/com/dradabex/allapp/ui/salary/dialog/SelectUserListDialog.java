package com.dradabex.allapp.ui.salary.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.ymlibrary.data.domain.ISelectUser;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract bottom sheet that lists selectable users with search, pull-to-refresh and paged
 * load-more. Subclasses supply refreshDataObservable and loadMoreDataObservable and may add
 * request keys in setParamsMapExtra. One params map holds page, pageSize 20 and the search text
 * "ext", and it is reused by every request. onCreateView sets up the list and loads page 1 at
 * once. setUiBeforShow wires search, refresh, load-more and item taps; a tap dismisses the dialog
 * and reports the ISelectUser.
 */
public abstract class SelectUserListDialog extends BottomBaseDialog<SelectUserListDialog> {

    @BindView(R.id.sw_search)
    SearchWidget mSW;
    @BindView(R.id.xrv)
    XRefreshView mXRV;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;
    SelectUserListAdapter mAdapter;
    /**
     * Shared by all requests, so keys persist. Once "ext" is set, it stays in later refreshes and
     * load-more calls until a new search replaces it.
     */
    protected Map<String, Object> params = new HashMap<>();
    protected OnClickUserListener mUserListener;
    /**
     * The row count after a refresh, or the count before the new items during load-more; only the
     * refresh path compares it with the total.
     */
    protected int mCurrentCount;
    /**
     * The page last requested, starting at 1; load-more raises it before each request.
     */
    protected int mPage;

    public SelectUserListDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_user_list, null);
        ButterKnife.bind(this, view);
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        mAdapter = new SelectUserListAdapter();
        mContentRV.setAdapter(mAdapter);
        // The first load starts before setUiBeforShow attaches the refresh listener; its result
        // still stops the refresh state on mXRV.
        getRefreshData();
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // Limits the sheet to 0.6 of the screen height.
        heightScale(0.6f);
        mSW.setOnSearchClickListener(new SearchWidget.OnSearchClickListener() {
            @Override
            public void onSearchClick(String text) {
                // An empty search closes the dialog rather than clearing the filter.
                if (TextUtils.isEmpty(text)) {
                    dismiss();
                } else {
                    params.put("ext", text);
                    getRefreshData();
                }
            }
        });
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                getRefreshData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                getMoreData();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is dismissed before the listener runs; the item is read from the
                // adapter's data at the tapped position.
                dismiss();
                ISelectUser item = (ISelectUser) adapter.getData().get(position);
                if (mUserListener != null) {
                    mUserListener.clickUser(item);
                }
            }
        });

    }

    private void getMoreData() {
        // The page is raised before the request and lowered again on error. If page 2 fails, mPage
        // returns to 1, and the next load-more asks for page 2 again.
        mPage++;
        params.put("page", mPage);
        params.put("pageSize", 20);
        setParamsMapExtra(params);
        loadMoreDataObservable(params).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<ISelectUser>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<ISelectUser>> tConvertResult) throws Exception {
                        int total = tConvertResult.getTotal();
                        List<ISelectUser> items = tConvertResult.getT();
                        // Errors while applying the page are caught and printed here. They don't
                        // reach the error consumer below, so mPage is not rolled back for them.
                        try {
                            mCurrentCount = mAdapter.getData().size();
                            // Loading ends either on an empty page or when the rows reach the
                            // total. With a total of 45: page 1 gives 20 rows, page 2 gives 40,
                            // page 3 gives 45, and 45 <= 45 ends loading.
                            if (items.size() <= 0) {
                                mXRV.setLoadComplete(true);
                            } else {
                                mXRV.stopLoadMore(true);
                                mAdapter.addData(items);
                            }
                            if (total <= mAdapter.getData().size()) {
                                mXRV.setLoadComplete(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mPage--;
                        mXRV.stopLoadMore(false);
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });

    }

    private void getRefreshData() {
        // A refresh always restarts at page 1, whatever pages were loaded before.
        mPage = 1;
        params.put("page", mPage);
        params.put("pageSize", 20);
        setParamsMapExtra(params);
        refreshDataObservable(params).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<ISelectUser>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<ISelectUser>> tConvertResult) throws Exception {
                        try {
                            List<ISelectUser> items = tConvertResult.getT();
                            int total = tConvertResult.getTotal();
                            mXRV.stopRefresh(true);
                            // setNewData replaces the list rather than appending to it.
                            mAdapter.setNewData(items);
                            mCurrentCount = mAdapter.getData().size();
                            // If the first page already covers the total, for example 12 rows with
                            // a total of 12, load-more is switched off at once.
                            if (mCurrentCount >= total) {
                                mXRV.setLoadComplete(true);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failures in the UI calls are caught and printed, so they are not raised
                        // from this error consumer.
                        try {
                            mXRV.stopRefresh(false);
                            ToastUtil.showShort(throwable.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Receives the shared map with page set to 1, pageSize 20 and any extra keys; it must return
     * the first page together with the total.
     */
    abstract public Observable<ConvertResult<List<ISelectUser>>> refreshDataObservable(Map<String, Object> params);

    /**
     * Receives the same map with page already raised to the next number.
     */
    abstract public Observable<ConvertResult<List<ISelectUser>>> loadMoreDataObservable(Map<String, Object> params);

    public void setUserListener(OnClickUserListener listener) {
        mUserListener = listener;
    }

    public interface OnClickUserListener {
        void clickUser(ISelectUser user);
    }

    /**
     * Called before every request with the shared map; the default adds nothing. Keys a subclass
     * puts here stay in the map for later requests.
     */
    public void setParamsMapExtra(Map<String, Object> paramsMap) {
    }
}
