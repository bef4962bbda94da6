// Stand-in for SmartRefreshLayout's RefreshFooter (the served 2.1.0 is built on android.support).
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter extends RefreshComponent {
    /** Returns whether the footer shows the no-more-data state itself. */
    boolean setNoMoreData(boolean noMoreData);
}
