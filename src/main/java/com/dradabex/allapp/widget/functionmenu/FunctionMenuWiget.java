/*
 * A RecyclerView that sets up its own grid layout manager and adapter in the constructor, taking
 * the column count from an XML attribute. Callers pass either ready FunctionMenuBean items, or
 * pairs of string and drawable resource ids that setMenuDataRes turns into beans. The beans go to
 * the nested adapter, which binds each one's name and icon into one cell. Click handling is left
 * to whoever attaches a listener to the adapter.
 */
package com.dradabex.allapp.widget.functionmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.WrapContentGridLayoutManager;
import com.dradabex.allapp.widget.functionmenu.bean.FunctionMenuBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Grid of action buttons (icon over name), fmw_span_count columns (4 by default). Owners add an
 * item click listener and read the tapped FunctionMenuBean from the adapter.
 */
public class FunctionMenuWiget extends RecyclerView {

    /**
     * Column count used when fmw_span_count is not set in XML.
     */
    private static final int SPAN_COUNT = 4;

    private final FunctionMenuAdapter mAdapter = new FunctionMenuAdapter();

    public FunctionMenuWiget(Context context) {
        this(context, null);
    }

    public FunctionMenuWiget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunctionMenuWiget(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attrs is null when built from code; the lookup then finds nothing and spanCount falls
        // back to SPAN_COUNT.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunctionMenuWiget);
        int spanCount = typedArray.getInteger(R.styleable.FunctionMenuWiget_fmw_span_count, SPAN_COUNT);
        typedArray.recycle();
        setLayoutManager(new WrapContentGridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false));
        // Nested scrolling is off, so the grid does not scroll on its own inside a scrolling
        // parent.
        setNestedScrollingEnabled(false);
        setAdapter(mAdapter);
    }

    public void setMenuData(List<FunctionMenuBean> menuList) {
        // Replaces the whole list; nothing is merged with earlier entries.
        mAdapter.setNewData(menuList);
    }

    /**
     * Menu from string and drawable resources taken in pairs; the entries have no tag.
     */
    public void setMenuDataRes(List<Integer> names, List<Integer> drawables) {
        List<FunctionMenuBean> menuList = new ArrayList<>();
        // Stops at the shorter list: with 5 names and 4 drawables, 4 entries are made and the
        // fifth name is ignored.
        for (int i = 0; i < names.size() && i < drawables.size(); i++) {
            menuList.add(new FunctionMenuBean(getResources().getDrawable(drawables.get(i)),
                    getResources().getString(names.get(i)), null));
        }
        setMenuData(menuList);
    }

    public void setMenuDataRes(Integer[] names, Integer[] drawables) {
        // Both arrays are handed on as lists; a null element fails when it is unboxed in the list
        // version.
        setMenuDataRes(Arrays.asList(names), Arrays.asList(drawables));
    }

    static class FunctionMenuAdapter extends BaseQuickAdapter<FunctionMenuBean, BaseViewHolder> {

        FunctionMenuAdapter() {
            // Starts with no data; items arrive later through setNewData.
            super(R.layout.item_function_menu, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, FunctionMenuBean item) {
            helper.setText(R.id.tv_name, item.getName());
            ImageView iconIV = helper.getView(R.id.iv_icon);
            iconIV.setImageDrawable(item.getDrawable());
        }
    }
}
