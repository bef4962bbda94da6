// Stand-in for SmartRefreshLayout's RefreshKernel (the served 2.1.0 is built on android.support).
package com.scwang.smart.refresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
