// Stand-in for haibin CalendarView (not served here): a month grid (or the selected week when collapsed) whose days can be selected.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

public class CalendarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float cellHeight;
    private int year;
    private int month;
    private int selectedDay;
    private boolean expanded = true;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cellHeight = 44 * context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    /** Shows the given month (1-12) and selects the day in it. */
    public void selectDate(int month, int year, int day) {
        this.month = month;
        this.year = year;
        this.selectedDay = Math.max(1, Math.min(day, daysInMonth()));
        requestLayout();
        invalidate();
    }

    /** Shows the whole month. */
    public void setExpandState(boolean expand) {
        setExpanded(expand);
    }

    /** Shows only the week of the selected day. */
    public void setCollapseState(boolean collapse) {
        setExpanded(!collapse);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
        invalidate();
    }

    private Calendar firstOfMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c;
    }

    private int daysInMonth() {
        return firstOfMonth().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Column (0 = Sunday) of the 1st of the month. */
    private int offset() {
        return firstOfMonth().get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int rowOf(int day) {
        return (offset() + day - 1) / 7;
    }

    private int rows() {
        return expanded ? rowOf(daysInMonth()) + 1 : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rows() * cellHeight);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * One fixed month is drawn with no week-day header and no swiping to other months, while
     * haibin's CalendarView pages between months under a week bar.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        int firstRow = expanded ? 0 : rowOf(selectedDay);
        for (int day = 1; day <= daysInMonth(); day++) {
            int row = rowOf(day) - firstRow;
            if (row < 0 || row >= rows()) continue;
            float cx = ((offset() + day - 1) % 7 + 0.5f) * cellWidth;
            float cy = (row + 0.5f) * cellHeight;
            if (day == selectedDay) {
                paint.setColor(Color.rgb(0x55, 0x5D, 0xFD));
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, paint);
            }
            paint.setColor(day == selectedDay ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    /** A tap on a day selects it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap changes only this view's own selection and no listener is told, unlike haibin's
        // CalendarView, which reports selections through its select listener.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / cellHeight) + (expanded ? 0 : rowOf(selectedDay));
            int day = row * 7 + column - offset() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                selectedDay = day;
                invalidate();
            }
            performClick();
        }
        return true;
    }
}
