// Stand-in for haibin CalendarLayout (not served here): expands or collapses the CalendarView inside it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Shows the whole month; there is no animation, so the duration is not used. */
    public void expand(int duration) {
        setExpanded(true);
    }

    /** Shows only the selected week. */
    public void collapse(int duration) {
        setExpanded(false);
    }

    /**
     * Only direct CalendarView children follow the state, and no swipe can change it, unlike
     * haibin's layout, which also expands and collapses on a vertical drag.
     */
    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) ((CalendarView) child).setExpandState(expanded);
        }
    }
}
