/*
 * Final class with no members, so it holds no state.
 */
package com.selvobex.cn.ui;

public final class EmptyHolder {
}
