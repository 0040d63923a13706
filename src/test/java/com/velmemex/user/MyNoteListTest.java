/*
 * Exercises MyNoteListFragment, opened in a ContainerActivity through Screens, against the stub
 * server's notes. It covers pages requested from Note/GetMyNote with a Page number and PageSize
 * 20, load more by a real pull-up gesture on the SmartRefreshLayout, refresh back to page one, and
 * delete through Note/DeleteNote. setUp waits until the first 20 notes are in the adapter, so each
 * test starts with one recorded page request. From the counts checked here, the seeded notes
 * number 23: page two adds 3, and a further pull requests nothing.
 */
package com.velmemex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.TestSupport;
import com.velmemex.server.StubServer;
import com.velmemex.user.fragment.MyNoteListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** My notes: paging, load more, refresh and delete against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyNoteListTest {
    private StubServer server;
    private ContainerActivity activity;
    private SmartRefreshLayout srl;
    private RecyclerView list;

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        Screens.logIn();
        activity = Screens.open(MyNoteListFragment.class, null);
        srl = activity.findViewById(R.id.srl);
        // The RecyclerView is the refresh layout's first child.
        list = (RecyclerView) srl.getChildAt(0);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
    }

    private List<JSONObject> pageRequests() {
        return server.requests("Note/GetMyNote");
    }

    /** The user's own gesture: drag the list up from its last row and let go. */
    private void pullUpAtBottom() {
        // Scroll to the last row and wait until the list cannot scroll further down; only then
        // does the drag reach the refresh layout as an over-pull instead of scrolling the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestSupport.waitUntil(() -> !list.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        float x = srl.getWidth() / 2f;
        float y = srl.getHeight() - 10;
        // The drag is 400 dp in pixels, made in two move steps over 100 ms before the finger
        // lifts. At density 1, the finger goes from height - 10 up to height - 410.
        float dy = 400 * activity.getResources().getDisplayMetrics().density;
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - dy / 2, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y - dy, 0));
    }

    /** The footer stays busy for the fragment's 1000 ms before another pull is taken. */
    private void finishFooter() {
        // 1100 ms clears the footer's 1000 ms with a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void firstPageIsShown() {
        assertEquals(1, pageRequests().size());
        assertEquals(1, pageRequests().get(0).getIntValue("Page"));
        assertEquals(20, pageRequests().get(0).getIntValue("PageSize"));
        // Measures and lays out the list at 720 by 1280, so its first row is bound to a child view
        // before its texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> texts = Screens.texts(list.getChildAt(0));
        assertTrue(texts.toString(), texts.contains("笔记1：第二章 会计要素的要点"));
        assertTrue(texts.contains("会计基础"));
        assertTrue(texts.contains("2026-11-01 10:01:00"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndStopsAtTheLast() {
        pullUpAtBottom();
        // 23 items means page two added 3 to the first 20.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 23);
        assertEquals(2, pageRequests().get(1).getIntValue("Page"));
        finishFooter();

        // A pull at the end of the last page sends no request: still 2 requests and 23 items.
        pullUpAtBottom();
        finishFooter();
        assertEquals(2, pageRequests().size());
        assertEquals(23, list.getAdapter().getItemCount());
    }

    @Test
    public void refreshStartsAgainAtPageOne() {
        pullUpAtBottom();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 23);
        finishFooter();

        // Refresh sends a third request, for page 1, and the list goes back to 20 items, replacing
        // the rows rather than appending.
        srl.autoRefresh();
        TestSupport.waitUntil(() -> pageRequests().size() == 3);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(1, pageRequests().get(2).getIntValue("Page"));
    }

    @Test
    public void deletingANoteRemovesItOnTheServerAndInTheList() {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Deletes the first row, note 1; the adapter drops to 19 once the server confirms.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 19);

        assertNull(server.find("notes", "NoteId", 1));
        assertEquals(1, server.requests("Note/DeleteNote").get(0).getIntValue("NoteId"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.texts(list).contains("笔记1：第二章 会计要素的要点"));
    }
}
