// Stands in for BannerViewPager (com.zhpan.bannerview, not served): a paging banner over ViewPager2.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.constants.PageStyle;
import com.zhpan.bannerview.transform.OverlapPageTransformer;
import com.zhpan.bannerview.transform.ScaleInTransformer;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: a ViewPager2 (its first child) paging through the items of a {@link BaseBannerAdapter}.
 * With auto-play on it moves to the next page every interval (wrapping to the first page when it
 * may loop), pausing while touched, detached or while its lifecycle is paused. An attached
 * {@link IndicatorView} follows the page.
 */
public class BannerViewPager<T> extends RelativeLayout {

    /** Told when the user taps a page. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final int DEFAULT_INTERVAL = 3000;

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private BaseBannerAdapter<T> mAdapter;
    /**
     * Unlike the library's banner, which builds a default indicator of its own, this stub shows no
     * indicator until one is passed to setIndicatorView.
     */
    private IndicatorView mIndicatorView;
    private OnPageClickListener mOnPageClickListener;

    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    private int mInterval = DEFAULT_INTERVAL;
    private int mScrollDuration;
    private boolean mLooping;
    private boolean mCreated;
    private ValueAnimator mScrollAnimator;

    private int mPageMargin;
    private int mRevealLeft;
    private int mRevealRight;
    private int mPageStyle = PageStyle.NORMAL;
    private float mPageScale = 0.85f;
    private ViewPager2.PageTransformer mPageTransformer;

