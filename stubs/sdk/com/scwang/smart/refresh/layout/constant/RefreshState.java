// Stand-in for SmartRefreshLayout's RefreshState (the served 2.1.0 is built on android.support).
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
