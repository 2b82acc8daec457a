// Stand-in for the haibin CalendarView library (not served on Maven Central): a month view built in
// code -- a "yyyy-MM" header between ‹ and › (previous / next month), a row of weekday names and a
// 7-column grid of the month's days. Days whose key (Calendar.toString()) is in the map given to
// setSchemeDate get their scheme colour as background; the selected day gets a blue frame. Tapping a
// day selects it (onCalendarSelect(day, true)); moving to another month fires onMonthChange(year, month)
// and then selects that month's first day (today in today's month) with onCalendarSelect(day, false).
// Today is selected at start without a callback.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final int SELECT_COLOR = 0xFF2F7BF5;
    private static final int SCHEME_COLOR = 0xFFFF9F43;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this method, because it has no date range and moves between months
         * without limit. The library calls it when a day outside the range set on the view is
         * chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthListener;
    private OnCalendarSelectListener selectListener;
    private final TextView title;
    private final LinearLayout days;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go to LinearLayout, but none of the library's own attributes are read. XML
     * settings such as week start or theme colours therefore have no effect, and weeks here always
     * begin on Sunday.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(curYear, curMonth, curDay);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        // The library's view has no built-in month header, so apps draw their own. This stub adds
        // the ‹ and › arrows and the yyyy-MM title itself.
        header.addView(arrow("‹", -1), new LayoutParams(dp(48), dp(40)));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(title, new LayoutParams(0, dp(40), 1f));
        header.addView(arrow("›", 1), new LayoutParams(dp(48), dp(40)));
        addView(header);

        LinearLayout week = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            week.addView(tv, new LayoutParams(0, dp(32), 1f));
        }
        addView(week);

        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        render();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Marks the days whose key (Calendar.toString()) is in the map; replaces the earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        render();
    }

    private TextView arrow(String text, int step) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(22);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(v -> moveMonth(step));
        return tv;
    }

    private void moveMonth(int step) {
        int index = shownYear * 12 + shownMonth - 1 + step;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        boolean today = shownYear == curYear && shownMonth == curMonth;
        selected = day(shownYear, shownMonth, today ? curDay : 1);
        render();
        if (monthListener != null) {
            monthListener.onMonthChange(shownYear, shownMonth);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    private void select(Calendar calendar) {
        selected = calendar;
        render();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    private void render() {
        title.setText(String.format(Locale.US, "%04d-%02d", shownYear, shownMonth));
        days.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int cells = offset + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < (cells + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                days.addView(row);
            }
            View cell = i < offset || i >= cells ? new View(getContext()) : dayView(i - offset + 1);
            row.addView(cell, new LayoutParams(0, dp(40), 1f));
        }
    }

    private TextView dayView(int dayOfMonth) {
        Calendar calendar = day(shownYear, shownMonth, dayOfMonth);
        Calendar mark = schemes.get(calendar.toString());
        boolean isSelected = calendar.toString().equals(selected.toString());
        TextView tv = new TextView(getContext());
        tv.setText(String.valueOf(dayOfMonth));
        tv.setGravity(Gravity.CENTER);
        tv.setTag(calendar);
        tv.setSelected(isSelected);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        if (mark != null) {
            // 0 and -1 (white) stand for "no colour of its own": the default mark colour is used
            int color = mark.getSchemeColor();
            background.setColor(color == 0 || color == -1 ? SCHEME_COLOR : color);
            tv.setTextColor(Color.WHITE);
        }
        if (isSelected) {
            background.setStroke(dp(2), SELECT_COLOR);
        }
        tv.setBackground(background);
        tv.setOnClickListener(v -> select(calendar));
        return tv;
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        return calendar;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