    private int mIndicatorStyle = -1;
    private int mIndicatorSlideMode = -1;
    private int mIndicatorHeight = -1;
    private int mIndicatorGap = -1;
    private int[] mIndicatorColors;
    private int[] mIndicatorWidths;
    private float[] mIndicatorRadii;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            mLooping = false;
            int size = getData().size();
            if (!mAutoPlay || size <= 1) {
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            if (next >= size) {
                if (!mCanLoop) {
                    return;
                }
                // At the last page this stub jumps straight to page 0 with no scroll, whereas the
                // library's looping banner keeps scrolling forward onto the first item.
                mViewPager.setCurrentItem(0, false);
            } else {
                scrollToPage(next);
            }
            startLoop();
        }
    };

    private final DefaultLifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            startLoop();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            stopLoop();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            stopLoop();
            owner.getLifecycle().removeObserver(this);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        // In this stub, attributes given in XML reach only RelativeLayout, whereas the library's
        // banner reads its own settings, such as auto-play and the interval, from them.
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageScrolled(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(position);
                }
            }
        });
    }

    // ---- adapter and data ----

    /** Any adapter of T or a subtype (callers often hold a raw banner view). */
    @SuppressWarnings("unchecked")
    public BannerViewPager<T> setAdapter(BaseBannerAdapter<? extends T> adapter) {
        mAdapter = (BaseBannerAdapter<T>) adapter;
        if (adapter != null) {
            adapter.setPageClickListener(mOnPageClickListener);
        }
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    /** Shows the adapter's current items. */
    public void create() {
        create(mAdapter != null ? new ArrayList<>(mAdapter.getData()) : null);
    }

    /** Shows the items from the first page. */
    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        mCreated = true;
        mAdapter.setData(data);
        if (mViewPager.getAdapter() != mAdapter) {
            mViewPager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        applyPageStyle();
        mViewPager.setCurrentItem(0, false);
        updateIndicator();
        restartLoop();
    }

    /** Replaces the items, keeping the current page when it still exists. */
    public void refreshData(List<T> data) {
        if (mAdapter == null || !mCreated || mViewPager.getAdapter() != mAdapter) {
            create(data);
            return;
        }
        mAdapter.setData(data);
        mAdapter.notifyDataSetChanged();
        int size = mAdapter.getItemCount();
        if (mViewPager.getCurrentItem() >= size) {
            mViewPager.setCurrentItem(Math.max(0, size - 1), false);
        }
        updateIndicator();
        restartLoop();
    }

    public List<T> getData() {
        return mAdapter != null ? mAdapter.getData() : new ArrayList<>();
    }

    /** Takes the item at the position out of the banner. */
    public void removeItem(int position) {
        List<T> data = getData();
        if (mAdapter == null || position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        mAdapter.notifyItemRemoved(position);
        updateIndicator();
        restartLoop();
    }

    // ---- paging ----

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int size = getData().size();
        if (size == 0) {
            return;
        }
        mViewPager.setCurrentItem(Math.max(0, Math.min(item, size - 1)), smoothScroll);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setPageClickListener(listener);
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public BannerViewPager<T> setCanUserScroll(boolean canUserScroll) {
        mViewPager.setUserInputEnabled(canUserScroll);
        return this;
    }

    // ---- auto-play ----

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
        return this;
    }

    /** Whether auto-play wraps from the last page to the first. */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    /** Time in ms each page shows during auto-play. */
    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Time in ms of the auto-play page change; 0 leaves it to ViewPager2. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public void startLoop() {
        if (mLooping || !mAutoPlay || !mCreated || getData().size() <= 1) {
            return;
        }
        mLooping = true;
        mHandler.postDelayed(mLoopRunnable, mInterval);
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    private void restartLoop() {
        stopLoop();
        startLoop();
    }

    /** Moves one page on, taking the scroll duration when one is set. */
    private void scrollToPage(int item) {
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        int pageWidth = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        if (mScrollDuration <= 0 || pageWidth <= 0 || mViewPager.isFakeDragging()
                || Math.abs(item - mViewPager.getCurrentItem()) != 1) {
            mViewPager.setCurrentItem(item, true);
            return;
        }
        final int distance = (item - mViewPager.getCurrentItem()) * pageWidth
                * (getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1 : 1);
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        final int[] done = {0};
        mScrollAnimator = ValueAnimator.ofInt(0, distance);
        mScrollAnimator.setDuration(mScrollDuration);
        mScrollAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (mViewPager.isFakeDragging()) {
                mViewPager.fakeDragBy(-(value - done[0]));
            }
            done[0] = value;
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mViewPager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
            }
        });
        mScrollAnimator.start();
    }

    // ---- lifecycle ----

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        if (lifecycle != null) {
            lifecycle.addObserver(mLifecycleObserver);
        }
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return registerLifecycleObserver(lifecycle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    // ---- look of the pages ----

    public BannerViewPager<T> setRoundCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    /** Space in px between neighbouring pages. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        applyPageStyle();
        return this;
    }

    /** Width in px of the neighbouring pages showing at the left and right. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        mRevealLeft = leftRevealWidth;
        mRevealRight = rightRevealWidth;
        applyPageStyle();
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        applyPageStyle();
        return this;
    }

    /** A {@link PageStyle} with the scale of the neighbouring pages. */
    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        mPageScale = pageScale;
        return setPageStyle(pageStyle);
    }

    /** A transformer applied to the pages after the style's own. */
    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        mPageTransformer = transformer;
        applyPageStyle();
        return this;
    }

    private void applyPageStyle() {
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        boolean multiPage = mPageStyle != PageStyle.NORMAL || mRevealLeft > 0 || mRevealRight > 0;
        recyclerView.setPadding(mRevealLeft + mPageMargin, recyclerView.getPaddingTop(),
                mRevealRight + mPageMargin, recyclerView.getPaddingBottom());
        recyclerView.setClipToPadding(!multiPage);
        if (multiPage) {
            mViewPager.setOffscreenPageLimit(1);
        }
        CompositePageTransformer composite = new CompositePageTransformer();
        if (mPageMargin > 0) {
            composite.addTransformer(new MarginPageTransformer(mPageMargin));
        }
        if (mPageStyle == PageStyle.MULTI_PAGE_SCALE) {
            composite.addTransformer(new ScaleInTransformer(mPageScale));
        } else if (mPageStyle == PageStyle.MULTI_PAGE_OVERLAP) {
            composite.addTransformer(new OverlapPageTransformer(mPageScale));
        }
        if (mPageTransformer != null) {
            composite.addTransformer(mPageTransformer);
        }
        mViewPager.setPageTransformer(composite);
    }

    // ---- indicator ----

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorSlideMode = slideMode;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicatorHeight = height;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorGap = gap;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorColors = new int[]{normalColor, checkedColor};
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorWidths = new int[]{normalWidth, checkedWidth};
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(float normalRadius, float checkedRadius) {
        mIndicatorRadii = new float[]{normalRadius, checkedRadius};
        updateIndicator();
        return this;
    }

    private void updateIndicator() {
        IndicatorView indicator = mIndicatorView;
        if (indicator == null) {
            return;
        }
        if (mIndicatorStyle >= 0) {
            indicator.setIndicatorStyle(mIndicatorStyle);
        }
        if (mIndicatorSlideMode >= 0) {
            indicator.setSlideMode(mIndicatorSlideMode);
        }
        if (mIndicatorHeight >= 0) {
            indicator.setSliderHeight(mIndicatorHeight);
        }
        if (mIndicatorGap >= 0) {
            indicator.setSliderGap(mIndicatorGap);
        }
        if (mIndicatorColors != null) {
            indicator.setSliderColor(mIndicatorColors[0], mIndicatorColors[1]);
        }
        if (mIndicatorWidths != null) {
            indicator.setSliderWidth(mIndicatorWidths[0], mIndicatorWidths[1]);
        }
        if (mIndicatorRadii != null) {
            indicator.setSliderRadius(mIndicatorRadii[0], mIndicatorRadii[1]);
        }
        indicator.setPageSize(getData().size());
        indicator.onPageSelected(mViewPager.getCurrentItem());
    }
}
