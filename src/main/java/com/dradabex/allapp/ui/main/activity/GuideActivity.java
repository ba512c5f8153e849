/*
 * First-run guide built on a ViewPager. One ImageView per drawable in PAGES is created and removed
 * as the pager needs it. The start button is visible only on the last page. Tapping it makes the
 * presenter save that the guide was seen and then load account data. The presenter answers with
 * jumpToLogin or jumpToSelectService, and each one opens the next screen.
 */
package com.dradabex.allapp.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IGuideContract;
import com.dradabex.allapp.presenter.GuidePresenter;

import java.util.HashMap;

/**
 * First-run guide: a few pages to swipe through; the button on the last page records that the
 * guide was seen and goes on to the server choice (or to login when a server is set).
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements IGuideContract.View {

    /**
     * The array order is the page order, and its length is the page count.
     */
    private static final int[] PAGES = {R.drawable.img_guide_1, R.drawable.img_guide_2, R.drawable.img_guide_3};

    ViewPager mGuideVP;
    Button mStartBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mGuideVP = findViewById(R.id.vp_guide);
        mStartBtn = findViewById(R.id.btn_start);
        mGuideVP.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, so a page matches its key only when
                // they are the same object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(mActivity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(PAGES[position]);
                // The view must be added to the container for the pager to show it, and it is
                // returned as the page's key.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes pages that the pager no longer keeps around the current one.
                container.removeView((View) object);
            }
        });
        mGuideVP.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 3 pages only position 2 shows the button, so swiping back from the last
                // page hides it again.
                mStartBtn.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the first page shown, so the starting visibility is set
        // here. With one page the button shows at once.
        mStartBtn.setVisibility(PAGES.length == 1 ? View.VISIBLE : View.GONE);
        mStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide is recorded as seen before the account data is requested. The
                // presenter then picks the next screen, with an empty params map.
                mPresenter.saveGuided();
                mPresenter.getAccountData(new HashMap<String, String>());
            }
        });
    }

    @Override
    public void jumpToLogin() {
        startNextActivity(new Intent(mActivity, LoginActivity.class), true);
    }

    @Override
    public void jumpToSelectService() {
        startNextActivity(new Intent(mActivity, SelectServiceActivity.class), true);
    }
}
