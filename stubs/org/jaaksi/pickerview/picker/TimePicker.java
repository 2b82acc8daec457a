// Stand-in for the jaaksi PickerView library (not served on Maven Central): a dialog choosing a date
// and a time. The allowed times are the whole minutes inside [start, end] (end included when
// setContainsEndDate(true), else excluded) whose minute is a multiple of the step
// (setTimeMinuteOffset). One column lists the days holding allowed times, the other that day's
// times; the first allowed time is chosen at start. 确定 calls onTimeSelect(picker, chosen date)
// and closes, 取消 closes. The type argument is kept for the callers; this picker always shows day
// and time.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePicker extends BasePicker {

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final OnTimeSelectListener listener;
    private final int minuteOffset;
    private final long start;
    private final long end;
    private final boolean containsEndDate;
    /** The allowed times, grouped by day. */
    private final List<List<Long>> days = new ArrayList<>();
    private PickerView dayColumn;
    private PickerView timeColumn;

    private TimePicker(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        minuteOffset = builder.minuteOffset;
        start = builder.start;
        end = builder.end;
        containsEndDate = builder.containsEndDate;
        collectTimes();
    }

    private void collectTimes() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        if (c.get(Calendar.SECOND) != 0 || c.get(Calendar.MILLISECOND) != 0) {
            c.add(Calendar.MINUTE, 1);
        }
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        while (c.get(Calendar.MINUTE) % minuteOffset != 0) {
            c.add(Calendar.MINUTE, 1);
        }
        int lastDay = -1;
        for (long t = c.getTimeInMillis(); t < end || (containsEndDate && t == end);
             t = c.getTimeInMillis()) {
            int dayKey = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
            if (dayKey != lastDay) {
                days.add(new ArrayList<>());
                lastDay = dayKey;
            }
            days.get(days.size() - 1).add(t);
            c.add(Calendar.MINUTE, minuteOffset);
        }
    }

    @Override
    protected View createView() {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd EEE", Locale.getDefault());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout columns = new LinearLayout(context);
        dayColumn = new PickerView(context);
        timeColumn = new PickerView(context);
        String[] dayTexts = new String[days.size()];
        for (int i = 0; i < dayTexts.length; i++) {
            dayTexts[i] = dayFormat.format(new Date(days.get(i).get(0)));
        }
        dayColumn.setItems(dayTexts);
        dayColumn.setOnValueChangedListener((picker, oldVal, newVal) -> showTimesOf(newVal));
        showTimesOf(0);
        columns.addView(dayColumn, new LinearLayout.LayoutParams(0, dayColumn.rowsHeight(), 3f));
        columns.addView(timeColumn, new LinearLayout.LayoutParams(0, timeColumn.rowsHeight(), 2f));
        root.addView(columns);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            long chosen = days.get(dayColumn.getValue()).get(timeColumn.getValue());
            dismiss();
            listener.onTimeSelect(this, new Date(chosen));
        });
        buttons.addView(ok);
        root.addView(buttons);
        return root;
    }

    private void showTimesOf(int dayIndex) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        List<Long> times = days.get(dayIndex);
        String[] texts = new String[times.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = timeFormat.format(new Date(times.get(i)));
        }
        timeColumn.setItems(texts);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private int minuteOffset = 1;
        private long start;
        private long end;
        private boolean containsEndDate;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Step between the offered minutes, e.g. 30 offers :00 and :30. */
        public Builder setTimeMinuteOffset(int minuteOffset) {
            this.minuteOffset = minuteOffset;
            return this;
        }

        public Builder setRangDate(long start, long end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setContainsEndDate(boolean containsEndDate) {
            this.containsEndDate = containsEndDate;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
