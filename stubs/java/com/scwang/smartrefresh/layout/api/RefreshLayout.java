// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served here.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners see it. */
public interface RefreshLayout {
    /** Ends the refresh after the delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);
}
