// Stand-in for SmartRefreshLayout's OnRefreshListener (the served 2.1.0 is built on android.support).
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
