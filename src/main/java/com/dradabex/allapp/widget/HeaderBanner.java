/*
 * initView creates a ViewPager whose BannerAdapter reads mBannerList, and sets a default picture
 * as the background. setData() requests the list through the home API and passes a result to
 * setData(List), which replaces the list and refreshes the pager; request errors are dropped. Each
 * page is an ImageView loaded with Glide, and tapping a page that has a link routes to the web
 * page screen.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseWidget;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.ymlibrary.data.model.banner.BannerBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IHomeApiNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Swipeable banner at the top of a home page: one picture per banner from the server; a banner
 * with a link opens it in the web page screen. With no banner a plain placeholder shows.
 */
public class HeaderBanner extends BaseWidget {

    private ViewPager mViewPager;
    // Set in initView, which runs inside the super constructor, before field initialisers.
    private List<BannerBean> mBannerList;

    public HeaderBanner(@NonNull Context context) {
        super(context);
    }

    public HeaderBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        mBannerList = new ArrayList<>();
        mViewPager = new ViewPager(mContext);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // As the background, the picture is painted behind the pager, so it is all that shows
        // while the list is empty.
        setBackgroundResource(R.drawable.img_banner_default);
        mViewPager.setAdapter(new BannerAdapter());
    }

    /**
     * Loads the banners from the server.
     */
    @Override
    public void setData() {
        // Uses NothingDefaultObserver, so a failed request leaves whatever banners or placeholder
        // were already shown.
        App.getAppComponent().retrofitHepler().getApiService(IHomeApiNet.class)
                .listBanner(new HashMap<String, String>())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<BannerBean>>handleResult())
                .subscribe(new NothingDefaultObserver<List<BannerBean>>() {
                    @Override
                    public void onNext(List<BannerBean> bannerBeans) {
                        setData(bannerBeans);
                    }
                });
    }

    public void setData(List<BannerBean> bannerBeans) {
        // A null list empties the pager rather than keeping the old banners.
        mBannerList.clear();
        if (bannerBeans != null) mBannerList.addAll(bannerBeans);
        // Together with POSITION_NONE in getItemPosition, this makes the pager destroy and rebuild
        // its pages; a plain notify would keep the pages it already has.
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mBannerList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView, since instantiateItem returns the view
            // itself.
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as gone on a data change, so none is reused with stale content.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Captured as final so the tap uses the banner this page was built from.
            final BannerBean bean = mBannerList.get(position);
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(bean.getImgUrl()).into(imageView);
            // The title becomes the picture's text for accessibility services.
            imageView.setContentDescription(bean.getTitle());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A banner with an empty or null link ignores taps.
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        ARouter.getInstance().build("/activity/webview")
                                .withString("url", bean.getUrl())
                                .withString("title", bean.getTitle())
                                .navigation();
                    }
                }
            });
            // The page is added to the container here, and destroyItem removes the same view.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
