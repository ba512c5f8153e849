/*
 * Shows a list of BasePager pages in a ViewPager. Each page's view is built by its initView when
 * the pager instantiates that position. That same view is returned as the page's key object, which
 * is why isViewFromObject compares by identity.
 */
package com.dradabex.allapp.anquanjiandu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.dradabex.allapp.ui.face.BasePager;

import java.util.List;

public class ZhiAnJianDocViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<BasePager> mBasePagers;

    public ZhiAnJianDocViewPagerAdapter(Context context, List<BasePager> basePagers) {
        mContext = context;
        mBasePagers = basePagers;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks for any position.
        return mBasePagers == null ? 0 : mBasePagers.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        // initView is called again each time the pager re-instantiates this position.
        View view = mBasePagers.get(position).initView();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the view added in instantiateItem, so the cast matches what was
        // stored.
        container.removeView((View) object);
    }

    /**
     * 返回相应的标题
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mBasePagers == null ? "" : mBasePagers.get(position).getTitle();
    }
}
