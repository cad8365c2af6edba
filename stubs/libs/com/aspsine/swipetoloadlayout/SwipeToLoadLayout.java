// Stand-in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout, written for this app's callers.
// Children are found by the app's ids swipe_refresh_header / swipe_target / swipe_load_more_footer.
// They are stacked vertically: the header shows above the target only while refreshing, the footer
// below it only while loading more. A pull down at the top (or up at the bottom) past a threshold
// starts a refresh (or a load more); setRefreshing(true)/setLoadingMore(true) call the listeners.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Unlike the library, which keeps the header above the target and slides the views with the finger
 * before animating them back, this stub hides the header and footer with GONE when idle, moves
 * only the target by translationY during a drag and snaps it back at once on release.
 */
public class SwipeToLoadLayout extends ViewGroup {

    private View headerView;
    private View targetView;
    private View footerView;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private boolean dragging;
    private float dragOffset;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private int appId(String name) {
        return getContext().getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private void findChildren() {
        // Ids are looked up by name in the app's package at runtime, whereas the library's layouts
        // use id resources that the library itself defines.
        int headerId = appId("swipe_refresh_header");
        int targetId = appId("swipe_target");
        int footerId = appId("swipe_load_more_footer");
        headerView = null;
        targetView = null;
        footerView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID && id == headerId) {
                headerView = child;
            } else if (id != View.NO_ID && id == footerId) {
                footerView = child;
            } else if (id != View.NO_ID && id == targetId) {
                targetView = child;
            }
        }
        if (targetView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != footerView) {
                    targetView = child;
                    break;
                }
            }
        }
        updateVisibility();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        findChildren();
    }

    private void updateVisibility() {
        if (headerView != null) {
            headerView.setVisibility(refreshing ? VISIBLE : GONE);
        }
        if (footerView != null) {
            footerView.setVisibility(loadingMore ? VISIBLE : GONE);
        }
    }

    // ------------------------------------------------------------------ listeners and state

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true starts a refresh (calls the refresh listener) unless disabled or already busy; false ends it. */
    public void setRefreshing(boolean refresh) {
        if (refresh) {
            if (refreshing || loadingMore) {
                return;
            }
            refreshing = true;
            changed();
            // The listener is called at once, synchronously. In the library it runs only after the
            // header has scrolled into its refreshing position.
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else if (refreshing) {
            refreshing = false;
            changed();
        }
    }

    /** true starts loading more (calls the load-more listener) unless disabled or already busy; false ends it. */
    public void setLoadingMore(boolean loadMore) {
        if (loadMore) {
            if (!loadMoreEnabled || loadingMore || refreshing) {
                return;
            }
            loadingMore = true;
            changed();
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        } else if (loadingMore) {
            loadingMore = false;
            changed();
        }
    }

    private void changed() {
        updateVisibility();
        requestLayout();
        invalidate();
    }

    // ------------------------------------------------------------------ measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int used = 0;
        for (View v : new View[]{headerView, footerView}) {
            if (v != null && v.getVisibility() != GONE) {
                measureChildWithMargins(v, widthMeasureSpec, 0,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
                used += v.getMeasuredHeight() + margins(v);
                width = Math.max(width, v.getMeasuredWidth());
            }
        }
        if (targetView != null && targetView.getVisibility() != GONE) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int targetSpec;
            if (mode == MeasureSpec.UNSPECIFIED) {
                targetSpec = heightMeasureSpec;
            } else {
                int available = Math.max(0, size - used - margins(targetView) - getPaddingTop() - getPaddingBottom());
                targetSpec = MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
            }
            MarginLayoutParams lp = (MarginLayoutParams) targetView.getLayoutParams();
            int widthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            targetView.measure(widthSpec, targetSpec);
            width = Math.max(width, targetView.getMeasuredWidth());
            height = used + targetView.getMeasuredHeight() + margins(targetView);
        } else {
            height = used;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    private static int margins(View v) {
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        return lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        top = place(headerView, left, top);
        top = place(targetView, left, top);
        place(footerView, left, top);
    }

    private int place(View v, int left, int top) {
        if (v == null || v.getVisibility() == GONE) {
            return top;
        }
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        int childTop = top + lp.topMargin;
        int childLeft = left + lp.leftMargin;
        v.layout(childLeft, childTop, childLeft + v.getMeasuredWidth(), childTop + v.getMeasuredHeight());
        return childTop + v.getMeasuredHeight() + lp.bottomMargin;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ------------------------------------------------------------------ pull gesture

    private boolean canPullDown() {
        return !refreshing && !loadingMore
                && (targetView == null || !targetView.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return loadMoreEnabled && !refreshing && !loadingMore
                && (targetView == null || !targetView.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                dragOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = ev.getY() - downY;
                if (!dragging && ((dragOffset > touchSlop && canPullDown()) || (dragOffset < -touchSlop && canPullUp()))) {
                    dragging = true;
                }
                if (dragging && targetView != null) {
                    targetView.setTranslationY(dragOffset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (targetView != null) {
                    targetView.setTranslationY(0);
                }
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && dragging;
                dragging = false;
                float pulled = dragOffset / 2;
                dragOffset = 0;
                // The trigger is a fixed 64dp of translation, which is 128dp of finger travel. The
                // library instead lets the app set refresh and load-more trigger offsets, which
                // default to the header and footer heights.
                if (release && pulled >= triggerDistance && canPullDown()) {
                    setRefreshing(true);
                } else if (release && -pulled >= triggerDistance && canPullUp()) {
                    setLoadingMore(true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
