// Stand-in for com.zhpan.bannerview.BannerViewPager (BannerViewPager library, not served): a ViewPager2 showing
// the adapter's pages, turning every interval while its lifecycle is resumed, with the indicator following.
// Only the members this app calls; the look-only settings are kept but not drawn.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private IndicatorView mIndicator;
    private int mInterval = 3000;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) mIndicator.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /**
     * Ignored in this stub, unlike the library, where it sets how long a page change takes.
     */
    public BannerViewPager<T> setScrollDuration(int duration) {
        return this;
    }

    /**
     * Ignored here, while the library clips the banner to rounded corners of this radius.
     */
    public BannerViewPager<T> setRoundCorner(int radius) {
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicator) {
        mIndicator = indicator;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        if (mIndicator != null) mIndicator.setSliderGap(gap);
        return this;
    }

    /**
     * Ignored here, while the library switches the indicator between circle, dash and
     * rounded-rectangle sliders.
     */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        if (mIndicator != null) mIndicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        if (mIndicator != null) mIndicator.setSliderWidth(width);
        return this;
    }

    public void create(List<T> data) {
        mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
        if (mIndicator != null) mIndicator.setPageSize(data.size());
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        postDelayed(mTurn, mInterval);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        removeCallbacks(mTurn);
    }
}
