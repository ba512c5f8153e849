/*
 * Feeds a ViewPager with zoomable PhotoView pages, one per URL in mUrls, loading each with Glide
 * and a loading placeholder. Each page view is created in instantiateItem, used as its own key,
 * and removed in destroyItem.
 */
package com.dradabex.allapp.widget.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.dradabex.allapp.R;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    private List<String> mUrls;

    /**
     * Leaves mUrls null, so the pager shows no pages until setUrls is called.
     */
    public PhotoPagerAdapter() {

    }

    public PhotoPagerAdapter(List<String> urls) {
        mUrls = urls;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getCount is safe before any URLs are set.
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == o;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_pager, null);
        PhotoView imageView = view.findViewById(R.id.pv);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_loading_img_64dp);

        Glide.with(container.getContext())
                .load(mUrls.get(position))
                .apply(options)
                .into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Only swaps the reference; the ViewPager picks up the new count when notifyDataSetChanged is
     * called.
     */
    public void setUrls(List<String> urls) {
        mUrls = urls;
    }
}
