// Stand-in for RobotoCalendarView (com.marcohc.robotocalendar, not served): a month grid built in
// code. A title with left/right buttons changes the shown month and tells the listener; a day
// cell reports its click and long click; markCircleImage1/2 put a red or blue dot under a day of
// the shown month; updateView shows the month again without marks.
package com.marcohc.robotocalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class RobotoCalendarView extends LinearLayout {
    public interface RobotoCalendarListener {
        void onDayClick(Calendar date);

        void onDayLongClick(Calendar date);

        void onRightButtonClick();

        void onLeftButtonClick();
    }

    private static final int CELLS = 42;
    private static final int MARK_1_COLOR = Color.rgb(229, 57, 53);
    private static final int MARK_2_COLOR = Color.rgb(30, 136, 229);

    /** The first day of the shown month. */
    private final Calendar mShownMonth = Calendar.getInstance();
    private final TextView mTitle;
    private final TextView[] mWeekDays = new TextView[7];
    private final TextView[] mDays = new TextView[CELLS];
    private final View[] mMarks1 = new View[CELLS];
    private final View[] mMarks2 = new View[CELLS];
    private RobotoCalendarListener mListener;
    private boolean mShortWeekDays;
    private int mFirstCell;

    public RobotoCalendarView(Context context) {
        this(context, null);
    }

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mShownMonth.set(Calendar.DAY_OF_MONTH, 1);
        mShownMonth.set(Calendar.HOUR_OF_DAY, 0);
        mShownMonth.set(Calendar.MINUTE, 0);
        mShownMonth.set(Calendar.SECOND, 0);
        mShownMonth.set(Calendar.MILLISECOND, 0);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.addView(monthButton("<", -1), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(18);
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(monthButton(">", 1), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            mWeekDays[i] = new TextView(context);
            mWeekDays[i].setGravity(Gravity.CENTER);
            weekDays.addView(mWeekDays[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int dot = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int week = 0; week < CELLS / 7; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int day = 0; day < 7; day++) {
                final int cell = week * 7 + day;
                LinearLayout cellView = new LinearLayout(context);
                cellView.setOrientation(VERTICAL);
                cellView.setGravity(Gravity.CENTER_HORIZONTAL);
                cellView.setPadding(0, dot, 0, dot);
                mDays[cell] = new TextView(context);
                mDays[cell].setGravity(Gravity.CENTER);
                cellView.addView(mDays[cell]);
                LinearLayout marks = new LinearLayout(context);
                marks.setGravity(Gravity.CENTER_HORIZONTAL);
                mMarks1[cell] = mark(MARK_1_COLOR);
                mMarks2[cell] = mark(MARK_2_COLOR);
                marks.addView(mMarks1[cell], new LayoutParams(dot, dot));
                LayoutParams secondParams = new LayoutParams(dot, dot);
                secondParams.leftMargin = dot / 2;
                marks.addView(mMarks2[cell], secondParams);
                cellView.addView(marks);
                cellView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null && v.isEnabled()) {
                            mListener.onDayClick(dateOf(cell));
                        }
                    }
                });
                cellView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mListener != null && v.isEnabled()) {
                            mListener.onDayLongClick(dateOf(cell));
                        }
                        return true;
                    }
                });
                row.addView(cellView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updateView();
    }

    private Button monthButton(String text, final int months) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mShownMonth.add(Calendar.MONTH, months);
                updateView();
                if (mListener != null) {
                    if (months < 0) {
                        mListener.onLeftButtonClick();
                    } else {
                        mListener.onRightButtonClick();
                    }
                }
            }
        });
        return button;
    }

    private View mark(int color) {
        View mark = new View(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        mark.setBackground(circle);
        mark.setVisibility(INVISIBLE);
        return mark;
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        mListener = listener;
    }

    /** One letter a week day when true, the short name (e.g. "Mon") when false. */
    public void setShortWeekDays(boolean shortWeekDays) {
        mShortWeekDays = shortWeekDays;
        showWeekDays();
    }

    public void showDateTitle(boolean show) {
        mTitle.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /** Shows the month: its title, week days and day numbers, with no marks. */
    public void updateView() {
        mTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(mShownMonth.getTime()));
        showWeekDays();
        mFirstCell = (mShownMonth.get(Calendar.DAY_OF_WEEK) - mShownMonth.getFirstDayOfWeek() + 7) % 7;
        int daysInMonth = mShownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int cell = 0; cell < CELLS; cell++) {
            int day = cell - mFirstCell + 1;
            boolean inMonth = day >= 1 && day <= daysInMonth;
            mDays[cell].setText(inMonth ? String.valueOf(day) : "");
            ((View) mDays[cell].getParent()).setEnabled(inMonth);
            mMarks1[cell].setVisibility(INVISIBLE);
            mMarks2[cell].setVisibility(INVISIBLE);
        }
    }

    private void showWeekDays() {
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            String name = names[(mShownMonth.getFirstDayOfWeek() - 1 + i) % 7 + 1];
            mWeekDays[i].setText(mShortWeekDays ? name.substring(0, 1) : name);
        }
    }

    public void markCircleImage1(Calendar date) {
        mark(mMarks1, date);
    }

    public void markCircleImage2(Calendar date) {
        mark(mMarks2, date);
    }

    private void mark(View[] marks, Calendar date) {
        if (date.get(Calendar.YEAR) == mShownMonth.get(Calendar.YEAR)
                && date.get(Calendar.MONTH) == mShownMonth.get(Calendar.MONTH)) {
            marks[mFirstCell + date.get(Calendar.DAY_OF_MONTH) - 1].setVisibility(VISIBLE);
        }
    }

    private Calendar dateOf(int cell) {
        Calendar date = (Calendar) mShownMonth.clone();
        date.set(Calendar.DAY_OF_MONTH, cell - mFirstCell + 1);
        return date;
    }
}
