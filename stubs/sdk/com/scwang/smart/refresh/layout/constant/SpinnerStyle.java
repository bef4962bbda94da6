// Stand-in for SmartRefreshLayout's SpinnerStyle (the served 2.1.0 is built on android.support).
package com.scwang.smart.refresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
