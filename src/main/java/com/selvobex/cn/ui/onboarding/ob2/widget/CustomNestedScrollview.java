/*
 * Extends NestedScrollView with a flag that, when cleared, makes it neither intercept touches from
 * its children nor handle touches itself. Finger scrolling then stops while events still pass down
 * to the children. setIsScrollable toggles the flag, which starts true.
 */
package com.selvobex.cn.ui.onboarding.ob2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollview extends NestedScrollView {
    public boolean scrollable = true;

    public CustomNestedScrollview(@NonNull Context context) {
        super(context);
    }

    public CustomNestedScrollview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture to the child views instead of claiming it for
        // scrolling.
        if (!scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setIsScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
