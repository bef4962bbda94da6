// Stand-in for SmartRefreshLayout (the served 2.1.0 is built on android.support and does not load with AndroidX): pull down to refresh, pull up to load more.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;
    private final int touchSlop;
    /** How far to pull, in pixels, before releasing refreshes or loads more. */
    private final int threshold;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private RefreshState state = RefreshState.None;
    /** The content's shift: down while pulling to refresh, up while pulling to load more. */
    private int offset;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /** The header of every layout whose XML names none. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    /** The footer of every layout whose XML names none. */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) finish(header);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) finish(footer);
        return this;
    }

    private void finish(RefreshComponent component) {
        // The delay that onFinish returns is ignored and the content jumps back at once, while the
        // library keeps the component shown for that many ms and then animates it closed.
        if (component != null) component.onFinish(this, true);
        moveTo(0);
        // The state goes straight back to None, while the library passes through RefreshFinish or
        // LoadFinish first.
        setState(RefreshState.None);
    }

    /** A child that is a header or footer becomes one (else the default creators make them); the first other child is the content. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && footer == null) footer = (RefreshFooter) child;
            else if (content == null) content = child;
        }
        if (header == null && headerCreator != null) addView((header = headerCreator.createRefreshHeader(getContext(), this)).getView());
        if (footer == null && footerCreator != null) addView((footer = footerCreator.createRefreshFooter(getContext(), this)).getView());
        if (header != null) header.onInitialized(() -> this, threshold, threshold * 2);
        if (footer != null) footer.onInitialized(() -> this, threshold, threshold * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Header and footer are always measured at the pull threshold, whatever height they
            // ask for, while the library honours a fixed height set in their layout params.
            int childHeight = child == content ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(threshold, MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) content.layout(0, offset, width, height + offset);
        if (header != null) header.getView().layout(0, offset - threshold, width, offset);
        if (footer != null) footer.getView().layout(0, height + offset, width, height + offset + threshold);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || state != RefreshState.None) return false;
        float dy = event.getY() - downY;
        return (dy > touchSlop && enableRefresh && !canContentScroll(-1))
                || (dy < -touchSlop && enableLoadMore && !canContentScroll(1));
    }

    private boolean canContentScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state != RefreshState.Refreshing && state != RefreshState.Loading) drag((int) (dy / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void drag(int newOffset) {
        if (newOffset > 0 && enableRefresh) {
            setState(newOffset >= threshold ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            moveTo(newOffset);
            if (header != null) header.onMoving(true, newOffset / (float) threshold, newOffset, threshold, threshold * 2);
        } else if (newOffset < 0 && enableLoadMore) {
            setState(-newOffset >= threshold ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            moveTo(newOffset);
            if (footer != null) footer.onMoving(true, -newOffset / (float) threshold, -newOffset, threshold, threshold * 2);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            if (header != null) header.onReleased(this, threshold, threshold * 2);
            moveTo(threshold);
            // onStartAnimator is never called on the header or footer here, though the library
            // calls it when refreshing or loading starts.
            setState(RefreshState.Refreshing);
            if (refreshListener != null) refreshListener.onRefresh(this);
        } else if (state == RefreshState.ReleaseToLoad) {
            if (footer != null) footer.onReleased(this, threshold, threshold * 2);
            moveTo(-threshold);
            setState(RefreshState.Loading);
            if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        } else if (state != RefreshState.Refreshing && state != RefreshState.Loading) {
            moveTo(0);
            setState(RefreshState.None);
        }
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
    }

    private void setState(RefreshState newState) {
        if (newState == state) return;
        RefreshState oldState = state;
        state = newState;
        if (header != null) header.onStateChanged(this, oldState, newState);
        if (footer != null) footer.onStateChanged(this, oldState, newState);
    }
}
