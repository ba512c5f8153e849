/*
 * Builds a cascading picker over a tree of GeoNodeLinkBean nodes, with one level per step down the
 * tree. Each level has a tab-like TextView in mIndicatorLL and a RecyclerView list in
 * mContainerFL, and all three maps key them by the same level index. setData opens the level after
 * the saved selections. Picking an item saves it for that level, relabels the level's tab and
 * drops every deeper tab, list and selection; if the picked node has child nodes, a new tab and
 * list for them are appended. Clicking a tab shows only that level's list and makes later item
 * clicks act on that level. getData returns the saved nodes in level order.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.enterUser.adapter.AtomItemAdapter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.weather.animaset.LayoutTransitionSet;
import com.dradabex.ymlibrary.data.model.jgz.GeoNodeLinkBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GeoNodeLinkWidget extends FrameLayout {
    private static final String TAG = GeoNodeLinkWidget.class.getSimpleName();
    /**
     * Placeholder label of a tab whose level has no saved selection; also restored when a
     * selection is cleared.
     */
    private static final String NOT_SELECTOR_STR = "请选择";
    // 从左向右定义的TextView的父容器
    LinearLayout mIndicatorLL;
    // 对应TextView的任务项的父容器
    FrameLayout mContainerFL;
    Context mContext;
    // 被点击的TextView的位置
    private int mTextViewClickedPosition;
    // ------------------------------------------------------
    // 用于标记GeoNodeLinkWidget中含有顺序TextView的指针
    // 当某一个TextView已经被选中，mIndicator将会加1
    int mIndicator;
    // ------------------------------------------------------
    // TextView的数据源
    Map<Integer, TextView> mTextViewMap = new HashMap<>();
    // ------------------------------------------------------
    // 每个位置对应的RecycleView
    Map<Integer, RecyclerView> mRecyclerViewMap = new HashMap<>();
    // ------------------------------------------------------
    // 每一步选择的确定的数据
    Map<Integer, AtomItemBean> mSelectedAtomItemBeanMap = new HashMap<>();
    /**
     * Pixel sizes read once in initView: the padding is reused as each tab's left and right
     * margin, and the text size is applied in raw pixels.
     */
    private int mTextPaddingSize;
    private int mTextSizePX;
    // 当前操作的位置
    private int mCurrentIndicator;
    // 是否点击了某个TextView
    boolean mIsTextViewClicked = false;

    public GeoNodeLinkWidget(@NonNull Context context) {
        this(context, null);
    }

    public GeoNodeLinkWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeoNodeLinkWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflated without a parent, so the layout root's own layout_ attributes are not applied;
        // addView below attaches it with this FrameLayout's default params.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.widget_geo_node_link, null);
        mIndicatorLL = rootView.findViewById(R.id.ll_indicator);
        mContainerFL = rootView.findViewById(R.id.fl_container);
        LayoutTransitionSet.setTransitionSet(mIndicatorLL);

        mTextPaddingSize = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        mTextSizePX = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_16);
        addView(rootView);
    }

    /**
     * Empty or null input is ignored, so no tab or list is added for it.
     */
    public void setData(List<GeoNodeLinkBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // The new level index equals the number of saved selections. A first call opens level 0;
        // with selections saved at 0 and 1, the next call opens level 2.
        mIndicator = mSelectedAtomItemBeanMap.size();
        mCurrentIndicator = mIndicator;
        mIsTextViewClicked = false;
        // Resets the tab-click state so item clicks in the new list act on the new level.
        mTextViewClickedPosition = 0;
        // 设置默认第一个TextView
        addTextView(dataList);
        addRecycleView(dataList);
    }

    // 移除当前位置之后的RecycleView
    private void removeRecycleViewExceptCurrent() {
        if (mIsTextViewClicked) {
            mCurrentIndicator = mTextViewClickedPosition;
        } else {
            mCurrentIndicator = mIndicator;
        }

        // Removing through the iterator lets entries be dropped while walking the map. Only levels
        // strictly deeper than the current one lose their list, so the current list stays.
        Iterator<Map.Entry<Integer, RecyclerView>> iterator = mRecyclerViewMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, RecyclerView> entry = iterator.next();
            if (mCurrentIndicator < entry.getKey()) {
                mContainerFL.removeView(entry.getValue());
                iterator.remove();
            }
        }
    }

    // 移除当前位置及之后已选择的任务项
    private void removeSelectedAtomItemBeanExceptCurrent() {
        if (mIsTextViewClicked) {
            mCurrentIndicator = mTextViewClickedPosition;
        } else {
            mCurrentIndicator = mIndicator;
        }
        Iterator<Map.Entry<Integer, AtomItemBean>> iterator = mSelectedAtomItemBeanMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, AtomItemBean> entry = iterator.next();
            // Uses <= so the current level's own selection is cleared too. With current level 1
            // and selections {0, 1, 2}, only {0} remains, while the tab and list at level 1 are
            // kept.
            if (mCurrentIndicator <= entry.getKey()) {
                iterator.remove();
            }
        }
    }

    // 移除当前位置之后的TextView
    private void removeTextViewExceptCurrent() {
        if (mIsTextViewClicked) {
            mCurrentIndicator = mTextViewClickedPosition;
        } else {
            mCurrentIndicator = mIndicator;
        }

        Iterator<Map.Entry<Integer, TextView>> iterator = mTextViewMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, TextView> entry = iterator.next();
            // Strictly greater, so the current level's tab stays and can show the placeholder
            // again.
            if (mCurrentIndicator < entry.getKey()) {
                mIndicatorLL.removeView(entry.getValue());
                iterator.remove();
            }
        }
    }

    /**
     * Clears the tab-click flag so the new level in mIndicator, not an earlier clicked tab,
     * receives the next item clicks.
     */
    private void addNextLink(List<GeoNodeLinkBean> dataList) {
        // 重置
        mIsTextViewClicked = false;
        // 添加新的Link
        addTextView(dataList);
        addRecycleView(dataList);
    }

    // 查找被点击的TextView的位置
    private void queryClickedTextViewPosition(TextView tv) {
        // Matches by reference; if the view isn't in the map, mTextViewClickedPosition keeps its
        // previous value.
        for (Map.Entry<Integer, TextView> entry : mTextViewMap.entrySet()) {
            if (entry.getValue() == tv) {
                mTextViewClickedPosition = entry.getKey();
                break;
            }
        }
    }

    /**
     * Creates the tab for level mIndicator, labelled with the placeholder, and registers it before
     * showIndicatorTextViewState so the new tab is the one shown selected.
     */
    private void addTextView(List<GeoNodeLinkBean> dataList) {
        TextView tv = new TextView(mContext);
        tv.setBackgroundResource(R.drawable.selector_geo_link_text_bottom);
        ColorStateList textColorList = mContext.getResources().getColorStateList(R.color.selector_geo_link_text_color);
        tv.setTextColor(textColorList);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePX);
        tv.setText(NOT_SELECTOR_STR);
        tv.setPadding(mTextPaddingSize, mTextPaddingSize, mTextPaddingSize, mTextPaddingSize);
        tv.setGravity(Gravity.CENTER);
        mTextViewMap.put(mIndicator, tv);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = mTextPaddingSize;
        layoutParams.rightMargin = mTextPaddingSize;
        // The child index equals the level, so tab order matches depth; this needs mIndicator to
        // be no larger than the current tab count, which holds once deeper tabs have been removed.
        mIndicatorLL.addView(tv, mIndicator, layoutParams);
        showIndicatorTextViewState(); // 当前这个mIndicator为一个可用的TextView，置于选中状态
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the position lookup and the list switch, so every later
                // item click targets this tab's level until addNextLink resets it.
                mIsTextViewClicked = true;
                queryClickedTextViewPosition((TextView) v);
                showClickedTextViewState();
                showClickedPositionRecycleView();
            }
        });
    }

    /**
     * Selects only the tab whose key equals the newest level; every other tab is deselected.
     */
    private void showIndicatorTextViewState() {
        for (Map.Entry<Integer, TextView> entry : mTextViewMap.entrySet()) {
            if (mIndicator == entry.getKey()) {
                entry.getValue().setSelected(true);
            } else {
                entry.getValue().setSelected(false);
            }
        }
    }

    /**
     * Same as above, but for the tab the user clicked, keeping one selected tab in step with the
     * visible list.
     */
    private void showClickedTextViewState() {
        for (Map.Entry<Integer, TextView> entry : mTextViewMap.entrySet()) {
            if (mTextViewClickedPosition == entry.getKey()) {
                entry.getValue().setSelected(true);
            } else {
                entry.getValue().setSelected(false);
            }
        }
    }

    /**
     * Builds the list for level mIndicator from dataList and wires the item-click logic that
     * drives the whole cascade.
     */
    private void addRecycleView(List<GeoNodeLinkBean> dataList) {
        RecyclerView rv = new RecyclerView(mContext);
        int white = mContext.getResources().getColor(R.color.white);
        rv.setBackgroundColor(white);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        AtomItemAdapter atomItemAdapter = new AtomItemAdapter();
        rv.setAdapter(atomItemAdapter);
        List<AtomItemBean> itemList = new LinkedList<>();
        // A selection already saved for this level decides which new item starts marked.
        AtomItemBean oldAtomItemBean = mSelectedAtomItemBeanMap.get(mIndicator); // 获取指定位置的选择的任务
        for (GeoNodeLinkBean data : dataList) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setAtom(data);
            atomItemBean.setTitle(data.getName());
            LinkedList<GeoNodeLinkBean> nodes = data.getNodes();
            if (nodes != null && !nodes.isEmpty()) {
                // A node with children shows its child count after its name, e.g. 3 for a node
                // with three children; the title keeps the bare name for the tab label.
                atomItemBean.setText(data.getName() + " (包含 " + nodes.size() + " 个)");
            } else {
                atomItemBean.setText(data.getName());
            }

            if (oldAtomItemBean == null) {
                atomItemBean.setMarked(false);
            } else {
                // Compares node references, so only the exact GeoNodeLinkBean instance saved
                // earlier is marked.
                atomItemBean.setMarked(oldAtomItemBean.getAtom() == data);
            }

            itemList.add(atomItemBean);
        }
        atomItemAdapter.setNewData(itemList);

        mRecyclerViewMap.put(mIndicator, rv);
        FrameLayout.LayoutParams flLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Inserted at index mIndicator in the FrameLayout; later children draw on top, so the
        // deepest list covers shallower ones.
        mContainerFL.addView(rv, mIndicator, flLp);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Three cases follow: the level has no saved item, the same item is picked again
                // (deselect), or a different item replaces the saved one.
                AtomItemBean currentItemBean = (AtomItemBean) adapter.getData().get(position);
                // The target level is the clicked tab's level if a tab was clicked since the last
                // new level, otherwise the newest level.
                if (mIsTextViewClicked) {
                    mCurrentIndicator = mTextViewClickedPosition;
                } else {
                    mCurrentIndicator = mIndicator;
                }
                AtomItemBean oldItemBeanValue = mSelectedAtomItemBeanMap.get(mCurrentIndicator);
                if (oldItemBeanValue == null) { // 当前mCurrentIndicator没有选中数据
                    currentItemBean.setMarked(true);
                    mSelectedAtomItemBeanMap.put(mCurrentIndicator, currentItemBean);
                    adapter.notifyDataSetChanged();
                    // 更新TextView的值
                    TextView textView = mTextViewMap.get(mCurrentIndicator);
                    if (!TextUtils.isEmpty(currentItemBean.getTitle())) {
                        textView.setText(currentItemBean.getTitle());
                    } else {
                        textView.setText(currentItemBean.getText());
                    }

                    // 如果有子link，那么默认创建并显示这个新的link
                    GeoNodeLinkBean nextLinkBean = (GeoNodeLinkBean) currentItemBean.getAtom();
                    if (nextLinkBean != null && nextLinkBean.getNodes() != null && !nextLinkBean.getNodes().isEmpty()) {
                        // The child level is one deeper than the picked item's level. Picking a
                        // node with 4 children at level 0 creates a level 1 tab and a list of 4
                        // items, and makes level 1 the newest.
                        mCurrentIndicator += 1;
                        mIndicator = mCurrentIndicator;
                        addNextLink(nextLinkBean.getNodes());
                    }
                } else if (oldItemBeanValue == currentItemBean) { // 当前选中的和之前mCurrentIndicator所存的是同一个AtomItemBean
                    // 修改数据，并将数据重新传递给TextView
                    currentItemBean.setMarked(false);
                    // 删除没必要的数据，并且依次删除TextView，RecycleView
                    removeSelectedAtomItemBeanExceptCurrent();
                    adapter.notifyDataSetChanged();
                    mTextViewMap.get(mCurrentIndicator).setText(NOT_SELECTOR_STR);
                    removeTextViewExceptCurrent();
                    removeRecycleViewExceptCurrent();
                    // The deselected level becomes the newest, so the next setData or child level
                    // is placed right after it.
                    mIndicator = mCurrentIndicator;
                } else { // 当前选中的和之前mCurrentIndicator所存的不是同一个AtomItemBean
                    // 两个AtomItemBean都要修改
                    oldItemBeanValue.setMarked(false);
                    currentItemBean.setMarked(true);
                    // 删除没必要的数据，并且依次删除TextView，RecycleView
                    removeSelectedAtomItemBeanExceptCurrent();
                    mSelectedAtomItemBeanMap.put(mCurrentIndicator, currentItemBean);
                    adapter.notifyDataSetChanged();
                    // 更新TextView的值
                    TextView textView = mTextViewMap.get(mCurrentIndicator);
                    if (!TextUtils.isEmpty(currentItemBean.getTitle())) {
                        textView.setText(currentItemBean.getTitle());
                    } else {
                        textView.setText(currentItemBean.getText());
                    }
                    // 移除TextView及RecycleView
                    removeTextViewExceptCurrent();
                    removeRecycleViewExceptCurrent();

                    // 如果有子link，那么默认创建并显示这个新的link
                    GeoNodeLinkBean nextLinkBean = (GeoNodeLinkBean) currentItemBean.getAtom();
                    if (nextLinkBean != null && nextLinkBean.getNodes() != null && !nextLinkBean.getNodes().isEmpty()) {
                        mCurrentIndicator += 1;
                        mIndicator = mCurrentIndicator;
                        addNextLink(nextLinkBean.getNodes());
                    }
                }

            }
        });
    }

    /**
     * Shows only the clicked level's list; every other list becomes GONE, so the stacked lists
     * don't overlap.
     */
    private void showClickedPositionRecycleView() {
        for (Map.Entry<Integer, RecyclerView> entry : mRecyclerViewMap.entrySet()) {
            if (entry.getKey() != mTextViewClickedPosition) {
                entry.getValue().setVisibility(View.GONE);
            } else {
                entry.getValue().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads keys 0 to size-1 in order, so saved selections at 0, 1 and 2 return three nodes from
     * top level to deepest. An empty selection map gives a new empty list.
     */
    public List<GeoNodeLinkBean> getData() {
        List<GeoNodeLinkBean> dataList = new LinkedList<>();
        if (mSelectedAtomItemBeanMap.isEmpty()) {
            return dataList;
        }

        for (int i = 0; i < mSelectedAtomItemBeanMap.size(); i++) {
            AtomItemBean atomItemBean = mSelectedAtomItemBeanMap.get(i);
            if (atomItemBean != null && atomItemBean.getAtom() != null) {
                dataList.add((GeoNodeLinkBean) atomItemBean.getAtom());
            }
        }
        return dataList;
    }
}
