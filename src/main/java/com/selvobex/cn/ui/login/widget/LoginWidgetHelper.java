/*
 * Declares an empty final class with no fields or methods.
 */
package com.selvobex.cn.ui.login.widget;

public final class LoginWidgetHelper {
}
