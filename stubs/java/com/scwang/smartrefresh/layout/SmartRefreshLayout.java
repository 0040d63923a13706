// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served here.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A container whose content (first child) can be pulled. A downward drag while the content is
 * at its top moves it by half the finger's travel; released at 100 dp or more it starts a
 * refresh (onRefresh). An upward drag at the content's bottom does the same for load more
 * (onLoadMore), when load more is enabled and has a listener. autoRefresh() starts a refresh
 * directly. A refresh or load lasts until finishRefresh / finishLoadMore (after their delay).
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int TRIGGER_DP = 100;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final float triggerPx;
    private float downY;
    /** 0 while not dragging, 1 pulling down, -1 pulling up. */
    private int dragDirection;

    private final Runnable finishRefreshTask = () -> {
        refreshing = false;
        moveContent(0);
    };
    private final Runnable finishLoadMoreTask = () -> {
        loading = false;
        moveContent(0);
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerPx = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh unless one (or a load) is running; true when it started. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(finishRefreshTask);
        postDelayed(finishRefreshTask, delayed);
        return this;
    }

    /** As finishRefresh(delayed); success only tells a header what to show, and there is none. */
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        return finishRefresh(delayed);
    }

    public RefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(finishLoadMoreTask);
        postDelayed(finishLoadMoreTask, delayed);
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void moveContent(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private boolean contentCanScroll(int direction) {
        View content = content();
        return content != null && content.canScrollVertically(direction);
    }

    private void startRefresh() {
        refreshing = true;
        moveContent(triggerPx);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        moveContent(-triggerPx);
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (dragDirection == 0 && !refreshing && !loading) {
                    if (dy > touchSlop && !contentCanScroll(-1)) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null && !contentCanScroll(1)) {
                        dragDirection = -1;
                    }
                    if (dragDirection != 0) {
                        // The children lose the gesture from here on.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragDirection != 0) {
                    moveContent(dragDirection > 0 ? Math.max(0, dy * DRAG_RATE) : Math.min(0, dy * DRAG_RATE));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    float offset = (ev.getY() - downY) * DRAG_RATE;
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    int direction = dragDirection;
                    dragDirection = 0;
                    moveContent(0);
                    if (released && direction > 0 && offset >= triggerPx) {
                        startRefresh();
                    } else if (released && direction < 0 && -offset >= triggerPx) {
                        startLoadMore();
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
