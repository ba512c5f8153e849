// Stand-in for XRefreshView (com.andview.refreshview), which no registry serves. Wraps its content
// (the child given in the layout): pulling the content down from its top and letting go asks the
// listener to refresh; a list content (RecyclerView) scrolled to its end, or a tap on the footer
// below it, asks for more until setLoadComplete(true). An empty view can stand in the content's place.
package com.andview.refreshview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.utils.LogUtils;

/**
 * Unlike the library's XRefreshView, the header and footer here are plain text labels, and a pull
 * only grows the header's height rather than moving the content with it; stopRefresh ignores its
 * success argument and stopLoadMore ignores hideFooter, where the library acts on both.
 */
public class XRefreshView extends LinearLayout {

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }

    private final int mTouchSlop;
    private final int mHeaderHeight;
    private TextView mHeader;
    private TextView mFooter;
    private View mContent;
    private View mEmptyView;
    private XRefreshViewListener mListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadComplete;
    private float mDownY;
    private boolean mPulling;
    private RecyclerView.Adapter<?> mWatchedAdapter;
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onContentChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onContentChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onContentChanged();
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        mHeader = label(context);
        mHeader.setVisibility(GONE);
        addView(mHeader, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight));
    }

    private static TextView label(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#888888"));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeader) {
                mContent = getChildAt(i);
                break;
            }
        }
        if (mContent == null) return;
        // The content takes the room left by the header and footer.
        LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
        lp.height = 0;
        lp.weight = 1f;
        mContent.setLayoutParams(lp);
        if (isList()) {
            mFooter = label(getContext());
            mFooter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMore();
                }
            });
            addView(mFooter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight * 4 / 5));
            if (mContent instanceof RecyclerView) {
                ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore();
                    }
                });
            }
            updateFooter();
        }
    }

    private boolean isList() {
        return mContent instanceof RecyclerView || mContent instanceof AbsListView;
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
        watchAdapter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchAdapter();
    }

    /** Follows the list's rows: rows arriving take the empty view's place. */
    private void watchAdapter() {
        if (!(mContent instanceof RecyclerView)) return;
        RecyclerView.Adapter<?> adapter = ((RecyclerView) mContent).getAdapter();
        if (adapter == mWatchedAdapter) return;
        if (mWatchedAdapter != null) mWatchedAdapter.unregisterAdapterDataObserver(mObserver);
        mWatchedAdapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(mObserver);
    }

    private void onContentChanged() {
        if (mEmptyView != null && contentHasItems()) hideEmptyView();
        updateFooter();
    }

    /** Refreshes as if the content had been pulled down. */
    public void startRefresh() {
        refresh(false);
    }

    private void refresh(boolean isPullDown) {
        if (mRefreshing) return;
        mRefreshing = true;
        mLoadComplete = false;
        showHeader(mHeaderHeight, "正在刷新...");
        updateFooter();
        LogUtils.d("refresh");
        if (mListener != null) mListener.onRefresh(isPullDown);
    }

    public void stopRefresh(boolean success) {
        mRefreshing = false;
        mHeader.setVisibility(GONE);
        watchAdapter();
        if (mEmptyView != null && contentHasItems()) hideEmptyView();
        updateFooter();
    }

    private void loadMore() {
        if (mLoading || mLoadComplete || mRefreshing || mListener == null || mEmptyView != null) return;
        mLoading = true;
        updateFooter();
        LogUtils.d("load more");
        mListener.onLoadMore(false);
    }

    public void stopLoadMore() {
        stopLoadMore(true);
    }

    /** The page asked for has arrived (or failed); more may be asked for. */
    public void stopLoadMore(boolean hideFooter) {
        mLoading = false;
        updateFooter();
    }

    /** Whether all pages are in: no more are asked for until the next refresh. */
    public void setLoadComplete(boolean complete) {
        mLoadComplete = complete;
        mLoading = false;
        updateFooter();
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyView != null) removeView(mEmptyView);
        mEmptyView = emptyView;
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        addView(emptyView, indexOfChild(mHeader) + 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (mContent != null) mContent.setVisibility(GONE);
        watchAdapter();
        updateFooter();
    }

    private void hideEmptyView() {
        removeView(mEmptyView);
        mEmptyView = null;
        if (mContent != null) mContent.setVisibility(VISIBLE);
    }

    private boolean contentHasItems() {
        if (mContent instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) mContent).getAdapter();
            return adapter != null && adapter.getItemCount() > 0;
        }
        if (mContent instanceof AbsListView) {
            return ((AbsListView) mContent).getCount() > 0;
        }
        return true;
    }

    private void updateFooter() {
        if (mFooter == null) return;
        mFooter.setVisibility(mEmptyView == null && !mRefreshing && contentHasItems() ? VISIBLE : GONE);
        mFooter.setText(mLoadComplete ? "没有更多数据" : mLoading ? "正在加载..." : "点击加载更多");
    }

    private void showHeader(int height, String text) {
        mHeader.setText(text);
        mHeader.getLayoutParams().height = Math.max(1, height);
        mHeader.setVisibility(VISIBLE);
        mHeader.requestLayout();
    }

    private boolean contentAtTop() {
        View top = mEmptyView != null ? mEmptyView : mContent;
        return top == null || !top.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing && ev.getY() - mDownY > mTouchSlop && contentAtTop()) {
                    mPulling = true;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mPulling) return super.onTouchEvent(ev);
        float pulled = (ev.getY() - mDownY) / 2f;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                showHeader((int) Math.min(pulled, mHeaderHeight * 2), pulled >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
                return true;
            case MotionEvent.ACTION_UP:
                mPulling = false;
                if (pulled >= mHeaderHeight) {
                    mHeader.getLayoutParams().height = mHeaderHeight;
                    refresh(true);
                } else {
                    mHeader.setVisibility(GONE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                mHeader.setVisibility(GONE);
                return true;
        }
        return true;
    }
}
